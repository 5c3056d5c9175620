/*
 * Holds a parsed institution fragment: its key, name, connection status, creation time and a
 * nullable list of portfolios. KYC check, KYC info and each portfolio's LPOA status wrap another
 * fragment next to its __typename.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import com.jalbeVo.type.INSTITUTION_CONNECTION_STATUS
import com.jalbeVo.type.INSTITUTION_NAME
import kotlin.time.Instant

data class InstitutionFragment(
  val institutionKey: Int?,
  val kycCheck: KycCheck?,
  val kycInfo: KycInfo?,
  val institutionName: INSTITUTION_NAME?,
  val portfolios: List<Portfolio?>?,
  val connectionStatus: INSTITUTION_CONNECTION_STATUS?,
  val createdAt: Instant?,
) : Fragment.Data {
  data class KycCheck(
    val __typename: String,
    val kycCheckFragment: KycCheckFragment,
  )

  data class KycInfo(
    val __typename: String,
    val kycFragment: KycFragment,
  )

  data class Portfolio(
    val portfolioKey: Int?,
    val portfolioName: String?,
    val lpoaStatus: LpoaStatus?,
    val portfolioMetadata: PortfolioMetadata?,
  )

  /**
   * Inside this class, LpoaStatus names this nested wrapper, so the field needs the fully
   * qualified fragment type.
   */
  data class LpoaStatus(
    val __typename: String,
    val lpoaStatus: com.jalbeVo.fragment.LpoaStatus,
  )

  data class PortfolioMetadata(
    val portfolioPlan: String?,
  )
}
