/*
 * Shows a bottom sheet for choosing a color from a color view, a list of recently used colors and,
 * in gradient mode, a spinner and a gradient row. onCreate reads the showGradient flag from the
 * arguments. onViewCreated looks up the views, attaches the click, spinner and color listeners,
 * fills the recent list and shows either the title or the spinner and gradient row. onStart then
 * gives both lists horizontal layout managers. The view fields are nullable and set in
 * onViewCreated, so the non-null assertions elsewhere rely on it running first.
 */
package com.selmebex.makerpro.fragments

import actions.DismissOrInvoiceNumberClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.selmebex.makerpro.R
import com.selmebex.makerpro.utils.ColorPicker.ColorAdapter
import com.selmebex.makerpro.utils.ColorPicker.ColorView
import feedback.MultiActionClickListener
import listeners.ColorViewListener
import utils.InvoiceSettings
import spinners.ColorSpinnerListener

class ColorFragment : BottomSheetDialogFragment() {
    private var colorView: ColorView? = null
    private var recentColorsView: RecyclerView? = null
    private var recentColorTitle: TextView? = null
    private var gradientsView: RecyclerView? = null
    private var titleView: TextView? = null
    private var colorSpinner: Spinner? = null
    /**
     * Read once from the arguments in onCreate and used in onViewCreated to choose the layout
     * mode; it stays false when no arguments are given.
     */
    private var showGradient = false
    private val defaultSelection = 0

    override fun onStart() {
        super.onStart()
        // Runs after onViewCreated has assigned both lists, which these non-null assertions depend
        // on; both lists scroll sideways.
        gradientsView!!.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        recentColorsView!!.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            val bundle = requireArguments()
            // getBoolean yields false when the key is absent, so a bundle without showGradient
            // gives the plain title mode.
            showGradient = bundle.getBoolean("showGradient")
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return layoutInflater.inflate(R.layout.fragment_color_selected, viewGroup, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        gradientsView = view.findViewById(R.id.gradientsView)
        recentColorTitle = view.findViewById(R.id.recentColorTitle)
        recentColorsView = view.findViewById(R.id.recyclerViewRecent)
        colorView = view.findViewById(R.id.colorView)
        val closeBtn: MaterialButton = view.requireViewById(R.id.closeBtn)
        val resetAction: MaterialButton = view.requireViewById(R.id.resetAction)
        titleView = view.findViewById(R.id.title_color)
        colorSpinner = view.findViewById(R.id.spinner)

        val adapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.color_options,
            R.layout.color_spinner_item
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        colorSpinner!!.setAdapter(adapter)
        colorSpinner!!.setOnItemSelectedListener(ColorSpinnerListener(this))

        resetAction.setOnClickListener(MultiActionClickListener(this, 1))

        colorView!!.setColorViewListener(ColorViewListener(this))

        closeBtn.setOnClickListener(DismissOrInvoiceNumberClickListener(1, this))

        val builtInColors: IntArray = resources.getIntArray(R.array.colors_array)
        loadRecentColors()
        // Gradient mode swaps the title for the spinner and the gradient row; the else branch
        // shows the title again and hides both.
        if (showGradient) {
            titleView!!.visibility = View.GONE
            colorSpinner!!.visibility = View.VISIBLE
            gradientsView!!.visibility = View.VISIBLE


        }else{
            titleView!!.visibility = View.VISIBLE
            colorSpinner!!.visibility = View.GONE
            gradientsView!!.visibility = View.GONE
        }

    }

    private fun loadRecentColors() {
        val recentColorsCount: Int = InvoiceSettings.getRecentColors().size
        // Most recent color first
        val reversedRecentColors = IntArray(recentColorsCount)
        // Fills the array back to front: with stored colors [A, B, C], i = 0 takes index 3 - 1 - 0
        // = 2, giving [C, B, A].
        for (i in 0 until recentColorsCount) {
            reversedRecentColors[i] =
                InvoiceSettings.getRecentColors().get(InvoiceSettings.getRecentColors().size - 1 - i)
        }
        val recentColorsAdapter = ColorAdapter(
            object : ColorAdapter.OnColorSelectedListener {
                override fun onColorSelected(color: Int) {
                    // A tapped recent color goes through the same ColorViewListener.onColorPicked
                    // path as a color picked in the color view.
                    ColorViewListener(this@ColorFragment).onColorPicked(color)
                }
            },
            reversedRecentColors,
            if (recentColorsCount > 1) defaultSelection else -1,
            0
        )
        recentColorsView?.adapter = recentColorsAdapter
    }
}
