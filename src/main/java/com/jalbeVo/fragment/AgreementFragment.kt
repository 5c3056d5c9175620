/*
 * Carries one agreement's fields as a GraphQL fragment; every field is nullable, so null or absent
 * values still build an instance.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import com.jalbeVo.type.AGREEMENT_NAME_TYPE
import kotlin.time.Instant

data class AgreementFragment(
  val agreementKey: Int?,
  val name: String?,
  val agreementNameType: AGREEMENT_NAME_TYPE?,
  val description: String?,
  val url: String?,
  val createdAt: Instant?,
  val isSigned: Boolean?,
) : Fragment.Data
