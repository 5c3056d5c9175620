/*
 * Declares no members, so it holds no variable-writing code.
 */
package com.jalbeVo.adapter

object CouponAvailabilityGetQuery_VariablesAdapter {
}
