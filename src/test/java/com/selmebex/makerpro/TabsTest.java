/*
 * Seeds the database with raw SQL, not through the app's own saving, then launches to Home and
 * checks what the tabs list, total and filter. Six documents, four invoices and two estimates, are
 * written across four tables joined by invoiceId, plus three items. Due dates are relative to the
 * current time, so the overdue outcome does not depend on when the test runs. Tabs are reached by
 * tapping their Home cards and found by pager tag. Several tests compare lifecycle observer counts
 * before and after, to check that screens leave no observers behind.
 */
package com.selmebex.makerpro;

import static com.selmebex.makerpro.AppStartTest.idle;
import static com.selmebex.makerpro.AppStartTest.launchToHome;
import static com.selmebex.makerpro.AppStartTest.runQueriesAtOnce;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.widget.PopupMenu;

import androidx.appcompat.widget.SearchView;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.selmebex.makerpro.fragments.HomeFragment;
import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;
import com.selmebex.makerpro.fragments.list_fragments.BusinessListFragment;
import com.selmebex.makerpro.fragments.list_fragments.ClientsListFragment;
import com.selmebex.makerpro.fragments.list_fragments.ItemsListFragment;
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
    /**
     * Milliseconds in a day (24 x 60 x 60 x 1000), used for due dates relative to now.
     */
    private static final long DAY = 86_400_000L;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept for the tab lookups, which go through its child fragment manager.
     */
    private HomeFragment home;
    private MainActivity activity;

    @Before
    public void storeDocumentsAndReachHome() {
        runQueriesAtOnce();
        // Raw SQL sets every column exactly, including status, overdueDays and paidAmount.
        // clearAllTables runs first, so only the rows below exist.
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
        // Each document gets one row in each of the four tables, all keyed by its id. overdueDays
        // and isDeleted start at 0, and the single line item has no discount or tax. The expected
        // totals follow quantity times price: 100, 30, 10 and 20 for the invoices, 15 and 7 for
        // the estimates.
        for (Object[] d : documents) {
            db.execSQL("INSERT INTO documents(invoiceId, documentType, invoiceNumber, status, overdueDays, paidAmount, isDeleted)"
                    + " VALUES(?,?,?,?,0,?,0)", new Object[] {d[0], d[1], d[2], d[3], d[4]});
            db.execSQL("INSERT INTO due_dates(invoiceId, dueDate, createdDate) VALUES(?,?,0)", new Object[] {d[0], d[6]});
            db.execSQL("INSERT INTO clients(invoiceId, documentType, name) VALUES(?,?,?)", new Object[] {d[0], d[1], d[5]});
            db.execSQL("INSERT INTO line_items(invoiceId, quantity, price, discount, discountType, tax, total) VALUES(?,?,?,0,0,0,0)", new Object[] {d[0], d[7], d[8]});
        }
        // Three items at 12.5 each; two names start with W and one does not, which the item search
        // relies on.
        for (String name : new String[] {"Widget", "Gadget", "Wire"}) {
            db.execSQL("INSERT INTO items(documentType, itemName, quantity, price, discount, discountType, tax, totalAmount)"
                    + " VALUES('INVOICE',?,1,12.5,0,0,0,0)", new Object[] {name});
        }
        activity = launchToHome("NewCreateInvoiceFragment");
        home = (HomeFragment) AppStartTest.shown(activity);
    }

    @After
    public void restoreExecutor() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /** The tab on a Home page, as the pager adapter tags it. */
    private <T> T tab(android.view.View card, int page) {
        // Taps the card, then fetches that page's fragment. The cast to T is unchecked, so a wrong
        // expected type fails only where the caller stores the result.
        card.performClick();
        idle(1);
        @SuppressWarnings("unchecked")
        T fragment = (T) home.getChildFragmentManager().findFragmentByTag("f" + page);
        return fragment;
    }

    /**
     * Counts the adapter's items, not laid-out children, so the list needs no layout pass.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    private static void tap(android.view.View view) {
        view.performClick();
        idle(1);
    }

    /**
     * Calls the latest popup's click listener with the item at index, as a tap on that entry
     * would.
     */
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
        // Overview 160 = 100 + 30 + 10 + 20. Paid 34 = invoice b's 30 plus the 4 paid on d.
        assertEquals("USD 160", invoices.getBinding().totalOverView.getText().toString().trim());
        // The fragment's own sum of what is paid, made again (not added to) at each pass.
        assertEquals(34f, invoices.totalAmount, 0.001f);

        // The filter menu is reopened before each pick; entries 2 and 1 are each expected to leave
        // one invoice.
        invoices.getBinding().dropDown.performClick();
        pick(2);
        assertEquals(1, rows(invoices.getBinding().recyclerView));
        invoices.getBinding().dropDown.performClick();
        pick(1);
        assertEquals(1, rows(invoices.getBinding().recyclerView));

        EstimateFragment estimates = tab(binding.estimateCardView, 1);
        assertEquals(2, rows(estimates.getBinding().recyclerView));
        // Of the two estimates, only f has the paid status.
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
        assertEquals(2, rows(items.binding.recyclerView));
    }

    private int activityObservers() {
        return ((LifecycleRegistry) activity.getLifecycle()).getObserverCount();
    }

    /** The Clients and Items tabs and the lists opened from Settings and the editor observe their data only while their view is shown. */
    @Test
    public void tabsAndListsObserveOnlyWhileTheirViewIsShown() {
        // Baseline taken on Home; showing each tab must not leave a new observer on the activity's
        // lifecycle.
        int observers = activityObservers();
        tab(home.getBinding().clientCardView, 2);
        tab(home.getBinding().itemCardView, 3);
        assertEquals(observers, activityObservers());

        // Settings is page f4. Its business card opens the business list, and going back must
        // restore the count.
        home.getBinding().settingsCardView.performClick();
        idle(1);
        tap(home.getChildFragmentManager().findFragmentByTag("f4").getView().findViewById(R.id.businessCardView));
        assertTrue(AppStartTest.shown(activity) instanceof BusinessListFragment);
        tap(AppStartTest.shown(activity).getView().findViewById(R.id.backBtn));
        assertEquals(observers, activityObservers());

        InvoiceFragment invoices = tab(home.getBinding().invoiceCardView, 0);
        tap(invoices.getBinding().addFab);
        NewCreateInvoiceFragment editor = (NewCreateInvoiceFragment) AppStartTest.shown(activity);
        // Counted again once the editor is shown, so only what the client list adds is measured.
        int inEditor = activityObservers();
        tap(editor.getBinding().addClientCardView);
        assertTrue(AppStartTest.shown(activity) instanceof ClientsListFragment);
        assertEquals(inEditor, activityObservers());
        tap(AppStartTest.shown(activity).getView().findViewById(R.id.backBtn));
        // Counted again after going back, for the same reason, before the items list opens.
        inEditor = activityObservers();
        tap(editor.getBinding().addNewItemsCardView);
        assertTrue(AppStartTest.shown(activity) instanceof ItemsListFragment);
        assertEquals(inEditor, activityObservers());
    }

    /** Each text typed in the Invoices and Estimates searches replaces the last one's query, and the list shows its matches. */
    @Test
    public void invoiceAndEstimateSearchesKeepOneQuery() {
        // The first query sets the baseline. Two further queries must not raise the count on the
        // fragment's view lifecycle, as they would if each query added an observer. Only the
        // invoice whose client is Acme matches acm, and only the estimate for Fox matches fo.
        InvoiceFragment invoices = tab(home.getBinding().invoiceCardView, 0);
        LifecycleRegistry invoicesView = (LifecycleRegistry) invoices.getViewLifecycleOwner().getLifecycle();
        invoices.getBinding().searchView.setQuery("a", false);
        idle(1);
        int observers = invoicesView.getObserverCount();
        invoices.getBinding().searchView.setQuery("ac", false);
        invoices.getBinding().searchView.setQuery("acm", false);
        idle(1);
        assertEquals(observers, invoicesView.getObserverCount());
        assertEquals(1, rows(invoices.getBinding().recyclerView));

        EstimateFragment estimates = tab(home.getBinding().estimateCardView, 1);
        LifecycleRegistry estimatesView = (LifecycleRegistry) estimates.getViewLifecycleOwner().getLifecycle();
        estimates.getBinding().searchView.setQuery("f", false);
        idle(1);
        observers = estimatesView.getObserverCount();
        estimates.getBinding().searchView.setQuery("fo", false);
        idle(1);
        assertEquals(observers, estimatesView.getObserverCount());
        assertEquals(1, rows(estimates.getBinding().recyclerView));
    }
}
