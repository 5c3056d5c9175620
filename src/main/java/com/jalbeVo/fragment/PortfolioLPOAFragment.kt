/*
 * Holds a portfolio's LPOA data read from a GraphQL response: two required Int keys plus a
 * nullable status, broker name and metadata object.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import com.jalbeVo.type.BROKER_NAME

data class PortfolioLPOAFragment(
  val lpoaStatus: LpoaStatus?,
  val brokerName: BROKER_NAME?,
  val slavePortfolioKey: Int,
  val autoPilotSettingsKey: Int,
  val portfolioMetadata: PortfolioMetadata?
) : Fragment.Data {
  data class LpoaStatus(
    val __typename: String,
    val lpoaStatus: com.jalbeVo.fragment.LpoaStatus
  )

  data class PortfolioMetadata(
    val portfolioPlan: String?
  )
}
