/*
 * Builds the template grid from the shared TemplateStore.templates list, narrowed to one category,
 * and marks the template whose store index matches InvoiceSettings.selectedTemplate. The
 * constructor and setFilter both rebuild the same list that the caller passed in, so the adapter
 * and the caller share its contents. A tap writes the template's store index into both
 * InvoiceSettings fields, sends the template to the fragment's view model, and then leaves the
 * screen.
 */
package adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.list_fragments.TemplateListFragment;

import java.util.ArrayList;

import data.DocumentTemplate;
import templates.TemplateStore;
import utils.InvoiceSettings;

/**
 * The template grid (row_template.xml): each template's name and colour, the one in use outlined.
 * It lists the templates of a category (0 all, 1 simple, 2 professional, 3 modern); tapping one makes
 * it the document's template and goes back.
 */
public final class TemplateListAdapter extends RecyclerView.Adapter<TemplateListAdapter.RowHolder> {
    public final Context context;
    public final ArrayList<DocumentTemplate> items;
    public final TemplateListFragment fragment;

    public TemplateListAdapter(Context context, ArrayList<DocumentTemplate> items, TemplateListFragment fragment,
            Bundle savedState, int selectedKey) {
        this.context = context;
        this.items = items;
        this.fragment = fragment;
        // The list is filled here, so the caller's list is emptied and refilled before the first
        // bind.
        setFilter(selectedKey);
    }

    public void setFilter(int category) {
        // The list is cleared in place rather than replaced, so the caller's reference to it stays
        // current.
        items.clear();
        for (DocumentTemplate template : TemplateStore.templates) {
            if (category == 0 || template.category == category) {
                items.add(template);
            }
        }
        // The whole set of rows can change, so every row is redrawn.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_template, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        DocumentTemplate template = items.get(position);
        // This is the template's position in the full store, not its row. For example, under a
        // filter whose first match sits at store position 3, row 0 yields index 3.
        int index = TemplateStore.templates.indexOf(template);
        holder.name.setText(template.name);
        holder.color.setBackgroundColor(template.color.getRGB());
        // The outline is worked out at bind time, so a selection made elsewhere shows only after
        // the row is bound again.
        holder.card.setStrokeWidth(index == InvoiceSettings.selectedTemplate ? 6 : 0);
        // The lambda keeps the index and template from this bind, and each rebind replaces the
        // listener.
        holder.itemView.setOnClickListener(v -> {
            InvoiceSettings.selectedTemplate = index;
            InvoiceSettings.TEMPLATE_POSITION = index;
            fragment.getViewModel().templateInfo.setValue(template);
            fragment.navigateBack();
        });
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        final MaterialCardView card;
        final View color;
        final TextView name;

        RowHolder(View row) {
            super(row);
            card = (MaterialCardView) row;
            color = row.findViewById(R.id.templateColor);
            name = row.findViewById(R.id.templateName);
        }
    }
}
