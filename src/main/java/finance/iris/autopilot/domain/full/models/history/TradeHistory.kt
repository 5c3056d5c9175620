/*
 * Models one autopilot trigger event with its orders and portfolio details, decoded with
 * kotlinx.serialization, and turns it into text for the user. The trigger type, approval status
 * and equilibrium status pick the strings in description, displayTitle and displayTitleForModal.
 * In finished states those strings are dated by lastUpdated, which is built from the filled orders
 * in successOrders. normalizedTriggerStatus and isBrokerageRequiredAdditionalInfo read the same
 * status fields to derive a display status and a flag taken from the order failure messages. The
 * file-level opt-in covers the experimental kotlin.time Clock and Instant used here.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package finance.iris.autopilot.domain.full.models.history

import finance.iris.autopilot.common.formatInstant
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.base.models.allocationHistory.Asset
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.order.OrderSide
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.InstantComponentSerializer

/**
 * Every timestamp uses InstantComponentSerializer rather than the default Instant serializer, so
 * payloads must match that serializer's shape. Only createdAt is required, and it is the fallback
 * date whenever a text or lastUpdated has no completion time to use.
 */
@Serializable
data class TradeHistory(
    val autoPilotSettingsKey: Int,
    val triggerHistoryKey: Int,
    val type: TriggerType,
    val transactionAmount: Double?,
    val tradeCount: Int,
    @Serializable(with = InstantComponentSerializer::class)
    val createdAt: Instant,
    @Serializable(with = InstantComponentSerializer::class)
    val rejectedAt: Instant?,
    @Serializable(with = InstantComponentSerializer::class)
    val approvedAt: Instant?,
    @Serializable(with = InstantComponentSerializer::class)
    val equilibriumAchievedAt: Instant?,
    val triggerApprovalStatus: TriggerApprovalStatus?,
    val triggerStatus: TriggerEquilibriumStatus?,
    val allocationTemplateKey: Int?,
    val title: String,
    val triggerHistoryOrders: List<TradeHistoryOrders>,
    val tradeHistoryDetails: TradeHistoryDetails,
    @Serializable(with = InstantComponentSerializer::class)
    val lastSuppressedAt: Instant?,
    val lastSuppressionReason: String?
) : Response {

    // Orders that have been filled; derived from triggerHistoryOrders unless present in the payload.
    val successOrders: List<TradeHistoryOrders> = triggerHistoryOrders.filter { it.fullFilledAt != null }

    /**
     * One order placed for the trigger. A non-null fullFilledAt is what puts an order into
     * successOrders and lets it date lastUpdated, and failureReason is the text that
     * isBrokerageRequiredAdditionalInfo scans.
     */
    @Serializable
    data class TradeHistoryOrders(
        val asset: Asset,
        val assetKey: Int,
        val symbol: String,
        val orderSide: OrderSide,
        val quantity: Double?,
        val averagePrice: Double,
        val orderState: OrderState?,
        val orderStatus: AutopilotOrderStatus,
        @Serializable(with = InstantComponentSerializer::class)
        val fullFilledAt: Instant?,
        val transactionAmount: Double?,
        val failureReason: String?,
        val slavePortfolioKey: Int
    )

    /**
     * Builds the body text by trigger type. Within each type, a COMPLETE equilibrium status dates
     * the text with lastUpdated and any other status uses createdAt. Types with no branch here,
     * such as STOCK_SPLIT or UNKNOWN, give an empty string.
     */
    val description: String
        get() = when (type) {
            TriggerType.MANUAL_DEPOSIT -> {
                if (triggerStatus == TriggerEquilibriumStatus.COMPLETE) {
                    "You added ${transactionAmount?.localizedCurrencyString()} from your brokerage account to ${tradeHistoryDetails.portfolioUserFullName} on ${
                        lastUpdated.formatInstant("M/d/yy")
                    }."
                } else {
                    "You added ${transactionAmount?.localizedCurrencyString()} from your brokerage account to ${tradeHistoryDetails.portfolioUserFullName} on  ${createdAt.formatInstant("M/d/yy")}. Positions are still being purchased, and will be complete soon."
                }
            }

            // Approval status is checked before equilibrium status, so only APPROVED and the
            // fallback branch look at triggerStatus.
            TriggerType.MASTER_TRADED -> {
                when (triggerApprovalStatus) {
                    TriggerApprovalStatus.APPROVED -> {
                        if (triggerStatus == TriggerEquilibriumStatus.COMPLETE) {
                            "${tradeHistoryDetails.portfolioUserFullName} made trades and updated its portfolio. You approved to buy and sell positions to reflect those changes ${lastUpdated.formatInstant("M/d/yy")}."
                        } else {
                            "${tradeHistoryDetails.portfolioUserFullName} made trades and updated its portfolio. You approved to buy and sell positions on ${lastUpdated.formatInstant("M/d/yy")}. Positions are still being traded, and will be complete soon."
                        }
                    }

                    // No date is shown while approval is pending.
                    TriggerApprovalStatus.WAITING_FOR_APPROVAL -> {
                        "${tradeHistoryDetails.portfolioUserFullName} made trades and updated its portfolio. To reflect these changes, please go to the home screen and select the notification \"Approval Trades\"."
                    }

                    // REJECTED and EXPIRED ignore triggerStatus and are always dated with
                    // createdAt.
                    TriggerApprovalStatus.REJECTED -> {
                        "${tradeHistoryDetails.portfolioUserFullName} attempted to make trades and update its portfolio. You declined to update your portfolio to reflect these changes, on ${createdAt.formatInstant("M/d/yy")}."
                    }

                    TriggerApprovalStatus.EXPIRED -> {
                        "${tradeHistoryDetails.portfolioUserFullName} made trades and attempted to update your portfolio. Since you didn't approve in time, these changes were not reflected in your portfolio as of ${createdAt.formatInstant("M/d/yy")}."
                    }

                    else -> {
                        // A null approval status lands here. Unlike APPROVED, the completed text
                        // is dated with createdAt and not lastUpdated.
                        if (triggerStatus == TriggerEquilibriumStatus.COMPLETE) {
                            "${tradeHistoryDetails.portfolioUserFullName} made trades and updated its portfolio. You bought and sold positions to reflect those changes on ${createdAt.formatInstant("M/d/yy")}."
                        } else {
                            "${tradeHistoryDetails.portfolioUserFullName} made trades and updated its portfolio. Positions are still being traded, and will be complete soon."
                        }
                    }
                }
            }

            TriggerType.RECURRING_INVESTMENT -> {
                // The unfinished text does not mention the portfolio name.
                if (triggerStatus == TriggerEquilibriumStatus.COMPLETE) {
                    "You have a ${transactionAmount?.localizedCurrencyString()} recurring investment that triggered on ${lastUpdated.formatInstant("M/d/yy")}. " +
                            "You bought more holdings with these funds for ${tradeHistoryDetails.portfolioUserFullName}."
                } else {
                    "You have a ${transactionAmount?.localizedCurrencyString()} recurring investment that triggered on ${createdAt.formatInstant("M/d/yy")}. " +
                            " Positions are still being purchased, and will be complete soon."
                }
            }

            TriggerType.REBALANCE -> {
                if (triggerStatus == TriggerEquilibriumStatus.COMPLETE) {
                    "Over time, positions can slowly become either over or under-allocated. ${tradeHistoryDetails.portfolioUserFullName} was rebalanced on ${lastUpdated.formatInstant("M/d/yy")} to reflect the proper percentages for each position."
                } else {
                    "Over time, positions can slowly become either over or under-allocated. ${tradeHistoryDetails.portfolioUserFullName} began rebalancing on ${createdAt.formatInstant("M/d/yy")} to reflect the proper percentages for each position. This will be complete soon."
                }
            }

            TriggerType.MANUAL_WITHDRAW -> {
                if (triggerStatus == TriggerEquilibriumStatus.COMPLETE) {
                    "You withdrew ${transactionAmount?.localizedCurrencyString()} from ${tradeHistoryDetails.portfolioUserFullName}, and back into your brokerage account on ${
                        lastUpdated.formatInstant("M/d/yy")
                    }."
                } else {
                    "You withdrew ${transactionAmount?.localizedCurrencyString()} from ${tradeHistoryDetails.portfolioUserFullName} on ${createdAt.formatInstant("M/d/yy")}. Positions are still being sold, which will show up in your brokerage account."
                }
            }

            TriggerType.MASTER_DELETED -> {
                if (triggerStatus == TriggerEquilibriumStatus.COMPLETE) {
                    "On ${lastUpdated.formatInstant("M/d/yy")}, you deleted ${tradeHistoryDetails.portfolioUserFullName}. This sold all positions in this portfolio to cash back inside your brokerage account."
                } else {
                    "On ${createdAt.formatInstant("M/d/yy")}, you deleted ${tradeHistoryDetails.portfolioUserFullName}. The positions are currently being sold, which will return the cash back inside your brokerage account."
                }
            }

            else -> ""
        }

    /**
     * Only MASTER_TRADED gets a computed heading, and every other type shows the title from the
     * payload. For example, APPROVED gives "Approved New Trades", and both WAITING_FOR_APPROVAL
     * and a null approval status give "Portfolio Traded".
     */
    val displayTitle: String
        get() {
            return when (type) {
                TriggerType.MASTER_TRADED -> {
                    when (triggerApprovalStatus) {
                        TriggerApprovalStatus.APPROVED -> "Approved New Trades"
                        TriggerApprovalStatus.REJECTED -> "Declined Trades"
                        TriggerApprovalStatus.WAITING_FOR_APPROVAL -> "Portfolio Traded"
                        TriggerApprovalStatus.EXPIRED -> "Trades Expired"
                        else -> "Portfolio Traded"
                    }
                }

                else -> {
                    title
                }
            }
        }

    /**
     * Differs from displayTitle in two ways. WAITING_FOR_APPROVAL and a null approval status fall
     * back to title instead of "Portfolio Traded", and the other types get a fixed heading instead
     * of title. The when has no else branch, so it must cover every TriggerType value, and a newly
     * added value will not compile until it is handled here.
     */
    val displayTitleForModal: String
        get() {
            return when (type) {
                TriggerType.MASTER_TRADED -> {
                    when (triggerApprovalStatus) {
                        TriggerApprovalStatus.WAITING_FOR_APPROVAL -> title
                        TriggerApprovalStatus.APPROVED -> "Approved New Trades"
                        TriggerApprovalStatus.REJECTED -> "Declined Trades"
                        TriggerApprovalStatus.EXPIRED -> "Trades Expired"
                        else -> title
                    }
                }

                TriggerType.MASTER_DELETED -> "Deleting Portfolio"
                TriggerType.REBALANCE -> "Rebalance Portfolio"
                TriggerType.MANUAL_DEPOSIT -> "Adding Money"
                TriggerType.MANUAL_WITHDRAW -> "Withdrawing Money"
                TriggerType.RECURRING_INVESTMENT -> "Recurring investment"
                TriggerType.SYMBOL_CHANGE -> "Symbol change"
                TriggerType.STOCK_SPLIT -> "Stock Split"
                TriggerType.ASSET_BLACKLISTED -> "Asset blacklisted"
                // UNKNOWN keeps whatever heading the payload sent.
                TriggerType.UNKNOWN -> title
            }
        }

    /**
     * Gives the status a screen should show. A pending approval counts as PENDING whatever
     * triggerStatus says, and COMPLETE is accepted only once equilibriumAchievedAt is set.
     * Example: triggerStatus COMPLETE with equilibriumAchievedAt null returns PENDING. With no
     * pending approval, a null triggerStatus returns null.
     */
    fun normalizedTriggerStatus(): TriggerEquilibriumStatus? {
        if (triggerApprovalStatus == TriggerApprovalStatus.WAITING_FOR_APPROVAL) {
            return TriggerEquilibriumStatus.PENDING
        } else if (triggerStatus == TriggerEquilibriumStatus.COMPLETE) {
            if (equilibriumAchievedAt == null) {
                return TriggerEquilibriumStatus.PENDING
            } else {
                return TriggerEquilibriumStatus.COMPLETE
            }
        } else {
            return triggerStatus
        }
    }

    /**
     * Returns createdAt when there are no orders at all, otherwise the latest fullFilledAt among
     * filled orders, since the ascending sort puts the latest last. If orders exist but none is
     * filled yet, this falls back to the current time, so the date shown changes on each read.
     */
    val lastUpdated: Instant
        get() {
            // With no orders there is no fill time to date by, so the creation time is used.
            if (triggerHistoryOrders.isEmpty()) {
                return createdAt
            }
            // Example: fills at 10:00 and 14:00 yield 14:00. The sort only sees filled orders, so
            // it never compares null dates.
            return successOrders.sortedBy { it.fullFilledAt }
                .lastOrNull()?.fullFilledAt ?: Clock.System.now()

        }

    /**
     * Checks for one specific failure message so the caller can prompt for extra brokerage
     * information. Only unfinished triggers are checked, so once triggerStatus is COMPLETE this is
     * false even if an order failed with that reason.
     */
    val isBrokerageRequiredAdditionalInfo: Boolean
        get() {
            // The match is a case-sensitive substring of the broker's failure text, so any change
            // to that wording stops the match.
            val additionalInformationString =
                "required to have you answer some questions about your investing goals"
            if (triggerStatus != TriggerEquilibriumStatus.COMPLETE) {
                return triggerHistoryOrders.any {
                    // For a null failureReason the safe call yields null, and null == true is
                    // false, so such orders never match.
                    it.failureReason?.contains(
                        additionalInformationString
                    ) == true
                }.orEmpty()
            }
            return false
        }

    /**
     * Display names for the portfolio. portfolioUserFullName is the name put into most description
     * texts, and it may be null.
     */
    @Serializable
    data class TradeHistoryDetails(
        val brokerPortfolioName: String?,
        val brokerName: BrokerName?,
        val portfolioUserFullName: String?,
        val portfolioUserProfileImage: String?
    )
}
