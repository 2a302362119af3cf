/*
 * Binds the public items list of PaymentMethodModel to rows with a logo, a name and details. The
 * logo is decoded from the model's image bytes each time a row is bound. A tap stores the method
 * in the view model's paymentInfo and navigates back.
 */
package adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.list_fragments.PaymentListFragment;

import java.util.ArrayList;

import models.PaymentMethodModel;

/**
 * The rows of the payment screen (row_payment.xml): logo, name and details. Tapping one puts it on
 * the document being edited and goes back.
 */
public final class PaymentMethodsAdapter extends RecyclerView.Adapter<PaymentMethodsAdapter.RowHolder> {
    public final Context context;
    public final PaymentListFragment fragment;
    public ArrayList<PaymentMethodModel> items = new ArrayList<>();

    public PaymentMethodsAdapter(Context context, PaymentListFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_payment, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        PaymentMethodModel method = items.get(position);
        holder.name.setText(method.name);
        holder.details.setText(method.details);
        if (method.image != null) {
            // decodeByteArray returns null for bytes it cannot decode, which leaves the image view
            // blank.
            holder.logo.setImageBitmap(BitmapFactory.decodeByteArray(method.image, 0, method.image.length));
        } else {
            // Without clearing it, a recycled row would still show the logo of the method it held
            // before.
            holder.logo.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(v -> {
            // paymentInfo is set before navigateBack, so the value is in place before this screen
            // closes.
            fragment.getViewModel().paymentInfo.setValue(method);
            fragment.navigateBack();
        });
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        final ImageView logo;
        final TextView name;
        final TextView details;

        RowHolder(View row) {
            super(row);
            logo = row.findViewById(R.id.paymentLogo);
            name = row.findViewById(R.id.paymentName);
            details = row.findViewById(R.id.paymentDetails);
        }
    }
}
