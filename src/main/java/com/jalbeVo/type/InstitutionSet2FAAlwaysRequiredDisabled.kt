/*
 * Carries only the institution key for the InstitutionSet2FAAlwaysRequiredDisabled request.
 */
package com.jalbeVo.type

data class InstitutionSet2FAAlwaysRequiredDisabled(
  val institutionKey: Int,
)
