package com.jalbeVo.adapter

/**
 * Declares no members, so it writes no variables for this query.
 */
object FeaturesGetQuery_VariablesAdapter
