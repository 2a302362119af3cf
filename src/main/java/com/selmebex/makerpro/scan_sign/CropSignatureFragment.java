/*
 * Shows a bitmap in a crop view so the user can frame a signature, and supplies the helpers used
 * while cropping it. The constructor tries to load the OpenCV native library. onCreateView
 * inflates the layout and checks that every required view is present. It then builds the binding,
 * wires the toolbar and the two side buttons, and launches CropSignatureLoadTask only when the
 * starting bitmap is still usable. The static helpers read the binding or the given bitmap:
 * applyDefaultCropPoints places a centred crop box, and rotateBitmap returns a rotated copy.
 */
package com.selmebex.makerpro.scan_sign;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;

import callbacks.MenuClickListener;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import databinding.ActivityCropSignatureBinding;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import listeners.CaseClickListener;
import listeners.SwitchClickListener;

import me.pqpo.smartcropperlib.view.CropImageView;

import scanning.CropSignatureLoadTask;
import scanning.NavigationClickListener;

import utils.InvoiceSettings;

public final class CropSignatureFragment extends BaseFragment {
    /**
     * Bitmap captured at construction; onCreateView only uses it if it is non-null and not
     * recycled.
     */
    public final Bitmap initialBitmap;
    public ActivityCropSignatureBinding binding;
    /**
     * Replaced with a new empty Bundle on every onCreateView; it does not hold the framework's
     * saved instance state.
     */
    public Bundle savedState;
    /**
     * Set only in the usable-bitmap branch of onCreateView, so it stays null when the starting
     * bitmap was null or recycled.
     */
    public Bitmap sourceBitmap;

    public static final int DEFAULT_ROTATION = 0;

    /**
     * The no-argument constructor, which the framework re-creates the screen with, takes the
     * bitmap the scan screen last opened the crop with (InvoiceSettings.currentBitmap).
     */
    public CropSignatureFragment() {
        this(InvoiceSettings.currentBitmap);
    }

    /**
     * Valid only after onCreateView has assigned binding; before that, the Kotlin helper throws
     * UninitializedPropertyAccessException, so the next line never runs.
     */
    public final ActivityCropSignatureBinding getBinding() {
        ActivityCropSignatureBinding currentBinding = binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public CropSignatureFragment(Bitmap bitmap) {
        this.initialBitmap = bitmap;

        // Load failures are reported to Crashlytics and swallowed, so the fragment is still
        // constructed when the native library is absent.
        try {
            System.loadLibrary("opencv_java4");
        } catch (UnsatisfiedLinkError e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_crop_signature, container, false);
        // Tracks which required view is reported when one is missing
        int missingId = R.id.appBarLayout;
        // Required views are checked in a fixed order, and the first one missing sets missingId
        // and falls through to the exception at the end. Only the crop view, both side cards and
        // the toolbar are kept; the rest are checked for presence only.
        if (((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBarLayout)) != null) {
            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.banner_container)) != null) {
                if (((MaterialCardView) ViewBindings.findChildViewById(view, R.id.iv_full_crop)) != null) {
                    CropImageView cropImageView = (CropImageView) ViewBindings.findChildViewById(view, R.id.iv_preview_crop);
                    if (cropImageView != null) {
                        if (((MaterialCardView) ViewBindings.findChildViewById(view, R.id.linAdjust)) != null) {
                            MaterialCardView linLeft = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.linLeft);
                            if (linLeft != null) {
                                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.linMain)) != null) {
                                    MaterialCardView linRight = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.linRight);
                                    if (linRight != null) {
                                        if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.ll_top)) != null) {
                                            if (((ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar)) != null) {
                                                if (((RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerFilter)) != null) {
                                                    // The layout's root must be a LinearLayout, or this
                                                    // cast throws ClassCastException.
                                                    LinearLayout linearLayout = (LinearLayout) view;
                                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolBar);
                                                    if (toolbar != null) {
                                                        this.binding = new ActivityCropSignatureBinding(linearLayout, cropImageView, linLeft, linRight, toolbar);
                                                        this.savedState = new Bundle();
                                                        float density = getResources().getDisplayMetrics().density;
                                                        // Each listener receives this fragment and an
                                                        // integer that the listener class interprets.
                                                        getBinding().linLeft.setOnClickListener(new SwitchClickListener(8, this));
                                                        getBinding().linRight.setOnClickListener(new CaseClickListener(11, this));
                                                        Bitmap bitmap = initialBitmap;
                                                        // A recycled bitmap cannot be drawn, so a null or
                                                        // recycled bitmap skips the load task and the
                                                        // toolbar listeners.
                                                        if (bitmap != null && !bitmap.isRecycled()) {
                                                            this.sourceBitmap = bitmap;
                                                            // Launches the crop task on the main dispatcher, in
                                                            // the view's scope
                                                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                                                                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                                                    new CropSignatureLoadTask(this, null));

                                                            // Toolbar navigation and menu handlers are attached
                                                            // only in this branch; the fallback return below
                                                            // leaves the toolbar without them.
                                                            getBinding().toolBar.setNavigationOnClickListener(new NavigationClickListener());
                                                            getBinding().toolBar.setOnMenuItemClickListener(new MenuClickListener(this));
                                                            return getBinding().getRoot();
                                                        }
                                                        // Fallback path: only logs the unusable bitmap and
                                                        // returns the view with the side buttons wired.
                                                        Log.d("CheckBitM", "init: " + bitmap);

                                                        return getBinding().getRoot();
                                                    }
                                                    view = linearLayout;
                                                    // Reached only when every earlier view exists but
                                                    // the toolbar is missing.
                                                    missingId = R.id.toolBar;
                                                } else {
                                                    missingId = R.id.recyclerFilter;
                                                }
                                            } else {
                                                missingId = R.id.progressBar;
                                            }
                                        } else {
                                            missingId = R.id.ll_top;
                                        }
                                    } else {
                                        missingId = R.id.linRight;
                                    }
                                } else {
                                    missingId = R.id.linMain;
                                }
                            } else {
                                missingId = R.id.linLeft;
                            }
                        } else {
                            missingId = R.id.linAdjust;
                        }
                    } else {
                        missingId = R.id.iv_preview_crop;
                    }
                } else {
                    missingId = R.id.iv_full_crop;
                }
            } else {
                missingId = R.id.banner_container;
            }
        }
        // getResourceName returns the full "package:id/name" form, so the message names exactly
        // which view the layout lacks.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sets a centred crop box about 62% of the bitmap's width and 28% of its height. For a
     * 1000x700 bitmap: halfWidth = (int)(1000/3.2) = 312, so left 188 and right 812; halfHeight =
     * (int)(700/7.1) = 98, so top 252 and bottom 448. The binding must already exist. It returns
     * Unit.INSTANCE for Kotlin-style callers.
     */
    public static final Unit applyDefaultCropPoints(CropSignatureFragment cropSignatureFragment, Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int centerX = width / 2;
        int centerY = height / 2;
        int halfWidth = (int) (width / 3.2f);
        int left = centerX - halfWidth;
        int right = centerX + halfWidth;
        int halfHeight = (int) (height / 7.1f);
        int top = centerY - halfHeight;
        int bottom = centerY + halfHeight;

        Point topLeft = new Point(left, top);
        Point topRight = new Point(right, top);
        Point bottomRight = new Point(right, bottom);
        Point bottomLeft = new Point(left, bottom);

        CropImageView cropImageView = cropSignatureFragment.getBinding().ivPreviewCrop;
        // Corners go clockwise from the top-left: top-left, top-right, bottom-right, bottom-left.
        cropImageView.setCropPoints(new Point[]{topLeft, topRight, bottomRight, bottomLeft});

        return Unit.INSTANCE;
    }

    /**
     * Returns null unchanged; otherwise returns a bitmap drawn through a rotation matrix, with
     * filtering on. At 90 or 270 degrees the result's width and height swap; other non-right
     * angles get a larger bounding box.
     */
    public static final Bitmap rotateBitmap(CropSignatureFragment cropSignatureFragment, Bitmap bitmap, float degrees) {
        if (bitmap != null) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView, so the binding root exists when the insets are applied.
        LinearLayout root = getBinding().getRoot();
        BaseFragment.setupInsets(root);
    }
}
