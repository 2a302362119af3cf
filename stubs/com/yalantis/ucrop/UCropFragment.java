// Stand-in for uCrop's com.yalantis.ucrop.UCropFragment (uCrop is not served here). It shows the image given as
// EXTRA_INPUT_URI with one button; cropAndSaveImage() cuts out the centred part of the asked aspect ratio (a square
// unless asked otherwise), writes it as PNG to the file EXTRA_OUTPUT_URI names (a file Uri) and hands an Intent whose data is that
// Uri to the callback's onCropFinish, as uCrop does.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropFragment extends Fragment {
    public static final String TAG = "UCropFragment";
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private UCropFragmentCallback callback;

    public static UCropFragment newInstance(Bundle uCrop) {
        UCropFragment fragment = new UCropFragment();
        fragment.setArguments(uCrop);
        return fragment;
    }

    public void setCallback(UCropFragmentCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFF000000);
        layout.setClickable(true);
        ImageView image = new ImageView(inflater.getContext());
        try (InputStream in = requireContext().getContentResolver().openInputStream(requireArguments().getParcelable(EXTRA_INPUT_URI))) {
            image.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            image.setImageDrawable(null);
        }
        layout.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        Button crop = new Button(inflater.getContext());
        crop.setText(android.R.string.ok);
        crop.setOnClickListener(v -> cropAndSaveImage());
        layout.addView(crop, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    public void cropAndSaveImage() {
        Bundle args = requireArguments();
        Uri input = args.getParcelable(EXTRA_INPUT_URI);
        Uri output = args.getParcelable(EXTRA_OUTPUT_URI);
        float ratioX = args.getFloat(EXTRA_ASPECT_RATIO_X, 1f);
        float ratioY = args.getFloat(EXTRA_ASPECT_RATIO_Y, 1f);
        callback.loadingProgress(true);
        UCropResult result;
        // Decoding, cropping and writing all run here on the calling thread before the callback
        // hears back, whereas uCrop crops in a background task.
        try (InputStream in = requireContext().getContentResolver().openInputStream(input)) {
            Bitmap source = BitmapFactory.decodeStream(in);
            if (source == null) {
                throw new IOException("Not an image: " + input);
            }
            // The cut is always the largest centred area of the asked ratio, not an area the user
            // framed as in uCrop: a 400×300 image at 1:1 gives 300×300 from x 50.
            int width = source.getWidth();
            int height = Math.round(width * ratioY / ratioX);
            if (height > source.getHeight()) {
                height = source.getHeight();
                width = Math.round(height * ratioX / ratioY);
            }
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
            try (OutputStream out = new FileOutputStream(output.getPath())) {
                // Always PNG at full quality; uCrop's compression format and quality options are
                // not read.
                cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            result = new UCropResult(Activity.RESULT_OK, new Intent().setData(output));
        } catch (IOException e) {
            result = new UCropResult(RESULT_ERROR, new Intent().putExtra(EXTRA_ERROR, e));
        }
        callback.loadingProgress(false);
        callback.onCropFinish(result);
    }

    public static class UCropResult {
        public int mResultCode;
        public Intent mResultData;

        public UCropResult(int resultCode, Intent data) {
            mResultCode = resultCode;
            mResultData = data;
        }
    }
}
