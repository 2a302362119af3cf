/*
 * Lets the user scroll through a PDF and pick one page, then reports that page to a listener.
 * onCreateDialog reads the URI and an optional password from the arguments and inflates a PDFView
 * into an AlertDialog. The view loads the document with page-change and load callbacks that
 * receive this dialog. The select button reports the current page, counted from 1, and closes the
 * dialog. updatePageIndicator formats the "Page x of y" label.
 */
package com.selmebex.makerpro.scan_sign;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.selmebex.makerpro.R;

import java.util.Locale;

import pdfsupport.PdfErrorListener;

import scanning.PageSelectorLoadListener;
import scanning.PageSelectorPageChangeListener;

public class PdfPageSelectorDialog extends AppCompatDialogFragment {
    /**
     * Null when the framework re-creates the dialog through the no-argument constructor.
     */
    public final PageSelectionListener listener;
    public Uri pdfUri;
    public Button selectButton;
    public PDFView pdfView;
    public TextView pageIndicator;
    /**
     * Set in onAttach, which runs before onCreateDialog; it is used to build the scroll handle.
     */
    public Context context;
    /**
     * Null when the arguments carry no password.
     */
    public String password;

    public interface PageSelectionListener {
        /**
         * pageNumber counts from 1.
         */
        void onPageSelected(int pageNumber);
    }

    public PdfPageSelectorDialog(PageSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * The framework re-creates the dialog with this constructor; with no listener to report to, it
     * dismisses itself.
     */
    public PdfPageSelectorDialog() {
        this(null);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no arguments, pdfUri keeps whatever value it already held, which is null on a fresh
        // instance.
        if (getArguments() != null) {
            pdfUri = getArguments().getParcelable("pdf_uri_key");
            password = getArguments().getString("pdf_password_key");
            Log.d("CheckListner", "getArguments: " + pdfUri);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Without a URI or a listener the dialog is dismissed, but an empty dialog is still built
        // and returned.
        if (pdfUri == null || listener == null) {
            dismiss();
        } else {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            // The parent is null because the AlertDialog supplies its own container for the view.
            View view = inflater.inflate(R.layout.dialog_pdf_page_selector, null);

            selectButton = view.findViewById(R.id.selectButton);
            pdfView = view.findViewById(R.id.pdfView1);
            pageIndicator = view.findViewById(R.id.pageIndicator);


            Log.d("CheckListner", "load uri: " + pdfUri);
            // The document loads asynchronously; defaultPage(0) opens the first page, because
            // PDFView counts pages from 0.
            pdfView.fromUri(pdfUri)
                    .defaultPage(0)
                    .onPageChange(new PageSelectorPageChangeListener(this))
                    .enableAnnotationRendering(true)
                    .onLoad(new PageSelectorLoadListener(this))
                    .scrollHandle(new DefaultScrollHandle(context))
                    .password(password)
                    .swipeHorizontal(false)
                    .onError(new PdfErrorListener())
                    .load();


            selectButton.setOnClickListener(v -> {
                // getCurrentPage is zero-based, so the viewer's third page is reported as 3.
                listener.onPageSelected(pdfView.getCurrentPage() + 1);
                dismiss();
            });

            builder.setView(view)
                    .setTitle("Select PDF Page")
                    .setNegativeButton("Cancel", (dialog, which) -> dismiss());
        }
        return builder.create();
    }

    @Override
    public final void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    public static void updatePageIndicator(PdfPageSelectorDialog dialog, TextView pageIndicator, int currentPage, int pageCount) {
        // Uses the default locale, so the digits follow the device's number format; for example, 2
        // and 10 give "Page 2 of 10".
        pageIndicator.setText(String.format(Locale.getDefault(), "Page %d of %d", currentPage, pageCount));
    }
}
