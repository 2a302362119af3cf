/*
 * Shows an array of drawable resource ids as logo images. When the host is BusinessInfoFragment, a
 * tap decodes the tapped resource into a Bitmap, pops back to that fragment and runs the pending
 * transaction at once. It then stores the bitmap on the fragment and shows it in the fragment's
 * logo view. A tap under any other host does nothing.
 */
package adapters;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.get_info_fragments.BusinessInfoFragment;

/**
 * The bundled logos of the logo choice (row_logo.xml). A tapped logo becomes the business form's logo, and the
 * logo choice closes.
 */
public final class LogoAdapter extends RecyclerView.Adapter<LogoAdapter.RowHolder> {
    private final FragmentActivity activity;
    private final BaseFragment fragment;
    private final int[] logos;

    public LogoAdapter(FragmentActivity activity, BaseFragment fragment, int[] logos) {
        this.activity = activity;
        this.fragment = fragment;
        this.logos = logos;
    }

    @Override
    public int getItemCount() {
        return logos.length;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_logo, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        int logo = logos[position];
        holder.image.setImageResource(logo);
        holder.itemView.setOnClickListener(v -> {
            if (fragment instanceof BusinessInfoFragment) {
                BusinessInfoFragment business = (BusinessInfoFragment) fragment;
                // Each tap decodes the resource again; nothing is cached between taps.
                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), logo);
                // Back to the business form first: its view is made again, then shows the logo.
                business.navigateBack();
                // Running the pop now, not later, lets getBinding below reach the view the form
                // has made again. Otherwise the pending transaction could replace that view after
                // the logo was set.
                activity.getSupportFragmentManager().executePendingTransactions();
                // logoBitmap keeps the image on the fragment itself, apart from its view.
                business.logoBitmap = bitmap;
                business.getBinding().businessLogoImageView.setVisibility(View.VISIBLE);
                business.getBinding().businessLogoImageView.setImageBitmap(bitmap);
            }
        });
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        RowHolder(View row) {
            super(row);
            image = row.findViewById(R.id.logoImage);
        }
    }
}
