/*
 * Declares an empty holder object with no adapters for variables.
 */
package com.jalbeVo.adapter

object GetRecurringInvestmentsQuery_VariablesAdapter {
}
