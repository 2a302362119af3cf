/*
 * Shows one carousel page per entry of TemplateStore.templates, reading both the count and each
 * page's template from the store at the moment they are asked for. Binding sets the card's
 * background to the template colour and writes the template's name. The adapter keeps no list of
 * its own, so it matches the store only as long as it is told when the store changes.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.list_fragments.StartTemplateListFragment;

import data.DocumentTemplate;
import templates.TemplateStore;

/**
 * The pages of the template carousel (page_template.xml): every template, in TemplateStore order, as
 * a card in its colour with its name, so a page number is a template position.
 */
public final class TemplatePagerAdapter extends RecyclerView.Adapter<TemplatePagerAdapter.PageHolder> {
    public final Context context;
    public final StartTemplateListFragment fragment;

    public TemplatePagerAdapter(Context context, StartTemplateListFragment fragment, ViewPager2 pager, int selectedKey) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        // The count comes from the store on every call, so there is no copy that could drift out
        // of step with it.
        return TemplateStore.templates.size();
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.page_template, parent, false));
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        // The page position is used directly as the store index, so page 0 is the store's first
        // template.
        DocumentTemplate template = TemplateStore.templates.get(position);
        holder.card.setCardBackgroundColor(template.color.getRGB());
        holder.name.setText(template.name);
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        final MaterialCardView card;
        final TextView name;

        PageHolder(View page) {
            super(page);
            // The card is found by its id, not taken from the page root, so the card can sit
            // inside other views in the layout.
            card = page.findViewById(R.id.templateCard);
            name = page.findViewById(R.id.templateName);
        }
    }
}
