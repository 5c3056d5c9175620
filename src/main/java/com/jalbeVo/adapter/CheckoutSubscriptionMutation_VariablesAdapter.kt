/*
 * Declares an empty object with no members for this mutation's variables.
 */
package com.jalbeVo.adapter

object CheckoutSubscriptionMutation_VariablesAdapter
