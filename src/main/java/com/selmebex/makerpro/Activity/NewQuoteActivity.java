package com.selmebex.makerpro.Activity;

import android.app.Dialog;
import android.view.View;

import app.dialog.NewQuoteDismissListener;
import app.model.Quote;

/**
 * The older quote editor, opened by the quote list (new, or with "invoice_id" to edit): the invoice
 * form in quote mode (a quotation number, lines of quote type), stored as a QuoteModel row.
 */
public class NewQuoteActivity extends NewInvoiceActivity {
    @Override
    public boolean isQuote() {
        // This also switches the title and the AppConfig quote flags set in onCreate.
        return true;
    }

    @Override
    public void load() {
        // A quote has no signature or paid flag, so signatureId and isPaid keep their defaults.
        Quote quote = viewModel.quoteDao.getQuoteById(id);
        infoId = quote.quoteInfo;
        clientId = quote.clientId;
        taxId = quote.taxId;
        termId = quote.termAndConditionId;
        paymentId = quote.paymentId;
        loadParts(quote.discountId, quote.shippingId);
        items.addAll(viewModel.selectedItemDao.getItemsForQuote(id));
    }

    @Override
    public View.OnClickListener cancelListener(Dialog dialog, boolean shippingDialog) {
        // Both the shipping and the discount dialog's cancel use the same listener here.
        return new NewQuoteDismissListener(this, dialog);
    }

    @Override
    public int store() {
        // The chosen signature is not stored on a quote.
        Quote quote = new Quote();
        quote.quoteInfo = infoId;
        quote.clientId = clientId;
        quote.taxId = taxId;
        quote.discountId = discount == null ? 0 : discount.id;
        quote.shippingId = shipping == null ? 0 : shipping.id;
        quote.termAndConditionId = termId;
        quote.paymentId = paymentId;
        if (id > 0) {
            quote.id = id;
            viewModel.quoteDao.update(quote);
            return id;
        }
        return (int) viewModel.quoteDao.insert(quote);
    }
}
