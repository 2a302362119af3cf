package exports;

import android.content.Context;

import java.util.List;

/** A report list's adapter: its rows as cell texts, the header row first, as the exports write them. */
public interface ReportTable {
    /**
     * Must return at least the header row; an empty list makes the PDF export fail.
     */
    List<String[]> table(Context context);
}
