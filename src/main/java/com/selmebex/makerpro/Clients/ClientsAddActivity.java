/*
 * Form for creating a client or editing an existing one, with nine text fields and an option to
 * fill the name and phone from a picked phone contact. On create it looks up a client by the
 * "client_edit" id extra and fills the fields when one is found. It also wires a done button that
 * either writes the edited values back into that client or inserts a new Client. A new client goes
 * back to the caller as the "client_data" extra with RESULT_OK, while an edit only shows a toast
 * before finishing. Ads load only when the "is_purchase" preference is not true.
 */
package com.selmebex.makerpro.Clients;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import app.dao.AppViewModel;
import app.dialog.TextFieldUtils;

import com.google.android.gms.ads.MobileAds;
import com.selmebex.makerpro.R;

import util.AdLoader;
import util.AdPlacement;
import util.AppConfig;
import util.AppFormatUtils;

import app.model.Client;

public class ClientsAddActivity extends AppCompatActivity {

    /**
     * These fields are assigned in onCreate after the done listener is installed; the listener
     * reads them only on click, once onCreate has returned.
     */
    public EditText nameField, emailField,  phoneField, mobileField, faxField, contactField, address1Field, address2Field, address3Field;
    public AppViewModel viewModel;
    public TextView contactInfoView;
public static SharedPreferences preferences;
/**
 * Chooses update over insert in the done handler, and is set from the "update" extra.
 */
public  boolean isUpdate    =    false;
    /**
     * Result of the lookup by the "client_edit" extra; when it is non-null it also drives
     * pre-filling the form.
     */
    public Client client;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clients_add);
        AppConfig.apply(this);
        contactInfoView = findViewById(R.id.contact_information);
        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        // If the "client_edit" extra is missing, -1 is passed to getClientById.
        int id = getIntent().getIntExtra("client_edit", -1);
        // The lookup is synchronous here in onCreate, so its result is ready for the pre-fill
        // further down.
        client = viewModel.clientDao.getClientById(id);
        // isUpdate comes from a separate extra from the id. When it is true, getClientById must have
        // returned a client, otherwise the done handler dereferences null.
        isUpdate = getIntent().getBooleanExtra("update",false);


        preferences = PreferenceManager.getDefaultSharedPreferences(this);



        // Requests contact read access each time the form opens, with request code 1.
        ActivityCompat.requestPermissions(this,
                new String[]{android.Manifest.permission.READ_CONTACTS}, 1);
        AppFormatUtils.init(this);
        if (!preferences.getBoolean("is_purchase", false)) {

            MobileAds.initialize(this);
            AdLoader adLoader = new AdLoader(this);
            LinearLayout nativeAdLayout = findViewById(R.id.ad_container);
            adLoader.load(nativeAdLayout, AdPlacement.clientAdd);
        }




        ((ImageView)findViewById(R.id.settings)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((ImageView)findViewById(R.id.done)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the name is required; any other field may be blank and is then stored as an
                // empty string.
                if (!TextFieldUtils.isEmpty(nameField)) {

                    String nameContact = nameField.getText().toString();
                    // phone_ holds the email field's text and goes into the email slot of the
                    // Client.
                    String phone_ = emailField.getText().toString();
                    String phoneNum = phoneField.getText().toString();
                    String phone2Num = mobileField.getText().toString();
                    String fax = faxField.getText().toString();
                    String contact = contactField.getText().toString();
                    String address1 = address1Field.getText().toString();
                    String address2 = address2Field.getText().toString();
                    String address3 = address3Field.getText().toString();
                     // Built on every save but used only by the insert branch.
                     Client clientsAdd = new Client(nameContact,phone_,phoneNum,phone2Num,fax,contact,address1,address2,address3);

                    if (isUpdate){
                        // This is the same object that was loaded, not a copy, so update receives
                        // the loaded client carrying the new field values.
                        Client editedClient = client;
                        editedClient.name = nameContact;
                        editedClient.email = phone_;
                        editedClient.phone = phoneNum;
                        editedClient.mobile = phone2Num;
                        editedClient.fax = fax;
                        editedClient.contact = contact;
                        editedClient.address1 = address1;
                        editedClient.address2 = address2;
                        editedClient.address3 = address3;
                        // Persists through clientDao, the same DAO the client was loaded from.
                        viewModel.clientDao.update(editedClient);

                        Toast.makeText(ClientsAddActivity.this, "Client Updated! ", Toast.LENGTH_SHORT).show();
                    }else {
                        // insert returns the new row id, which is only logged here.
                        long id =   viewModel.clientDao.insert(clientsAdd);
                        Log.e("TAG", "onBackPressed: client add "+id );
                        Intent intent = new Intent();
                        // The caller receives the client as built from the form, together with
                        // RESULT_OK.
                        intent.putExtra("client_data", clientsAdd);
                        setResult(RESULT_OK,intent);
                    }
                    // In the update branch no result was set, so the caller sees the Activity
                    // default, RESULT_CANCELED.
                    finish();
                } else {
                    // With a blank name the form stays open and nothing is saved.
                    Toast.makeText(ClientsAddActivity.this, "Please fill", Toast.LENGTH_SHORT).show();
                }
            }
        });



        ((TextView) findViewById(R.id.client_name)).setText(Html.fromHtml("Client Name<font color='#FF0000'> * </font>"));
        contactInfoView.setText(Html.fromHtml("Contact Information"));
        phoneField = findViewById(R.id.phone_no);
        nameField = findViewById(R.id.name);
        emailField = findViewById(R.id.email);
        mobileField = findViewById(R.id.mobile_no);
        faxField = findViewById(R.id.fax);
        contactField = findViewById(R.id.contact);
        address1Field = findViewById(R.id.address1);
        address2Field = findViewById(R.id.address2);
        address3Field = findViewById(R.id.address3);
        CardView clientImport = findViewById(R.id.client_import);

        clientImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The MIME type set below limits the picker to phone entries, so the returned Uri
                // points at a phone row.
                Uri uri = Uri.parse("content://contacts");
                Intent intent = new Intent(Intent.ACTION_PICK, uri);
                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                // Request code 1 is matched in onActivityResult.
                startActivityForResult(intent, 1);
            }
        });

        // Pre-fills the form whenever getClientById returned a row, even if the "update" extra is false.
        if (client != null){
            nameField.setText(client.name);
            emailField.setText(client.email);
            phoneField.setText(client.phone);
            mobileField.setText(client.mobile);
            faxField.setText(client.fax);
            contactField.setText(client.contact);
            address1Field.setText(client.address1);
            address2Field.setText(client.address2);
            address3Field.setText(client.address3);

            // Shows the contact field's value each time the form is pre-filled.
            Toast.makeText(this, "mobile" + client.contact, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only picker results; a cancelled pick arrives without RESULT_OK and changes
        // nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Uri contactData = data.getData();
            // Two columns are read: the number goes to the phone field and the display name to the
            // name field.
            String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
            Cursor cursor = getContentResolver().query(contactData, projection,
                    null, null, null);
            // Only the first row of the picked entry is read.
            cursor.moveToFirst();
            int phoneIndex = cursor.
                    getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            String phoneNumber = cursor.getString(phoneIndex);
            phoneField.setText(phoneNumber);
            int nameIndex = cursor.
                    getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            String name = cursor.getString(nameIndex);
            // The cursor is closed once both columns are read; the name is set afterwards from the
            // copied string.
            cursor.close();
            nameField.setText(name);
        }
    }


}
