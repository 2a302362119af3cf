/*
 * One click listener class serves several screens: the int code fixed at construction picks the
 * action, and the Object target is cast to that screen's fragment type inside the matching case.
 * Code 2 reads the client form, refuses a blank name, then stores the client through the view
 * model's repository and leaves the form. Code 3 opens a new business info screen over the
 * business list. Any other code ignores the click.
 */
package dialogs;

import android.view.View;
import android.widget.Toast;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.get_info_fragments.BusinessInfoFragment;
import com.selmebex.makerpro.fragments.get_info_fragments.ClientInfoFragment;
import com.selmebex.makerpro.fragments.list_fragments.BusinessListFragment;

import databinding.FragmentNewClientInfoBinding;
import models.ClientModel;
import models.DocumentType;

/** Click listener shared by several screens; the int picks the action. */
public final class FormClickListener implements View.OnClickListener {
    /**
     * Held as Object and cast per case, so a target whose type doesn't match its code throws
     * ClassCastException only when the click happens.
     */
    private final Object target;
    private final int type;

    public FormClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 2: {
                // ClientInfoFragment saveCard: a named client is stored (the client given is updated, else a new
                // one is added to the client list) and the form closes; a form without a name is refused.
                ClientInfoFragment fragment = (ClientInfoFragment) this.target;
                FragmentNewClientInfoBinding binding = fragment.getBinding();
                String name = binding.clientNameEditText.getText().toString().trim();
                // The name is trimmed first, so "   " counts as empty; the error shows on the
                // field and as a toast, nothing is saved and the form stays open.
                if (name.isEmpty()) {
                    binding.clientNameEditText.setError(fragment.getString(R.string.info_name_required));
                    Toast.makeText(fragment.requireContext(), R.string.info_name_required, Toast.LENGTH_SHORT).show();
                    break;
                }
                // A non-null clientInfo means editing: that same object is changed in place, and
                // only a brand-new client gets INVOICE as its document type, so an edited client
                // keeps its own type.
                ClientModel client = fragment.clientInfo != null ? fragment.clientInfo : new ClientModel();
                if (fragment.clientInfo == null) {
                    client.documentType = DocumentType.INVOICE;
                }
                client.name = name;
                // Unlike the name, these fields are stored untrimmed and may be empty strings.
                client.email = binding.emailEditText.getText().toString();
                client.phone = binding.phoneEditText.getText().toString();
                client.billingAddress1 = binding.billingAddress1EditText.getText().toString();
                client.billingAddress2 = binding.billingAddress2EditText.getText().toString();
                client.shippingAddress1 = binding.shippingAddress1EditText.getText().toString();
                client.shippingAddress2 = binding.shippingAddress2EditText.getText().toString();
                client.detail = binding.clientDetailEditText.getText().toString();
                // Uses the same clientInfo test as the model choice above, so an existing client
                // is updated and only a new one is inserted.
                if (fragment.clientInfo != null) {
                    fragment.getViewModel().clientRepository.update(client);
                } else {
                    fragment.getViewModel().clientRepository.insert(client);
                }
                fragment.navigateBack();
                break;
            }
            case 3:
                // BusinessListFragment addFabempty: a new business.
                ((BusinessListFragment) this.target).replaceFragment(new BusinessInfoFragment(), true);
                break;
            default:
                break;
        }
    }
}
