/*
 * Wraps one INSTITUTION_NAME as an input value, and equality, hashing and the text form all depend
 * on that field alone.
 */
package com.jalbeVo.type

class GetInstitutionConnectAgreementsInput(
  val institutionName: INSTITUTION_NAME,
) {
  /**
   * Identity is checked first as a shortcut, then any other type is rejected before the names are
   * compared.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetInstitutionConnectAgreementsInput) return false
    return institutionName == other.institutionName
  }

  override fun hashCode(): Int = institutionName.hashCode()

  override fun toString(): String = "GetInstitutionConnectAgreementsInput(institutionName=$institutionName)"
}
