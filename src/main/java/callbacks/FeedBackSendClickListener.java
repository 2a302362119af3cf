/*
 * Validates the feedback form and, when rating, email and text are all present, hands them to the
 * system chooser as an email and leaves the screen.
 */
package callbacks;

import android.content.Intent;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.nav_fragment.FeedBackFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class FeedBackSendClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public FeedBackSendClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 5: {
                // FeedBackFragment submitBtn: with a rating, a valid email and some text, hand a mail to the
                // system's chooser and go back; otherwise say what is missing.
                FeedBackFragment fragment = (FeedBackFragment) this.target;
                // The rating is cut to a whole number, so 3.5 stars count as 3 and half a star as
                // 0, which is reported as no rating.
                int rating = (int) fragment.getBinding().ratingBar.getRating();
                String email = String.valueOf(fragment.getBinding().emailEditText.getText()).trim();
                String text = fragment.getBinding().feedbackEditText.getText().toString().trim();
                // Checks run in the order rating, email, text and only the first failure is shown;
                // 0 means all passed.
                int missing = rating == 0 ? R.string.feedback_rating_required
                        : !Patterns.EMAIL_ADDRESS.matcher(email).matches() ? R.string.feedback_email_required
                        : text.isEmpty() ? R.string.feedback_text_required : 0;
                if (missing != 0) {
                    Toast.makeText(fragment.requireContext(), missing, Toast.LENGTH_SHORT).show();
                    break;
                }
                Intent mail = new Intent(Intent.ACTION_SEND);
                // The rfc822 type asks for apps that handle email; the subject carries the
                // whole-star rating and the body ends with the sender's email after a blank line.
                mail.setType("message/rfc822");
                mail.putExtra(Intent.EXTRA_SUBJECT, fragment.getString(R.string.feedback_subject, rating));
                mail.putExtra(Intent.EXTRA_TEXT, text + "\n\n" + email);
                fragment.startActivity(Intent.createChooser(mail, fragment.getString(R.string.feedback_send_with)));
                // The screen is left right after the chooser starts, without waiting for the mail
                // to be sent.
                fragment.navigateBack();
                break;
            }
            default:
                break;
        }
    }
}
