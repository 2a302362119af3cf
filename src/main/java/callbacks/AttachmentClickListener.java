/*
 * Dispatches a click on its int type. Only type 2 does anything: it lets the invoice editor attach
 * one picked photo or file, and every other type is ignored.
 */
package callbacks;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;

import java.util.ArrayList;

/** Click listener shared by several screens; the int picks the action. */
public final class AttachmentClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public AttachmentClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 2: {
                // NewCreateInvoiceFragment attachmentCardView: pick a photo or file and attach it to the
                // document. The launcher is registered with the activity for this one pick.
                NewCreateInvoiceFragment fragment = (NewCreateInvoiceFragment) this.target;
                // A one-slot array, so the result callback, which is written before register
                // returns, can still reach the launcher and unregister it.
                ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
                ActivityResultLauncher<String> picker = fragment.requireActivity().getActivityResultRegistry()
                        .register("attachment", new ActivityResultContracts.GetContent(), (Uri uri) -> {
                            // Unregisters on every result, a cancel included, so each tap
                            // registers a fresh launcher.
                            launcher[0].unregister();
                            // A null Uri means the pick was cancelled, and the attachment list is
                            // left as it was.
                            if (uri != null) {
                                ArrayList<Uri> attachments = fragment.getViewModel().attachments.getValue();
                                // Copies the list instead of changing it in place, so setValue
                                // gives observers a new list; a null value starts from an empty
                                // one. For example, [u1] plus a picked u2 becomes a new list [u1,
                                // u2].
                                attachments = attachments != null ? new ArrayList<>(attachments) : new ArrayList<>();
                                attachments.add(uri);
                                fragment.getViewModel().attachments.setValue(attachments);
                            }
                        });
                launcher[0] = picker;
                picker.launch("*/*");
                break;
            }
            default:
                break;
        }
    }
}
