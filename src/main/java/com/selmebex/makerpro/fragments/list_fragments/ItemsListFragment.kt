/*
 * Shows a searchable list of items, switching between the list with its banner and an empty
 * layout, and seeds default categories and units on first use. onCreateView builds the view
 * binding and attaches the adapter. It then observes the item repository's query, so every
 * emission replaces the adapter's list. Search re-reads all items and filters them by name, and
 * the next repository emission overwrites that filtered list. The binding assigned there is read
 * again in onViewCreated, so onCreateView must run first.
 */
package com.selmebex.makerpro.fragments.list_fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.selmebex.makerpro.BaseFragment
import com.selmebex.makerpro.R

import models.CategoryItem
import models.Item
import models.UnitItem

import preferences.PreferenceHelper

import adapters.ItemsAdapter

import databinding.FragmentItemListBinding

import listeners.BackClickListener
import listeners.ItemsClickListener
import listeners.SplashClickListener

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ItemsListFragment : BaseFragment() {

    lateinit var binding: FragmentItemListBinding

    private lateinit var itemsAdatper: ItemsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_item_list, container, false)
        // bind wraps the view already inflated instead of inflating again, so binding.root is this
        // same rootView.
        binding = FragmentItemListBinding.bind(rootView)

        binding.backBtn.setOnClickListener(BackClickListener(this, 9))
        itemsAdatper = ItemsAdapter(requireContext(), this@ItemsListFragment)
        binding.recyclerView.adapter = itemsAdatper
        binding.bannerView.loadAd(requireActivity())
        // Observed with the view as owner, so the observer stops with this view.
        viewModel.itemRepository.observeItems(viewModel.itemsQuery)!!
            .observe(viewLifecycleOwner, Observer { items ->
                if (items != null) {
                    // A null list skips every visibility change but still reaches the adapter
                    // assignment below.
                    if (items.isNotEmpty()) {
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.emptyLayout.visibility = View.GONE
                        binding.bannerView.visibility = View.VISIBLE
                        binding.bannerView.show()
                    } else {
                        // With no items the banner is hidden and the empty layout shown instead; a
                        // non-empty list shows the list and the banner again.
                        binding.bannerView.visibility = View.GONE
                        binding.recyclerView.visibility = View.GONE
                        binding.emptyLayout.visibility = View.VISIBLE
                        binding.bannerView.hide()
                    }
                }
                // Replacing the list on every emission means a repository update undoes any filter
                // typed into the search view.
                itemsAdatper.itemList = items as ArrayList<Item>
                itemsAdatper.notifyDataSetChanged()
            })

        binding.addFab.setOnClickListener(ItemsClickListener(this, 7))
        binding.addFabempty.setOnClickListener(SplashClickListener(7, this))

        // Default categories and units are inserted once, tracked by preference flags
        val category = PreferenceHelper.get(requireContext(), "Category", false) as Boolean
        val unit = PreferenceHelper.get(requireContext(), "Unit", false) as Boolean
        // The preference flag is written straight after the insert is launched, without waiting
        // for the insert to finish.
        if (!category) {

            // Names come from string resources, so the seeded rows use the language active on
            // first launch; each becomes a CategoryItem with 0 as its second argument.
            val categories = listOf(
                getString(R.string.Goods),
                getString(R.string.Services),
                getString(R.string.Uncategorized)
            ).map { CategoryItem(it, 0) }

            GlobalScope.launch {
                viewModel.categoryRepository.insertAll(categories)
            }

            PreferenceHelper.put(requireContext(), "Category", true)
            Log.d("checkItem", "onCreateView: Data inserted and marked as completed")
        } else {
            Log.d("checkItem", "onCreateView: Data already inserted, skipping")
        }

        if (!unit) {
            val unitList = listOf(
                getString(R.string.No_unit),
                getString(R.string.hrs),
                getString(R.string.kgs),
                getString(R.string.pcs)
            ).map { UnitItem(it, 0) }

            // This insert runs in the view's lifecycle scope and is cancelled if the view is
            // destroyed first; the category insert above runs in GlobalScope, which is not tied to
            // this view.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.unitDao.insertAll(unitList)
            }
            PreferenceHelper.put(requireContext(), "Unit", true)
            Log.d("checkItem", "onCreateView: Data inserted and marked as completed")
        } else {
            Log.d("checkItem", "onCreateView: Data already inserted, skipping")
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit to the SearchView's default handling, since
                // filtering already happens on each change.
                return false
            }

            // Each change re-reads every item and keeps names containing the text, ignoring case:
            // "ap" keeps "Apple" and "Grape". Null or empty text matches every name, so clearing
            // the box restores the full list.
            override fun onQueryTextChange(newText: String?): Boolean {

                val allItems = viewModel.itemRepository.getAllItems()
                val filteredList = allItems.filter {
                    it.name.contains(newText ?: "", ignoreCase = true)
                }

                itemsAdatper.itemList = filteredList as ArrayList<Item>
                itemsAdatper.notifyDataSetChanged()
                return true
            }

        })

        // Return the root view
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupInsets(binding.root)
    }

}
