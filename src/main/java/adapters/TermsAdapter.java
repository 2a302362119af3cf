/*
 * Shows terms through a ListAdapter, whose DiffUtil callback compares the old and new lists and
 * redraws only the rows that changed. Rows count as the same item when their ids match, and as
 * unchanged when their term text is equal. A tap on a row stores the term as selectedTerm, puts
 * its text into termsInfo on the fragment's view model, and hands the text to the listener. A tap
 * on the edit icon opens the fragment's dialog for that term.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.list_fragments.TACListFragment;

import java.util.Objects;

import listeners.TermListener;
import models.TermsAndConditionModel;

/**
 * The rows of the terms screen (row_term.xml). Tapping a term puts it on the document and opens it in
 * the inline editor; its edit icon opens the term dialog.
 */
public final class TermsAdapter extends ListAdapter<TermsAndConditionModel, TermsAdapter.RowHolder> {
    public final Context context;
    public final TermListener listener;
    public final TACListFragment fragment;

    public TermsAdapter(Context context, TermListener listener, TACListFragment fragment) {
        super(new DiffUtil.ItemCallback<TermsAndConditionModel>() {
            @Override
            public boolean areItemsTheSame(TermsAndConditionModel oldItem, TermsAndConditionModel newItem) {
                // A row whose text changed keeps its id, so it is redrawn in place rather than
                // removed and added.
                return oldItem.id == newItem.id;
            }

            @Override
            public boolean areContentsTheSame(TermsAndConditionModel oldItem, TermsAndConditionModel newItem) {
                // Only the text is compared, so a change to any other field does not redraw the
                // row. Objects.equals treats two null texts as equal.
                return Objects.equals(oldItem.termText, newItem.termText);
            }
        });
        this.context = context;
        this.listener = listener;
        this.fragment = fragment;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_term, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        // getItem reads from the list most recently given to the adapter.
        TermsAndConditionModel term = getItem(position);
        holder.termText.setText(term.termText);
        // Both lambdas keep the term from this bind, and a rebind after a content change replaces
        // them.
        holder.itemView.setOnClickListener(v -> {
            fragment.getViewModel().selectedTerm.setValue(term);
            fragment.getViewModel().termsInfo.setValue(term.termText);
            listener.showTerm(term.termText);
        });
        holder.editTerm.setOnClickListener(v -> fragment.showTermDialog(term));
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView termText;
        final View editTerm;

        RowHolder(View row) {
            super(row);
            termText = row.findViewById(R.id.termText);
            editTerm = row.findViewById(R.id.editTerm);
        }
    }
}
