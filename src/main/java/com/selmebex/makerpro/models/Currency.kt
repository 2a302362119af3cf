package com.selmebex.makerpro.models

/** A currency of the currency list. */
class Currency(val code: String, val name: String, val symbol: String)
