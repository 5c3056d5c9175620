/*
 * Declares an empty adapter object with no members or behavior.
 */
package com.jalbeVo.adapter

object SubscriptionCancelMutation_VariablesAdapter
