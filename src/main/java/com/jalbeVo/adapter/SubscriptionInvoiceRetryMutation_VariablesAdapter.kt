/*
 * An empty object: it declares no members and converts nothing.
 */
package com.jalbeVo.adapter

object SubscriptionInvoiceRetryMutation_VariablesAdapter
