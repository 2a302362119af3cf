/*
 * A one-argument Kotlin lambda that reacts to the boolean outcome of deleting an invoice previewed
 * in FullPreviewPdfFragment. On true it shows a success toast and launches DeleteInvoiceBlock for
 * the held InvoiceModel in the fragment's lifecycle scope. On false it shows a failure toast,
 * calls navigateBack on the fragment and writes a debug log line with the uiid.
 */
package com.selmebex.makerpro.fragments;

import android.util.Log;
import android.widget.Toast;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import models.InvoiceModel;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DeleteResultHandler extends Lambda implements Function1 {
    public final FullPreviewPdfFragment fragment;
    public final String uiid;

    public final InvoiceModel invoiceModel;

    public DeleteResultHandler(FullPreviewPdfFragment fullPreviewPdfFragment, String uiid, InvoiceModel invoiceModel) {
        // Arity one matches the single Boolean argument that Function1 receives in invoke.
        super(1);
        this.fragment = fullPreviewPdfFragment;
        this.uiid = uiid;
        this.invoiceModel = invoiceModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        // The argument must be a Boolean; any other type throws ClassCastException, and null
        // throws NullPointerException when unboxed.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        FullPreviewPdfFragment fullPreviewPdfFragment = this.fragment;
        if (booleanValue) {
            Toast.makeText(fullPreviewPdfFragment.requireContext(), "Invoice Successfully Deleted", 0).show();
            // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when that
            // lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fullPreviewPdfFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteInvoiceBlock(fullPreviewPdfFragment, invoiceModel, null));
        } else {
            Toast.makeText(fullPreviewPdfFragment.requireContext(), "Failed to delete Invoice", 0).show();
            fullPreviewPdfFragment.navigateBack();
            Log.d("DeleteOperation", "Deleted invoice with uiid: " + this.uiid);
        }
        // Kotlin callers expect Unit back from a Function1 used as a callback.
        return result;
    }
}
