/*
 * Declares an empty adapter object that defines no variable serialization.
 */
package com.jalbeVo.adapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SetupPaymentMethodMutation_VariablesAdapter {
}
