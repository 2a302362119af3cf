/*
 * Binds filteredList rows to a flag, a country name and a "code - name (symbol)" line, and on a
 * tap saves the picked country's currency in preferences, switches CurrencyConfig to its symbol
 * and pops the back stack. countryList is used only to find the picked country's position, so
 * filtering can shrink filteredList while the stored position still counts from the whole list.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.models.Countries;

import java.util.ArrayList;

import preferences.PreferenceHelper;
import utils.CurrencyConfig;

/**
 * Rows of the currency list (filteredList; countryList is the whole list). Picking a row makes its
 * currency the app's: symbol, code, prefix and list position are stored, and the screen closes.
 */
public final class CurrencyAdapter extends RecyclerView.Adapter<CurrencyAdapter.Holder> {
    public final Context context;
    public final Fragment fragment;
    public ArrayList<Countries> countryList = new ArrayList<>();
    public ArrayList<Countries> filteredList = new ArrayList<>();

    public CurrencyAdapter(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_currency, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Countries country = filteredList.get(position);
        holder.flag.setText(country.getFlag());
        holder.countryName.setText(country.getName());
        // For code EUR, name Euro and symbol € the line reads "EUR - Euro (€)".
        holder.currency.setText(country.getCurrency().getCode() + " - " + country.getCurrency().getName()
                + " (" + country.getCurrency().getSymbol() + ")");
        holder.itemView.setOnClickListener(v -> pick(country));
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    private void pick(Countries country) {
        PreferenceHelper.put(context, "currency_symbol", country.getCurrency().getSymbol());
        PreferenceHelper.put(context, "currency_code", country.getCurrency().getCode());
        // currency_pre_fix also gets the symbol, the same value as currency_symbol.
        PreferenceHelper.put(context, "currency_pre_fix", country.getCurrency().getSymbol());
        // indexOf compares with equals, which means identity unless Countries overrides it; a
        // country not found in countryList stores -1.
        PreferenceHelper.put(context, "currency_pos", countryList.indexOf(country));
        CurrencyConfig.use(country.getCurrency().getSymbol());
        // Popping only while the fragment is attached avoids the IllegalStateException that
        // getParentFragmentManager throws once it is detached, for example after a quick second
        // tap.
        if (fragment.isAdded()) {
            fragment.getParentFragmentManager().popBackStack();
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView flag;
        public final TextView countryName;
        public final TextView currency;

        public Holder(@NonNull View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.flag);
            countryName = itemView.findViewById(R.id.countryName);
            currency = itemView.findViewById(R.id.currency);
        }
    }
}
