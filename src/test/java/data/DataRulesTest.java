package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import models.DocumentType;
import models.DraftModel;
import models.DueDateInfo;
import models.InvoiceModel;
import utils.InvoiceSettings;
import viewmodel.InvoiceInfoState;
import viewmodel.ViewModelFactory;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void loadedRowsCarryTheirCopiesAndTheDueAmountCountsOpenInvoicesOnly() throws Exception {
        InvoiceInfoState vm = new ViewModelFactory(app).create(InvoiceInfoState.class);
        SupportSQLiteDatabase sql = InvoiceDatabase.get(app).getOpenHelper().getWritableDatabase();
        Object[][] documents = {{"A", "INVOICE", "NA", 0, 5f, 0},
                {"B", "INVOICE", "NB", InvoiceSettings.STATUS_PAID, 0f, 0}, {"C", "ESTIMATE", "NC", 0, 0f, 0},
                {"D", "INVOICE", "ND", 0, 0f, 1}, {"E", "INVOICE", "NE", 0, 0f, 0}};
        for (Object[] d : documents) {
            sql.execSQL("INSERT INTO documents (invoiceId, documentType, invoiceNumber, status, overdueDays,"
                    + " paidAmount, isDeleted) VALUES (?, ?, ?, ?, 0, ?, ?)", d);
            sql.execSQL("INSERT INTO clients (invoiceId, documentType, name) VALUES (?, ?, ?)",
                    new Object[] {d[0], d[1], d[0].equals("E") ? "Bob" : "Ann"});
            sql.execSQL("INSERT INTO line_items (invoiceId, quantity, price, total) VALUES (?, 2, 10, 20)",
                    new Object[] {d[0]});
        }
        sql.execSQL("INSERT INTO due_dates (invoiceId, createdDate, dueDate) VALUES ('A', 1, 2)");
        sql.execSQL("INSERT INTO document_rates (invoiceId, percentage) VALUES ('A', 10)");

        assertEquals(15f, vm.repository.getCustomerDueAmount(1), 0f);
        DueDateInfo dueDate = vm.dueDateDao.getByInvoiceId("A");
        assertEquals(2L, dueDate.dueDateMillis + dueDate.timestamp - dueDate.dueDate);
        assertEquals(10f, vm.discountModelDao.getByInvoiceId("A").percent, 0f);
        assertEquals(10f, vm.invoiceDiscountDao.getByInvoiceId("A").rate, 0f);

        LiveData<List<InvoiceModel>> invoices = vm.invoiceDao.getByType(DocumentType.INVOICE);
        invoices.observeForever(list -> { });
        for (int i = 0; i < 200 && invoices.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        InvoiceModel d = invoices.getValue().get(2);
        assertEquals("D", d.id);
        assertEquals("ND", d.details);
        assertTrue(d.deleted);
        DraftModel a = invoices.getValue().get(0);
        a.status = InvoiceSettings.STATUS_PAID;
        vm.invoiceDao.update(a);
        assertEquals(0f, vm.repository.getCustomerDueAmount(1), 0f);
    }
}
