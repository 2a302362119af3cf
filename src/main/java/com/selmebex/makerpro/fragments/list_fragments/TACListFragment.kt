/*
 * Shows the view model's terms-and-conditions entries in a list and lets the user add or edit
 * them. Edits happen either in a dialog or in an inline editor that replaces the list. Each
 * repository emission refills termList and the adapter, and switches the banner on or off.
 * selectedTerm updates pendingTerm and the editor text. The save button compares the edited text
 * with pendingTerm: unchanged text just closes the editor, and changed text goes to
 * viewModel.updateTerms. binding is only set in onCreateView, so showTerm and getBinding must not
 * run before the view is created.
 */
package com.selmebex.makerpro.fragments.list_fragments

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import com.selmebex.makerpro.BaseFragment
import listeners.TermListener
import models.TermsAndConditionModel
import utils.InvoiceSettings
import adapters.TermsAdapter
import databinding.DialogTermsLayoutBinding
import databinding.FragmentTacListBinding

/**
 * The fragment is passed to TermsAdapter as both of its last two arguments, which lets the list
 * call back into showTerm.
 */
class TACListFragment : BaseFragment(), TermListener {
    private lateinit var binding: FragmentTacListBinding
    lateinit var adapter: TermsAdapter
    /**
     * Holds a copy of the latest repository emission; it is cleared and refilled on every
     * emission.
     */
    val termList = ArrayList<TermsAndConditionModel>()
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Switches to editor mode by showing the editor and save button and hiding the list; the save
     * handler reverses this when the text is unchanged.
     */
    override fun showTerm(termandCondition: String) {
        binding.addTermCon.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.saveCard.visibility = View.VISIBLE
        binding.termsEditText.text = Editable.Factory.getInstance().newEditable(termandCondition)

    }

    /**
     * Because binding is lateinit, calling this before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    fun getBinding(): FragmentTacListBinding {
        return binding
    }

    /**
     * A null term means a new entry, so the editor starts empty. The dialog cannot be cancelled,
     * so only its two buttons act on it. OK does not dismiss it here; the dialog is handed to
     * saveTerm.
     */
    fun showTermDialog(term: TermsAndConditionModel?) {
        val dialog = Dialog(requireActivity())
        val dialogBinding = DialogTermsLayoutBinding.inflate(dialog.layoutInflater)

        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        if (term != null) {
            dialogBinding.editText.setText(term.termText)
        }

        dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnOk.setOnClickListener {
            viewModel.saveTerm(term, dialogBinding.editText.text.toString(), this, dialog)
        }

        dialog.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTacListBinding.inflate(inflater, container, false)

        binding.addFab.setOnClickListener { showTermDialog(null) }

        binding.saveCard.setOnClickListener {
            // Trimming makes "  abc " equal to a pendingTerm of "abc", so that edit closes the
            // editor without saving. If both sides are null, they also count as equal.
            val currentText = binding.termsEditText.text?.trim()?.toString()

            // Check if text has changed
            val originalText = viewModel.pendingTerm?.termText?.trim()
            if (currentText == originalText) {
                // Text unchanged: hide the editor without saving
                getBinding().addTermCon.visibility = View.GONE
                getBinding().recyclerView.visibility = View.VISIBLE
                getBinding().saveCard.visibility = View.GONE
                return@setOnClickListener
            }

            // Any changed text is passed on, including null.
            viewModel.updateTerms(currentText, this)
        }

        adapter = TermsAdapter(
            requireContext(),
            this,
            this
        )

        binding.recyclerView.adapter = adapter

        binding.bannerView.loadAd(requireActivity())

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so the
        // binding is not touched after that.
        viewModel.termRepository.asLiveData(viewModel.scope)
            .observe(viewLifecycleOwner, Observer { items ->
                termList.clear()
                termList.addAll(items)

                // This cast only succeeds when the emitted list is an ArrayList at runtime.
                val itemsArrayList = items as ArrayList<TermsAndConditionModel>

                // The banner is shown only while at least one term exists.
                if (itemsArrayList.isNotEmpty()) {
                    binding.bannerView.visibility = View.VISIBLE
                    binding.bannerView.show()
                } else {
                    binding.bannerView.visibility = View.GONE
                    binding.bannerView.hide()
                }
                adapter.submitList(itemsArrayList)
                val fontSize = InvoiceSettings.fontSize
            })

        // Keep the pending term and the editor in step with the selected term
        viewModel.selectedTerm.observe(viewLifecycleOwner, Observer { term ->
            term?.let {
                // The term becomes the baseline for the unchanged-text check in the save handler.
                // Null emissions are skipped and keep the previous baseline.
                viewModel.pendingTerm = it
                binding.termsEditText.text = Editable.Factory.getInstance().newEditable(it.termText)
            }
        })

        binding.backBtn.setOnClickListener {
            navigateBack()
        }
        binding.termsEditText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // The counter only displays the length and does not enforce a limit; for example,
                // 12 characters show " 12/250".
                binding.textCount.text = " ${s.length}/250"
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        binding.selectTermCondition.setOnClickListener {
            binding.termsEditText.requestFocus()
            // The editor gets focus first, because the keyboard request acts on the focused view.
            val imm = requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.termsEditText, InputMethodManager.SHOW_IMPLICIT)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Insets are applied here because binding.root exists only after onCreateView.
        setupInsets(binding.root)

    }
}
