/*
 * Shows the view model's clients in a searchable list with an empty state and a banner ad.
 * onCreateView builds the view, binds the adapter and observes the clients matching the view
 * model's query. Each emission decides whether the list and banner or the empty layout is shown.
 * Typing in the search box refilters groupedByName and replaces the adapter items, without
 * changing the view model's query. onViewCreated reads binding, so onCreateView must run first.
 */
package com.selmebex.makerpro.fragments.list_fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import com.selmebex.makerpro.BaseFragment
import com.selmebex.makerpro.R
import models.ClientModel
import adapters.ClientsAdapter
import nb.EditorBackClickListener
import qe.FragmentClientListBinding
import se.AddFabEmptyClickListener
import se.SharedClickListener
import ve.ClientListBackCallback

class ClientsListFragment : BaseFragment() {

	private lateinit var binding: FragmentClientListBinding
	private lateinit var clientsAdapter: ClientsAdapter

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = FragmentClientListBinding.bind(inflater.inflate(R.layout.fragment_client_list, container, false))

		binding.backBtn.setOnClickListener(EditorBackClickListener(5, this))
		clientsAdapter = ClientsAdapter(requireContext(), this)
		binding.recyclerView.adapter = clientsAdapter

		binding.bannerView.loadAd(requireActivity())

		// Observes with the view as owner, so the observer stops with this fragment's view.
		getViewModel().clients.searchByName(getViewModel().query)?.observe(viewLifecycleOwner) { invoices ->
			// Show the list or the empty state, depending on whether there are clients
			invoices?.let {
				// An empty list hides the recycler and the banner and shows linearLayout4; a
				// non-empty list does the reverse.
				if (invoices.isNotEmpty()) {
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
			}
			// Each emission replaces the adapter items wholesale and redraws every row.
			clientsAdapter.items = invoices as ArrayList<ClientModel>
			clientsAdapter.notifyDataSetChanged()
		}

		binding.addFab.setOnClickListener(SharedClickListener(2, this))
		binding.addFabempty.setOnClickListener(AddFabEmptyClickListener(4, this))
		binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
			override fun onQueryTextChange(newText: String?): Boolean {
				val list = ArrayList<ClientModel>()
				for (model: ClientModel in getViewModel().clients.groupedByName!!) {
					// This is a case-insensitive substring match, and a null or empty query keeps
					// every client; for example, "an" matches both "Anna" and "Dan".
					if (model.name.contains(newText ?: "", ignoreCase = true)) list.add(model)
				}
				clientsAdapter.items = list
				clientsAdapter.notifyDataSetChanged()
				return true
			}

			override fun onQueryTextSubmit(query: String?): Boolean {
				return false
			}
		})
		return binding.root

	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		setupInsets(binding.root)
		// The callback is bound to viewLifecycleOwner, so the back handler is removed when this
		// view is destroyed.
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, ClientListBackCallback(this@ClientsListFragment))
	}

	companion object {
		const val INITIAL_STATE = 0
	}
}
