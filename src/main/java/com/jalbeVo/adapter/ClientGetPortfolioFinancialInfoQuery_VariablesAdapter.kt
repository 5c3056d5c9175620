/*
 * Declares an empty variables adapter object with no members or state.
 */
package com.jalbeVo.adapter

object ClientGetPortfolioFinancialInfoQuery_VariablesAdapter
