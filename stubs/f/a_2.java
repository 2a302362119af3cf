// Thin hand-on for minified f.a_2: androidx.appcompat.app.ActionBar (o = setDisplayHomeAsUpEnabled, u = setTitle).
package f;

import androidx.appcompat.app.ActionBar;

public final class a_2 {
    public final ActionBar actionBar;

    public a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void o(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void u(String title) {
        actionBar.setTitle(title);
    }
}
