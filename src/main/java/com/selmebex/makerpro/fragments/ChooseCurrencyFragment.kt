/*
 * Shows a searchable list of countries and their currencies, read from a bundled JSON asset. The
 * parsed entries go through a LiveData into the adapter, which holds two lists: the full country
 * list and a separate filtered copy. Typing in the search view rebuilds the filtered copy from the
 * full list by matching country name, currency name or currency code. While the search is open,
 * the back button and title are hidden. The list scrolls to the last stored currency position once
 * it loads.
 */
package com.selmebex.makerpro.fragments

import adapters.CurrencyAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.lifecycle.MutableLiveData
import com.selmebex.makerpro.BaseFragment
import com.selmebex.makerpro.databinding.FragmentChooseCurrencyBinding
import com.selmebex.makerpro.models.Countries
import com.selmebex.makerpro.models.Currency
import org.json.JSONArray
import preferences.PreferenceHelper
import java.util.ArrayList

class ChooseCurrencyFragment : BaseFragment() {
    lateinit var adapter: CurrencyAdapter

     lateinit var binding: FragmentChooseCurrencyBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding  =FragmentChooseCurrencyBinding.inflate(inflater, container, false)

        binding.backBtn.setOnClickListener {
            // parentFragmentManager throws when the fragment is not attached, so a late click is
            // ignored.
            if (isAdded) {
                parentFragmentManager.popBackStack()
            }

        }

        binding.nativeAdLayout.loadAd(viewLifecycleOwner)

        binding.searchView.setOnSearchClickListener {

            binding.backBtn.visibility = View.GONE
            binding.titleLayout.visibility = View.GONE


        }
        binding.searchView.setOnCloseListener {
            binding.backBtn.visibility = View.VISIBLE
            binding.titleLayout.visibility = View.VISIBLE

            true

        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextChange(newText: String): Boolean {
                // Filters on every keystroke; surrounding spaces are trimmed, so " usd " searches
                // for "usd".
                filterList(newText.trim())
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submission to the SearchView's default handling, since
                // filtering has already happened while typing.
                return false
            }

        })


        adapter = CurrencyAdapter(requireContext(), this)

        binding.recyclerView.adapter = adapter
        // Defaults to 0, the top of the list; it is used as the scroll target once the list
        // arrives.
        val oldPos = PreferenceHelper.get(requireContext(),"currency_pos",0)as Int




        // The whole asset is read into one string, and use closes the reader even if reading
        // fails.
        val jsonString =  viewModel.repository.context.assets.open("countries_list.json").bufferedReader()
            .use { it.readText() }
        val jsonArray = JSONArray(jsonString)

        val list = ArrayList<Countries>()

        // Each element must contain every key read here; getString and getInt throw JSONException
        // on a missing key, which aborts the whole view creation.
        for (i in 0 until jsonArray.length()) {
            val obj = jsonArray.getJSONObject(i)
            val currencyObj = obj.getJSONObject("currency")
            val currency = Currency(
                currencyObj.getString("code"),
                currencyObj.getString("name"),
                currencyObj.getString("symbol"
                )

            )
            list.add(
                Countries(
                    obj.getInt("id"),
                    obj.getString("name"),
                    obj.getString("isoAlpha2"),
                    obj.getString("isoAlpha3"),
                    obj.getInt("isoNumeric"),
                    currency,
                    obj.getString("flag")
                )

            )
        }

        val currenciesData = MutableLiveData<List<Countries>>()
        currenciesData.value = list
        // The value is already set, so the observer fires as soon as the view lifecycle reaches
        // STARTED.
        currenciesData.observe(viewLifecycleOwner) { list ->
            binding.recyclerView.visibility = if (list.size == 0) View.INVISIBLE else View.VISIBLE
            // The cast holds because the value is the ArrayList built above; filteredList gets its
            // own copy, so filtering never changes the full list.
            adapter.countryList = list as ArrayList<Countries>
            adapter.filteredList = ArrayList(list)
            adapter.notifyDataSetChanged()

            // The stored position is an index into the full, unfiltered list.
            binding.recyclerView.scrollToPosition(oldPos)
        }




        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupInsets(binding.root)
    }

    /**
     * Case-insensitive substring match: "eur" matches any entry whose currency code is "EUR". An
     * empty query restores a fresh copy of the full list.
     */
    private fun filterList(query: String) {
        val filteredList = if (query.isEmpty()) {
            // If the query is empty, show the original list (unfiltered)
            ArrayList(adapter.countryList)
        } else {
            ArrayList(
                adapter.countryList.filter { country ->
                    country.name.contains(query, ignoreCase = true) ||
                            (country.currency.name.contains(query, ignoreCase = true)) ||
                            (country.currency.code.contains(query, ignoreCase = true))
                }
            )
        }

        // Update the RecyclerView adapter with the new list
        adapter.filteredList = filteredList
        adapter.notifyDataSetChanged()

    }


}
