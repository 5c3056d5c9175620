/*
 * Holds one span's profit or loss as an amount and a percent; all three required.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import com.jalbeVo.type.PERFORMANCE_HISTORICAL_SPAN

public data class PerformanceItemFragment(
  public val span: PERFORMANCE_HISTORICAL_SPAN,
  public val profitLoss: Double,
  public val profitLossPercent: Double,
) : Fragment.Data
