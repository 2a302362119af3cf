/*
 * Binds the invoice name and dates screen. inflate() builds fragment_invoice_info and passes the
 * root to bind(), which looks up nine required children one at a time. Each lookup sits inside the
 * previous one's success branch, and the local id is updated just before each lookup. So when a
 * view is missing, control drops out of the nest with id naming that view, and the exception
 * reports it. The private constructor runs only after all nine are found, so a returned binding
 * has no null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellalio.admanagekit.admob.BannerAdView;
import com.selmebex.makerpro.R;

/** View binding of fragment_invoice_info.xml (the invoice name and dates screen). */
public final class InvoiceInfoBinding implements ViewBinding {
    /**
     * Private; reached through getRoot(), which returns it typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final MaterialCardView backBtn;
    public final BannerAdView bannerAdView;
    public final MaterialCardView createdDateCardView;
    public final MaterialCardView dueDateCardView;
    /**
     * Declared as TextView although the name ends in EditText, so only TextView methods are
     * available without a cast; the same holds for invoiceCreationDateEditText.
     */
    public final TextView dueDateEditText;
    public final Spinner dueTermsSpinner;
    public final TextView invoiceCreationDateEditText;
    public final EditText invoiceNameEditText;
    public final MaterialCardView saveCard;

    private InvoiceInfoBinding(ConstraintLayout rootView, MaterialCardView backBtn, BannerAdView bannerAdView,
            MaterialCardView createdDateCardView, MaterialCardView dueDateCardView, TextView dueDateEditText,
            Spinner dueTermsSpinner, TextView invoiceCreationDateEditText, EditText invoiceNameEditText,
            MaterialCardView saveCard) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.bannerAdView = bannerAdView;
        this.createdDateCardView = createdDateCardView;
        this.dueDateCardView = dueDateCardView;
        this.dueDateEditText = dueDateEditText;
        this.dueTermsSpinner = dueTermsSpinner;
        this.invoiceCreationDateEditText = invoiceCreationDateEditText;
        this.invoiceNameEditText = invoiceNameEditText;
        this.saveCard = saveCard;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false, since addView is called on it
     * otherwise.
     */
    public static InvoiceInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so root is the layout's own top view, which bind() casts to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_invoice_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InvoiceInfoBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, and the error message reports it, so
        // any added lookup must assign id first.
        int id = R.id.backBtn;
        MaterialCardView backBtn = ViewBindings.findChildViewById(rootView, id);
        if (backBtn != null) {
            id = R.id.bannerAdView;
            BannerAdView bannerAdView = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdView != null) {
                id = R.id.createdDateCardView;
                MaterialCardView createdDateCardView = ViewBindings.findChildViewById(rootView, id);
                if (createdDateCardView != null) {
                    id = R.id.dueDateCardView;
                    MaterialCardView dueDateCardView = ViewBindings.findChildViewById(rootView, id);
                    if (dueDateCardView != null) {
                        id = R.id.dueDateEditText;
                        TextView dueDateEditText = ViewBindings.findChildViewById(rootView, id);
                        if (dueDateEditText != null) {
                            id = R.id.dueTermsSpinner;
                            Spinner dueTermsSpinner = ViewBindings.findChildViewById(rootView, id);
                            if (dueTermsSpinner != null) {
                                id = R.id.invoiceCreationDateEditText;
                                TextView invoiceCreationDateEditText = ViewBindings.findChildViewById(rootView, id);
                                if (invoiceCreationDateEditText != null) {
                                    id = R.id.invoiceNameEditText;
                                    EditText invoiceNameEditText = ViewBindings.findChildViewById(rootView, id);
                                    if (invoiceNameEditText != null) {
                                        id = R.id.saveCard;
                                        MaterialCardView saveCard = ViewBindings.findChildViewById(rootView, id);
                                        if (saveCard != null) {
                                            // Reached only when all nine lookups succeeded; the
                                            // cast requires the layout's top element to be a
                                            // ConstraintLayout.
                                            return new InvoiceInfoBinding((ConstraintLayout) rootView, backBtn, bannerAdView,
                                                    createdDateCardView, dueDateCardView, dueDateEditText, dueTermsSpinner,
                                                    invoiceCreationDateEditText, invoiceNameEditText, saveCard);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null. If dueTermsSpinner is missing, for example,
        // id was last set to R.id.dueTermsSpinner, and getResourceName turns it into that
        // resource's full name for the message; later views are never looked up.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
