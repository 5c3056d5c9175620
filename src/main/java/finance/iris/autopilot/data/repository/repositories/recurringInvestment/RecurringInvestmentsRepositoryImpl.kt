/*
 * Connects recurring-investment operations in the domain layer to the network service, and keeps
 * an in-memory draft of the investment being edited. Create, update and delete are sent to the
 * service, and their successful results are mapped into domain objects. Before that, the domain
 * interval enum is converted to the network enum by name. The selected portfolio and the chosen
 * frequency sit in two mutable fields that last as long as this instance. Set them before reading
 * the amount or frequency, and clear both with removeSelectedRecurringInvestment.
 */
package finance.iris.autopilot.data.repository.repositories.recurringInvestment

import com.jalbeVo.type.RECURRING_INVESTMENTS_INTERVAL
import finance.iris.autopilot.data.network.networkServices.recurringInvestments.RecurringInvestmentService
import finance.iris.autopilot.data.repository.repositories.home.mapper.RecurringInvestmentMapper
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.home.RecurringInvestmentInterval
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentFrequencyData
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio
import finance.iris.autopilot.domain.full.repositories.recurringInvestment.RecurringInvestmentsRepository
import javax.inject.Inject
import kotlin.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecurringInvestmentsRepositoryImpl @Inject constructor(
    private val recurringInvestmentService: RecurringInvestmentService,
    private val recurringInvestmentMapper: RecurringInvestmentMapper
) : RecurringInvestmentsRepository {

    /**
     * Null until setSelectedRecurringInvestment runs. While it is null,
     * getRecurringInvestmentAmount returns null and setRecurringInvestmentAmount has no effect.
     */
    private var selectedRecurringInvestment: InvestmentPortfolio? = null
    private var recurringInvestmentFrequency: InvestmentFrequencyData? = null

    override suspend fun createRecurringInvestment(
        autoPilotSettingsKey: Int,
        amount: Double,
        recurringInvestmentInterval: RecurringInvestmentInterval,
        intervalCount: Int
    ): Result<InvestmentPortfolio.RecurringInvestment> {
        // The conversion matches enum constants by name, so both enums must keep matching names.
        // The result for an unmatched name depends on safeValueOf.
        val recurringInvestmentsInterval =
            RECURRING_INVESTMENTS_INTERVAL.safeValueOf(recurringInvestmentInterval.name)
        return recurringInvestmentService.createRecurringInvestment(
            autoPilotSettingsKey,
            amount,
            recurringInvestmentsInterval,
            intervalCount
        ).map {
            // Only the nested recurringInvestment of the create response is mapped. A failed
            // Result passes through map unchanged.
            recurringInvestmentMapper.serviceToDomain(it.recurringInvestment)
        }
    }

    override suspend fun deleteRecurringInvestment(autoPilotSettingsKey: Int): Result<InvestmentPortfolio.RecurringInvestment> {
        return recurringInvestmentService.deleteRecurringInvestment(
            autoPilotSettingsKey
        ).map {
            // Unlike create and update, the delete response is mapped as a whole rather than
            // through a nested recurringInvestment field.
            recurringInvestmentMapper.serviceToDomain(it)
        }
    }

    override suspend fun getRecurringInvestmentAmount(): Double? = withContext(Dispatchers.IO) {
        selectedRecurringInvestment?.amount
    }

    override suspend fun getRecurringInvestmentFrequency(): InvestmentFrequencyData? =
        withContext(Dispatchers.IO) {
            recurringInvestmentFrequency
        }

    /**
     * This getter reads the field directly, while the other accessors switch to Dispatchers.IO
     * first.
     */
    override suspend fun getSelectedRecurringInvestment(): InvestmentPortfolio? {
        return selectedRecurringInvestment
    }

    override suspend fun removeSelectedRecurringInvestment() {
        withContext(Dispatchers.IO) {
            // Both fields are cleared together so that a later draft does not inherit the previous
            // frequency.
            selectedRecurringInvestment = null
            recurringInvestmentFrequency = null
        }
    }

    override suspend fun setRecurringInvestmentAmount(amount: Double) {
        withContext(Dispatchers.IO) {
            // copy keeps every other field of the selected portfolio. If nothing is selected, the
            // field stays null and the amount is dropped.
            selectedRecurringInvestment = selectedRecurringInvestment?.copy(amount = amount)
        }
    }

    override suspend fun setRecurringInvestmentFrequency(investmentFrequencyData: InvestmentFrequencyData) {
        withContext(Dispatchers.IO) {
            recurringInvestmentFrequency = investmentFrequencyData
        }
    }

    override suspend fun setSelectedRecurringInvestment(recurringInvestment: InvestmentPortfolio): NoResponse {
        return withContext(Dispatchers.IO) {
            selectedRecurringInvestment = recurringInvestment
            // NoResponse is returned only to signal that the selection was stored.
            NoResponse()
        }
    }

    override suspend fun updateRecurringInvestment(
        autoPilotSettingsKey: Int,
        nextDepositAt: Instant?,
        enabled: Boolean,
        intervalCount: Int?,
        recurringInvestmentInterval: RecurringInvestmentInterval?,
        amount: Double?
    ): Result<InvestmentPortfolio.RecurringInvestment> {
        // A null interval stays null, as do a null amount and intervalCount. These nulls are
        // passed to the service as they are.
        val recurringInvestmentsInterval = recurringInvestmentInterval?.let {
            RECURRING_INVESTMENTS_INTERVAL.safeValueOf(recurringInvestmentInterval.name)
        }
        return recurringInvestmentService.updateRecurringInvestment(
            autoPilotSettingsKey,
            amount,
            recurringInvestmentsInterval,
            intervalCount,
            enabled,
            nextDepositAt
        ).map {
            // Like create, only the nested recurringInvestment is mapped into the domain result.
            recurringInvestmentMapper.serviceToDomain(it.recurringInvestment)
        }
    }
}
