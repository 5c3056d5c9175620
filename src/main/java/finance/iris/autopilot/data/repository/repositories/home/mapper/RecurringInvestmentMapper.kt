/*
 * Maps the recurring investment fragment to the domain `RecurringInvestment`, to a cache entity,
 * and from that entity back to the domain type. The entity keeps enums as plain strings, so
 * reading from cache reparses them with the same `fromString`/`from` helpers the network path
 * uses. The domain field `createdAt` is stored under the entity column `createdAtInvestment`.
 */
package finance.iris.autopilot.data.repository.repositories.home.mapper

import com.jalbeVo.fragment.RecurringInvestment
import finance.iris.autopilot.data.local.entities.recurringInvestment.RecurringInvestmentEntity
import finance.iris.autopilot.data.repository.base.BaseRepositoryMapper
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.RecurringInvestmentInterval
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio
import finance.iris.autopilot.domain.full.models.recurringInvestment.RecurringInvestmentsStatus
import javax.inject.Inject

class RecurringInvestmentMapper @Inject constructor(): BaseRepositoryMapper<RecurringInvestmentEntity, RecurringInvestment, InvestmentPortfolio.RecurringInvestment>() {

    override fun serviceToDomain(data: RecurringInvestment): InvestmentPortfolio.RecurringInvestment {
        return fromFragment(data)
    }

    companion object {

        /**
         * This path reads enum values through `rawValue`. Interval and status are optional and
         * stay null when absent, while the broker name is required and is always parsed.
         */
        fun fromFragment(data: RecurringInvestment): InvestmentPortfolio.RecurringInvestment {
            return InvestmentPortfolio.RecurringInvestment(
                autoPilotSettingsKey = data.autoPilotSettingsKey,
                portfolioName = data.portfolioName,
                brokerName = BrokerName.fromString(data.brokerName.rawValue),
                amount = data.amount,
                interval = data.interval?.let { RecurringInvestmentInterval.fromString(it.rawValue) },
                intervalCount = data.intervalCount,
                status = data.status?.let { RecurringInvestmentsStatus.from(it.rawValue) },
                lastDepositAt = data.lastDepositAt,
                nextDepositAt = data.nextDepositAt,
                createdAt = data.createdAt,
                startAt = data.startAt
            )
        }
    }

    /**
     * Interval and broker are stored by `rawValue`, but status is stored by its enum `name`, and
     * `localToDomain` passes that stored string to `RecurringInvestmentsStatus.from`.
     */
    override fun serviceToLocal(data: RecurringInvestment): RecurringInvestmentEntity {
        return RecurringInvestmentEntity(
            autoPilotSettingsKey = data.autoPilotSettingsKey,
            portfolioName = data.portfolioName,
            brokerName = data.brokerName.rawValue,
            amount = data.amount,
            interval = data.interval?.rawValue,
            intervalCount = data.intervalCount,
            status = data.status?.name,
            lastDepositAt = data.lastDepositAt,
            nextDepositAt = data.nextDepositAt,
            createdAtInvestment = data.createdAt,
            startAt = data.startAt
        )
    }

    /**
     * The stored strings go back through the same parsers as the fragment path, so how an unknown
     * string is handled is up to those parsers, not this mapper.
     */
    override fun localToDomain(entity: RecurringInvestmentEntity): InvestmentPortfolio.RecurringInvestment {
        return InvestmentPortfolio.RecurringInvestment(
            autoPilotSettingsKey = entity.autoPilotSettingsKey,
            portfolioName = entity.portfolioName,
            brokerName = BrokerName.fromString(entity.brokerName),
            amount = entity.amount,
            interval = entity.interval?.let { RecurringInvestmentInterval.fromString(it) },
            intervalCount = entity.intervalCount,
            status = entity.status?.let { RecurringInvestmentsStatus.from(it) },
            lastDepositAt = entity.lastDepositAt,
            nextDepositAt = entity.nextDepositAt,
            createdAt = entity.createdAtInvestment,
            startAt = entity.startAt
        )
    }
}
