/*
 * Keeps its own list of templates filtered from TemplateStore.templates and shows each as a
 * checkable row. A row is checked when its store index equals InvoiceSettings.selectedTemplate. A
 * tap writes the new index there, redraws every row, and then tells the listener, which reads the
 * setting after it has changed. The filter can be changed later through setFilter without making a
 * new adapter.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.PreviewPDFFragment;

import java.util.ArrayList;

import callbacks.TemplateChangeListener;
import data.DocumentTemplate;
import templates.TemplateStore;
import utils.InvoiceSettings;

/**
 * The templates of the preview's template sheet (row_preview_option.xml), all of them or those of one category
 * (filter 1 simple, 2 professional, 3 modern). Picking one makes it the template in use.
 */
public final class TemplatesSheetAdapter extends RecyclerView.Adapter<TemplatesSheetAdapter.RowHolder> {
    public final Context context;
    public final PreviewPDFFragment fragment;
    public final TemplateChangeListener listener;
    public final ArrayList<DocumentTemplate> items = new ArrayList<>();

    public TemplatesSheetAdapter(Context context, PreviewPDFFragment fragment, TemplateChangeListener listener, int filter) {
        this.context = context;
        this.fragment = fragment;
        this.listener = listener;
        // The list starts out empty, so it is filled here before the first bind.
        setFilter(filter);
    }

    /** Lists the templates of the category, 0 for all. */
    public void setFilter(int filter) {
        items.clear();
        for (DocumentTemplate template : TemplateStore.templates) {
            if (filter == 0 || template.category == filter) {
                items.add(template);
            }
        }
        // Any number of rows may have been added or removed, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the context the adapter was given, not the parent's context.
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.row_preview_option, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        DocumentTemplate template = items.get(position);
        holder.name.setText(template.name);
        // The row's store index, not its row position, is compared with the setting, because the
        // two differ once a filter applies.
        holder.name.setChecked(TemplateStore.templates.indexOf(template) == InvoiceSettings.selectedTemplate);
        holder.itemView.setOnClickListener(v -> {
            // The row is read at click time through getBindingAdapterPosition, so the template is
            // the one the row shows now.
            InvoiceSettings.selectedTemplate = TemplateStore.templates.indexOf(items.get(holder.getBindingAdapterPosition()));
            // Every row is redrawn so that the old checked row is cleared as well as the new one
            // set.
            notifyDataSetChanged();
            // The listener runs after the setting has changed, so it sees the new template.
            listener.onTemplateChanged();
        });
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        final CheckedTextView name;

        RowHolder(View row) {
            super(row);
            name = row.findViewById(R.id.previewOptionText);
        }
    }
}
