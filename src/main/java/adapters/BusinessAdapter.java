/*
 * Lists BusinessModel rows by invoiceName and gives each two actions: tapping the row sets the
 * shared view model's businessInfo to that business and goes back, and its Edit view opens
 * BusinessInfoFragment with the business id under the "BInfo" argument key. items is a public list
 * read directly; no method here swaps it or calls notify, so the caller does both.
 */
package adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.get_info_fragments.BusinessInfoFragment;
import com.selmebex.makerpro.fragments.list_fragments.BusinessListFragment;

import java.util.ArrayList;

import model.BusinessModel;

/**
 * The rows of the business list (row_business.xml): a tapped business becomes the document's business and the
 * list closes; Edit opens the business's form.
 */
public final class BusinessAdapter extends RecyclerView.Adapter<BusinessAdapter.RowHolder> {
    public final Context context;
    public final BusinessListFragment fragment;
    public ArrayList<BusinessModel> items = new ArrayList<>();

    public BusinessAdapter(Context context, BusinessListFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_business, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        BusinessModel business = items.get(position);
        holder.name.setText(business.invoiceName);
        // Listeners are set on every bind, replacing the earlier ones, so a recycled holder acts
        // on the business it now shows.
        holder.itemView.setOnClickListener(v -> {
            // Set before navigateBack, so the screen returned to finds the chosen business.
            fragment.getViewModel().businessInfo.setValue(business);
            fragment.navigateBack();
        });
        holder.edit.setOnClickListener(v -> {
            BusinessInfoFragment form = new BusinessInfoFragment();
            Bundle arguments = new Bundle();
            // Only the id is passed, and the form must read it with this exact key.
            arguments.putString("BInfo", business.id);
            form.setArguments(arguments);
            fragment.replaceFragment(form, true);
        });
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView edit;

        RowHolder(View row) {
            super(row);
            name = row.findViewById(R.id.businessNameText);
            edit = row.findViewById(R.id.businessEditButton);
        }
    }
}
