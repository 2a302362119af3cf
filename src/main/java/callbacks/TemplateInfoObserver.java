/*
 * A Kotlin function object that is called with the template chosen for the document. It stores
 * that template's position in TemplateStore.templates as the shared
 * InvoiceSettings.selectedTemplate.
 */
package callbacks;

import data.DocumentTemplate;
import templates.TemplateStore;
import utils.InvoiceSettings;
import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import viewmodel.InvoiceInfoState;

/** Makes the template chosen for the document the one the PDF is drawn with. */
public final class TemplateInfoObserver extends Lambda implements Function1 {
    public final NewCreateInvoiceFragment fragment;
    public final InvoiceInfoState state;

    public TemplateInfoObserver(NewCreateInvoiceFragment fragment, InvoiceInfoState state) {
        super(1);
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        DocumentTemplate template = (DocumentTemplate) value;
        // A null value leaves the previous selection unchanged; a template that is not in the
        // store gives indexOf's -1.
        if (template != null) {
            InvoiceSettings.selectedTemplate = TemplateStore.templates.indexOf(template);
        }
        return Unit.INSTANCE;
    }
}
