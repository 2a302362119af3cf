/*
 * Shows saved signatures in a bottom sheet list that opens fully expanded. onCreateDialog builds
 * the sheet from a layout, wires its controls and observes the view model's signature repository,
 * handing each emitted list to the adapter for a redraw. The adapter decodes each item's stored
 * bytes into a bitmap and sets a click listener on it. The behavior captured in onCreateDialog is
 * used in onStart, which runs later.
 */
package com.selmebex.makerpro.signature_module

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selmebex.makerpro.R
import com.selmebex.makerpro.fragments.DrawSignFragment
import models.SignatureItem
import signatures.SelectAllClickListener
import signatures.SignatureItemClickListener
import signatures.SignatureSelectionListener
import viewmodel.InvoiceInfoState
import listeners.BackClickListener
import listeners.SplashClickListener

/**
 * The fragment argument serves as the selection listener handed to the adapter.
 */
class SignaturesPopupDialog(private val viewModel: InvoiceInfoState?, fragment: DrawSignFragment?) :
    BottomSheetDialogFragment() {

    /**
     * The framework re-creates the list with this; having no screen to report to, it dismisses
     * itself.
     */
    constructor() : this(null, null)

    private lateinit var recyclerView: RecyclerView
    /**
     * Nullable because the observer is registered before the adapter exists; the let below skips
     * the redraw while it is null.
     */
    private var adapter: SignatureAdapter? = null
    private lateinit var behavior: BottomSheetBehavior<View>

    private val onSignatureSelection = fragment
    /**
     * Only a RESULT_OK result for this request code closes the sheet.
     */
    private val REQUEST_CODE_ADD_SIGNATURE = 10
    /**
     * First list given to the adapter; the observer later swaps the adapter's list for each
     * emitted one.
     */
    private val signatures: ArrayList<SignatureItem> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // dismiss does not return, so the sheet is still built; with a null view model the
        // observer is simply not registered.
        if (viewModel == null) dismiss()
        val contentView = View.inflate(context, R.layout.fragment_signatures, null)
        recyclerView = contentView.findViewById(R.id.recyclerView)
        val buttonSelectAll = contentView.findViewById<TextView>(R.id.button_select_all)
        val buttonClose = contentView.findViewById<ImageView>(R.id.button_close)
        contentView.findViewById<RelativeLayout>(R.id.add_sign_layout).setOnClickListener(BackClickListener(this, 14))
        buttonClose.setOnClickListener(SplashClickListener(this, 14))
        buttonSelectAll.setOnClickListener(SelectAllClickListener())

        recyclerView.layoutManager = LinearLayoutManager(context)
        bottomSheetDialog.setContentView(contentView)

        // Set the behavior of the BottomSheetDialog
        val parentLayout = contentView.parent as View
        // BottomSheetBehavior.from throws if this parent carries no bottom sheet behavior.
        behavior = BottomSheetBehavior.from(parentLayout)

        // Observed with this dialog as lifecycle owner, so updates stop once it is dismissed and
        // destroyed. Each emission appends the full list again to this.signatures.
        viewModel?.signatureRepository?.getAllSignatures()?.observe(this) { signatures ->
            this.signatures.addAll(signatures)
            adapter?.let {
                // The adapter shows the emitted list itself rather than the accumulated one, so
                // rows match the latest emission; the cast needs it to be an ArrayList.
                it.signatures = signatures as ArrayList<SignatureItem>
                it.notifyDataSetChanged()
            }
        }

        adapter = SignatureAdapter(signatures, onSignatureSelection)
        recyclerView.adapter = adapter

        return bottomSheetDialog
    }

    /**
     * Other request codes and non-OK results leave the sheet open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_ADD_SIGNATURE) {
            if (resultCode == Activity.RESULT_OK) {
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return view
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Opens the sheet at full height instead of its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

    }

    private inner class SignatureAdapter(
        var signatures: ArrayList<SignatureItem>,
        private val onSignatureSelection: SignatureSelectionListener?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val viewType = 1

        override fun getItemCount(): Int {
            return signatures.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (viewType == 0) {
                val placeholderViewHolder = holder as PlaceholderViewHolder
            } else {
                val signatureViewHolder = holder as SignatureViewHolder
                val signatureItem = signatures[position]

                // Items without bytes give a null bitmap, which clears the image; decodeByteArray
                // also returns null for bytes it cannot decode.
                val signatureBitmap = signatureItem.signatureBytes?.let {
                    BitmapFactory.decodeByteArray(it, 0, it.size)
                }

                val imageView = signatureViewHolder.signatureImage
                imageView.setImageBitmap(signatureBitmap)
                // A new listener is set on each bind, replacing the one left from the item this
                // recycled view showed before.
                imageView.setOnClickListener(SignatureItemClickListener(signatureItem, this, this@SignaturesPopupDialog))
            }
        }

        /**
         * Every row becomes a SignatureViewHolder, whatever viewType is passed.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(
                context
            ).inflate(R.layout.item_signature_layout, parent, false)
            return SignatureViewHolder(itemView)
        }

        /**
         * Looks up the image view once when the row is created, so binding does not search the
         * layout again.
         */
        inner class SignatureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val signatureImage: ImageView = itemView.findViewById(R.id.img_signature)
        }

        internal inner class PlaceholderViewHolder :
            RecyclerView.ViewHolder(View(requireContext()))
    }

    companion object {
        private const val STATE_NONE = 0
    }
}
