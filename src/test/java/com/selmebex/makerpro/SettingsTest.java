package com.selmebex.makerpro;

import static com.selmebex.makerpro.AppStartTest.idle;
import static com.selmebex.makerpro.AppStartTest.launchToHome;
import static com.selmebex.makerpro.AppStartTest.runQueriesAtOnce;
import static com.selmebex.makerpro.AppStartTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.selmebex.makerpro.fragments.HomeFragment;
import com.selmebex.makerpro.fragments.InvoiceSettingFragment;
import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;
import com.selmebex.makerpro.fragments.list_fragments.PaymentListFragment;
import com.selmebex.makerpro.fragments.list_fragments.TACListFragment;
import com.selmebex.makerpro.fragments.list_fragments.TaxListFragment;
import com.selmebex.makerpro.fragments.nav_fragment.FeedBackFragment;
import com.selmebex.makerpro.fragments.tabs.InvoiceFragment;

import data.InvoiceDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import preferences.PreferenceHelper;
import utils.Constants;
import utils.InvoiceSettings;

/** Invoice settings and feedback, opened from Home's Settings page and drawer as a person does. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 86_400_000L;
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    @Before
    public void reachHome() {
        runQueriesAtOnce();
        // Each test starts with empty tables, so the only invoices are the ones it stores and row
        // order depends on those alone.
        InvoiceDatabase.get(app).clearAllTables();
        activity = launchToHome("NewCreateInvoiceFragment");
    }

    @After
    public void restoreExecutor() {
        // Clears the delegate set for this test so the next test starts with the default task
        // executor.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private HomeFragment home() {
        return (HomeFragment) shown(activity);
    }

    private static void tap(View view) {
        view.performClick();
        // Every tap is followed by idle(1) so the next step sees the screen the click leads to.
        idle(1);
    }

    /** Opens Invoice settings from the Settings page's card. */
    private InvoiceSettingFragment invoiceSettings() {
        tap(home().getBinding().settingsCardView);
        // The Settings page is found by its tag "f4"; its view exists only after the settings card
        // has been tapped.
        tap(home().getChildFragmentManager().findFragmentByTag("f4").getView().findViewById(R.id.invoiceCardView));
        return (InvoiceSettingFragment) shown(activity);
    }

    /**
     * Depth-first search that returns the first EditText under the view, or null when the tree has
     * none.
     */
    private static EditText field(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = field(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Expects the newest dialog to be an AlertDialog with a text field; types into it and presses
     * the positive button.
     */
    private static void answer(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        field(dialog.getWindow().getDecorView()).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(1);
    }

    private static void choose(int item) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position and id are both the item index, so choose(0) picks the first entry.
        dialog.getListView().performItemClick(null, item, item);
        idle(1);
    }

    /** Opens the drawer with the menu button and taps the group's row. */
    private void drawerGroup(int group) {
        // The drawer is opened with the menu button first. In these tests, group 5 opens Invoice
        // settings and group 10 opens Feedback.
        activity.findViewById(R.id.menuImage).performClick();
        idle(1);
        ExpandableListView list = activity.findViewById(R.id.expandableListView);
        list.performItemClick(null, group, group);
        idle(1);
    }

    /**
     * All three rows share the invoice id. The document starts with status 0, no overdue days,
     * nothing paid and not deleted.
     */
    private void storeInvoice(String id, String number, long dueDate) {
        SupportSQLiteDatabase db = InvoiceDatabase.get(app).getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO documents(invoiceId, documentType, invoiceNumber, status, overdueDays, paidAmount, isDeleted)"
                + " VALUES(?, 'INVOICE', ?, 0, 0, 0, 0)", new Object[] {id, number});
        db.execSQL("INSERT INTO due_dates(invoiceId, dueDate, createdDate) VALUES(?,?,0)", new Object[] {id, dueDate});
        db.execSQL("INSERT INTO clients(invoiceId, documentType, name) VALUES(?, 'INVOICE', 'Acme')", new Object[] {id});
    }

    @Test
    public void aChangedPrefixNumbersTheNextInvoiceAndAChangedDateFormatShowsInTheList() {
        // GregorianCalendar months start at 0, so month 2 is March; the list later shows
        // 2030-03-09.
        storeInvoice("a", "INV0001", new java.util.GregorianCalendar(2030, 2, 9).getTimeInMillis());
        InvoiceSettingFragment settings = invoiceSettings();
        tap(settings.getBinding().invoiceNosCard);
        answer("FAC0100");
        assertEquals("FAC0100", settings.getBinding().invoiceTextView.getText().toString());
        tap(settings.getBinding().dateFormatCardView);
        // The sixth format in the list is yyyy-MM-dd.
        choose(5);
        assertEquals("yyyy-MM-dd", settings.getBinding().dateFormatTextView.getText().toString());
        tap(settings.getBinding().noFormatCardView);
        choose(0);
        assertEquals("1,000,000", settings.getBinding().noFormatTextView.getText().toString());
        tap(settings.getBinding().backBtn);

        tap(home().getBinding().invoiceCardView);
        InvoiceFragment invoices = (InvoiceFragment) home().getChildFragmentManager().findFragmentByTag("f0");
        RecyclerView list = invoices.getBinding().recyclerView;
        // findViewHolderForAdapterPosition returns null until the list has been measured and laid
        // out, so it is given an exact 800 × 1600 size.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 1600);
        TextView due = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dueDateText);
        assertEquals(app.getString(R.string.tab_due_on, "2030-03-09"), due.getText().toString());
        // The new invoice takes the number entered in settings, not the next one after INV0001.
        tap(invoices.getBinding().addFab);
        assertEquals("FAC0100", ((NewCreateInvoiceFragment) shown(activity)).getBinding().invoiceNameText.getText().toString());
    }

    @Test
    public void dueDaysDecideWhichInvoiceIsMarkedOverdue() {
        // With 30 due days, an invoice due 40 days ago is past its term and one due 10 days ago is
        // not.
        long now = System.currentTimeMillis();
        storeInvoice("late", "INV0001", now - 40 * DAY);
        storeInvoice("recent", "INV0002", now - 10 * DAY);
        InvoiceSettingFragment settings = invoiceSettings();
        tap(settings.getBinding().dueCardView);
        answer("30");
        assertEquals("30 " + app.getString(R.string.days), settings.getBinding().daysTextView.getText().toString());
        tap(settings.getBinding().backBtn);
        // Statuses are read only after the invoice tab has opened.
        tap(home().getBinding().invoiceCardView);
        // Ordering by id puts "late" before "recent".
        try (Cursor c = InvoiceDatabase.get(app).query("SELECT invoiceId, status FROM documents ORDER BY invoiceId", null)) {
            c.moveToFirst();
            assertEquals("late", c.getString(0));
            assertEquals(InvoiceSettings.STATUS_OVERDUE, c.getInt(1));
            c.moveToNext();
            assertEquals(0, c.getInt(1));
        }
    }

    @Test
    public void invoiceSettingsRowsOpenTheirScreensAndTheDrawerRowOpensIt() {
        drawerGroup(5);
        InvoiceSettingFragment settings = (InvoiceSettingFragment) shown(activity);
        tap(settings.getBinding().taxCard);
        assertTrue(shown(activity) instanceof TaxListFragment);
        tap(shown(activity).getView().findViewById(R.id.backBtn));
        tap(((InvoiceSettingFragment) shown(activity)).getBinding().termsCardView);
        assertTrue(shown(activity) instanceof TACListFragment);
        tap(shown(activity).getView().findViewById(R.id.backBtn));
        tap(((InvoiceSettingFragment) shown(activity)).getBinding().paymentCardView);
        assertTrue(shown(activity) instanceof PaymentListFragment);
        tap(shown(activity).getView().findViewById(R.id.backBtn));
        tap(((InvoiceSettingFragment) shown(activity)).getBinding().signatureCardView);
        assertTrue(shown(activity) instanceof com.selmebex.makerpro.fragments.DrawSignFragment);
        tap(shown(activity).getView().findViewById(R.id.backBtn));
        tap(((InvoiceSettingFragment) shown(activity)).getBinding().backBtn);
        // Going back from settings reaches Home with the drawer closed.
        assertFalse(((HomeFragment) shown(activity)).getBinding().drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void feedbackIsRefusedUntilCompleteThenMailed() {
        drawerGroup(10);
        FeedBackFragment feedback = (FeedBackFragment) shown(activity);
        tap(feedback.getBinding().submitBtn);
        // With nothing filled in, the rating is the first thing asked for.
        assertEquals(app.getString(R.string.feedback_rating_required), ShadowToast.getTextOfLatestToast());
        ((RatingBar) feedback.getBinding().ratingBar).setRating(4);
        feedback.getBinding().emailEditText.setText("me@example.com");
        tap(feedback.getBinding().submitBtn);
        // A rating and an email are still refused without feedback text, and the screen stays
        // open.
        assertEquals(app.getString(R.string.feedback_text_required), ShadowToast.getTextOfLatestToast());
        assertTrue(shown(activity) instanceof FeedBackFragment);

        feedback.getBinding().feedbackEditText.setText("Great app");
        tap(feedback.getBinding().submitBtn);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The started activity is a chooser, and the mail intent sits in its EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The check is startsWith because the mail text only has to begin with the typed feedback.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Great app"));
        assertTrue(shown(activity) instanceof HomeFragment);
    }
}
