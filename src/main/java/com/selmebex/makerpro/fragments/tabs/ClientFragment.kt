/*
 * Displays the invoice clients in a list, with an empty-state layout when there are none. The
 * client LiveData for DocumentType.INVOICE toggles between the RecyclerView and the empty layout
 * and pushes each emission into the ClientsAdapter. The shared search-name LiveData pushes a
 * name-filtered clients() list into the same adapter. Both observers call updateList, so whichever
 * emits last decides what is shown. The banner stays hidden in both states.
 */
package com.selmebex.makerpro.fragments.tabs

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selmebex.makerpro.BaseFragment
import com.selmebex.makerpro.R
import models.ClientModel
import models.DocumentType
import adapters.ClientsAdapter
import adapters.EmptyListAddClickListener
import databinding.FragmentClientBinding
import actions.AddClickListener

class ClientFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so it cannot be read before the view is created.
     */
    lateinit var binding: FragmentClientBinding
    private lateinit var clientsAdapter: ClientsAdapter
    companion object {
        const val NO_VALUE = 0
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_client, container, false)
        binding = FragmentClientBinding.bind(view)

        // Initialize Adapter
        clientsAdapter = ClientsAdapter(requireContext(), this)
        // The adapter is given this fragment as well as the context, and its list comes only from
        // the two observers below.
        binding.recyclerView.adapter = clientsAdapter

        // Observe Clients List
        getViewModel().clientDao.clientsLiveData(DocumentType.INVOICE)?.observe(viewLifecycleOwner) { clientList ->
            clientList?.let {
                Log.d("checkClientsList", "onCreateView: ${clientList.isNotEmpty()}")
                // A non-empty list shows the RecyclerView; an empty list shows emptyLayout
                // instead.
                if (clientList.isNotEmpty()) {
                    // Show RecyclerView
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.emptyLayout.visibility = View.GONE
                    binding.bannerView.visibility = View.GONE

                } else {
                    // Show Empty Layout
                    binding.bannerView.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                    binding.emptyLayout.visibility = View.VISIBLE
                }
            }
            // Runs after the visibility switch on every emission, so an empty list also clears the
            // adapter.
            clientsAdapter.updateList(clientList as ArrayList<ClientModel>)
        }

        // Set Click Listeners
        binding.addFab.setOnClickListener(AddClickListener(this, 9))
        // The empty-state button uses a different listener class with code 11, while addFab uses
        // code 9; both receive this fragment.
        binding.addFabempty.setOnClickListener(EmptyListAddClickListener(11, this))

        // Observe Search Query
        getViewModel().searchNameLiveData.observe(viewLifecycleOwner) { searchQuery ->
            val filteredList = getViewModel().clientDao.clients().filter { client ->
                client.clientName.contains(searchQuery ?: "", true)
            }
            // A null query becomes "", which every name contains, so the full clients() list is
            // shown; matching ignores case, so "an" matches "Daniel".
            clientsAdapter.updateList(filteredList as ArrayList<ClientModel>)
        }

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
