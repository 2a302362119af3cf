package helpers;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;

import kotlinx.coroutines.Job;

/** The preview's PDF job and the page card's shape. */
public final class UiHelper {
    /** The PDF being written for the preview; each new one replaces it. */
    public static Job pdfJob;

    private UiHelper() {
    }

    /** Once laid out, narrows the card to an A4 page of its height, with rounded corners. */
    public static void setupCard(MaterialCardView card, Activity activity) {
        card.setRadius(8 * activity.getResources().getDisplayMetrics().density);
        card.post(() -> {
            ViewGroup.LayoutParams params = card.getLayoutParams();
            params.width = Math.round(card.getHeight() * 210f / 297f);
            card.setLayoutParams(params);
        });
    }
}
