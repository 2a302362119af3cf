package com.selmebex.makerpro

import android.content.Context
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import viewmodel.InvoiceInfoState
import viewmodel.ViewModelFactory

abstract class BottomSheetBaseFragment: BottomSheetDialogFragment() {
    /**
     * Shares the InvoiceInfoState scoped to the host BaseActivity with BaseFragment screens.
     */
    private val viewModel: InvoiceInfoState by lazy {
        ViewModelProvider(
            activity as BaseActivity, ViewModelFactory(requireActivity().application)
        )[InvoiceInfoState::class.java]
    }

    // Bridges for the minified members the Java sheets call.
    fun t0(): FragmentActivity = requireActivity()
    fun v0(): Context = requireContext()
    fun H0() = dismiss()
    fun <I, O> r0(callback: ActivityResultCallback<O>, contract: ActivityResultContract<I, O>): ActivityResultLauncher<I> =
        registerForActivityResult(contract, callback)

    companion object {
        const val NO_ARG = 0
    }
}
