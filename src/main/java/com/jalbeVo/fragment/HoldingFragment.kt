/*
 * Holds one holding as an immutable Apollo fragment result; only assetDescription and the two
 * realized profit/loss values may be null.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment

data class HoldingFragment(
  val symbol: String,
  val name: String,
  val pictureUrl: String,
  val currentPrice: Double,
  val assetDescription: String?,
  val assetKey: Int,
  val percentOfPortfolio: Double,
  val unrealizedProfitLoss: Double,
  val unrealizedProfitLossPercent: Double,
  val quantity: Double,
  val marketValue: Double,
  val portfolioKey: Int,
  val realizedProfitLoss: Double?,
  val realizedProfitLossPercent: Double?,
) : Fragment.Data
