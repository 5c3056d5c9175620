/*
 * Has a single required field, the pending positions type enum value, and no optional fields.
 * Equals, hashCode and toString all delegate to that one value.
 */
package com.jalbeVo.type

data class MasterAllocationPercentageReviewGetInput(
  val pendingPositionsType: PENDING_POSITIONS_TYPE
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MasterAllocationPercentageReviewGetInput) return false
    if (pendingPositionsType != other.pendingPositionsType) return false
    return true
  }

  override fun hashCode(): Int = pendingPositionsType.hashCode()

  override fun toString(): String =
      "MasterAllocationPercentageReviewGetInput(pendingPositionsType=$pendingPositionsType)"
}
