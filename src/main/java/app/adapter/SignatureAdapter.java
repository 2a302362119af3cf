/*
 * Decodes each saved signature from its Base64 text into a bitmap and shows it in its row. A tap
 * passes the signature's id, not its row, to the listener. The signatures list is public and
 * filled by its owner, who must notify the adapter after changing it.
 */
package app.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.R;

import java.util.ArrayList;

import listeners.TaxEditListener;
import model.Signature;

/**
 * Lists the saved signatures as images; a tap hands the signature's id to the screen, which must
 * implement TaxEditListener.
 */
public class SignatureAdapter extends RecyclerView.Adapter<SignatureAdapter.SignatureViewHolder> {
    public Context context;
    public ArrayList<Signature> signatures = new ArrayList<>();
    public TaxEditListener listener;

    public SignatureAdapter(Context context) {
        this.context = context;
        // The context is cast to TaxEditListener, so a context that does not implement it fails
        // here with a ClassCastException.
        this.listener = (TaxEditListener) context;
    }

    @NonNull
    @Override
    public SignatureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SignatureViewHolder(LayoutInflater.from(context).inflate(R.layout.old_row_signature, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SignatureViewHolder holder, int position) {
        Signature signature = signatures.get(position);
        // Base64.decode rejects text that is not Base64. If the bytes are not an image,
        // decodeByteArray returns null and the row shows no picture.
        byte[] png = Base64.decode(signature.imageBaseString, Base64.DEFAULT);
        holder.imageView.setImageBitmap(BitmapFactory.decodeByteArray(png, 0, png.length));
        // The id, not the row position, is passed on, so it still names the same signature if the
        // list is reordered.
        holder.itemView.setOnClickListener(v -> listener.onEditClick(signature.id));
    }

    @Override
    public int getItemCount() {
        return signatures.size();
    }

    public class SignatureViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public SignatureViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.signature_image);
        }
    }
}
