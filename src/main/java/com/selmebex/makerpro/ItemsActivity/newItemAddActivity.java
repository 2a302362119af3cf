/*
 * A form for creating an item, or for updating one passed in as the selected_item extra. Text
 * watchers on cost, quantity and discount call updateTotal to show a live total, whose meaning
 * depends on the spinner choice between a percentage and a flat amount. The done button validates
 * the fields and builds a new Item. Depending on the static AppFormatUtils.editMode flag, it then
 * updates the row with the passed item's id or inserts a new row through the view model's itemDao,
 * and closes the screen.
 */
package com.selmebex.makerpro.ItemsActivity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.MobileAds;
import com.selmebex.makerpro.R;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.TextFieldUtils;

import util.AdLoader;
import util.AdPlacement;
import util.AppConfig;
import util.AppFormatUtils;

import app.dao.AppViewModel;

import model.Item;

public class newItemAddActivity extends AppCompatActivity {
    public EditText nameEdit, unitCostEdit, quantityEdit, percentageEdit;

    public ImageView backButton, doneButton;

    /**
     * Static and reassigned on each onCreate before the is_purchase check reads it.
     */
    public static SharedPreferences preferences;
    public Spinner quantitySpinner;
    public TextView totalText, titleText;
    public AppViewModel itemViewModel;
    public EditText noteEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_item_add);
        itemViewModel = new ViewModelProvider(newItemAddActivity.this).get(AppViewModel.class);
        AppConfig.setup(newItemAddActivity.this);
        nameEdit = findViewById(R.id.edit_name);
        unitCostEdit = findViewById(R.id.unit_cost_);
        quantityEdit = findViewById(R.id.quantity);
        backButton = findViewById(R.id.settings);
        totalText = findViewById(R.id.total_text);
        doneButton = findViewById(R.id.done);
        // The label order sets the spinner positions: 0 is percentage and 1 is flat amount, which
        // both updateTotal and the stored Discountopt rely on.
        String[] quants = {this.getString(R.string.percentage), this.getString(R.string.flatamount)};
        quantitySpinner = findViewById(R.id.quantity_spinner);
        titleText = findViewById(R.id.app_title);
        percentageEdit = findViewById(R.id.percentage);
        noteEdit = findViewById(R.id.additional_note);
        ArrayAdapter<String> quantity = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, quants);
        quantity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        quantitySpinner.setAdapter(quantity);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        backButton.setOnClickListener(view -> {
            onBackPressed();
        });


        AppFormatUtils.init(this);
        if (!preferences.getBoolean("is_purchase", false)) {
            MobileAds.initialize(this);
            AdLoader adLoader = new AdLoader(this);
            adLoader.loadBanner(findViewById(R.id.ad_container), AdPlacement.ITEM_ADD);
        }

        // A non-null extra fills the form for updating. With no extra, the fields start empty for
        // a new item.
        Item item = getIntent().getParcelableExtra("selected_item");
        if (item != null) {
            Toast.makeText(this, "Update Called", Toast.LENGTH_SHORT).show();
            titleText.setText("Update Item");
            nameEdit.setText(item.Description);
            unitCostEdit.setText(item.UnitCost + "");
            quantityEdit.setText(item.Quantity + "");
            percentageEdit.setText(item.DiscountValue + "");
            noteEdit.setText(item.Additional_detail);
            // Discountopt holds a spinner position, so 0 selects percentage and 1 selects flat
            // amount.
            quantitySpinner.setSelection(item.Discountopt);
            // Called here because the fields are filled before the watchers below are attached, so
            // no watcher fires for the loaded values.
            updateTotal();


        }
        unitCostEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Float.parseFloat throws on partial input such as "." or "-". Catching it keeps
                // typing from crashing, and the total keeps its last value.
                try {
                    if (!unitCostEdit.getText().toString().isEmpty()) {
                        updateTotal();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        quantityEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Like the cost watcher, partial input such as "." is logged, not thrown.
                try {
                    if (!TextFieldUtils.isEmpty(quantityEdit)) {
                        updateTotal();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        percentageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Each watcher fires updateTotal only for its own field. If another field is
                    // still empty, updateTotal shows the "required" toast instead of a total.
                    if (!TextFieldUtils.isEmpty(percentageEdit)) {
                        updateTotal();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        doneButton.setOnClickListener(view -> {

            // A name is required; when it is empty, the error is shown on the name field and nothing
            // is saved. So are cost, quantity and discount (below).
            if (!TextFieldUtils.isEmpty(nameEdit)) {
                Item item1 = new Item();
                nameEdit.getText().toString();
                item1.Description = nameEdit.getText().toString();
                Float value1 = 1.0f;
                if (!TextFieldUtils.isEmpty(unitCostEdit)) {
                    value1 = Float.parseFloat(unitCostEdit.getText().toString());
                    // The catalogue keeps whole costs, so a decimal cost such as "2.5" is rounded.
                    item1.UnitCost = Math.round(value1);
                } else {
                    item1.UnitCost = 0;
                }
                value1.floatValue();
                // Stores the spinner position unchanged, 0 for percentage or 1 for flat amount,
                // matching how the prefill reads it back through setSelection.
                item1.Discountopt = Integer.parseInt(String.valueOf(quantitySpinner.getSelectedItemPosition()));
                // Quantity falls back to 1 when its field is empty and is rounded to whole, as the
                // catalogue keeps it; discount falls back to 0. An empty field is refused below.
                item1.Quantity = !TextFieldUtils.isEmpty(quantityEdit) ? Math.round(Float.parseFloat(quantityEdit.getText().toString())) : 1;
                quantitySpinner.getSelectedItemPosition();
                Float value2 = 0.0f;
                if (!TextFieldUtils.isEmpty(percentageEdit)) {
                    // A discount that is not a number, such as a lone ".", is marked on the field
                    // and nothing is saved.
                    try {
                        value2 = Float.valueOf(percentageEdit.getText().toString());
                    } catch (NumberFormatException e) {
                        percentageEdit.setError("Enter a discount");
                        return;
                    }
                }
                // The discount keeps its decimals, unlike cost and quantity. With an empty field
                // it stays 0.
                item1.DiscountValue = value2;
                value2.floatValue();
                noteEdit.getText().toString();
                // The note may be empty and is saved as typed.
                item1.Additional_detail = noteEdit.getText().toString();


                // Parsing throws if any of the numeric fields is not a valid number
                if (!TextFieldUtils.isEmpty(unitCostEdit) && !TextFieldUtils.isEmpty(quantityEdit)
                        && !TextFieldUtils.isEmpty(percentageEdit) && !TextFieldUtils.isEmpty(unitCostEdit)
                        && !TextFieldUtils.isEmpty(quantityEdit)) {
                    Float.parseFloat(unitCostEdit.getText().toString());
                    Float.parseFloat(quantityEdit.getText().toString());
                    Float.parseFloat(percentageEdit.getText().toString());
                    Float.parseFloat(unitCostEdit.getText().toString());
                    Float.parseFloat(quantityEdit.getText().toString());
                } else {
                    // Reached when cost, quantity or discount is empty, so an item is saved only
                    // with all three filled. The name was checked earlier.
                    Toast.makeText(newItemAddActivity.this, "Some thing went wrong!", Toast.LENGTH_SHORT).show();
                    return;
                }

                // In edit mode the existing item is updated, otherwise a new one is inserted
                if (AppFormatUtils.editMode) {
                    // The id comes from the selected_item extra, so the update targets that stored
                    // row. All other fields come from the form.
                    item1.id = item.id;
                    itemViewModel.itemDao.update(item1);
                    Toast.makeText(newItemAddActivity.this, "Item Updated !", Toast.LENGTH_SHORT).show();
                } else {
                    // No id is set on a new item, and unlike the update path no toast is shown.
                    itemViewModel.itemDao.insert(item1);
                }

                // Closing returns to the screen that started the form, whether the item was
                // inserted or updated.
                finish();
            } else {
                nameEdit.setError("Item detail is require!");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Recomputes the displayed total from the three numeric fields and the spinner choice. Take
     * cost 10, quantity 3 and discount 10: percentage gives 30 - 0.1*30 = 27.0, and flat amount
     * gives 30 - 10 = 20.0. Text that is not a number makes the parse throw NumberFormatException,
     * which the watchers catch.
     */
    public final void updateTotal() {

        if (!TextFieldUtils.isEmpty(unitCostEdit) && !TextFieldUtils.isEmpty(quantityEdit) && !TextFieldUtils.isEmpty(percentageEdit)) {
            float cost = Float.parseFloat(unitCostEdit.getText().toString());
            float quantity = Float.parseFloat(quantityEdit.getText().toString());
            float percentage = Float.parseFloat(percentageEdit.getText().toString());
            // Spinner position 0 is a percentage discount, otherwise a flat amount
            if (quantitySpinner.getSelectedItemPosition() == 0) {
                // The result is concatenated as a float, so a whole total shows a trailing .0, as
                // in 27.0.
                totalText.setText((cost * quantity - ((percentage / 100) * cost * quantity)) + "");
            } else {
                totalText.setText("" + (cost * quantity - percentage));
            }
        } else {
            // Shown when any of the three fields is empty. The displayed total is left unchanged.
            Toast.makeText(this, "Fields are required!", Toast.LENGTH_SHORT).show();
        }
    }
}
