package com.selmebex.makerpro.fragments;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import listeners.PreviewClickListener;
import models.InvoiceModel;

/**
 * The full PDF view's delete, once confirmed (a coroutine block in the screen's scope): the document's rows and
 * PDF go, as the preview's delete removes them, then the screen closes.
 */
public final class DeleteInvoiceBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FullPreviewPdfFragment fragment;
    public final InvoiceModel invoiceModel;

    /**
     * The Continuation passed in is not kept.
     */
    public DeleteInvoiceBlock(FullPreviewPdfFragment fragment, InvoiceModel invoiceModel, Continuation<?> continuation) {
        this.fragment = fragment;
        this.invoiceModel = invoiceModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // path is read from the fragment when the block runs. The document's rows and PDF are
        // removed before the screen closes.
        PreviewClickListener.deleteDocument(fragment.getViewModel(), invoiceModel, fragment.path);
        fragment.navigateBack();
        return Unit.INSTANCE;
    }
}
