/*
 * Declares an empty holder object for the recurring investment delete mutation's variables
 * adapter.
 */
package com.jalbeVo.adapter

object DeleteAutoPilotRecurringInvestmentMutation_VariablesAdapter
