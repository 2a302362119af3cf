package com.selmebex.makerpro;

import static com.selmebex.makerpro.AppStartTest.idle;
import static com.selmebex.makerpro.AppStartTest.launchToHome;
import static com.selmebex.makerpro.AppStartTest.runQueriesAtOnce;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.widget.PopupMenu;

import androidx.appcompat.widget.SearchView;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.selmebex.makerpro.fragments.HomeFragment;
import com.selmebex.makerpro.fragments.tabs.ClientFragment;
import com.selmebex.makerpro.fragments.tabs.EstimateFragment;
import com.selmebex.makerpro.fragments.tabs.InvoiceFragment;
import com.selmebex.makerpro.fragments.tabs.ItemFragment;

import data.InvoiceDatabase;
import databinding.FragmentHomeBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import preferences.PreferenceHelper;
import utils.Constants;
import utils.InvoiceSettings;

import static org.robolectric.Shadows.shadowOf;

/** The Home tabs list what is stored, as Home shows them after setup. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    private static final long DAY = 86_400_000L;
    private final Application app = RuntimeEnvironment.getApplication();
    private HomeFragment home;

    @Before
    public void storeDocumentsAndReachHome() {
        runQueriesAtOnce();
        SupportSQLiteDatabase db = InvoiceDatabase.get(app).getOpenHelper().getWritableDatabase();
        InvoiceDatabase.get(app).clearAllTables();
        long now = System.currentTimeMillis();
        // id, type, number, status, paid amount, client, due date, quantity, price
        Object[][] documents = {
                {"a", "INVOICE", "INV0001", 0, 0f, "Acme", now + 10 * DAY, 2f, 50f},
                {"b", "INVOICE", "INV0002", InvoiceSettings.STATUS_PAID, 0f, "Beta", now - 20 * DAY, 1f, 30f},
                {"c", "INVOICE", "INV0003", InvoiceSettings.STATUS_UNPAID, 0f, "Cosmo", now - 30 * DAY, 1f, 10f},
                {"d", "INVOICE", "INV0004", InvoiceSettings.STATUS_PARTIALLY_PAID, 4f, "Delta", now + 5 * DAY, 1f, 20f},
                {"e", "ESTIMATE", "EST0001", 0, 0f, "Eagle", now + 3 * DAY, 3f, 5f},
                {"f", "ESTIMATE", "EST0002", InvoiceSettings.STATUS_PAID, 0f, "Fox", now + 3 * DAY, 1f, 7f},
        };
        for (Object[] d : documents) {
            db.execSQL("INSERT INTO documents(invoiceId, documentType, invoiceNumber, status, overdueDays, paidAmount, isDeleted)"
                    + " VALUES(?,?,?,?,0,?,0)", new Object[] {d[0], d[1], d[2], d[3], d[4]});
            db.execSQL("INSERT INTO due_dates(invoiceId, dueDate, createdDate) VALUES(?,?,0)", new Object[] {d[0], d[6]});
            db.execSQL("INSERT INTO clients(invoiceId, documentType, name) VALUES(?,?,?)", new Object[] {d[0], d[1], d[5]});
            db.execSQL("INSERT INTO line_items(invoiceId, quantity, price, discount, discountType, tax, total) VALUES(?,?,?,0,0,0,0)", new Object[] {d[0], d[7], d[8]});
        }
        for (String name : new String[] {"Widget", "Gadget", "Wire"}) {
            db.execSQL("INSERT INTO items(documentType, itemName, quantity, price, discount, discountType, tax, totalAmount)"
                    + " VALUES('INVOICE',?,1,12.5,0,0,0,0)", new Object[] {name});
        }
        MainActivity activity = launchToHome();
        home = (HomeFragment) AppStartTest.shown(activity);
    }

    @After
    public void restoreExecutor() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /** The tab on a Home page, as the pager adapter tags it. */
    private <T> T tab(android.view.View card, int page) {
        card.performClick();
        idle(1);
        @SuppressWarnings("unchecked")
        T fragment = (T) home.getChildFragmentManager().findFragmentByTag("f" + page);
        return fragment;
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    private static void pick(int index) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(index));
        idle(1);
    }

    @Test
    public void invoicesListMarkOverdueShowTotalsAndFilterByStatus() {
        FragmentHomeBinding binding = home.getBinding();
        InvoiceFragment invoices = tab(binding.invoiceCardView, 0);
        assertEquals(4, rows(invoices.getBinding().recyclerView));
        // An unpaid invoice 30 days past its due date is past the 7-day grace: it is marked overdue and stored.
        try (Cursor c = InvoiceDatabase.get(app).query("SELECT status, overdueDays FROM documents WHERE invoiceId = ?", new Object[] {"c"})) {
            c.moveToFirst();
            assertEquals(InvoiceSettings.STATUS_OVERDUE, c.getInt(0));
            assertEquals(23, c.getInt(1));
        }
        // Paid: the paid invoice and the paid part of the partially paid one; overview: every total.
        assertEquals("USD 34", invoices.getBinding().totalPaid.getText().toString().trim());
        assertEquals("USD 160", invoices.getBinding().totalOverView.getText().toString().trim());

        invoices.getBinding().dropDown.performClick();
        pick(2);
        assertEquals(1, rows(invoices.getBinding().recyclerView));
        invoices.getBinding().dropDown.performClick();
        pick(1);
        assertEquals(1, rows(invoices.getBinding().recyclerView));

        EstimateFragment estimates = tab(binding.estimateCardView, 1);
        assertEquals(2, rows(estimates.getBinding().recyclerView));
        estimates.getView().findViewById(R.id.paidRadioButton).performClick();
        idle(1);
        assertEquals(1, rows(estimates.getBinding().recyclerView));
    }

    @Test
    public void homeSearchFiltersClientsAndItems() {
        FragmentHomeBinding binding = home.getBinding();
        ClientFragment clients = tab(binding.clientCardView, 2);
        assertEquals(4, rows(clients.binding.recyclerView));
        ((SearchView) binding.searchView).setQuery("co", false);
        idle(1);
        assertEquals(1, rows(clients.binding.recyclerView));

        ItemFragment items = tab(binding.itemCardView, 3);
        ((SearchView) binding.searchView).setQuery("w", false);
        idle(1);
        assertEquals(2, rows((RecyclerView) items.binding.k));
    }
}
