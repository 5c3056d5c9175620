/*
 * Models the closed set of warning prompts as one sealed hierarchy. Prompts with no payload are
 * singleton data objects, and prompts that need context are data classes carrying keys, broker,
 * status or timestamps. Because the hierarchy is sealed, a `when` over it can be exhaustive, so
 * adding a variant makes such expressions fail to compile until the new case is handled. Data
 * classes compare by their fields, so two prompts of the same kind with equal payloads are equal.
 */
package finance.iris.autopilot.domain.full.models.utils

import finance.iris.autopilot.domain.base.models.investorUpdate.Content
import finance.iris.autopilot.domain.base.models.utils.PortfolioSunsetCopy
import finance.iris.autopilot.domain.full.models.approval.PendingPositionType
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.AccountTier
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import kotlin.time.Instant

sealed class WarningPromptStyle {

    /**
     * The integers are team and portfolio keys, and an empty list is a valid value.
     */
    data class SubscriptionPilot(
        val teamKey : Int,
        val portfoliosOutOfDate : List<Int>
    ) : WarningPromptStyle()

    /**
     * A null createdAt is allowed, and it is not equal to any actual instant.
     */
    data class PendingTransferAmount(
        val createdAt : Instant?
    ) : WarningPromptStyle()

    /**
     * Each singleton's toString returns exactly its own name, for example "InactivePilot", so text
     * built from a prompt stays stable.
     */
    data object InactivePilot : WarningPromptStyle() {
        override fun toString(): String {
            return "InactivePilot"
        }
    }
    data object AddFunds : WarningPromptStyle() {
        override fun toString(): String {
            return "AddFunds"
        }
    }

    /**
     * Equality uses both fields, so AvailableCredits(5.0, listOf(1)) differs from
     * AvailableCredits(5.0, listOf(2)).
     */
    data class AvailableCredits(val credits : Double, val teams : List<Int>) : WarningPromptStyle()
    data object WaitingOnDeposits : WarningPromptStyle() {
        override fun toString(): String {
            return "WaitingOnDeposits"
        }
    }

    /**
     * In equality, a null portfolioKeys differs from an empty set, and a null lpoaStatus or
     * brokerName differs from any actual value.
     */
    data class PositionsReview(val approvalType: PendingPositionType, val lpoaStatus: LPOAStatus?, val brokerName: BrokerName?,val portfolioKeys: Set<Int>?) : WarningPromptStyle()
    data object PdtInfo : WarningPromptStyle() {
        override fun toString(): String {
            return "PdtInfo"
        }
    }
    data object SchwabIsNowAvailable : WarningPromptStyle() {
        override fun toString(): String {
            return "SchwabIsNowAvailable"
        }
    }
    data object NeedsToFillRia : WarningPromptStyle() {
        override fun toString(): String {
            return "NeedsToFillRia"
        }
    }
    data object PendingTrades : WarningPromptStyle() {
        override fun toString(): String {
            return "PendingTrades"
        }
    }
    data object NoPilots : WarningPromptStyle() {
        override fun toString(): String {
            return "NoPilots"
        }
    }
    data object NotificationPermission : WarningPromptStyle() {
        override fun toString(): String {
            return "NotificationPermission"
        }
    }

    data object AppUpdateAvailable : WarningPromptStyle() {

        override fun toString(): String {
            return "AppUpdateAvailable"
        }
    }

    data object GiftPrompt : WarningPromptStyle() {
        override fun toString(): String {
            return "GiftPrompt"
        }
    }

    data object VPNDetected : WarningPromptStyle() {
        override fun toString(): String {
            return "VPNDetected"
        }
    }

    data object BalancesAdjusted : WarningPromptStyle() {
        override fun toString(): String {
            return "BalancesAdjusted"
        }
    }

    data object InternetConnectionLow : WarningPromptStyle() {
        override fun toString(): String {
            return "InternetConnectionLow"
        }
    }

    data object Other : WarningPromptStyle() {
        override fun toString(): String {
            return "Other"
        }
    }

    /**
     * This shares its payload shape with SomethingWentWrong and PortfolioDisconnected, but data
     * class equality also checks the class, so SomethingWentWrong(listOf(1)) never equals
     * PortfolioDisconnected(listOf(1)).
     */
    data class BrokerageAccountIssue(val autopilotSettings: List<Int>) : WarningPromptStyle()

    /**
     * Carries everything needed to describe one portfolio's sunset: its copy, its content and the
     * single portfolio key.
     */
    data class PortfolioSunsetBanner(val sunsetCopy : PortfolioSunsetCopy,
                                     val content : Content,
                                     val portfolioKey : Int): WarningPromptStyle()

    /**
     * The dismissible flag is part of equality, so otherwise identical warnings with different
     * flags are distinct prompts.
     */
    data class CustomWarning(
        val actionType: WarningPromptActionType,
        val options: WarningPromptOptions,
        val brokerName: BrokerName?,
        val dismissible: Boolean
    ) : WarningPromptStyle()

    /**
     * Unlike PositionsReview, lpoaStatus here is non-null, so this prompt can only be built once a
     * status is known.
     */
    data class LPOAAutomaticTrading(
        val isSubscribed: Boolean,
        val portfolioKey: Int,
        val teamKey: Int,
        val lpoaStatus: LPOAStatus,
        val brokerName: BrokerName?
    ) : WarningPromptStyle()

    data class SomethingWentWrong(
        val autopilotSettings: List<Int>
    ) : WarningPromptStyle()

    data class PortfolioDisconnected(
        val autopilotSettings: List<Int>
    ) : WarningPromptStyle()

    /**
     * Here the broker is required, whereas several other variants take a nullable BrokerName.
     */
    data class BrokerageRequiresAdditionalInfo(
        val broker: BrokerName,
        val autopilotSettings: List<Int>
    ) : WarningPromptStyle()

    /**
     * Both the tier and the broker are non-null, so the unsupported combination is always fully
     * identified.
     */
    data class AccountTierNotSupported(
        val accountTier: AccountTier,
        val brokerName: BrokerName,
        val autopilotSettings: List<Int>
    ) : WarningPromptStyle()

    /**
     * Payment failed
     * @param subscriptionsId List of subscription ids which payments failed
     */
    data class PaymentFailed(val subscriptionsId: List<String>) : WarningPromptStyle()
}
