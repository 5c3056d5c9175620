/*
 * Holds three optional totals, each null when the response leaves it out.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment

public data class SubscriptionOverviewFragment(
  public val totalAUM: Double?,
  public val totalPiloting: Int?,
  public val totalSubscribers: Int?,
) : Fragment.Data
