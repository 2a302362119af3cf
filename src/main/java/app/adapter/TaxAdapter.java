/*
 * Lists taxes, with a checkbox and an edit button on each row. selectedPosition marks the one
 * checked row; TaxCheckClickListener sets it and returns the tax id, while TaxEditClickListener
 * passes the id to the callback. The context must implement TaxEditListener, because the
 * constructor casts it.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.R;

import java.util.ArrayList;

import listeners.TaxEditListener;
import model.Tax;

public class TaxAdapter extends RecyclerView.Adapter<TaxAdapter.TaxViewHolder> {
   /**
    * -1 means no row is checked.
    */
   public int selectedPosition = -1;
    public ArrayList<Tax> taxes;
    public Context context;
    public TaxEditListener callback;

    @NonNull
    @Override
    public TaxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.tax_item, parent, false);
        return new TaxViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull TaxViewHolder holder, final int position) {
        holder.editButton.setOnClickListener(new TaxEditClickListener(this, position));

        // The text is the description, then "( ", the percentage and " %)", for example "VAT( 5
        // %)".
        holder.taxName.setText(taxes.get(position).description + "( " + taxes.get(position).percentage + " %)");

        // Set on every bind, so a reused checkbox does not keep another row's state.
        holder.checkBox.setChecked(selectedPosition == position);
        holder.checkBox.setOnClickListener(new TaxCheckClickListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        return taxes.size();
    }


    public TaxAdapter(Context context) {
        this.context = context;
        taxes = new ArrayList<>();
        // Throws ClassCastException here if the context does not implement TaxEditListener.
        this.callback = (TaxEditListener) context;
    }

    public class TaxViewHolder extends RecyclerView.ViewHolder {
        public TextView taxName;
        public CheckBox checkBox;
        public ImageView editButton;

        public TaxViewHolder(@NonNull View itemView) {
            super(itemView);

            taxName = itemView.findViewById(R.id.tax_details);
            checkBox = itemView.findViewById(R.id.checkbox);
            editButton = itemView.findViewById(R.id.edit_tax);
        }
    }

}
