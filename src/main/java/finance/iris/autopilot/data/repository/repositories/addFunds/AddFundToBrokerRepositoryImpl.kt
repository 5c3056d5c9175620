/*
 * Connects the add-funds repository contract to a network service, converting domain models to API
 * types and back. External broker account details are cached in memory per portfolio key.
 * getExternalsAccounts fills that cache on success, and getTemporalExternalAccount only reads it,
 * so it fails until a fetch for that key has succeeded. The list of institutions that accept funds
 * goes through handleRequest with a database copy and a one-day validity time.
 */
package finance.iris.autopilot.data.repository.repositories.addFunds

import com.jalbeVo.type.CONTRIBUTION_TYPE
import com.jalbeVo.type.TRANSFER_FREQUENCY
import com.jalbeVo.type.TRANSFER_TYPE
import finance.iris.autopilot.data.local.dao.BrokersInformationDao
import finance.iris.autopilot.data.network.networkServices.institution.AddFundToBrokerNetworkService
import finance.iris.autopilot.data.repository.base.handleRequest
import finance.iris.autopilot.data.repository.repositories.institution.mapper.InstitutionMapperData
import finance.iris.autopilot.data.repository.repositories.institution.mapper.InstitutionNameMapper
import finance.iris.autopilot.domain.full.models.addFunds.ContributionType
import finance.iris.autopilot.domain.full.models.addFunds.ExternalBrokerDetails
import finance.iris.autopilot.domain.full.models.addFunds.InitiateTransferResponse
import finance.iris.autopilot.domain.full.models.addFunds.TransferFrequency
import finance.iris.autopilot.domain.full.models.addFunds.TransferType
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.repositories.addFunds.AddFundToBrokerRepository
import javax.inject.Inject
import kotlin.time.Duration.Companion.days

class AddFundToBrokerRepositoryImpl @Inject constructor(
    val addFundToBrokerNetworkService: AddFundToBrokerNetworkService,
    val mapperData: InstitutionMapperData,
    val institutionNameMapper: InstitutionNameMapper,
    val brokersInformationDao: BrokersInformationDao,
) : AddFundToBrokerRepository {
    /**
     * Lives as long as this repository instance. Entries are only added or replaced, never
     * removed.
     */
    private val externalBrokerDetailsCache = HashMap<Int, ExternalBrokerDetails>()

    override suspend fun getExternalsAccounts(portfolioKey: Int, refresh: Boolean): Result<ExternalBrokerDetails> {
        val cached = externalBrokerDetailsCache[portfolioKey]
        // With refresh false and an entry for key 7, the cached value returns without a network
        // call. With refresh true, the network is always called.
        if (cached != null && refresh.not()) return Result.success(cached)
        val result = addFundToBrokerNetworkService.getExternalsAccounts(portfolioKey)
            .map { mapperData.toExternalBrokerDetails(it) }
        // A failed fetch leaves any earlier entry in place, so later reads can still return that
        // older value.
        result.onSuccess { external ->
            externalBrokerDetailsCache[portfolioKey] = external
        }

        return result
    }

    /**
     * This never calls the network. It reads the same map that getExternalsAccounts fills by
     * broker id, and returns a failure when nothing is cached yet.
     */
    override fun getTemporalExternalAccount(portfolioKey: Int): Result<ExternalBrokerDetails> =
        runCatching { requireNotNull(externalBrokerDetailsCache.get(portfolioKey)) }


    override suspend fun initiateTransfer(
        portfolioKey: Int,
        amount: Double,
        paymentFrequency: TransferFrequency,
        referenceId: String,
        externalBankAccountAmount: Double,
        autoPilotSettingsKey: Int?,
        externalBankAccountId: String,
        transferType: TransferType,
        contributionYear: Int?,
        contributionType: ContributionType?
    ): Result<InitiateTransferResponse> {
        // Domain enums are converted to API enums by constant name, so both enums need matching
        // names. A null contributionType stays null. referenceId is sent as the idempotency key
        // and externalBankAccountAmount as the amount on hold.
        val input = mapperData.buildTransferInput(
            portfolioKey = portfolioKey,
            amount = amount,
            frequency = TRANSFER_FREQUENCY.safeValueOf(paymentFrequency.name),
            idempotencyKey = referenceId,
            amountOnHold = externalBankAccountAmount,
            autoPilotSettingsKey = autoPilotSettingsKey,
            transferFromAccountId = externalBankAccountId,
            transferType = TRANSFER_TYPE.safeValueOf(transferType.name),
            taxYear = contributionYear,
            contributionType = contributionType?.let { CONTRIBUTION_TYPE.safeValueOf(it.name) }
        )

        // The result is not cached, unlike the external account details.
        return addFundToBrokerNetworkService.initiateTransfer(input)
            .map { mapperData.mapTransferResponse(it) }
    }


    override suspend fun institutionAvailableToAddFunds(refresh: Boolean): Result<List<BrokerName>> {
        // fetch unwraps the network Result with getOrThrow, so a network failure surfaces as an
        // exception inside handleRequest. save stamps the entity with the same key string that
        // fetchLocal looks up, so the two strings must stay identical.
        return handleRequest(
            mapper = institutionNameMapper,
            fetch = { addFundToBrokerNetworkService.institutionAvailableToAddFunds().getOrThrow() },
            save = { entity ->
                entity.key = "brokerAddFundsAvailability"
                brokersInformationDao.insertBroker(entity)
            },
            fetchLocal = { brokersInformationDao.getBrokerByKey("brokerAddFundsAvailability") },
            cacheValidityTime = 1.days,
            forceRefresh = refresh
        )
    }


    override suspend fun portfolioEventAck(eventId: Int): Result<Boolean> {
        // Returns the service's Result unchanged, with no mapping or caching.
        return addFundToBrokerNetworkService.portfolioEventAck(eventId)
    }

}
