/*
 * Holds the cash amount, as a Double, for a virtual institution initiate request.
 */
package com.jalbeVo.type

data class InstitutionVirtualInitiateInput(
  val cashAmount: Double,
)
