package com.selmebex.makerpro.fragments;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import com.google.android.material.slider.Slider;
import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;
import com.selmebex.makerpro.scan_sign.CameraFragement;
import com.selmebex.makerpro.signature_module.BrushFactoryBottomSheet;
import com.selmebex.makerpro.signature_module.EraserFactoryBottomSheet;
import com.selmebex.makerpro.signature_module.SignaturesPopupDialog;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import brushes.BrushType;
import databinding.FragmentDrawSignBinding;
import listeners.DrawSignObserverFunction;
import model.BrushSettings;
import models.SignatureItem;
import sheets.FactorySheetListener;
import signatures.SignatureSelectionListener;
import store.BrushStore;

/**
 * The signature screen: the user signs on the canvas with the brush or eraser the sheets set (BrushStore),
 * undoes or clears strokes, picks a saved signature (SignaturesPopupDialog) or scans one (CameraFragement), and
 * saves. A drawn or scanned signature is stored as a SignatureItem; a saved, picked or scanned one becomes the
 * signature of the document being edited, except when Invoice settings opened the screen (with arguments) to
 * manage the signatures. Then the screen goes back.
 */
public final class DrawSignFragment extends BaseFragment implements SignatureSelectionListener,
        Slider.OnChangeListener, FactorySheetListener, FragmentResultListener, View.OnTouchListener {
    /** The key under which the crop screen hands back a scanned signature (see returnScan). */
    public static final String SCAN_KEY = "scanned_signature";

    public FragmentDrawSignBinding binding;
    public BrushType brushType = BrushType.PEN;
    public BrushType eraserType = BrushType.ERASER;
    /** The tool in use: brushType or eraserType. */
    public BrushType tool = BrushType.PEN;
    /** The strokes drawn, each with its paint; canvasBitmap shows them. */
    public final ArrayList<Path> paths = new ArrayList<>();
    public final ArrayList<Paint> paints = new ArrayList<>();
    public Bitmap canvasBitmap;
    private float lastX;
    private float lastY;

    public DrawSignFragment() {
    }

    /** Opened from Invoice settings, with the Bundle it passes. */
    public DrawSignFragment(Bundle arguments) {
        setArguments(arguments);
    }

    public FragmentDrawSignBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result arrives on the parent manager, where returnScan sets it. Because this
        // fragment is the lifecycle owner, delivery waits until the screen is started again after
        // the pops.
        getParentFragmentManager().setFragmentResultListener(SCAN_KEY, this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDrawSignBinding.inflate(inflater, container);
        binding.canvasView.setOnTouchListener(this);
        binding.backBtn.setOnClickListener(v -> navigateBack());
        binding.saveCard.setOnClickListener(v -> save());
        binding.brushCard.setOnClickListener(v -> openSheet(false));
        binding.eraserCard.setOnClickListener(v -> openSheet(true));
        binding.undoCard.setOnClickListener(v -> undo());
        binding.clearCard.setOnClickListener(v -> clear());
        binding.savedCard.setOnClickListener(v ->
                new SignaturesPopupDialog(getViewModel(), this).show(getChildFragmentManager(), "signatures"));
        // returnScan later pops two entries: the crop screen and this camera screen.
        binding.scanCard.setOnClickListener(v -> replaceFragment(new CameraFragement(), true));
        getViewModel().signatureRepository.getAllSignatures()
                .observe(getViewLifecycleOwner(), new FunctionObserver(new DrawSignObserverFunction(this)));
        showTool();
        redraw();
        setupInsets(binding.getRoot());
        return binding.getRoot();
    }

    /** A stroke of the tool in use, in the canvas bitmap's pixels. */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Before layout the view is 0 wide, so a 600x300 bitmap is used and touches are not
        // scaled.
        boolean laidOut = view.getWidth() > 0 && view.getHeight() > 0;
        if (canvasBitmap == null) {
            // The bitmap is made on the first touch, at the view's size at that moment.
            canvasBitmap = laidOut ? Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)
                    : Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888);
        }
        // Touches are scaled into bitmap pixels. For example, in a 1200-wide view over a 600-wide
        // bitmap, a touch at x=300 lands at 150.
        float x = laidOut ? event.getX() * canvasBitmap.getWidth() / view.getWidth() : event.getX();
        float y = laidOut ? event.getY() * canvasBitmap.getHeight() / view.getHeight() : event.getY();
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            Path path = new Path();
            path.moveTo(x, y);
            paths.add(path);
            paints.add(newPaint());
        } else if (paths.isEmpty()) {
            return true;
        } else if (action == MotionEvent.ACTION_MOVE) {
            // The curve runs to the midpoint with the last point as control, which smooths the
            // stroke.
            paths.get(paths.size() - 1).quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
        } else if (action == MotionEvent.ACTION_UP) {
            paths.get(paths.size() - 1).lineTo(x, y);
        }
        lastX = x;
        lastY = y;
        redraw();
        return true;
    }

    /** The paint of the tool in use, from its settings: size in dp, alpha = opacity x flow. */
    private Paint newPaint() {
        BrushSettings settings = tool.isEraser() ? BrushStore.eraser : BrushStore.settings;
        float width = settings.size * getResources().getDisplayMetrics().density;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(width);
        paint.setColor(Color.BLACK);
        // Opacity and flow are percentages. For example, opacity 80 and flow 50 give 255 × 0.8 ×
        // 0.5 = 102.
        paint.setAlpha(Math.round(255 * settings.opacity / 100 * settings.flow / 100));
        switch (tool) {
            case PENCIL:
                paint.setStrokeWidth(width / 2);
                break;
            case HIGHLIGHTER:
                paint.setAlpha(paint.getAlpha() / 2);
                // The highlighter has the marker's square tip.
            case MARKER:
            case BLOCK_ERASER:
                paint.setStrokeCap(Paint.Cap.SQUARE);
                paint.setStrokeJoin(Paint.Join.MITER);
                break;
            case CALLIGRAPHY:
                paint.setStrokeCap(Paint.Cap.BUTT);
                paint.setStrokeJoin(Paint.Join.BEVEL);
                break;
            case AIRBRUSH:
            case SOFT_ERASER:
                paint.setMaskFilter(new BlurMaskFilter(width / 2, BlurMaskFilter.Blur.NORMAL));
                break;
            default:
                break;
        }
        if (tool.isEraser()) {
            // DST_OUT clears the bitmap under the stroke, so an eraser only removes strokes drawn
            // before it.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        }
        return paint;
    }

    /** Draws the strokes afresh on the canvas bitmap. */
    private void redraw() {
        if (canvasBitmap == null) {
            return;
        }
        // Everything is redrawn from an empty bitmap in stroke order, so undo and clear need no
        // other state.
        canvasBitmap.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(canvasBitmap);
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
        binding.canvasView.setImageBitmap(canvasBitmap);
        binding.canvasView.invalidate();
    }

    private void undo() {
        // paths and paints always change together, so index i of one belongs to index i of the
        // other.
        if (!paths.isEmpty()) {
            paths.remove(paths.size() - 1);
            paints.remove(paints.size() - 1);
            redraw();
        }
    }

    private void clear() {
        paths.clear();
        paints.clear();
        redraw();
    }

    private void save() {
        // Strokes that were fully erased still count, so only an undone or cleared canvas is
        // refused.
        if (paths.isEmpty()) {
            Toast.makeText(requireContext(), R.string.sign_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        keep(canvasBitmap);
    }

    /** Stores the signature as a SignatureItem and uses it. */
    public void keep(Bitmap signature) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        signature.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The row id comes back as a long and is narrowed to int.
        int id = (int) getViewModel().signatureRepository.insert(new SignatureItem(png.toByteArray()));
        use(id, signature);
    }

    /** The signature goes on the document being edited (not when opened from settings); then back. */
    private void use(int id, Bitmap signature) {
        // No arguments means the document editor opened the screen. From Invoice settings, the
        // signature is only stored.
        if (getArguments() == null) {
            getViewModel().signatureId = id;
            getViewModel().signatureInfo.setValue(signature);
        }
        navigateBack();
    }

    @Override
    public void onSignatureSelected(SignatureItem item) {
        use(item.id, item.bitmap());
    }

    /** The crop screen's signature, back on this screen. */
    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        Bitmap signature = result.getParcelable(SCAN_KEY);
        if (signature != null) {
            keep(signature);
        }
    }

    /** The crop screen's result: handed to the signature screen below the scan and crop screens, closing them. */
    public static void returnScan(BaseFragment crop, Bitmap signature) {
        Bundle result = new Bundle();
        result.putParcelable(SCAN_KEY, signature);
        FragmentManager manager = crop.getParentFragmentManager();
        // The result is set before the pops, and the listener receives it once this screen is
        // started again.
        manager.setFragmentResult(SCAN_KEY, result);
        manager.popBackStack();
        manager.popBackStack();
    }

    /** The brush or eraser sheet, with the tool's settings; the eraser card also takes up the eraser. */
    private void openSheet(boolean eraser) {
        // The eraser card also switches the tool to the eraser before its sheet opens.
        tool = eraser ? eraserType : brushType;
        showTool();
        BrushSettings settings = eraser ? BrushStore.eraser : BrushStore.settings;
        Bundle arguments = new Bundle();
        arguments.putFloat("size", settings.size);
        arguments.putFloat("flow", settings.flow);
        arguments.putFloat("opacity", settings.opacity);
        arguments.putString("brush", tool.name());
        DialogFragment sheet = eraser ? new EraserFactoryBottomSheet() : new BrushFactoryBottomSheet();
        sheet.setArguments(arguments);
        sheet.show(getChildFragmentManager(), "brush");
    }

    /** A slider of the brush sheet, or of the eraser sheet (whose sliders carry tags), moved. */
    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        // Only the eraser sheet's sliders carry a tag, so an untagged slider belongs to the brush.
        BrushSettings settings = slider.getTag() == null ? BrushStore.settings : BrushStore.eraser;
        if (slider.getId() == R.id.sizeSlider) {
            settings.size = value;
        } else if (slider.getId() == R.id.flowSlider) {
            settings.flow = value;
        } else {
            settings.opacity = value;
        }
    }

    @Override
    public void onBrushSelected(BrushType type) {
        // Eraser types go to eraserType, so the brush card keeps its last brush.
        if (type.isEraser()) {
            eraserType = type;
        } else {
            brushType = type;
        }
        tool = type;
        showTool();
    }

    private void showTool() {
        // The array is indexed by ordinal, so sign_tools must list the names in BrushType's
        // declaration order.
        binding.toolText.setText(getString(R.string.sign_tool, getResources().getStringArray(R.array.sign_tools)[tool.ordinal()]));
    }
}
