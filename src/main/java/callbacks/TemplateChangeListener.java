package callbacks;

/** Told when a template is picked in the preview's template sheet (InvoiceSettings.selectedTemplate is set). */
public interface TemplateChangeListener {
    /**
     * Takes no arguments; implementers read the choice from InvoiceSettings.selectedTemplate.
     */
    void onTemplateChanged();
}
