package listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.selmebex.makerpro.fragments.PreviewPDFFragment;

/**
 * The preview's in-app review request: once Play answers, keeps the review info and starts the review flow.
 * Without a Play Store the request fails and nothing happens.
 */
public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    private final PreviewPDFFragment fragment;

    public ReviewCompleteListener(PreviewPDFFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        // The answer can arrive after the fragment has left. requireActivity would then throw, so
        // a failed task also ends here.
        if (!task.isSuccessful() || !fragment.isAdded()) {
            return;
        }
        // reviewInfo is kept on the fragment before the flow starts.
        fragment.reviewInfo = task.getResult();
        fragment.reviewManager.launchReviewFlow(fragment.requireActivity(), fragment.reviewInfo);
    }
}
