/*
 * Gives a pager one page per OnboardingPage, each showing the page's image resource, title and
 * description in item_onboarding. The page list is kept as given, and the count follows its size.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.R;

import java.util.List;

import ui.OnboardingPage;

/** Pages of the onboarding wizard's pager. */
public final class OnboardingAdapter extends RecyclerView.Adapter<OnboardingAdapter.Holder> {
    private final List<OnboardingPage> pages;

    public OnboardingAdapter(List<OnboardingPage> pages) {
        this.pages = pages;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_onboarding, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Each bind sets all three views, so a recycled holder keeps nothing from the page it
        // showed before.
        OnboardingPage page = pages.get(position);
        holder.image.setImageResource(page.imageRes);
        holder.title.setText(page.title);
        holder.description.setText(page.description);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    /**
     * The holder finds its three views once, when it is made, so binds do not look them up again.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView description;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.onboardingImage);
            title = itemView.findViewById(R.id.onboardingTitle);
            description = itemView.findViewById(R.id.onboardingDescription);
        }
    }
}
