/*
 * Builds the items tab by inflating the layout, building FragmentItemBinding by hand from views
 * looked up by ID, and hiding the header views. An ItemsAdapter is fed from the INVOICE item
 * LiveData, which also switches between the list and the empty layout, and from the shared search
 * query. On the first view creation it seeds default categories and units through the view model's
 * repositories in GlobalScope coroutines. A Boolean preference flag records each seeding so later
 * views skip it. The banner stays hidden in every state.
 */
package com.selmebex.makerpro.fragments.tabs

import android.util.Log
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import databinding.FragmentItemBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import listeners.ScreenActionClickListener
import com.pellalio.admanagekit.admob.BannerAdView
import com.selmebex.makerpro.BaseFragment
import com.selmebex.makerpro.R
import models.CategoryItem
import models.DocumentType
import models.Item
import models.UnitItem
import listeners.SaveClickListener
import preferences.PreferenceHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import adapters.ItemsAdapter

class ItemFragment : BaseFragment() {
    /**
     * Reassigned on each onCreateView, so it always refers to the latest inflated view.
     */
    lateinit var binding: FragmentItemBinding
    private lateinit var itemsAdatper: ItemsAdapter
    companion object {
        const val NO_VALUE = 0
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false; this view becomes the binding root and is returned to the
        // fragment manager.
        val view = inflater.inflate(R.layout.fragment_item, container, false)
        // Looks up a required child view, failing with its resource name when absent
        fun requireChild(id: Int): View {
            val child: View? = ViewBindings.findChildViewById(view, id)
            // getResourceName gives the package:type/entry form, so the message names the missing
            // view, for example "...:id/addFab".
            return child ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        }
        // Argument order must match the FragmentItemBinding constructor; reordering these lines
        // silently rebinds the fields read below.
        binding = FragmentItemBinding(
            view as ConstraintLayout,
            requireChild(R.id.addFab) as MaterialCardView,
            requireChild(R.id.addFabempty) as MaterialCardView,
            requireChild(R.id.appTitle) as TextView,
            requireChild(R.id.backArrow) as ImageView,
            requireChild(R.id.backBtn) as MaterialCardView,
            requireChild(R.id.bannerView) as BannerAdView,
            requireChild(R.id.emptyLayout) as LinearLayout,
            requireChild(R.id.fbImage) as ImageView,
            requireChild(R.id.fbImageemty) as ImageView,
            requireChild(R.id.recyclerView) as RecyclerView,
            requireChild(R.id.saveCard) as MaterialCardView,
            requireChild(R.id.searchView) as SearchView,
            requireChild(R.id.searchViewCard) as MaterialCardView,
            requireChild(R.id.topBg) as FrameLayout
        )
        // Initialize ItemsAdapter
        itemsAdatper = ItemsAdapter(requireContext(), this)
        binding.recyclerView.adapter = itemsAdatper
        // Nothing later in this fragment makes these three header views visible again.
        binding.topBg.visibility = View.GONE
        binding.backBtn.visibility = View.GONE
        binding.appTitle.visibility = View.GONE
        // Set observer for item list
        getViewModel().itemDao.itemData(DocumentType.INVOICE)!!
            .observe(viewLifecycleOwner) { itemList ->
                if (itemList.isNotEmpty()) {
                    // An empty list shows emptyLayout; otherwise the RecyclerView is shown. The
                    // banner is hidden in both branches.
                    binding.recyclerView.visibility =View.VISIBLE
                    binding.emptyLayout.visibility = View.GONE
                    binding.bannerView.visibility =View.GONE
                } else {
                    binding.bannerView.visibility =View.GONE
                    binding.recyclerView.visibility =View.GONE
                    binding.emptyLayout.visibility = View.VISIBLE
                }

                // Called on every emission, empty ones included, so an empty list also clears the
                // adapter.
                itemsAdatper.updateList(itemList as ArrayList<Item>)
            }
        // Set add button click listeners
        binding.addFab.setOnClickListener(ScreenActionClickListener(9, this))
        // Uses codes 9 and 11, the same pair ClientFragment passes for its two add buttons, but
        // with different listener classes.
        binding.addFabempty.setOnClickListener(SaveClickListener(11, this))

        // Both flags default to false when the key is absent, so a first run seeds both sets.
        val isInserted = PreferenceHelper.get(
            requireContext(),
            "Category",
            false
        ) as Boolean
        val isInserted2 = PreferenceHelper.get(
            requireContext(),
            "Unit",
            false
        ) as Boolean
        // GlobalScope coroutines are not bound to the fragment's lifecycle, so the inserts keep
        // running if the view is destroyed.
        val scope = GlobalScope

        // Insert CategoryItem sets if not already inserted
        if (!isInserted) {
            // Maps the three names to three CategoryItem objects, each with id NO_VALUE (0),
            // inserted in one batch.
            val categories = listOf("Goods", "Services", "Uncategorized").map {
                CategoryItem(itemCategory = it ,id = NO_VALUE)
            }
             scope.launch {
            getViewModel().categoryRepository.insertSetCategory(categories)
            }
            // Written on the calling thread right after launch returns, before the coroutine's
            // insert has run.
            PreferenceHelper.put(requireContext(), "Category", true)
            Log.d("checkItem", "onCreateView: Data inserted and marked as completed")
        } else {
            Log.d("checkItem", "onCreateView: Data already inserted, skipping")
        }

        // The flag is separate from the category flag, so the two sets seed independently: with
        // "Category" true and "Unit" false, only units are inserted.
        if (!isInserted2) {
            // Four units are inserted in one call, each with id 0.
            val units = listOf("No unit", "hrs", "kgs", "pcs").map {
                UnitItem(itemUnit = it, id = NO_VALUE)
            }
            scope.launch {
            getViewModel().unitRepository.insertSetUnit(units)
            }
            PreferenceHelper.put(requireContext(), "Unit", true)
            Log.d("checkItem", "onCreateView: Data inserted and marked as completed")
        } else {
            Log.d("checkItem", "onCreateView: Data already inserted, skipping")
        }

        // Observe search query change
        getViewModel().searchNameLiveData.observe(viewLifecycleOwner) { query ->
            val filteredList =
                getViewModel().itemDao.getAllItems().filter { it.itemName.contains(query ?: "", ignoreCase = true) }
            // Filtering works on getAllItems() at the moment of the query, and a later itemData
            // emission overwrites the filtered list with the unfiltered one.
            itemsAdatper.updateList(filteredList as ArrayList<Item>)
        }
        // Returns the same root that was inflated above, passed first to FragmentItemBinding.
        return binding.root
    }
    /**
     * Both lifecycle overrides only call super.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }



}
