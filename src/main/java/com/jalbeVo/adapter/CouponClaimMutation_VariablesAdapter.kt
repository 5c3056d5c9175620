/*
 * Declares no members and therefore serializes no operation variables.
 */
package com.jalbeVo.adapter

object CouponClaimMutation_VariablesAdapter {
}
