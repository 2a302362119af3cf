/*
 * Generates an invoice PDF, shows it in a PDFView and lets the user restyle it through bottom
 * sheets for templates, fonts and colors. The view tree is built lazily from a long chain of
 * required view lookups. onCreateView returns its root, and onViewCreated then wires listeners,
 * sheets, the review flow and a first-run tooltip. It either loads a PDF that already exists or
 * calls loadPdf. loadPdf runs PdfGenerateTask on the IO dispatcher, and its callback shows the
 * file, records currentPdfPath and stores the path through the signature DAO. Style choices live
 * in static InvoiceSettings and TemplateStore state, so each change mutates that state and
 * regenerates.
 */
package com.selmebex.makerpro.fragments;

import kotlin.collections.CollectionsKt;

import actions.TooltipActionListener;

import adapters.FontsAdapter;
import adapters.TemplatesSheetAdapter;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import com.github.barteksc.pdfviewer.source.FileSource;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.TemplateChangeListener;

import com.airbnb.lottie.LottieAnimationView;
import com.github.barteksc.pdfviewer.PDFView;
import kotlinx.coroutines.BuildersKt;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pellalio.admanagekit.admob.BannerAdView;
import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;
import com.selmebex.makerpro.utils.ColorPicker.ColorAdapter;
import com.selmebex.makerpro.utils.ColorPicker.ColorView;
import com.itextpdf.kernel.colors.DeviceRgb;

import dao.SignatureDao;

import data.DocumentTemplate;
import models.InvoiceModel;

import databinding.ColorPickerSheetBinding;
import databinding.FontsPickerSheetBinding;
import databinding.FragmentPreviewPdfBinding;
import databinding.TemplatesSheetBinding;
import databinding.TooltipBinding;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import feedback.MultiActionClickListener;

import utils.InvoiceSettings;
import helpers.PdfGenerateTask;
import preferences.PreferenceHelper;
import helpers.UiHelper;

import invokers.InvokeRunnable;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import listeners.ActionClickListener;
import listeners.CardTouchListener;
import listeners.ChangeTemplateTouchListener;
import listeners.CheckedChangeListener;
import listeners.ColorViewListener;
import listeners.PreviewEditClickListener;
import listeners.FilterCheckedChangeListener;
import listeners.FontsTouchListener;
import listeners.WatermarkTouchListener;
import listeners.StampTouchListener;
import listeners.HeaderFooterTouchListener;
import listeners.PreviewClickListener;
import listeners.ReviewCompleteListener;
import listeners.SaveClickListener;
import listeners.PreviewTemplateClickListener;
import listeners.SheetItemClickListener;
import listeners.SheetTouchListener;
import listeners.TemplateListClickListener;

import sheets.SheetStateCallback;

import templates.TemplateStore;

import timing.DelayedAction;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;

import viewmodel.InvoiceInfoState;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * Fragment that shows the preview and is also notified of template changes through
 * TemplateChangeListener. Most listeners it registers receive this fragment, so they can call back
 * into its public methods and fields, such as loadPdf, getBinding and hideBottomSheets.
 */
public final class PreviewPDFFragment extends BaseFragment implements TemplateChangeListener {
    public static final int STABILITY = 0;

    /**
     * Behavior of the fonts picker sheet. It is null until onViewCreated has built it from the
     * fonts sheet root, made it hideable and attached a SheetStateCallback. hideBottomSheets and
     * FontsAdapter rely on it being set.
     */
    public BottomSheetBehavior<View> fontsSheet;
    /**
     * Created in onViewCreated from the application context when one exists. Its review flow
     * request is started there, and the result goes to a ReviewCompleteListener that holds this
     * fragment.
     */
    public ReviewManager reviewManager;
    public ReviewInfo reviewInfo;
    public Integer selectedColorIndex;
    /**
     * Decides which actions onViewCreated offers. When it is a NewCreateInvoiceFragment, the share
     * and delete buttons are hidden. Any other value, including null, leaves both buttons visible.
     */
    public final BaseFragment parentFragment;
    public final boolean isFromInvoice;
    /**
     * Lazy holder for the FragmentPreviewPdfBinding. Its initializer inflates the layout and
     * checks every required view on the first getValue call. Later calls return the same binding,
     * so every getBinding call in this class works on one view tree.
     */
    public final Lazy binding;
    /**
     * Path of the most recently generated PDF. It starts as an empty string and is replaced only
     * inside loadPdf's callback, and only when generation returns a non-empty path.
     */
    public String currentPdfPath;
    /**
     * Launcher for the multiple-permission request. checkStoragePermissions uses it to ask for
     * whatever storage or media permission is still missing, and the grant results go to the
     * ColorViewListener passed when it was registered.
     */
    public final ActivityResultLauncher permissionLauncher;

    public PreviewPDFFragment() {
        // The no-argument constructor leaves parentFragment null and sets isFromInvoice to true,
        // so onViewCreated keeps the share and delete buttons visible.
        this(null, true);
    }

    /**
     * A helper function to manage touch events and apply a click effect.
     * When the user touches the view, its alpha decreases immediately.
     * When the touch is released, the alpha is reset and the
     * provided {@code onActionComplete} callback is posted to the view.
     *
     * @param event            The touch event.
     * @param view             The view receiving the touch events (e.g., a LinearLayout).
     * @param onActionComplete The action to run after the touch sequence finishes.
     */
    public static void handleTouchAlpha(
            MotionEvent event,
            LinearLayout view,
            Function0 onActionComplete) {
        // A cancelled gesture (ACTION_CANCEL) restores the alpha and runs no action.
        switch (event.getAction()) {
            // Any other action, ACTION_MOVE for example, matches no case. The view then keeps
            // whatever alpha it has, so a finger that drags after pressing leaves it dimmed at 0.8
            // until it is released or the gesture is cancelled.
            case MotionEvent.ACTION_DOWN: {
                // On press, decrease the alpha for visual feedback.
                view.setAlpha(0.8f);
                break;
            }
            // The action is posted, not called directly, so it runs after the current touch
            // dispatch finishes and the restored alpha can be drawn first. InvokeRunnable is built
            // with the action as its second argument.
            case MotionEvent.ACTION_UP: {
                // On release, restore the alpha immediately.
                view.setAlpha(1.0f);
                // Run the specified action on the view's message queue.
                view.post(new InvokeRunnable(3, onActionComplete));
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                view.setAlpha(1.0f);
                break;
            }
        }
    }

    /**
     * Sets the visibility of a LinearLayout to the opposite of its current state.
     * If it's shown, it becomes gone. Otherwise, it becomes visible.
     *
     * @param layout The LinearLayout to toggle.
     */
    public static void toggleLayoutVisibility(LinearLayout layout) {
        // isShown is true only when the layout and every ancestor are visible and attached. If a
        // parent is hidden, the layout reads as not shown and is set to VISIBLE, even if it was
        // already visible, so it stays hidden until the parent appears.
        layout.setVisibility(layout.isShown() ? View.GONE : View.VISIBLE);
    }

    /**
     * Collapses the fonts sheet and hides all the custom bottom sheets.
     */
    public static final void hideBottomSheets(PreviewPDFFragment previewPDFFragment) {
        // Static and takes the fragment as an argument, so listeners holding a reference to the
        // fragment can close every sheet at once. The fonts sheet is collapsed through its
        // behavior, then each sheet root is set to GONE so it also stops taking layout space.
        BottomSheetBehavior<View> bottomSheetBehavior = previewPDFFragment.fontsSheet;
        // State 4 is the collapsed state. fontsSheet is assigned in onViewCreated, so calling this before onViewCreated
        // has run throws on a null field.
        bottomSheetBehavior.setState(4);
        // The fonts, templates and color picker sheet roots are each hidden only when non-null, so
        // a missing root is skipped and the others are still hidden.
        View fontsSheetView = previewPDFFragment.getBinding().fontsPickerSheet.sheet;
        if (fontsSheetView != null) {
            fontsSheetView.setVisibility(8);
        }
        View templateFilterView = previewPDFFragment.getBinding().templatesSheet.sheet;
        if (templateFilterView != null) {
            templateFilterView.setVisibility(8);
        }
        View colorPickerSheet = previewPDFFragment.getBinding().colorPickerSheet.sheet;
        if (colorPickerSheet != null) {
            colorPickerSheet.setVisibility(8);
        }
    }

    /**
     * Hides the PDF viewer and the fonts sheet, then generates the PDF in the
     * background and shows it once a path comes back.
     */
    public final void loadPdf() {
        // The old document is hidden first, so a stale preview is not shown while the new file is
        // generated. The viewer becomes visible again only when the callback receives a non-empty
        // path.
        getBinding().pdfView.setVisibility(View.GONE);
        getBinding().fontsPickerSheet.sheet.setVisibility(View.GONE);

        // The view model is read once here and passed into PdfGenerateTask, so the task works on
        // this instance even if the fragment is detached while it runs.
        InvoiceInfoState viewModel = getViewModel();
        // Two-argument Kotlin function that PdfGenerateTask calls with the generated file path as
        // its first argument. The second argument is never read. It always returns Unit, so the
        // task gets nothing back from it.
        final class PdfReadyCallback extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object pathObject, Object jobObject) {
                String path = (String) pathObject;
                // An empty path counts as a failed generation: it is only logged. The viewer stays
                // hidden and currentPdfPath keeps its previous value.
                if (path.length() > 0) {
                    PreviewPDFFragment fragment = PreviewPDFFragment.this;
                    fragment.getBinding().pdfView.setVisibility(View.VISIBLE);
                    // The path is recorded before the viewer loads the file, so code reading
                    // currentPdfPath afterwards sees the file now on screen.
                    fragment.currentPdfPath = path;
                    PDFView pdfView = fragment.getBinding().pdfView;
                    File file = new File(path);
                    // PDFView's inner Configurator is built on a FileSource wrapping the generated
                    // file, and load() replaces whatever document the viewer held before.
                    pdfView.new Configurator(new FileSource(file)).load();
                    Log.d("PathLoad", "generatePdf: ".concat(path));

                    // The path is saved only when the view model has an invoice. updatePdfPath
                    // receives the path and that invoice's id, so the stored record points at the
                    // newest file. Without an invoice the PDF is still shown, but nothing is
                    // stored.
                    if (fragment.getViewModel().invoiceModel != null) {
                        SignatureDao signatureDao = fragment.getViewModel().signatureDao;
                        InvoiceModel invoiceModel = fragment.getViewModel().invoiceModel;
                        // Kotlin null assertion on the value just read. It passes because the
                        // branch was entered only after the same field was seen to be non-null.
                        Intrinsics.checkNotNull(invoiceModel);
                        signatureDao.updatePdfPath(path, invoiceModel.invoiceId);
                    } else {
                        Log.e("NullCheck", "mInvoiceModel is null while updating path");
                    }
                } else {
                    Log.e("Error", "Path is em");
                }
                return Unit.INSTANCE;
            }

            public PdfReadyCallback() {
                super(2);
            }
        }
        PdfReadyCallback onPdfReady = new PdfReadyCallback();
        // Work is started only while getContext() is non-null, so a call after the fragment is detached
        // does nothing. The job is stored globally in UiHelper.pdfJob, and each call replaces the
        // stored reference.
        if (getContext() != null) {
            // The coroutine runs in the fragment's lifecycle scope, which is cancelled when the
            // lifecycle is destroyed, so generation that is still running stops with the fragment.
            // The trailing null is passed as PdfGenerateTask's last constructor argument.
            UiHelper.pdfJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new PdfGenerateTask(this, viewModel, onPdfReady, null));
        }
    }

    /**
     * Initializes the layout managers for the RecyclerViews.
     */
    @Override
    public final void onStart() {
        // Runs on every start and installs fresh horizontal, non-reversed LinearLayoutManagers on
        // both color picker lists. Without a layout manager, a RecyclerView lays out none of its
        // adapter's items, including the palette adapter set in setupColorPalette.
        super.onStart();
        FragmentPreviewPdfBinding binding = (FragmentPreviewPdfBinding)
                this.binding.getValue();

        binding.colorPickerSheet.optionsRecyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, false));
        // Setup for color palette RecyclerView
        binding.colorPickerSheet.colorRecyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, false));
    }

    /**
     * Typed accessor for the lazy binding. The first call anywhere inflates the whole layout and
     * throws a NullPointerException naming the first required view that is missing.
     */
    public final FragmentPreviewPdfBinding getBinding() {
        return (FragmentPreviewPdfBinding) binding.getValue();
    }

    /**
     * Returns true only when every needed permission is already granted. If any are missing, it
     * starts the permission request and returns false. That request has not been answered yet when
     * the method returns, so false says nothing about the user's eventual choice.
     */
    public final boolean checkStoragePermissions() {
        String[] perms;
        // On API 33 (TIRAMISU) and above only READ_MEDIA_IMAGES is checked. Below that, both
        // WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE are checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            perms = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            perms = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        }
        ArrayList missingPermissions = new ArrayList();

        for (String str : perms) {
            String perm = str;
            // -1 is PackageManager.PERMISSION_DENIED. For example, on API 30 with read granted and
            // write denied, the list ends up holding only WRITE_EXTERNAL_STORAGE, one permission
            // is requested, and the method returns false.
            if (ContextCompat.checkSelfPermission(requireContext(), perm) == -1) {
                missingPermissions.add(perm);
            }
        }

        if (!missingPermissions.isEmpty()) {
            // The launcher takes a String array, so the collected names are copied into one. Only
            // the missing permissions are requested, never the ones already granted.
            Object[] permissionArray = missingPermissions.toArray(new String[0]);
            permissionLauncher.launch(permissionArray);
        }
        return missingPermissions.isEmpty();
    }

    /**
     * Inflates and returns the view for this Fragment.
     *
     * @param inflater           LayoutInflater used to inflate the layout file.
     * @param container          The parent view that the fragment's UI will be attached to.
     * @param savedInstanceState Bundle containing the fragment's previous state, if any.
     * @return The inflated {@link View} for the fragment.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater, container and saved state are not used. The first getBinding call runs the
        // lazy inflation, and the inflated root is returned as this fragment's view.
        ConstraintLayout rootView = getBinding().root;
        return rootView;
    }

    /**
     * Builds the palette from InvoiceSettings.colorHistory in reverse order. For a history of
     * [red, green, blue] the adapter gets [blue, green, red]. With more than one color, index 0
     * (the newest) is passed as the initial selection. With one color or none, -1 is passed. An
     * empty history yields an empty array.
     */
    public final void setupColorPalette() {
        int size = InvoiceSettings.colorHistory.size();
        int[] colors = new int[size];
        // Newest colors come first.
        for (int index = 0; index < size; index++) {
            ArrayList colorHistory = InvoiceSettings.colorHistory;
            // size - 1 - index walks the history backwards. With three entries, index 0 reads
            // position 2 and index 2 reads position 0.
            colors[index] = ((Number) colorHistory.get(colorHistory.size() - 1 - index)).intValue();
        }
        ColorAdapter colorAdapter = new ColorAdapter(new ColorAdapter.ColorSelectListener() {
            @Override
            public final void onColorSelected(int color) {
                // The template is looked up with InvoiceSettings.selectedTemplate in the shared
                // TemplateStore, so a color choice affects only the template that is currently
                // selected.
                DocumentTemplate template = TemplateStore.templates.get(InvoiceSettings.selectedTemplate);

                // An ARGB int is split into 8-bit channels, and the alpha byte is dropped. For
                // 0xFF3366CC, red is 0x33 (51), green is 0x66 (102) and blue is 0xCC (204), giving
                // DeviceRgb(51, 102, 204).
                int r = (color >> 16) & 0xFF;   // Red
                int g = (color >> 8) & 0xFF;    // Green
                int b = color & 0xFF;           // Blue

                DeviceRgb deviceRgb = new DeviceRgb(r, g, b);
                // This mutates the shared template object, not a copy, so every later PDF
                // generated from this template uses the new color until something changes it
                // again.
                template.color = deviceRgb;

                // Reload the PDF
                PreviewPDFFragment fragment = PreviewPDFFragment.this;
                // The PDF is regenerated with the new color, then the palette is rebuilt from
                // colorHistory, so the list reflects the history as it stands after the selection.
                fragment.loadPdf();
                fragment.setupColorPalette();
            }
        }, colors, size > 1 ? 0 : -1, 0);
        getBinding().colorPickerSheet.colorRecyclerView.setAdapter(colorAdapter);
    }

    @Override
    public final void onTemplateChanged() {
        loadPdf();
        View template = getBinding().templatesSheet.sheet;
        template.setVisibility(View.GONE);
    }

    /**
     * Sets up the review flow, the PDF, the listeners and the bottom sheets.
     *
     * @param view The View returned by onCreateView.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Steps run in a fixed order: insets, button visibility, review flow, card and banner
        // setup, permissions, the first PDF load, click listeners, the fonts sheet, the other
        // sheets, and finally the first-run tooltip. fontsSheet is assigned partway through, so
        // hideBottomSheets only works once that step has run.
        super.onViewCreated(view, savedInstanceState);
        ConstraintLayout root = getBinding().root;
        BaseFragment.setupInsets(root);
        // The share and delete buttons are hidden here, but their click listeners are still set
        // later on, so they exist for these buttons even when they cannot be seen.
        if (parentFragment instanceof NewCreateInvoiceFragment) {
            getBinding().shareCard.setVisibility(View.GONE);
            getBinding().deleteCard.setVisibility(View.GONE);
        }
        Context context = requireContext();
        Context applicationContext = context.getApplicationContext();
        // The application context is preferred so the review manager does not hold on to the
        // activity. The fragment's own context is used only when getApplicationContext returns
        // null.
        Context reviewContext = applicationContext != null ? applicationContext : context;
        reviewManager = ReviewManagerFactory.create(reviewContext);
        // The review flow request is asynchronous. Its completion is handled by
        // ReviewCompleteListener, which is given this fragment.
        reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewCompleteListener(this));

        MaterialCardView cardView = getBinding().cardView;
        // The card is styled with the hosting activity, and the banner ad is loaded against that
        // same activity. Both calls need the fragment to be attached, because requireActivity
        // throws otherwise.
        UiHelper.setupCard(cardView, requireActivity());
        getBinding().bannerView.loadAd(requireActivity());

        // Publishes this instance in static InvoiceSettings state, so code outside the fragment
        // can reach the preview that is currently shown. The reference stays until something else
        // overwrites it.
        InvoiceSettings.previewFragment = this;
        // The boolean result is ignored here. The call is made for its side effect of requesting
        // any missing storage permission when the screen opens.
        checkStoragePermissions();

        getBinding().saveCard.setOnClickListener(new SaveClickListener(this, 0));
        // Reads the stored screen key with "InvoiceFrg" as its default. When nothing has been
        // stored, or the stored value is "InvoiceFrg", the branch below first tries to reuse the
        // invoice's saved PDF.
        boolean isInvoiceScreen = Intrinsics.areEqual((String) PreferenceHelper.get(requireContext(), InvoiceSettings.screenKey, "InvoiceFrg"), "InvoiceFrg");
        if (isInvoiceScreen) {
            InvoiceModel invoiceModel = getViewModel().invoiceModel;
            String path = invoiceModel != null ? invoiceModel.pdfPath : null;
            // A null invoice, a null path and an empty path are all treated the same way, and each
            // falls through to generating a fresh PDF.
            boolean isPathEmpty = path == null || path.length() == 0;
            if (!isPathEmpty) {
                File file = new File(path);
                // An existing file is shown directly, with no regeneration, and a DelayedAction is
                // posted to a new Handler to run 500 ms later. If the path points to a deleted
                // file, the PDF is regenerated instead.
                if (file.exists()) {
                    PDFView pdfView = getBinding().pdfView;
                    pdfView.new Configurator(new FileSource(file)).load();
                    new Handler().postDelayed(new DelayedAction(2, this), 500L);
                } else {
                    loadPdf();
                }
            } else {
                loadPdf();
            }
        } else {
            // The catch only covers exceptions thrown synchronously while loadPdf starts the
            // coroutine. Failures inside PdfGenerateTask happen later on the IO dispatcher and
            // never reach this block.
            try {
                loadPdf();
                Log.d("athload", "onCreateView: this works generate");
            } catch (Exception e) {
                Log.e("onCreateView", "Error generating PDF");
            }
        }
        // The main click listeners are wired only when the view model holds an invoice. Without
        // one, the error is logged and back, template, edit, fonts, delete and share have no
        // listeners. Any exception thrown while wiring is logged and swallowed, so the rest of
        // onViewCreated still runs.
        try {
            FragmentPreviewPdfBinding binding = getBinding();
            if (binding == null) {
                Log.e("CheckError", "Binding is null");
            } else if (getViewModel().invoiceModel == null) {
                Log.e("CheckError", "mInvoiceModel is null");
            } else {
                getBinding().backBtn.setOnClickListener(new ActionClickListener(this, 1));

                getBinding().selectTemplateCardView.setOnClickListener(new PreviewTemplateClickListener(this, 1));

                getBinding().editCardView.setOnClickListener(new PreviewEditClickListener(this, 1));

                getBinding().fontsCardView.setOnTouchListener(new FontsTouchListener(this));

                getBinding().templatesSheet.closeButton.setOnClickListener(new TemplateListClickListener(3, this));

                getBinding().templatesSheet.filterGroup.setOnCheckedChangeListener(new FilterCheckedChangeListener(this, 0));

                // Stored filter values map to radio buttons: 0 checks all, 1 simple, 2
                // professional and 3 modren. Any other value checks none of them.
                PreferenceHelper.put(requireContext(), "KEY", 0);
                switch (((Number) PreferenceHelper.get(requireContext(), "KEY", 0)).intValue()) {
                    case 0:
                        getBinding().templatesSheet.filterGroup.check(R.id.allRadioButton);
                        break;
                    case 1:
                        getBinding().templatesSheet.filterGroup.check(R.id.simpleRadioButton);
                        break;
                    case 2:
                        getBinding().templatesSheet.filterGroup.check(R.id.professionalRadioButton);
                        break;
                    case 3:
                        getBinding().templatesSheet.filterGroup.check(R.id.modrenRadioButton);
                        break;
                }

                // The adapter gets the context and this fragment twice, once under each of its
                // parameter types, plus a trailing 0. That is how template picks from the sheet
                // can reach onTemplateChanged here.
                TemplatesSheetAdapter templatesAdapter = new TemplatesSheetAdapter(requireContext(), this, this, 0);
                getBinding().templatesSheet.templatesRecyclerView.setAdapter(templatesAdapter);

                getBinding().changeTemplate.setOnTouchListener(new ChangeTemplateTouchListener(this));

                getBinding().deleteCard.setOnClickListener(new PreviewClickListener(this, 1));

                getBinding().shareCard.setOnClickListener(new MultiActionClickListener(this, 6));
            }
        } catch (Exception e) {
            Log.e("CheckError", "initClickListeners: " + e.getMessage(), e);
        }
        // The fonts sheet's bottom sheet behavior is set up outside the earlier try block, so a
        // failure while wiring click listeners does not stop the fonts sheet from being
        // configured.
        LinearLayout fontsSheetView = getBinding().fontsPickerSheet.sheet;
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(fontsSheetView);
        Intrinsics.checkNotNull(bottomSheetBehavior);
        // Made hideable so the sheet can leave the screen completely, not only collapse.
        // SheetStateCallback is attached to react to state changes of this one sheet.
        bottomSheetBehavior.setHideable(true);
        SheetStateCallback sheetStateCallback = new SheetStateCallback();
        bottomSheetBehavior.addBottomSheetCallback(sheetStateCallback);
        // Latin font names offered by default. The Arabic list holds the same font name twice.
        ArrayList fontsList = CollectionsKt.arrayListOf(new String[]{"Lato", "Montserrat", "Roboto", "Poppins", "Inter", "Raleway", "Noto Sans", "Nunito"});
        ArrayList arabicFontsList = CollectionsKt.arrayListOf(new String[]{"Tahoma", "Tahoma"});

        // The stored language key (default "en") is read twice, once to pick the list and once for
        // the adapter's last flag. With "ar" the Arabic list and true are passed. With "en" or any
        // other value, the eight-name list and false are passed.
        FontsAdapter fontsAdapter = new FontsAdapter(requireContext(), Intrinsics.areEqual((String) PreferenceHelper.get(requireContext(), InvoiceSettings.languageKey, "en"), "ar") ? arabicFontsList : fontsList, bottomSheetBehavior, this, Intrinsics.areEqual((String) PreferenceHelper.get(requireContext(), InvoiceSettings.languageKey, "en"), "ar"));
        getBinding().fontsPickerSheet.recyclerView.setAdapter(fontsAdapter);
        getBinding().fontsPickerSheet.fontCollapseButton.setOnClickListener(new PreviewClickListener(this, 0));
        // InvoiceSettings.fontSizeOffset is widened to double and compared exactly: 0.0 checks
        // small, 2.0 medium and 2.5 large. These values are exact in binary floating point, so the
        // comparison is reliable. Any other offset, 1.0 for example, leaves all three buttons
        // unchecked.
        getBinding().fontsPickerSheet.smallButton.setChecked(((double) InvoiceSettings.fontSizeOffset) == 0.0d);
        getBinding().fontsPickerSheet.mediumButton.setChecked(((double) InvoiceSettings.fontSizeOffset) == 2.0d);
        getBinding().fontsPickerSheet.largeButton.setChecked(((double) InvoiceSettings.fontSizeOffset) == 2.5d);
        getBinding().fontsPickerSheet.radioGroup.setOnCheckedChangeListener(new CheckedChangeListener(0, this));
        // Assigned only here, so hideBottomSheets must not run before onViewCreated reaches this point.
        this.fontsSheet = bottomSheetBehavior;
        LinearLayout linearLayout = getBinding().fontsPickerSheet.sheet;
        // Each nested check must pass before the next one runs. Only when the fonts sheet root and
        // the color picker sheet root both exist are the customize, background, watermark, stamp
        // and footer touch listeners and the color picker controls wired. A failed check only
        // logs, and any exception is logged, not rethrown.
        try {
            FragmentPreviewPdfBinding binding2 = getBinding();
            if (binding2 == null) {
                Log.e("prepareBottomSheets", "Binding is null");
            } else {
                FontsPickerSheetBinding fontsPickerSheetBinding = binding2.fontsPickerSheet;
                // The conditional maps a missing binding or a missing sheet root to null and a
                // present one to Unit, so comparing with null works as a combined null check.
                if (((fontsPickerSheetBinding == null || fontsPickerSheetBinding.sheet == null) ? null : Unit.INSTANCE) == null) {
                    Log.e("prepareBottomSheets", "fontsPickerSheet.sheet is null");
                } else {
                    ColorPickerSheetBinding colorPickerBinding = getBinding().colorPickerSheet;
                    if (((colorPickerBinding == null || colorPickerBinding.sheet == null) ? null : Unit.INSTANCE) == null) {
                        Log.e("prepareBottomSheets", "colorPickerSheet.sheet is null");
                    } else {
                        LinearLayout customizeCardView = getBinding().customizeCardView;
                        if (customizeCardView != null) {
                            customizeCardView.setOnTouchListener(new SheetTouchListener(this));
                        }
                        LinearLayout backgroundCardView = getBinding().backgroundCardView;
                        if (backgroundCardView != null) {
                            backgroundCardView.setOnTouchListener(new CardTouchListener(this));
                        }
                        getBinding().watermarkLayout.setOnTouchListener(new WatermarkTouchListener(this));
                        getBinding().stampLayout.setOnTouchListener(new StampTouchListener(this));
                        getBinding().footerlayout.setOnTouchListener(new HeaderFooterTouchListener(this));
                        ColorView colorView;
                        View doneButton;
                        View moreColorsButton;
                        ColorPickerSheetBinding colorPickerBinding2 = getBinding().colorPickerSheet;
                        // The color view, done button and more-colors button are each wired only
                        // when both the color picker binding and that control are non-null. The
                        // done button gets a SaveClickListener built with 1, while the save card
                        // got one built with 0.
                        if (colorPickerBinding2 != null && (colorView = colorPickerBinding2.colorView) != null) {
                            colorView.setColorViewListener(new ColorViewListener(this));
                        }
                        ColorPickerSheetBinding colorPickerBinding3 = getBinding().colorPickerSheet;
                        if (colorPickerBinding3 != null && (doneButton = colorPickerBinding3.doneButton) != null) {
                            doneButton.setOnClickListener(new SaveClickListener(this, 1));
                        }
                        ColorPickerSheetBinding colorPickerBinding4 = getBinding().colorPickerSheet;
                        if (colorPickerBinding4 != null && (moreColorsButton = colorPickerBinding4.moreColorsButton) != null) {
                            moreColorsButton.setOnClickListener(new SheetItemClickListener(7, this));
                        }
                    }
                }
            }
        } catch (Exception e2) {
            Log.e("prepareBottomSheets", "Error preparing bottom sheets: " + e2.getMessage(), e2);
        }

        // First-run walkthrough: the boolean stored under "PreviewPDFFragment" defaults to false.
        // While it is false, both animations and the tooltip overlay are shown, and the tooltip's
        // back, template, edit and skip targets get their own listeners. Once it reads true, only
        // a debug line is logged.
        if (!((Boolean) PreferenceHelper.get(requireContext(), "PreviewPDFFragment", Boolean.FALSE)).booleanValue()) {
            View animationView = getBinding().animationView;
            Intrinsics.checkNotNull(animationView);
            animationView.setVisibility(View.VISIBLE);
            View animationView2 = getBinding().animationView2;
            Intrinsics.checkNotNull(animationView2);
            animationView2.setVisibility(View.VISIBLE);
            TooltipBinding tooltipBinding1 = getBinding().tootiplay;
            Intrinsics.checkNotNull(tooltipBinding1);
            tooltipBinding1.tooltipBackground.setVisibility(View.VISIBLE);
            TooltipBinding tooltipBinding2 = getBinding().tootiplay;
            Intrinsics.checkNotNull(tooltipBinding2);
            tooltipBinding2.tooltipCard.setVisibility(View.VISIBLE);
            View animationViewAgain = getBinding().animationView;
            Intrinsics.checkNotNull(animationViewAgain);
            animationViewAgain.setVisibility(View.VISIBLE);
            getBinding().tootiplay.backTarget.setOnClickListener(new ActionClickListener(this, 0));
            TooltipBinding tooltipBinding3 = getBinding().tootiplay;
            Intrinsics.checkNotNull(tooltipBinding3);
            // The tooltip's template and edit targets get the same listener classes as the real
            // template and edit buttons, built with 0 instead of 1.
            PreviewTemplateClickListener templateClickListener = new PreviewTemplateClickListener(this, 0);
            tooltipBinding3.templateTarget.setOnClickListener(templateClickListener);
            TooltipBinding tooltipBinding4 = getBinding().tootiplay;
            Intrinsics.checkNotNull(tooltipBinding4);
            PreviewEditClickListener editClickListener = new PreviewEditClickListener(this, 0);
            tooltipBinding4.editTarget.setOnClickListener(editClickListener);
            TooltipBinding tooltipBinding5 = getBinding().tootiplay;
            Intrinsics.checkNotNull(tooltipBinding5);
            TooltipActionListener tooltipActionListener = new TooltipActionListener(4, this);
            tooltipBinding5.skipButton.setOnClickListener(tooltipActionListener);
        } else {
            Log.d("CheckBol", "onCreateView: 1 true");
        }
    }

    /**
     * Stores both final fields, then builds the lazy binding, sets currentPdfPath to "" and
     * registers the permission launcher. No views are touched here, so the fragment can be
     * constructed before it has a context.
     */
    public PreviewPDFFragment(BaseFragment parentFragment, boolean isFromInvoice) {

        this.parentFragment = parentFragment;
        this.isFromInvoice = isFromInvoice;
        // Zero-argument Kotlin function passed to LazyKt.lazy. It inflates fragment_preview_pdf
        // and checks each required child by ID. It returns a complete FragmentPreviewPdfBinding or
        // throws a NullPointerException naming the first view it could not find.
        final class BindingInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                View inflate = PreviewPDFFragment.this.getLayoutInflater().inflate(R.layout.fragment_preview_pdf, null, false);
                // Runs lazily on the first binding.getValue() call, so getLayoutInflater() must already be usable by
                // then. The layout is inflated with no parent and not attached.
                int i = R.id.animationView;
                // i always holds the ID of the lookup in progress, so when a lookup in the
                // fragment layout fails, the message at the bottom names exactly that view.
                LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, i);
                findViews:
                if (animationView != null) {
                    i = R.id.animationView2;
                    LottieAnimationView animationView2 = (LottieAnimationView) ViewBindings.findChildViewById(inflate, i);
                    if (animationView2 != null) {
                        i = R.id.appTitle;
                        TextView appTitle = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (appTitle != null) {
                            i = R.id.backBtn;
                            MaterialCardView backBtn = (MaterialCardView) ViewBindings.findChildViewById(inflate, i);
                            if (backBtn != null) {
                                i = R.id.backgroundCardView;
                                LinearLayout backgroundCardView = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                if (backgroundCardView != null) {
                                    i = R.id.backgroundIcon;
                                    ImageView backgroundIcon = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                    if (backgroundIcon != null) {
                                        i = R.id.bannerView;
                                        BannerAdView bannerView = (BannerAdView) ViewBindings.findChildViewById(inflate, i);
                                        if (bannerView != null) {
                                            i = R.id.cardView;
                                            MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, i);
                                            if (cardView != null) {
                                                i = R.id.changeTemplate;
                                                LinearLayout changeTemplate = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                                if (changeTemplate != null) {
                                                    i = R.id.colorPickerSheet;
                                                    View colorPickerSheet = ViewBindings.findChildViewById(inflate, i);
                                                    if (colorPickerSheet != null) {
                                                        // Included layouts such as the color picker sheet
                                                        // are turned into their own bindings from the found
                                                        // root view, and those bindings check their own
                                                        // children.
                                                        ColorPickerSheetBinding colorPickerSheetBinding = ColorPickerSheetBinding.bind(colorPickerSheet);
                                                        i = R.id.colorPickerSheetLayout;
                                                        ConstraintLayout colorPickerSheetLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                                                        if (colorPickerSheetLayout != null) {
                                                            i = R.id.customizeCardView;
                                                            LinearLayout customizeCardView = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                                            if (customizeCardView != null) {
                                                                i = R.id.deleteCard;
                                                                MaterialButton deleteCard = (MaterialButton) ViewBindings.findChildViewById(inflate, i);
                                                                if (deleteCard != null) {
                                                                    i = R.id.editCardView;
                                                                    LinearLayout editCardView = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                                                    if (editCardView != null) {
                                                                        i = R.id.errorCardView;
                                                                        MaterialCardView errorCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, i);
                                                                        if (errorCardView != null) {
                                                                            i = R.id.fontsCardView;
                                                                            LinearLayout fontsCardView = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                                                            if (fontsCardView != null) {
                                                                                i = R.id.fontsPickerSheet;
                                                                                View fontsPickerSheet = ViewBindings.findChildViewById(inflate, i);
                                                                                if (fontsPickerSheet != null) {
                                                                                    // Inside the fonts sheet, i2 tracks the ID of the
                                                                                    // current lookup. A missing child there is reported
                                                                                    // by i2, using the sheet's resources, not by i.
                                                                                    int i2 = R.id.fontCollapseButton;
                                                                                    MaterialButton fontCollapseButton = (MaterialButton) ViewBindings.findChildViewById(fontsPickerSheet, i2);
                                                                                    if (fontCollapseButton != null) {
                                                                                        i2 = R.id.largeButton;
                                                                                        RadioButton largeButton = (RadioButton) ViewBindings.findChildViewById(fontsPickerSheet, i2);
                                                                                        if (largeButton != null) {
                                                                                            i2 = R.id.mediumButton;
                                                                                            RadioButton mediumButton = (RadioButton) ViewBindings.findChildViewById(fontsPickerSheet, i2);
                                                                                            if (mediumButton != null) {
                                                                                                i2 = R.id.radioGroup;
                                                                                                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(fontsPickerSheet, i2);
                                                                                                if (radioGroup != null) {
                                                                                                    i2 = R.id.recyclerView;
                                                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(fontsPickerSheet, i2);
                                                                                                    if (recyclerView != null) {
                                                                                                        // The fonts sheet root is cast to LinearLayout, so
                                                                                                        // the included layout's root must be a LinearLayout
                                                                                                        // or a ClassCastException is thrown here.
                                                                                                        LinearLayout fontsSheetRoot = (LinearLayout) fontsPickerSheet;
                                                                                                        i2 = R.id.smallButton;
                                                                                                        RadioButton smallButton = (RadioButton) ViewBindings.findChildViewById(fontsPickerSheet, i2);
                                                                                                        if (smallButton != null) {
                                                                                                            // The fonts sheet binding is assembled by hand from
                                                                                                            // the seven views just found, with its root in the
                                                                                                            // sixth position. The outer chain then continues
                                                                                                            // with the footer lookups.
                                                                                                            FontsPickerSheetBinding fontsPickerSheetBinding = new FontsPickerSheetBinding(fontCollapseButton, largeButton, mediumButton, radioGroup, recyclerView, fontsSheetRoot, smallButton);
                                                                                                            i = R.id.footerImg;
                                                                                                            ImageView footerImage = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                                                                                            if (footerImage != null) {
                                                                                                                i = R.id.footerlayout;
                                                                                                                LinearLayout footerlayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                                                                                                if (footerlayout != null) {
                                                                                                                    i = R.id.pdfView;
                                                                                                                    PDFView pdfView = (PDFView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                    if (pdfView != null) {
                                                                                                                        i = R.id.penColorIcon;
                                                                                                                        ImageView penColorIcon = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                        if (penColorIcon != null) {
                                                                                                                            i = R.id.penEraserIcon;
                                                                                                                            ImageView penEraserIcon = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                            if (penEraserIcon != null) {
                                                                                                                                i = R.id.penStyleIcon;
                                                                                                                                ImageView penStyleIcon = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                                if (penStyleIcon != null) {
                                                                                                                                    i = R.id.penZoomIcon;
                                                                                                                                    ImageView penZoomIcon = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                                    if (penZoomIcon != null) {
                                                                                                                                        i = R.id.saveCard;
                                                                                                                                        MaterialButton saveCard = (MaterialButton) ViewBindings.findChildViewById(inflate, i);
                                                                                                                                        if (saveCard != null) {
                                                                                                                                            i = R.id.selectTemplateCardView;
                                                                                                                                            MaterialCardView selectTemplateCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                                            if (selectTemplateCardView != null) {
                                                                                                                                                i = R.id.shareCard;
                                                                                                                                                MaterialButton shareCard = (MaterialButton) ViewBindings.findChildViewById(inflate, i);
                                                                                                                                                if (shareCard != null) {
                                                                                                                                                    i = R.id.signature_lay;
                                                                                                                                                    HorizontalScrollView signatureLay = (HorizontalScrollView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                                                    if (signatureLay != null) {
                                                                                                                                                        i = R.id.signaturesfragmentcontainer;
                                                                                                                                                        FrameLayout signaturesfragmentcontainer = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                                                                                                                                                        if (signaturesfragmentcontainer != null) {
                                                                                                                                                            i = R.id.stampImage;
                                                                                                                                                            ImageView stampImage = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                                                            if (stampImage != null) {
                                                                                                                                                                i = R.id.stampLayout;
                                                                                                                                                                LinearLayout stampLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                                                                                                                                                if (stampLayout != null) {
                                                                                                                                                                    i = R.id.templateLayout;
                                                                                                                                                                    RelativeLayout templateLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, i);
                                                                                                                                                                    if (templateLayout != null) {
                                                                                                                                                                        i = R.id.templatesSheet;
                                                                                                                                                                        View templatesSheet = ViewBindings.findChildViewById(inflate, i);
                                                                                                                                                                        if (templatesSheet != null) {
                                                                                                                                                                            TemplatesSheetBinding templatesSheetBinding = TemplatesSheetBinding.bind(templatesSheet);
                                                                                                                                                                            i = R.id.tootiplay;
                                                                                                                                                                            View tootiplay = ViewBindings.findChildViewById(inflate, i);
                                                                                                                                                                            if (tootiplay != null) {
                                                                                                                                                                                TooltipBinding tooltipBinding = TooltipBinding.bind(tootiplay);
                                                                                                                                                                                i = R.id.topBg;
                                                                                                                                                                                FrameLayout topBg = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                                                                                                                                                                                if (topBg != null) {
                                                                                                                                                                                    i = R.id.txtMessage;
                                                                                                                                                                                    TextView txtMessage = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                                                                                    if (txtMessage != null) {
                                                                                                                                                                                        i = R.id.watermarkImg;
                                                                                                                                                                                        ImageView watermarkImg = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                                                                                                                                                                        if (watermarkImg != null) {
                                                                                                                                                                                            i = R.id.watermarkLayout;
                                                                                                                                                                                            LinearLayout watermarkLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                                                                                                                                                                            if (watermarkLayout != null) {
                                                                                                                                                                                                i = R.id.watermarkSheet;
                                                                                                                                                                                                View watermarkSheet = ViewBindings.findChildViewById(inflate, i);
                                                                                                                                                                                                if (watermarkSheet != null) {
                                                                                                                                                                                                    TemplatesSheetBinding.bind(watermarkSheet);
                                                                                                                                                                                                    // Some views, such as appTitle, the pen icons,
                                                                                                                                                                                                    // errorCardView and txtMessage, are only checked for
                                                                                                                                                                                                    // presence. Inflation fails if any of them is
                                                                                                                                                                                                    // missing, but they are not among the arguments used
                                                                                                                                                                                                    // to build the binding.
                                                                                                                                                                                                    return new FragmentPreviewPdfBinding((ConstraintLayout) inflate, animationView, animationView2, backBtn, backgroundCardView, bannerView, cardView, changeTemplate, colorPickerSheetBinding, colorPickerSheetLayout, customizeCardView, deleteCard, editCardView, fontsCardView, fontsPickerSheetBinding, footerlayout, pdfView, saveCard, selectTemplateCardView, shareCard, signaturesfragmentcontainer, stampLayout, templatesSheetBinding, tooltipBinding, topBg, watermarkLayout);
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
                                                                                                            // A missing view after the fonts sheet is reported by its ID in the fragment layout.
                                                                                                            break findViews;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // getResourceName gives the qualified ID name, in
                                                                                    // the form package:id/name. The thrown message then
                                                                                    // reads "Missing required view with ID: " followed
                                                                                    // by that name, for example the name of radioGroup
                                                                                    // when that view is missing.
                                                                                    String strConcat = "Missing required view with ID: ".concat(fontsPickerSheet.getResources().getResourceName(i2));
                                                                                    throw new NullPointerException(strConcat);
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
                                }
                            }
                        }
                    }
                }
                // Reached through break findViews or when an outer lookup returns null. It reports
                // the fragment layout ID held in i and throws, so a missing view fails at first
                // binding access, not later in some listener.
                String strConcat2 = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
                throw new NullPointerException(strConcat2);
            }

            public BindingInitializer() {
                super(0);
            }
        }
        // Only the initializer is stored here. Inflation is deferred until getBinding or onStart
        // first reads the value, which is after the fragment has a host.
        this.binding = LazyKt.lazy(new BindingInitializer());
        this.currentPdfPath = "";
        RequestMultiplePermissions permissionsContract = new RequestMultiplePermissions();
        // The launcher has to be registered at construction time, before the fragment is created,
        // so it is ready when checkStoragePermissions runs in onViewCreated.
        this.permissionLauncher = registerForActivityResult(permissionsContract, new ColorViewListener(this));
    }
}
