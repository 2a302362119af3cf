/*
 * Back-button handler shared by four screens. Each constructor stores its screen in target
 * together with an action code. onClick uses that code to cast target back to the right screen
 * type and trigger back navigation.
 */
package app.dialog;

import android.view.View;

import com.selmebex.makerpro.Activity.InvoicelistActivity;
import com.selmebex.makerpro.Activity.QuotelistActivity;
import com.selmebex.makerpro.Activity.SignatureActivity;
import com.selmebex.makerpro.Activity.TemplatelistActivity;

public final class ListScreenClickListener implements View.OnClickListener {
    /**
     * Only the constructors set this, to 0, 1, 2 or 4. The code and the type of target always
     * agree, which keeps the casts in onClick valid.
     */
    public final int mAction;

    public final Object target;

    public ListScreenClickListener(InvoicelistActivity instance) {

        this.mAction = 0;
        this.target = instance;
    }

    public ListScreenClickListener(QuotelistActivity instance) {

        this.mAction = 1;
        this.target = instance;
    }

    public ListScreenClickListener(SignatureActivity instance) {

        this.mAction = 2;
        this.target = instance;
    }

    public ListScreenClickListener(TemplatelistActivity instance) {

        this.mAction = 4;
        this.target = instance;
    }

    @Override
    public final void onClick(View v) {
        // Invoice and quote screens go through their OnBackPressedDispatcher, while signature and
        // template screens call onBackPressed directly. Code 4 lands in default, since no case
        // matches it.
        switch (mAction) {
            case 0:
                ((InvoicelistActivity) target).getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                ((QuotelistActivity) target).getOnBackPressedDispatcher().onBackPressed();
                break;
            case 2:
                ((SignatureActivity) target).onBackPressed();
                break;
            default:
                ((TemplatelistActivity) target).onBackPressed();
                break;
        }
    }
}
