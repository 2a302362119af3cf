/*
 * A Kotlin function object that is called with the editor's current tax list. It fills the
 * selected-tax adapter, shows the tax count and sums the rates into the shared
 * InvoiceSettings.taxRate. Only after the rate is stored does it ask the fragment to recompute its
 * totals.
 */
package callbacks;

import com.selmebex.makerpro.R;
import java.util.ArrayList;
import java.util.List;
import models.TaxEntry;
import utils.InvoiceSettings;
import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import viewmodel.InvoiceInfoState;

/** The editor's list of applied taxes and their count; their rates make the tax line of the totals. */
public final class TaxEntriesObserver extends Lambda implements Function1 {
    public final NewCreateInvoiceFragment fragment;
    public final InvoiceInfoState state;

    public TaxEntriesObserver(NewCreateInvoiceFragment fragment, InvoiceInfoState state) {
        // Arity 1: invoke takes a single argument.
        super(1);
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        // A null value counts as no taxes, which gives a count of 0 and a rate of 0.
        List<TaxEntry> taxes = value != null ? (List<TaxEntry>) value : new ArrayList<>();
        fragment.selectedTaxAdapter.setItems(taxes);
        fragment.getBinding().itemCountTax.setText(fragment.getString(R.string.editor_tax_count, taxes.size()));
        float rate = 0f;
        // Rates add up: taxes of 5 and 7.5 give a rate of 12.5.
        for (TaxEntry tax : taxes) {
            rate += tax.rate;
        }
        InvoiceSettings.taxRate = rate;
        fragment.calculateTotals();
        return Unit.INSTANCE;
    }
}
