/*
 * Models a serializable investment entry, used as both request and response, that pairs an
 * optional recurring-investment schedule with an optional portfolio, plus amount and source
 * details. The nested schedule stores kotlin.time.Instant timestamps and exposes computed
 * java.util.Date views and a status label.
 */
package finance.iris.autopilot.domain.full.models.recurringInvestment

import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.RecurringInvestmentInterval
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import java.util.Date
import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * The derived settings key is computed once at construction, so later assigning
 * recurringInvestment leaves it unchanged.
 */
@Serializable
data class InvestmentPortfolio(
    var recurringInvestment: RecurringInvestment?,
    val portfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio?,
    val fromSettings: Boolean = false,
    val amount: Double? = null,
    val source: String
) : Response, Request {

    // Serialized, but not part of equals/hashCode/copy; falls back to the key of whichever source is set
    val autoPilotSettingsKey: Int? = recurringInvestment?.autoPilotSettingsKey ?: portfolio?.autoPilotSettingsKey

    @Serializable
    data class RecurringInvestment(
        val autoPilotSettingsKey: Int,
        val portfolioName: String,
        val brokerName: BrokerName,
        val amount: Double?,
        val interval: RecurringInvestmentInterval?,
        val intervalCount: Int?,
        val status: RecurringInvestmentsStatus?,
        val lastDepositAt: Instant?,
        val nextDepositAt: Instant?,
        val createdAt: Instant,
        val startAt: Instant?
    ) : Response {
        /**
         * Getters have no backing field, so they are not serialized; conversion goes through epoch
         * milliseconds, dropping sub-millisecond precision.
         */
        val createdAtDate: Date
            get() = Date(createdAt.toEpochMilliseconds())
        /**
         * A null instant stays null rather than becoming a Date.
         */
        val nextDepositAtDate: Date?
            get() = nextDepositAt?.let { Date(it.toEpochMilliseconds()) }
        val startAtDate: Date?
            get() = startAt?.let { Date(it.toEpochMilliseconds()) }
        /**
         * Only ACTIVE keeps its enum name; any other status, including null, reads "INACTIVE".
         */
        val statusTitle: String
            get() = if (status == RecurringInvestmentsStatus.ACTIVE) { status.name } else { "INACTIVE" }
    }

}
