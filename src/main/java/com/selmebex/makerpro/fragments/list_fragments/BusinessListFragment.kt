/*
 * Lists businesses in a RecyclerView, fed by the businesses LiveData from the view model, and
 * filters them by name as the user types in the search view. Each emission replaces the adapter's
 * items and switches between the list with its banner ad and the empty-state layout. Button taps
 * and the back press are handed to listener and callback objects that receive this fragment.
 */
package com.selmebex.makerpro.fragments.list_fragments

import actions.ItemClickListener
import adapters.BusinessAdapter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import com.selmebex.makerpro.BaseFragment
import com.selmebex.makerpro.databinding.FragmentBusinessListBinding
import model.BusinessModel
import dialogs.FormClickListener
import feedback.MultiActionClickListener
import observers.BusinessListBackCallback

class BusinessListFragment : BaseFragment() {

    /**
     * Assigned in onCreateView before onViewCreated reads binding.root; reading it any earlier
     * throws an uninitialized-property exception.
     */
    lateinit var binding: FragmentBusinessListBinding

    lateinit var businessAdapter : BusinessAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = FragmentBusinessListBinding.inflate(inflater, container, false)

        binding.backBtn.setOnClickListener(ItemClickListener(6, this))

        businessAdapter = BusinessAdapter(requireContext(),this)
        binding.recyclerView.adapter = businessAdapter

        binding.bannerView.loadAd(requireActivity())
        // Observed with the view as owner, so updates stop when the view is destroyed.
        getViewModel().businesses.observeAll()?.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                // Show the list or the empty state
                if (list.isNotEmpty()) {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.linearLayout4.visibility = View.GONE
                    binding.bannerView.visibility = View.VISIBLE
                    binding.bannerView.show()
                } else {
                    binding.bannerView.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                    binding.linearLayout4.visibility = View.VISIBLE
                    binding.bannerView.hide()
                }
                Log.d("bInfoCheck", "onCreateView:IN $list")
            }
            Log.d("bInfoCheck", "onCreateView:out $list")
            businessAdapter.items = list as ArrayList<BusinessModel>
            // Every row is rebound because the whole list is swapped rather than diffed.
            businessAdapter.notifyDataSetChanged()
        }

        binding.addFab.setOnClickListener(MultiActionClickListener(this, 8))
        binding.addFabempty.setOnClickListener(FormClickListener(3, this))
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit to the SearchView's default handling, since
                // filtering already happens on each text change.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {

                // Filters the view model's full business list rather than what the adapter shows,
                // so deleting characters widens the result again; a null or empty query matches
                // every business.
                val filteredList = getViewModel().businesses.all.filter {
                    it.businessName.contains(newText ?: "", ignoreCase = true)
                }

                businessAdapter.items = filteredList as ArrayList<BusinessModel>
                businessAdapter.notifyDataSetChanged()

                return true
            }
        })

        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInsets(binding.root)
        // Tied to viewLifecycleOwner, so the dispatcher removes this callback when the view is
        // destroyed and a recreated view does not add a second one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BusinessListBackCallback(this))
    }

}
