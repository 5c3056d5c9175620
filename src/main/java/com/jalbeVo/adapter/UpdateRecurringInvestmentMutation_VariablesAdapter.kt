/*
 * Has no members, so this mutation's variables get no serialization here.
 */
package com.jalbeVo.adapter

public object UpdateRecurringInvestmentMutation_VariablesAdapter {
}
