/*
 * Manages saved signatures: a list observed from the signature DAO, a card that launches the image
 * cropper, and a card that opens a store page. When the cropper returns, onActivityResult reads
 * the cropped image and encodes the bitmap with ImageEncoder. It stores that string under the
 * "sig" preference and inserts it as a new Signature row, which the observer then shows. Ads load
 * unless the "is_purchase" preference is set.
 */
package com.selmebex.makerpro.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SignatureAdapter;
import app.dao.AppViewModel;
import app.dialog.ListScreenClickListener;
import image.ImageEncoder;
import listeners.TaxEditListener;
import model.Signature;
import util.AdLoader;
import util.AdPlacement;
import util.AppConfig;
import util.AppFormatUtils;

import com.google.android.gms.ads.MobileAds;
import com.selmebex.makerpro.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SignatureActivity extends AppCompatActivity implements TaxEditListener {
    public static SharedPreferences preferences;
    public CardView shareCard;
    public ImageView settingsButton;
    public RecyclerView signatureList;
    public CardView newSignatureCard;
    public AppViewModel viewModel;
    /**
     * Holds the same default preferences as the static field. The cropped signature is written
     * through this one, so it must be set in onCreate before a crop result is handled.
     */
    public SharedPreferences sharedPreferences;
    public TextView appNameText;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 203 is handled here; other results go to the superclass alone.
        if (requestCode == 203) {

            CropImage.ActivityResult result = null;
            if (data != null) {
                // The crop result is read from this extra and stays null when no intent data comes
                // back.
                result = data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
            }

            if (resultCode == RESULT_OK) {
                Uri uri = result.getUri();
                Bitmap bitmap;
                // try-with-resources closes the stream even when decoding, encoding or the insert
                // throws, and any such failure ends in the toast below.
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                    String bm2 = ImageEncoder.encode(bitmap);
                    // The latest signature also goes to the "sig" preference, overwriting the
                    // previous one there, while the database keeps every signature inserted.
                    sharedPreferences.edit().putString("sig", ImageEncoder.encode(bitmap)).apply();
                    viewModel.signatureDao.insert(new Signature(bm2));
                } catch (Exception e) {
                    Toast.makeText(this, "The signature could not be saved", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            } else if (resultCode == 204) {
                Exception error = result.getError();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);
        AppConfig.init(this);

        shareCard = findViewById(R.id.link_share);
        appNameText = findViewById(R.id.app_name);
        shareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.sketchpad"));
                startActivity(intent);
            }
        });
        // The label is the app name from resources with " Recommends" appended.
        appNameText.setText(getResources().getString(R.string.app_name) + " Recommends");
        newSignatureCard = findViewById(R.id.new_signature);
        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        settingsButton = findViewById(R.id.settings);
        signatureList = findViewById(R.id.signature_list);
        // 1 is the value of RecyclerView.VERTICAL, so the list scrolls vertically and is not
        // reversed.
        signatureList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        settingsButton.setOnClickListener(new ListScreenClickListener(this));
        SignatureAdapter signatureAdapter = new SignatureAdapter(this);
        signatureList.setAdapter(signatureAdapter);
        viewModel.signatureDao.getAllSignatures().observe(this, new Observer<List<Signature>>() {
            @Override
            public void onChanged(List<Signature> signatureModels) {
                // An empty list leaves the adapter's current rows as they are. The cast requires
                // the DAO's list to be an ArrayList; any other List type would throw a
                // ClassCastException.
                if (signatureModels.size() > 0) {
                    signatureAdapter.signatures = (ArrayList<Signature>) signatureModels;
                    signatureAdapter.notifyDataSetChanged();
                }
            }
        });
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        AppFormatUtils.init(this);
        if (!preferences.getBoolean("is_purchase", false)) {
            MobileAds.initialize(SignatureActivity.this);
            AdLoader adLoader = new AdLoader(this);
            LinearLayout adContainer = findViewById(R.id.ad_container);
            adLoader.load(adContainer, AdPlacement.SIGNATURE);
        }

        ImageView sig = findViewById(R.id.img);

        newSignatureCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the cropper with guidelines shown. Its result comes back through
                // onActivityResult above.
                CropImage.activity()
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(SignatureActivity.this);
            }
        });
    }

    @Override
    public void onItemSelected(int position) {

    }

}
