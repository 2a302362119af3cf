package handlers;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;

import exports.ReportExporter;

/**
 * The PDF and HTML buttons of the sales and purchase tax report: the screen is the clicked view's fragment,
 * the kind its id (pdfText a PDF, htmlText an HTML table).
 */
public final class ExportTypeClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // The view must sit inside a fragment, or findFragment throws; that fragment must be a
        // BaseFragment.
        BaseFragment fragment = FragmentManager.findFragment(view);
        // Any id other than pdfText exports HTML.
        ReportExporter.export(fragment, view.getId() == R.id.pdfText ? ReportExporter.PDF : ReportExporter.HTML);
    }
}
