/*
 * Declares an empty object with no variable-writing members.
 */
package com.jalbeVo.adapter

object DiscoverPortfolioQuery_VariablesAdapter
