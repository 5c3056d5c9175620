/*
 * Carries only the institution key used to fetch a single institution.
 */
package com.jalbeVo.type

data class InstitutionsGetByKeyInput(
  val institutionKey: Int,
)
