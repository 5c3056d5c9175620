/*
 * Holds a KYC check result: a required kycState, plus an optional message and optional name and
 * birthday details.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import com.jalbeVo.type.KYC_STATE

data class KycCheckFragment(
  val identityInfoForMismatch: IdentityInfoForMismatch?,
  val kycState: KYC_STATE,
  val message: String?,
) : Fragment.Data {
  data class IdentityInfoForMismatch(
    val birthday: String?,
    val lastName: String?,
    val firstName: String?,
  )
}
