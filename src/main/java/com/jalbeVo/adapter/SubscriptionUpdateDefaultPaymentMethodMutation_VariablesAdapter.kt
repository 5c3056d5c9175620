package com.jalbeVo.adapter

/**
 * Empty object: it defines no adapter for this mutation's variables.
 */
object SubscriptionUpdateDefaultPaymentMethodMutation_VariablesAdapter
