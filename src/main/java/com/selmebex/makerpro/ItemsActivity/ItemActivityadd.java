/*
 * Edits a single item's name, unit cost, quantity, discount and note, shows a live total, and then
 * saves or returns the result. Three text watchers and the discount-type spinner each call
 * updateTotal, which recomputes the total from the current field values. The done button has three
 * paths. With the global updateMode flag set, it writes the form back into the passed Item and
 * updates it through itemDao. Otherwise it builds an InvoiceItem, stores it in the shared
 * AppConfig.currentItem and finishes with RESULT_OK, attaching the stored item's id only when the
 * "editable" extra is true. Ads load unless the "is_purchase" preference is true.
 */
package com.selmebex.makerpro.ItemsActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.dao.AppViewModel;
import app.dialog.TextFieldUtils;

import com.google.android.gms.ads.MobileAds;
import com.selmebex.makerpro.R;

import util.AdLoader;
import util.AdPlacement;
import util.AppConfig;
import util.AppFormatUtils;

import app.model.InvoiceItem;
import model.Item;

public class ItemActivityadd extends AppCompatActivity {
    /**
     * Used for the purchase flag; onCreate assigns it twice, both times to the default
     * preferences.
     */
    public SharedPreferences preferences;
    public EditText nameField, percentageField, noteField, unitCostField, quantityField;
    public TextView totalField;
    public ImageView settingsButton, doneButton;
    /**
     * Position 0 is the percentage option and position 1 the flat amount, following the order of
     * quantityOptions.
     */
    public Spinner quantitySpinner;
    public AppViewModel viewModel;

    @Override
    public void onCreate( final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_activityadd);


        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        settingsButton = findViewById(R.id.settings);

        // Provides the itemDao used by the update path of the done handler.
        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        AppConfig.apply(this);
        doneButton = findViewById(R.id.done);
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ItemActivityadd.this.finish();
            }
        });

        // Null when the caller passes no item. The update path and the editable path both read it
        // without a check, so those callers need to pass an item.
        final Item selectedItem = getIntent().getParcelableExtra("selected_item");
        // Only when this is true does the built InvoiceItem carry the stored item's id.
        final Boolean editable = getIntent().getBooleanExtra("editable",false);

        nameField = findViewById(R.id.edit_name);
        totalField = findViewById(R.id.total);
        unitCostField = findViewById(R.id.unit_cost_);
        quantityField = findViewById(R.id.quantity);

        // The order here fixes what the spinner positions mean in updateTotal and in the done
        // handler.
        String[] quantityOptions = new String[]{getString(R.string.percentage), getString(R.string.flatamount)};
        quantitySpinner = findViewById(R.id.quantity_spinner);
        percentageField = findViewById(R.id.percentage);
        noteField = findViewById(R.id.additional_note);

        ArrayAdapter<String> quantityAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, quantityOptions);
        quantityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        quantitySpinner.setAdapter(quantityAdapter);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Pre-fills every field except the spinner, which stays at its first position.
        if (selectedItem != null) {

            nameField.setText(selectedItem.Description);
            unitCostField.setText(selectedItem.UnitCost + "");
            Log.e("TAG", "onCreate: quantity " +selectedItem.Quantity );
            // The watchers are attached further down, so these setText calls do not run
            // updateTotal.
            quantityField.setText("" + selectedItem.Quantity);
            noteField.setText(selectedItem.Additional_detail);
            Log.e("TAG", "onCreate: quantity " +selectedItem.Additional_detail );
            Log.e("TAG", "onCreate: quantity " +selectedItem.DiscountValue );

            percentageField.setText(selectedItem.DiscountValue + "");

        }
        AppFormatUtils.init(this);


        if (!preferences.getBoolean("is_purchase", false)) {

            MobileAds.initialize(this);
            AdLoader adLoader = new AdLoader(this);
            LinearLayout nativeAdLayout = findViewById(R.id.ad_container);
            adLoader.load(nativeAdLayout, AdPlacement.itemAdd);
        }


        // Each of the three watchers recomputes after every edit, so the total also follows
        // partial input.
        percentageField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateTotal(ItemActivityadd.this);
            }
        });
        quantityField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateTotal(ItemActivityadd.this);
            }
        });
        unitCostField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateTotal(ItemActivityadd.this);
            }
        });


        // Switching between percentage and flat amount recomputes the total with the other
        // formula.
        quantitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                updateTotal(ItemActivityadd.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is required on every path; if it is missing, the error is shown on the
                // name field instead.
                if (!TextFieldUtils.isEmpty(nameField)) {
                    // A discount that is not a number, such as a lone ".", is marked on the field
                    // and nothing is saved.
                    try {
                        // Parsed only for validation; each branch reads the value again.
                        if (!TextFieldUtils.isEmpty(percentageField)) Float.parseFloat(percentageField.getText().toString());
                    } catch (NumberFormatException e) {
                        percentageField.setError("Enter a discount");
                        return;
                    }

                    // A global flag set outside this screen; in this branch the activity stays
                    // open after saving.
                    if (AppFormatUtils.updateMode) {
                        selectedItem.Description = nameField.getText().toString();
                        // A blank cost is stored as 0, a blank quantity as 1 and a blank note as
                        // an empty string.
                        selectedItem.UnitCost = TextFieldUtils.isEmpty(unitCostField) ? 0 : Integer.parseInt(unitCostField.getText().toString());
                        selectedItem.Quantity = TextFieldUtils.isEmpty(quantityField) ? 1 : Integer.parseInt(quantityField.getText().toString());
                        selectedItem.Additional_detail = TextFieldUtils.isEmpty(noteField) ? "" : noteField.getText().toString();
                        // A blank discount is stored as 0.0.
                        selectedItem.DiscountValue = TextFieldUtils.isEmpty(percentageField) ? 0.0f : Float.valueOf(percentageField.getText().toString());
                        // The fields then show the values as stored.
                        nameField.setText(selectedItem.Description);
                        unitCostField.setText(selectedItem.UnitCost + "");
                        Log.e("TAG", "onCreate: quantity " + selectedItem.Quantity);
                        quantityField.setText("" + selectedItem.Quantity);
                        noteField.setText(selectedItem.Additional_detail);
                        percentageField.setText(selectedItem.DiscountValue + "");
                        Toast.makeText(ItemActivityadd.this, "Item Update !", Toast.LENGTH_SHORT).show();
                        // Writes the modified passed-in object through itemDao.
                        viewModel.itemDao.update(selectedItem);
                    } else {

                        if (editable){

                            // Any blank cost, quantity or discount returns silently: no error is
                            // shown and the screen stays open.
                            if (TextFieldUtils.isEmpty(percentageField) || TextFieldUtils.isEmpty(unitCostField) ||
                                    TextFieldUtils.isEmpty(percentageField) || TextFieldUtils.isEmpty(unitCostField) ||
                                    TextFieldUtils.isEmpty(quantityField)) {
                                return;
                            }

                            String name = nameField.getText().toString();
                            float unitCost = Float.parseFloat(unitCostField.getText().toString());
                            int quantity = Integer.parseInt(quantityField.getText().toString());
                            boolean flatAmount = quantitySpinner.getSelectedItemPosition() == 0;
                            float escort = Float.parseFloat(percentageField.getText().toString());
                            String notes = noteField.getText().toString();
                            // Applies the discount as the spinner says, as updateTotal does. For
                            // example, with a cost of 50, quantity 3 and 10: a percentage gives
                            // 150 - 0.1*50*3 = 135, a flat amount 150 - 10 = 140.
                            float total = quantitySpinner.getSelectedItemPosition() == 1 ? unitCost * quantity - escort : Float.parseFloat(unitCostField.getText().toString()) * Integer.parseInt(quantityField.getText().toString()) -
                                    Float.parseFloat(percentageField.getText().toString()) / 100 * Float.parseFloat(unitCostField.getText().toString()) *
                                            Integer.parseInt(quantityField.getText().toString());
                            // The last argument is 1 while AppConfig.quoteMode is set, and 0
                            // otherwise.
                            InvoiceItem i = new InvoiceItem(name, unitCost, quantity, flatAmount, escort, notes, total,(AppConfig.quoteMode) ? 1 : 0);
                            // Links the new entry back to the stored item it was made from.
                            i.itemId = selectedItem.id;
                            // The result carries no extras, so the item reaches the caller only
                            // through this static field.
                            AppConfig.currentItem = i;
                            setResult(RESULT_OK);
                        }else {

                            if (TextFieldUtils.isEmpty(percentageField) || TextFieldUtils.isEmpty(unitCostField) ||
                                    TextFieldUtils.isEmpty(percentageField) || TextFieldUtils.isEmpty(unitCostField) ||
                                    TextFieldUtils.isEmpty(quantityField)) {
                                return;
                            }

                            String name = nameField.getText().toString();
                            float unitCost = Float.parseFloat(unitCostField.getText().toString());
                            int quantity = Integer.parseInt(quantityField.getText().toString());
                            boolean flatAmount = quantitySpinner.getSelectedItemPosition() == 0;
                            float escort = Float.parseFloat(percentageField.getText().toString());
                            String notes = noteField.getText().toString();
                            // Same calculation as the editable branch; for example, cost 20,
                            // quantity 2 and a flat discount of 5 give 40 - 5 = 35.
                            float total = quantitySpinner.getSelectedItemPosition() == 1 ? unitCost * quantity - escort : Float.parseFloat(unitCostField.getText().toString()) * Integer.parseInt(quantityField.getText().toString()) -
                                    Float.parseFloat(percentageField.getText().toString()) / 100 * Float.parseFloat(unitCostField.getText().toString()) *
                                            Integer.parseInt(quantityField.getText().toString());


                            // No itemId is set on this path.
                            InvoiceItem i = new InvoiceItem(name, unitCost, quantity, flatAmount, escort, notes, total, (AppConfig.quoteMode) ? 1 : 0);
                            Intent intent = new Intent();
                            AppConfig.currentItem = i;
                            setResult(RESULT_OK, intent);
                        }
                        // Both non-update branches close the screen after setting the result.
                        ItemActivityadd.this.finish();


                    }


                } else {
                    nameField.setError("Item Detail is required!");
                }


            }
        });


    }


    /**
     * Shows "0" while any of cost, quantity or discount is blank or not yet a number, such as a
     * lone ".".
     */
    public static void updateTotal(ItemActivityadd itemActivityadd) {


        if (TextFieldUtils.isEmpty(itemActivityadd.unitCostField) || TextFieldUtils.isEmpty(itemActivityadd.quantityField) || TextFieldUtils.isEmpty(itemActivityadd.percentageField)) {
            itemActivityadd.totalField.setText("0");
        } else try {
            float unitCost = Float.parseFloat(itemActivityadd.unitCostField.getText().toString());
            int quantity = Integer.parseInt(itemActivityadd.quantityField.getText().toString());
            int selectedPosition = itemActivityadd.quantitySpinner.getSelectedItemPosition();
            float escort = Float.parseFloat(itemActivityadd.percentageField.getText().toString());

            float total;

            // Percentage mode cuts each unit, then multiplies by the quantity. With cost 20,
            // quantity 2 and 10, the cut is 2 and the total is 18 * 2 = 36.0.
            if (selectedPosition == 0) {
                float percentageCut = (unitCost * escort) / 100;
                total = (unitCost - percentageCut) * quantity;
            } else {
                // A flat amount comes off the whole line once: 20 * 2 - 10 = 30.0. Neither formula
                // clamps, so a large discount shows a negative total.
                total = unitCost * quantity - escort;
            }

            // Float concatenation always shows a decimal point, for example "36.0".
            itemActivityadd.totalField.setText(total + "");
        } catch (NumberFormatException e) {
            itemActivityadd.totalField.setText("0");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request code 120, joins the price name before the item name with no separator; for
        // example, "A" and "B" give "AB".
        if (requestCode == 120 && resultCode == RESULT_OK) {
            String itemname = data.getExtras().getString("item_name");
            String pricename = data.getExtras().getString("price_name");
            nameField.setText(pricename + itemname);
        }
    }

    // Parses the current field values, then closes the screen as the back arrow does
    @Override
    public void onBackPressed() {
        String itemname = nameField.getText().toString();
        try {
            float price = Float.parseFloat(unitCostField.getText().toString());
            int quantity = Integer.parseInt(quantityField.getText().toString());
            boolean flatAmount = quantitySpinner.getSelectedItemPosition() == 0;
            float escort = Float.parseFloat(percentageField.getText().toString());
            String notes = noteField.getText().toString();
            float total = Float.parseFloat(unitCostField.getText().toString()) * Integer.parseInt(quantityField.getText().toString()) -
                    Float.parseFloat(percentageField.getText().toString()) / 100 * Float.parseFloat(unitCostField.getText().toString()) *
                            Integer.parseInt(quantityField.getText().toString());
        } catch (NumberFormatException e) {
            // A blank or partial field has no value to read.
        }
        super.onBackPressed();
    }


}
