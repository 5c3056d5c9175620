/*
 * Declares an empty object with no members to read or write.
 */
package com.jalbeVo.adapter

object MasterAllocationPercentageReviewGetQuery_VariablesAdapter {
}
