/*
 * Shows the payment methods stored through paymentMethodDao in a list that is rebuilt on each
 * LiveData change, switching between the list and an empty layout. Both add buttons open the same
 * dialog. The dialog's binding, selectedBitmap and imageBytes are fields shared with the logo
 * buttons' AssetImageLoader and are reset each time the dialog opens. OK inserts a new row, which
 * the observer then shows.
 */
package com.selmebex.makerpro.fragments.list_fragments;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import adapters.PaymentMethodsAdapter;
import databinding.DialogPaymentLayoutBinding;
import databinding.FragmentPaymentListBinding;
import models.PaymentMethodModel;

/**
 * The saved payment methods. Tapping one puts it on the document being edited; "+" opens a dialog
 * for a new one: name, details and a logo picked from the bundled ones (assets/payment).
 */
public final class PaymentListFragment extends BaseFragment {
    public FragmentPaymentListBinding binding;
    public PaymentMethodsAdapter adapter;
    /** The dialog open for a new payment method, with the logo preview AssetImageLoader fills. */
    public DialogPaymentLayoutBinding dialogBinding;
    public Bitmap selectedBitmap;
    /** The PNG bytes of the picked logo, stored with the new payment method. */
    public byte[] imageBytes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPaymentListBinding.inflate(inflater, container, false);
        adapter = new PaymentMethodsAdapter(requireContext(), this);
        binding.recyclerView.setAdapter(adapter);
        binding.backBtn.setOnClickListener(v -> navigateBack());
        binding.addFab.setOnClickListener(v -> showPaymentDialog());
        binding.addFabempty.setOnClickListener(v -> showPaymentDialog());
        // The observer is bound to the view's lifecycle, so it stops when the view is destroyed;
        // each emission replaces the adapter's list with a copy and redraws it in full.
        getViewModel().paymentMethodDao.getAll().observe(getViewLifecycleOwner(), methods -> {
            boolean empty = methods.isEmpty();
            binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
            binding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
            adapter.items = new ArrayList<>(methods);
            adapter.notifyDataSetChanged();
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseFragment.setupInsets(binding.getRoot());
    }

    /** The new payment method dialog; a name is needed to save. */
    public void showPaymentDialog() {
        Dialog dialog = new Dialog(requireActivity());
        dialogBinding = DialogPaymentLayoutBinding.inflate(dialog.getLayoutInflater());
        // Cleared on every opening so a logo picked in an earlier dialog is not stored with this
        // method; with no pick, the method is saved with a null image.
        selectedBitmap = null;
        imageBytes = null;
        dialog.setContentView(dialogBinding.getRoot());
        // getWindow() can be null, hence the check; the dialog then spans the screen width and
        // wraps its content height.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        addLogos(dialogBinding.logoRow);
        dialogBinding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.btnOk.setOnClickListener(v -> {
            // The name is trimmed first, so one made only of spaces counts as empty: the field
            // shows an error and the dialog stays open.
            String name = dialogBinding.paymentNameEditText.getText().toString().trim();
            if (name.isEmpty()) {
                dialogBinding.paymentNameEditText.setError(getString(R.string.list_required));
                return;
            }
            PaymentMethodModel method = new PaymentMethodModel();
            method.name = name;
            method.details = dialogBinding.paymentDetailsEditText.getText().toString().trim();
            method.image = imageBytes;
            getViewModel().paymentMethodDao.insert(method);
            dialog.dismiss();
        });
        dialog.show();
    }

    /** One button per bundled logo; tapping it loads that logo into the preview. */
    private void addLogos(LinearLayout row) {
        String[] names;
        try {
            // If the asset folder cannot be listed, no logo buttons are added, but the dialog
            // still works without a logo.
            names = requireContext().getAssets().list("payment");
        } catch (IOException e) {
            return;
        }
        // The size is used for both width and height, and a quarter of it as the end margin: a 48
        // px size gives 12 px between logos.
        int size = getResources().getDimensionPixelSize(R.dimen.list_logo_size);
        for (String name : names) {
            // Asset paths are relative to the assets root; each loop pass builds its own path,
            // which the click lambda captures.
            String path = "payment/" + name;
            ImageView logo = new ImageView(requireContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMarginEnd(size / 4);
            logo.setLayoutParams(params);
            // replace removes every ".png" in the name, not only a trailing one, to form the
            // content description.
            logo.setContentDescription(name.replace(".png", ""));
            // A logo whose file cannot be opened or read is skipped with continue, so it never
            // gets a button.
            try (InputStream in = requireContext().getAssets().open(path)) {
                logo.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                continue;
            }
            // Each tap makes a new AssetImageLoader for this fragment and passes it the path of
            // the tapped logo.
            logo.setOnClickListener(v -> new AssetImageLoader(this).invoke(path));
            row.addView(logo);
        }
    }
}
