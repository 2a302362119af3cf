/*
 * Robolectric tests open the client, item and business forms from Home, type into them and save.
 * They then check the stored rows through raw SQL and the list each tab shows afterwards. Setup
 * empties the database and launches to Home. tab, tap and screen look up the shown fragment again
 * each time, since every save or tap moves to another screen. A nameless client must be refused,
 * an item's total must show on the form before saving, and the first business must get id 1.
 */
package com.selmebex.makerpro;

import static com.selmebex.makerpro.AppStartTest.idle;
import static com.selmebex.makerpro.AppStartTest.launchToHome;
import static com.selmebex.makerpro.AppStartTest.runQueriesAtOnce;
import static com.selmebex.makerpro.AppStartTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.fragments.HomeFragment;
import com.selmebex.makerpro.fragments.get_info_fragments.BusinessInfoFragment;
import com.selmebex.makerpro.fragments.get_info_fragments.ClientInfoFragment;
import com.selmebex.makerpro.fragments.get_info_fragments.ItemInfoFragment;
import com.selmebex.makerpro.fragments.list_fragments.BusinessListFragment;

import data.InvoiceDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import preferences.PreferenceHelper;
import utils.Constants;

/** The client, item and business forms, reached from Home as a person does, store what is typed and the lists show it. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    @Before
    public void reachHome() {
        // Tables are emptied so every count and id below starts from nothing.
        runQueriesAtOnce();
        InvoiceDatabase.get(app).clearAllTables();
        activity = launchToHome();
    }

    @After
    public void restoreExecutor() {
        // Clears the ArchTaskExecutor delegate, so no delegate set for this test carries into the
        // next.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /** Taps a Home nav card and returns the tab's view. */
    private View tab(int card, int page) {
        // Clicks the card through Home's own view, then looks up the tab by ViewPager2's "f" +
        // position tag: 2 is Clients, 3 is Items and 4 is Settings.
        HomeFragment home = (HomeFragment) shown(activity);
        home.getView().findViewById(card).performClick();
        idle(1);
        return home.getChildFragmentManager().findFragmentByTag("f" + page).getView();
    }

    private void tap(View root, int id) {
        root.findViewById(id).performClick();
        idle(1);
    }

    private View screen() {
        return shown(activity).getView();
    }

    /** Clears the field and types text into it, through the filters its input type sets, as a keyboard does. */
    private static void type(View root, int id, String text) {
        EditText field = root.findViewById(id);
        field.getText().clear();
        field.getText().append(text);
    }

    /**
     * Reads the adapter's count at once, with no wait or looper idle first.
     */
    private static int rows(View root) {
        return ((RecyclerView) root.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    /**
     * Returns the first column of the first row as an int. It is meant for COUNT(*) queries, which
     * always yield one row.
     */
    private int count(String sql) {
        try (Cursor c = InvoiceDatabase.get(app).query(sql, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void clientsTabAddsANamedClientAndRefusesANameless() {
        tap(tab(R.id.clientCardView, 2), R.id.addFab);
        assertTrue(shown(activity) instanceof ClientInfoFragment);

        // Saving with an empty name keeps the form shown and writes no client.
        tap(screen(), R.id.saveCard);
        assertTrue(shown(activity) instanceof ClientInfoFragment);
        assertEquals(0, count("SELECT COUNT(*) FROM clients"));

        View form = screen();
        type(form, R.id.clientNameEditText, "Acme Ltd");
        type(form, R.id.emailEditText, "acme@example.com");
        type(form, R.id.billingAddress1EditText, "1 Main St");
        tap(form, R.id.saveCard);
        assertTrue(shown(activity) instanceof HomeFragment);
        // A client made from the Clients tab is stored with documentType INVOICE and the typed
        // email.
        try (Cursor c = InvoiceDatabase.get(app).query("SELECT name, email, documentType FROM clients", null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("acme@example.com", c.getString(1));
            assertEquals("INVOICE", c.getString(2));
        }
        View clients = tab(R.id.clientCardView, 2);
        assertEquals(1, rows(clients));
        RecyclerView list = clients.findViewById(R.id.recyclerView);
        // getChildAt(0) needs the list to be laid out already. The name on its first row must be
        // the one typed.
        assertEquals("Acme Ltd", ((TextView) list.getChildAt(0).findViewById(R.id.clientNameText)).getText().toString());
    }

    @Test
    public void itemsTabAddsAnItemWithItsTotal() {
        tap(tab(R.id.itemCardView, 3), R.id.addFab);
        assertTrue(shown(activity) instanceof ItemInfoFragment);

        View form = screen();
        type(form, R.id.itemNameEditText, "Widget");
        type(form, R.id.itemPriceEditText, "12.5");
        type(form, R.id.quantityEditText, "3");
        // The form updates the total while typing: 12.5 × 3 = 37.5.
        assertEquals("USD 37.5", ((TextView) form.findViewById(R.id.totalAmountTextView)).getText().toString());
        tap(form, R.id.saveCard);

        assertTrue(shown(activity) instanceof HomeFragment);
        try (Cursor c = InvoiceDatabase.get(app).query("SELECT itemName, quantity, totalAmount FROM items", null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(3, c.getInt(1));
            // Quantity reads back as the integer 3, and the stored total matches the form's 37.5
            // within 0.001.
            assertEquals(37.5, c.getDouble(2), 0.001);
        }
        assertEquals(1, rows(tab(R.id.itemCardView, 3)));
    }

    @Test
    public void settingsBusinessCardAddsTheFirstBusinessAsId1() {
        HomeFragment home = (HomeFragment) shown(activity);
        home.getView().findViewById(R.id.settingsCardView).performClick();
        idle(1);
        // Settings is tab 4, tag f4. Its business card opens the business list, which is empty at
        // first.
        Fragment settings = home.getChildFragmentManager().findFragmentByTag("f4");
        tap(settings.getView(), R.id.businessCardView);
        assertTrue(shown(activity) instanceof BusinessListFragment);
        assertEquals(0, rows(screen()));

        tap(screen(), R.id.addFab);
        assertTrue(shown(activity) instanceof BusinessInfoFragment);
        View form = screen();
        type(form, R.id.invoiceNameEditText, "Selmebex Studio");
        type(form, R.id.emailEditText, "hi@selmebex.example");
        tap(form, R.id.saveCard);

        assertTrue(shown(activity) instanceof BusinessListFragment);
        assertEquals(1, rows(screen()));
        try (Cursor c = InvoiceDatabase.get(app).query("SELECT id, invoiceName FROM businesses", null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            // The id is read as a string and must be 1 for the first business saved.
            assertEquals("1", c.getString(0));
            assertEquals("Selmebex Studio", c.getString(1));
        }
    }
}
