/*
 * Shows the taxes from the view model's taxes source for the selected filter and opens a dialog to
 * add or edit one. Each emission from the observer in onCreateView is copied into taxList and the
 * adapter, and decides whether the list and banner or the empty layout are visible. The dialog
 * passes its binding, this fragment, the tax and itself to TaxSaveListener, which handles the OK
 * button.
 */
package com.selmebex.makerpro.fragments.list_fragments

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.selmebex.makerpro.BaseFragment

import models.TaxModel

import utils.InvoiceSettings

import adapters.EmptyListAddClickListener
import adapters.TaxListAdapter

import databinding.DialogTaxLayoutBinding
import databinding.FragmentTaxListBinding

import listeners.AddFabClickListener
import listeners.BackClickListener

import handlers.TaxSaveListener

class TaxListFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws, since it is lateinit.
     */
    lateinit var binding: FragmentTaxListBinding
    lateinit var taxListAdapter: TaxListAdapter
    /**
     * Filled only by the observer in onCreateView, so it is empty until the first emission.
     */
    val taxList = ArrayList<TaxModel>()

    /**
     * Shows the dialog for entering a new tax or editing the given one.
     */
    fun showTaxDialog(discount: TaxModel?) {
        // Returns early when the fragment is detached, because requireActivity and requireContext
        // below would throw.
        if (!isAdded || context == null) return

        val dialog = Dialog(requireActivity())
        val dialogBinding = DialogTaxLayoutBinding.inflate(dialog.layoutInflater, null, false)
        dialog.setContentView(dialogBinding.root)
        // Back presses and outside touches do not close the dialog, so only Cancel or the save
        // listener can end it.
        dialog.setCancelable(false)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // The transparent window background lets the dialog layout supply its own background.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Without an invoiceModel nothing is shown and only an error is logged.
        val invoiceModel = viewModel?.invoiceModel
        if (invoiceModel != null) {
            val language = getLanguage(requireContext())


            dialogBinding.taxNameEditText.inputType = android.text.InputType.TYPE_CLASS_TEXT
            // The rate field accepts whole digits only, since no decimal flag is set.
            dialogBinding.taxRateEditText.inputType = android.text.InputType.TYPE_CLASS_NUMBER

            // A null discount leaves both fields empty, so the same dialog adds a new tax; with
            // language "ar" both texts pass through BaseFragment.toWesternDigits first.
            if (language == "ar") {
                dialogBinding.taxNameEditText.setText(BaseFragment.toWesternDigits(discount?.name ?: ""))
                dialogBinding.taxRateEditText.setText(
                    BaseFragment.toWesternDigits(discount?.rate?.toString() ?: "")
                )
            } else {
                dialogBinding.taxNameEditText.setText(discount?.name ?: "")
                dialogBinding.taxRateEditText.setText(discount?.rate?.toString() ?: "")
            }

            dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
            // Gets the tax being edited, or null for a new one.
            dialogBinding.btnOk.setOnClickListener(TaxSaveListener(dialogBinding, this, discount, dialog))
            dialog.show()
        } else {
            Log.e("TaxListFragment", "ViewModel or InvoiceModel is null")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTaxListBinding.inflate(inflater, container, false)

        binding.backBtn.setOnClickListener(BackClickListener(11, this))
        taxListAdapter = TaxListAdapter(requireContext(), this)
        binding.recyclerView.adapter = taxListAdapter

        // Load the banner ad
        binding.bannerView.loadAd(requireActivity())

        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed; the
        // filter is read once, when the view is created.
        viewModel.taxes.getAll(viewModel.selectedFilter).observe(viewLifecycleOwner, Observer {
            // taxList holds the latest emission only.
            taxList.clear()
            taxList.addAll(it)

            val list = it as ArrayList<TaxModel>
            // An empty list hides the banner and list and shows emptyLayout, whose own add button
            // is wired below.
            if (list.isNotEmpty()) {
                binding.bannerView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.VISIBLE
                binding.emptyLayout.visibility = View.GONE

                binding.bannerView.show()
            } else {
                binding.bannerView.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.emptyLayout.visibility = View.VISIBLE

                binding.bannerView.hide()
            }

            taxListAdapter.apply {
                items = list
                // Redraws every row, because the whole list is replaced at once.
                notifyDataSetChanged()
            }
            if (viewModel.selectedTax.value != null && taxListAdapter.items.any { d -> d.id == viewModel.selectedTax.value!!.id }) {

            } else {
            }

            val bool = InvoiceSettings.value
        })

        binding.addFab.setOnClickListener(AddFabClickListener(this, 7))

        binding.addFabempty.setOnClickListener(EmptyListAddClickListener(9, this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Insets are applied to the root after the view exists.
        setupInsets(binding.root)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
