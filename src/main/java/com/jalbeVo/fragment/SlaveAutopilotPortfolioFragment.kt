/*
 * Holds one Apollo GraphQL fragment result for an autopilot portfolio as immutable data classes:
 * its settings, failed or pending cash transfers, cash holding, current positions, restrictions,
 * blacklist, LPOA status and metadata. Nested classes mirror the selection set, and those carrying
 * __typename embed a reusable fragment type instead of repeating its fields. Nullable properties
 * are fields the response may leave out, so readers must handle null.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.CONNECTION_STATUS
import com.jalbeVo.type.PORTFOLIO_LPOA_STATUS
import com.jalbeVo.type.SLAVE_TRADES_STATUS
import kotlin.time.Instant

/**
 * portfolioRestrictions and userBlacklist are nullable lists of nullable items, so both the list
 * and each element need a null check before use.
 */
data class SlaveAutopilotPortfolioFragment(
  val autoPilotSettingsKey: Int,
  val autoPilotSettings: AutoPilotSettings,
  val failedTransferData: FailedTransferData?,
  val pendingTransferData: PendingTransferData?,
  val slavePortfolioKey: Int,
  val slaveUserKey: Int,
  val allocationAmount: Double,
  val totalValue: Double,
  val totalProfitLoss: Double,
  val totalProfitLossPercent: Double,
  val teamKey: Int,
  val tradesStatus: SLAVE_TRADES_STATUS?,
  val masterPortfolioKey: Int,
  val autoPilotCash: Double,
  val autoPilotCashHolding: AutoPilotCashHolding,
  val currentPositions: List<CurrentPosition>,
  val portfolioConfirmationRequired: Boolean?,
  val brokerName: BROKER_NAME?,
  val connectionStatus: CONNECTION_STATUS?,
  val isManualExecution: Boolean?,
  val portfolioRestrictions: List<PortfolioRestriction?>?,
  val userBlacklist: List<UserBlacklist?>?,
  val lpoaStatus: LpoaStatus?,
  val portfolioMetadata: PortfolioMetadata?,
) : Fragment.Data {
  data class AutoPilotSettings(
    val __typename: String,
    val slavePortfolio: SlavePortfolio?,
    val masterPortfolio: MasterPortfolio?,
    val autopilotSettingsFragment: AutopilotSettingsFragment,
  )

  data class SlavePortfolio(
    val portfolioKey: Int?,
    val portfolioName: String?,
    val brokerName: BROKER_NAME?,
  )

  data class MasterPortfolio(
    val __typename: String,
    val portfolioItemFragment: PortfolioItemFragment,
  )

  data class FailedTransferData(
    val amount: Double,
    val submittedAt: Instant,
    val portfolioEventKey: Int,
  )

  /**
   * equals is still generated from both constructor properties, so equal instances get equal
   * hashes; the Int sum wraps on overflow, and part hashes 1 and 2 give 1*31+2 = 33.
   */
  data class PendingTransferData(
    val submittedAt: Instant,
    val amount: Double,
  ) {
    // Hashed and printed with the amount first, unlike the constructor order.
    override fun hashCode(): Int = amount.hashCode() * 31 + submittedAt.hashCode()

    override fun toString(): String = "PendingTransferData(amount=$amount, submittedAt=$submittedAt)"
  }

  data class AutoPilotCashHolding(
    val marketValue: Double,
    val assetDescription: String,
    val name: String,
    val percentOfPortfolio: Double,
    val symbol: String,
  )

  /**
   * Symbol, quantity and descriptive text are required, while every price- or value-derived figure
   * is nullable, so a position may arrive without pricing.
   */
  data class CurrentPosition(
    val symbol: String,
    val name: String,
    val pictureUrl: String,
    val quantity: Double,
    val percentOfPortfolio: Double?,
    val marketValue: Double?,
    val currentPrice: Double?,
    val unrealizedProfitLoss: Double?,
    val unrealizedProfitLossPercent: Double?,
    val assetDescription: String,
    val assetKey: Double,
  )

  data class PortfolioRestriction(
    val __typename: String,
    val portfolioRestrictionFragment: PortfolioRestrictionFragment,
  )

  data class UserBlacklist(
    val __typename: String,
    val userAssetFragment: UserAssetFragment,
  )

  /**
   * A status is always present here; eventTimestamp may be null.
   */
  data class LpoaStatus(
    val status: PORTFOLIO_LPOA_STATUS,
    val eventTimestamp: Instant?,
  )

  data class PortfolioMetadata(
    val portfolioPlan: String?,
  )
}
