package com.selmebex.makerpro.models

/** A country of the currency list (assets/countries_list.json) with its currency. */
class Countries(
    val id: Int,
    val name: String,
    val isoAlpha2: String,
    val isoAlpha3: String,
    val isoNumeric: Int,
    val currency: Currency,
    val flag: String
)
