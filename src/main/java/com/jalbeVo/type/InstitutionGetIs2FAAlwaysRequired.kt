/*
 * Carries only the institution key for the InstitutionGetIs2FAAlwaysRequired request.
 */
package com.jalbeVo.type

data class InstitutionGetIs2FAAlwaysRequired(
  val institutionKey: Int,
)
