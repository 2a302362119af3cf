/*
 * Base for bottom-sheet dialogs that lazily fetches the InvoiceInfoState held by the host
 * BaseActivity, so sheets share invoice state with the activity's fragments.
 */
package com.selmebex.makerpro

import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import viewmodel.InvoiceInfoState
import viewmodel.ViewModelFactory

abstract class BottomSheetBaseFragment: BottomSheetDialogFragment() {
    private val viewModel: InvoiceInfoState by lazy {
        ViewModelProvider(
            activity as BaseActivity, ViewModelFactory(requireActivity().application)
        )[InvoiceInfoState::class.java]
    }

    companion object {
        const val NO_ARG = 0
    }
}
