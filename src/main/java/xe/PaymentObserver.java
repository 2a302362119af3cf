/*
 * Rebuilds the payment-history screen from the observed invoice rows in one pass. Client names
 * fill the spinner's list after an all-clients entry, and each row's totalAmount is added to a
 * month key and to a week key. Both LinkedHashMaps keep their keys in first-seen order, so bars
 * and line points follow the order of the rows. Their x values are positions 0, 1, 2, not dates.
 */
package xe;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.nav_fragment.report.HistorysalePaymentFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

import model.SaleReportItem;
import qe.FragmentHistorysalePaymentBinding;

/**
 * Payment history: from the invoice rows (in date order), the clients for the spinner, and what was received
 * per month (the bar chart) and per week (the line chart), by the invoices' dates.
 */
public final class PaymentObserver implements Observer<ArrayList<SaleReportItem>> {
    private final HistorysalePaymentFragment fragment;

    public PaymentObserver(HistorysalePaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ArrayList<SaleReportItem> rows) {
        Context context = fragment.requireContext();
        ArrayList<String> clients = new ArrayList<>();
        // Index 0 of the spinner is the all-clients entry, and real names follow it.
        clients.add(context.getString(R.string.report_all_clients));
        LinkedHashMap<String, Float> months = new LinkedHashMap<>();
        LinkedHashMap<String, Float> weeks = new LinkedHashMap<>();
        // The yyyy-MM pattern with Locale.US gives ASCII digits, so rows in the same calendar
        // month share one key whatever the device locale.
        SimpleDateFormat month = new SimpleDateFormat("yyyy-MM", Locale.US);
        Calendar calendar = Calendar.getInstance();
        for (SaleReportItem row : rows) {
            // Each name is kept once, in first-seen order, and rows without a name add no entry.
            // contains is a linear scan, so the cost grows with the square of the number of
            // distinct clients.
            if (row.name != null && !clients.contains(row.name)) {
                clients.add(row.name);
            }
            // merge puts the first amount for a month and adds later ones with Float::sum. For
            // example, 40 and 60 received in the same month give one bar of 100.
            months.merge(month.format(new Date(row.date)), row.totalAmount, Float::sum);
            calendar.setTimeInMillis(row.date);
            // The key joins the week-based year with WEEK_OF_YEAR from the default calendar, and
            // the week number has no zero padding. A late-December day that falls in week 1 of the
            // next year is keyed with the next year, so it joins that week instead of forming a
            // separate week 1 of its own year.
            weeks.merge(calendar.getWeekYear() + "-" + calendar.get(Calendar.WEEK_OF_YEAR), row.totalAmount, Float::sum);
        }
        FragmentHistorysalePaymentBinding binding = fragment.getBinding();
        binding.clientSpinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, clients));
        ArrayList<BarEntry> bars = new ArrayList<>();
        for (float received : months.values()) {
            // The x value is the bar's index in month order, so the first month seen sits at 0.
            bars.add(new BarEntry(bars.size(), received));
        }
        binding.barChart.setData(new BarData(new BarDataSet(bars, context.getString(R.string.report_monthly))));
        // setData does not redraw the chart by itself; invalidate makes it draw the new data.
        binding.barChart.invalidate();
        ArrayList<Entry> points = new ArrayList<>();
        for (float received : weeks.values()) {
            points.add(new Entry(points.size(), received));
        }
        binding.lineChart.setData(new LineData(new LineDataSet(points, context.getString(R.string.report_weekly))));
        binding.lineChart.invalidate();
    }
}
