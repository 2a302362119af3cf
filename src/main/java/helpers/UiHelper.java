package helpers;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;

import java.io.IOException;
import java.io.InputStream;

import kotlinx.coroutines.Job;

/** The preview's PDF job, the page card's shape, and the images its sheets read. */
public final class UiHelper {
    /** The PDF being written for the preview; each new one replaces it. */
    public static Job pdfJob;

    private UiHelper() {
    }

    /** Once laid out, narrows the card to an A4 page of its height, with rounded corners. */
    public static void setupCard(MaterialCardView card, Activity activity) {
        // 8 dp converted to pixels.
        card.setRadius(8 * activity.getResources().getDisplayMetrics().density);
        // Posted so it runs after layout, when the height is known. For example, 1188 px high
        // gives 840 px wide, the A4 ratio of 210 : 297.
        card.post(() -> {
            ViewGroup.LayoutParams params = card.getLayoutParams();
            params.width = Math.round(card.getHeight() * 210f / 297f);
            card.setLayoutParams(params);
        });
    }

    /** The bytes of a picked image; null when it can't be read. */
    public static byte[] readUri(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    /** The bytes of an asset; null when it can't be read. */
    public static byte[] readAsset(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    /** The bytes of an image resource (its PNG file). */
    public static byte[] readRaw(Context context, int id) {
        try (InputStream in = context.getResources().openRawResource(id)) {
            return in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }
}
