/*
 * Shows a PDF file in a PdfRendererView and offers delete, next, download, print, share and back
 * actions on it. onCreateView binds the required views and throws if one is missing. It then picks
 * the visible buttons by comparing frgName with two screen names from InvoiceSettings, stores a
 * non-empty path in InvoiceSettings.pdfPath, loads the file and attaches the click listeners.
 * onActivityResult copies the file at InvoiceSettings.pdfPath into the Uri the user picked, so
 * that shared static links loading and saving. Page labels come through the StatusCallBack method
 * onPageChanged.
 */
package com.selmebex.makerpro.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import tasks.HideLoaderRunnable;
import androidx.constraintlayout.widget.ConstraintLayout;

import c.FragmentRunnable;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import listeners.ScreenActionClickListener;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;
import com.rajat.pdfviewer.PdfRendererView;

import fb.FragmentClickHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

import com.rajat.pdfviewer.PdfRendererView.StatusCallBack;

import ne.PrintClickListener;

import qe.FragmentFullPreviewPdfBinding;

import se.FragmentClickListener;
import se.IndexedClickListener;
import se.DownloadClickListener;
import se.FullPreviewBackCallback;

import utils.InvoiceSettings;

public final class FullPreviewPdfFragment extends BaseFragment implements StatusCallBack {
    public static final int STABILITY = 0;
    /**
     * onActivityResult handles only results that arrive with this request code.
     */
    public final int requestCode = 1;
    /**
     * File to preview; an empty value leaves InvoiceSettings.pdfPath as it was.
     */
    public final String path;
    /**
     * Compared with InvoiceSettings.nextScreenName and actionsScreenName to decide which buttons
     * onCreateView shows.
     */
    public final String frgName;
    /**
     * Null until onCreateView assigns it; read it through getBinding.
     */
    public FragmentFullPreviewPdfBinding binding;

    /**
     * With both strings empty, onCreateView leaves InvoiceSettings.pdfPath unchanged and matches
     * frgName against the two screen names as an empty string.
     */
    public FullPreviewPdfFragment() {
        this("", "");
    }

    /**
     * A null path or frgName throws NullPointerException here, before any field is set.
     */
    public FullPreviewPdfFragment(String path, String frgName) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(frgName, "frgName");
        this.path = path;
        this.frgName = frgName;
    }

    /**
     * Calling this before onCreateView has run throws UninitializedPropertyAccessException; the
     * trailing throw null is never reached.
     */
    public final FragmentFullPreviewPdfBinding getBinding() {
        FragmentFullPreviewPdfBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached, so call this
     * only while it is attached.
     */
    public final void showToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onActivityResult(int reqCode, int resultCode, Intent intent) {
        super.onActivityResult(reqCode, resultCode, intent);
        // -1 is Activity.RESULT_OK, so a cancelled picker (result 0) or any other request code is
        // ignored.
        if (reqCode == this.requestCode && resultCode == -1) {
            Uri data = null;
            if (intent != null) {
                data = intent.getData();
            }
            // A missing intent or a null Uri ends the method without any message.
            if (data != null) {
                try {
                    // Copies the cached PDF to the location the user picked
                    File file = new File(InvoiceSettings.pdfPath);
                    if (file.exists()) {
                        // openOutputStream can return null or throw FileNotFoundException; a throw
                        // lands in the catch below.
                        OutputStream openOutputStream = requireContext().getContentResolver().openOutputStream(data);
                        if (openOutputStream != null) {
                            // Both streams are closed when the copy ends, also when it fails and
                            // goes to the catch below.
                            try (openOutputStream; FileInputStream fileInputStream = new FileInputStream(file)) {
                                // Copies in 4096-byte chunks; for a 10000-byte file the reads
                                // return 4096, 4096 and 1808, then -1 ends the loop.
                                byte[] buffer = new byte[4096];
                                while (true) {
                                    int read = fileInputStream.read(buffer);
                                    if (read == -1) {
                                        break;
                                    }
                                    openOutputStream.write(buffer, 0, read);
                                }
                            }
                            // Reached only after both streams have closed without an exception.
                            showToast("File saved successfully!");
                        } else {
                            showToast("Failed to open output stream for the file.");
                        }
                    } else {
                        showToast("PDF file does not exist in cache.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("Error saving file: " + e.getLocalizedMessage());
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false; the fragment returns the view and the framework attaches it.
        View view = layoutInflater.inflate(R.layout.fragment_full_preview_pdf, viewGroup, false);
        // i always holds the id being checked, so the exception at the end names the first missing
        // view.
        int i = R.id.appTitle;
        // appTitle must exist, but it is not kept in the binding.
        if (((TextView) ViewBindings.findChildViewById(view, R.id.appTitle)) != null) {
            i = R.id.backButton;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.backButton);
            if (materialButton != null) {
                i = R.id.cardView;
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardView);
                if (materialCardView != null) {
                    i = R.id.deleteCard;
                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.deleteCard);
                    if (materialButton2 != null) {
                        i = R.id.download;
                        MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.download);
                        if (materialButton3 != null) {
                            i = R.id.nextCardView;
                            MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.nextCardView);
                            if (materialCardView2 != null) {
                                i = R.id.pageNo;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.pageNo);
                                if (textView != null) {
                                    i = R.id.pdfView;
                                    PdfRendererView pdfRendererView = (PdfRendererView) ViewBindings.findChildViewById(view, R.id.pdfView);
                                    if (pdfRendererView != null) {
                                        i = R.id.printPdf;
                                        MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.printPdf);
                                        if (materialButton4 != null) {
                                            i = R.id.progressIndicator;
                                            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.progressIndicator);
                                            if (circularProgressIndicator != null) {
                                                i = R.id.shareCard;
                                                MaterialButton materialButton5 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.shareCard);
                                                if (materialButton5 != null) {
                                                    i = R.id.topBg;
                                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.topBg);
                                                    if (frameLayout != null) {
                                                        // Built only once every required view is found; the
                                                        // root view must be a ConstraintLayout, or the cast
                                                        // throws.
                                                        this.binding = new FragmentFullPreviewPdfBinding((ConstraintLayout) view, materialButton, materialCardView, materialButton2, materialButton3, materialCardView2, textView, pdfRendererView, materialButton4, circularProgressIndicator, materialButton5, frameLayout);
                                                        FragmentFullPreviewPdfBinding binding = getBinding();
                                                        // The runnable is queued on the cardView's message
                                                        // queue and runs after onCreateView returns.
                                                        binding.cardView.post(new FragmentRunnable(5, this));
                                                        // The no-argument Handler uses the calling thread's
                                                        // Looper, here the main thread; the runnable fires
                                                        // about 1000 ms later.
                                                        new Handler().postDelayed(new HideLoaderRunnable(2, this), 1000L);
                                                        String str = InvoiceSettings.nextScreenName;

                                                        // Which buttons show depends on the screen that opened the preview
                                                        if (Intrinsics.areEqual(this.frgName, str)) {
                                                            // Only this branch hides the progress indicator at
                                                            // once.
                                                            getBinding().progressIndicator.setVisibility(View.GONE);
                                                            getBinding().nextCardView.setVisibility(View.VISIBLE);
                                                            getBinding().deleteCard.setVisibility(View.GONE);
                                                            getBinding().shareCard.setVisibility(View.GONE);
                                                            getBinding().download.setVisibility(View.GONE);
                                                            getBinding().printPdf.setVisibility(View.GONE);
                                                        } else if (Intrinsics.areEqual(this.frgName, InvoiceSettings.actionsScreenName)) {
                                                            getBinding().nextCardView.setVisibility(View.GONE);
                                                            getBinding().deleteCard.setVisibility(View.VISIBLE);
                                                            getBinding().shareCard.setVisibility(View.VISIBLE);
                                                            getBinding().download.setVisibility(View.VISIBLE);
                                                            getBinding().printPdf.setVisibility(View.VISIBLE);
                                                        }
                                                        // An empty path keeps the previous
                                                        // InvoiceSettings.pdfPath, so a later download saves
                                                        // whatever file was stored before.
                                                        if (this.path.length() > 0) {
                                                            InvoiceSettings.pdfPath = this.path;
                                                        }
                                                        // A missing file only shows a toast; the rest of the
                                                        // setup still runs and the view is returned.
                                                        File file = new File(this.path);
                                                        if (file.exists()) {
                                                            try {
                                                                // Lets the checked-exception catch below compile
                                                                if (false) {
                                                                    throw (FileNotFoundException) null;
                                                                }
                                                                getBinding().pdfView.initWithFile(file);
                                                                // Passes the total page count as both values, so a
                                                                // 3-page file first reads as page 3 of 3 until
                                                                // onPageChanged is called again.
                                                                onPageChanged(getBinding().pdfView.getTotalPageCount(), getBinding().pdfView.getTotalPageCount());
                                                            } catch (FileNotFoundException e) {
                                                                // The message names the path that failed to open.
                                                                Toast.makeText(getContext(), "File not found: ".concat(this.path), Toast.LENGTH_SHORT).show();
                                                                e.printStackTrace();
                                                            }
                                                        } else {
                                                            Toast.makeText(getContext(), "File does not exist: ".concat(this.path), Toast.LENGTH_SHORT).show();
                                                        }
                                                        // Listeners are attached whether or not the file
                                                        // loaded and whether or not each button is visible.
                                                        getBinding().deleteCard.setOnClickListener(new FragmentClickListener(0, this));
                                                        getBinding().nextCardView.setOnClickListener(new IndexedClickListener(2, this));
                                                        getBinding().download.setOnClickListener(new DownloadClickListener(this, 0));
                                                        getBinding().printPdf.setOnClickListener(new PrintClickListener(2, this));
                                                        getBinding().shareCard.setOnClickListener(new ScreenActionClickListener(3, this));
                                                        getBinding().backButton.setOnClickListener(new FragmentClickHandler(2, this));
                                                        // The binding root is the inflated view, which
                                                        // becomes the fragment's view.
                                                        ConstraintLayout constraintLayout = getBinding().getRoot();
                                                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                                        return constraintLayout;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view is missing; getResourceName gives the full name of the id
        // left in i.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        ConstraintLayout constraintLayout = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        // Applies window insets to the root once the view exists.
        BaseFragment.setupInsets(constraintLayout);
        // The callback is tied to the view lifecycle owner, so it is dropped when the
        // view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new FullPreviewBackCallback(this));
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onPageChanged(int i, int i2) {
        getBinding().pageNo.setVisibility(View.VISIBLE);
        // Built as page text, space, i, space, the "of" text, space, i2; the fixed word order is
        // why SetTextI18n is suppressed.
        getBinding().pageNo.setText(getString(R.string.page) + ' ' + i + ' ' + getString(R.string.of) + ' ' + i2);
    }
}
