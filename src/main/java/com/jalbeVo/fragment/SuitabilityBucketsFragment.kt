/*
 * Holds an optional capacity and a list of per-risk-level buckets. Each bucket has allocated,
 * pending and optional maximum and remaining amounts, plus the settings keys of its linked
 * portfolios.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import com.jalbeVo.type.RISK_LEVEL

public data class SuitabilityBucketsFragment(
  public val capacity: Double?,
  public val buckets: List<Bucket>,
) : Fragment.Data {
  public data class Bucket(
    public val riskLevel: RISK_LEVEL,
    public val maxAmount: Double?,
    public val currentAmountAllocated: Double,
    public val pendingAmountAllocated: Double,
    public val remaining: Double?,
    public val slaveAutoPilotPortfolios: List<SlaveAutoPilotPortfolio>,
  )

  public data class SlaveAutoPilotPortfolio(
    public val autoPilotSettingsKey: Int,
  )
}
