/*
 * Declares an empty object with no members, so it writes no variables.
 */
package com.jalbeVo.adapter

object PortfolioGetQuery_VariablesAdapter
