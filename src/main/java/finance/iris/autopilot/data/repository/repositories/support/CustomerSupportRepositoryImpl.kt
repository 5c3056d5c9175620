/*
 * Implements the customer support repository over a network service, a local support DAO and
 * mappers. Support info goes through handleRequest, which is given a network fetch, a DAO save, a
 * DAO read, the support mapper and a 30-day cache validity. The attribution and deeplink calls
 * have no local storage. They convert domain values into generated GraphQL input types, send them
 * through the network service and map the replies back into domain models. Each method returns a
 * Result, so network failures reach the caller as failed results rather than exceptions.
 */
package finance.iris.autopilot.data.repository.repositories.support

import com.apollographql.apollo.api.Optional
import com.jalbeVo.type.ATTRIBUTION_REFERRAL_SOURCE
import com.jalbeVo.type.ATTRIBUTION_SOURCE_GENERAL_TYPE
import com.jalbeVo.type.ATTRIBUTION_SOURCE_SPECIFIC_TYPE
import com.jalbeVo.type.AutoPilotProductAttributionSetInput
import com.jalbeVo.type.DEEPLINK_ENTITY_TYPE
import com.jalbeVo.type.DEEP_LINK_FROM_TYPE
import com.jalbeVo.type.UserDeeplinkActivityRecordInput

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.dao.SupportDao
import finance.iris.autopilot.data.network.networkServices.support.CustomerNetworkService
import finance.iris.autopilot.data.repository.base.handleRequest
import finance.iris.autopilot.data.repository.repositories.support.mapper.CustomerSupportMapper
import finance.iris.autopilot.data.repository.repositories.support.mapper.DeeplinkMapper
import finance.iris.autopilot.domain.full.models.deeplink.DeeplinkFromType
import finance.iris.autopilot.domain.full.models.deeplink.UserDeeplinkResponse
import finance.iris.autopilot.domain.full.models.referral.AttributionReferralSource
import finance.iris.autopilot.domain.full.models.referral.AttributionSourceGeneralType
import finance.iris.autopilot.domain.full.models.referral.AttributionSourceSpecificType
import finance.iris.autopilot.domain.full.models.referral.ProductAttribution
import finance.iris.autopilot.domain.full.models.utils.CustomerSupportAdmin
import finance.iris.autopilot.domain.full.repositories.support.CustomerSupportRepository

import javax.inject.Inject

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Constructor-injected. The same DAO both saves and reads the cached support data, so the save and
 * fetchLocal lambdas below rely on writing and reading one store.
 */
class CustomerSupportRepositoryImpl @Inject constructor(
    private val customerNetworkService: CustomerNetworkService,
    private val customerSupportMapper: CustomerSupportMapper,
    private val deeplinkMapper: DeeplinkMapper,
    private val supportDao: SupportDao
) : CustomerSupportRepository {
    // Cached locally; the cache is considered fresh for 30 days.
    override suspend fun fetchCustomerSupportInfo(): Result<CustomerSupportAdmin> =
        handleRequest(
            mapper = customerSupportMapper,
            fetch = { requireNotNull(customerNetworkService.fetchCustomerSupportInfo().getOrThrow()) },
            save = { supportDao.insertSupport(it) },
            fetchLocal = { supportDao.getSupport() },
            cacheValidityTime = 30.toDuration(DurationUnit.DAYS),
        )

    /**
     * Returns the network service's Result unchanged. The team key is passed as the service's
     * teamId argument.
     */
    override suspend fun hasAutoPilotProductAttributionForTeam(teamKey: Int): Result<Boolean> {
        return customerNetworkService.hasAutoPilotProductAttributionForTeam(teamId = teamKey)
    }


    /**
     * Each nullable argument becomes an absent Optional when null and a present one otherwise. The
     * referral source and the onboarding flag are always sent. Domain enums are converted through
     * their rawValue into the matching generated enum using safeValueOf. For example, a null
     * productKey with markOnboarding = false sends no product id and onboarding = false.
     */
    override suspend fun recordProductAttribution(
        productKey: String?,
        referrerPortfolioKey: Int?,
        referrerTeamKey: Int?,
        referralSource: AttributionReferralSource,
        sourceSpecificType: AttributionSourceSpecificType?,
        sourceGeneralType: AttributionSourceGeneralType?,
        markOnboarding: Boolean
    ): Result<ProductAttribution> {
        // mapCatching with requireNotNull turns a successful but null payload into a failed
        // Result. The later map step can then read the fields without null checks.
        return customerNetworkService.recordProductAttribution(
            AutoPilotProductAttributionSetInput(
                productId = Optional.presentIfNotNull(productKey),
                referrerSource = ATTRIBUTION_REFERRAL_SOURCE.safeValueOf(referralSource.rawValue),
                sourceGeneralType = Optional.presentIfNotNull(
                    sourceGeneralType?.rawValue?.let { ATTRIBUTION_SOURCE_GENERAL_TYPE.safeValueOf(it) }
                ),
                sourceSpecificType = Optional.presentIfNotNull(
                    sourceSpecificType?.rawValue?.let { ATTRIBUTION_SOURCE_SPECIFIC_TYPE.safeValueOf(it) }
                ),
                referrerPortfolioKey = Optional.presentIfNotNull(
                    referrerPortfolioKey
                ),
                teamKey = Optional.presentIfNotNull(referrerTeamKey),
                onboarding = Optional.presentIfNotNull(markOnboarding)
            )
        ).mapCatching { requireNotNull(it) }.map {
            // A null general type in the reply is turned into a string with orEmpty before
            // fromString is called. A null specific type skips fromString and stays null in the
            // model.
            ProductAttribution(
                autoPilotProductAttributionKey = it.autoPilotProductAttributionKey,
                productKey = it.autoPilotProductKey,
                userKey = it.userKey,
                referrerSource = AttributionReferralSource.fromString(it.referrerSource.rawValue),
                sourceGeneralType = AttributionSourceGeneralType.fromString(
                    it.sourceGeneralType?.rawValue.orEmpty()
                ),
                sourceSpecificType = it.sourceSpecificType?.let { specificType ->
                    AttributionSourceSpecificType.fromString(
                        specificType.rawValue
                    )
                },
                referrerTeamKey = it.teamKey,
                referrerPortfolioKey = it.referrerPortfolioKey,
                createdAt = it.createdAt,
                onboarding = it.onboarding
            )
        }
    }


    /**
     * The input's deeplinkPrefix field takes a non-null value, so a null prefix is replaced
     * through orEmpty. The origin is matched to DEEP_LINK_FROM_TYPE by the enum's name, not by a
     * rawValue as in the attribution call.
     */
    override suspend fun recordUserDeeplinkActivity(
        deeplinkPrefix: String?,
        deeplink: String,
        metadata: String?,
        from: DeeplinkFromType?,
        portfolioKey: Int?,
        teamKey: Int?
    ): Result<UserDeeplinkResponse> {
        // Unlike recordProductAttribution, the payload here is mapped without a null check. Any
        // entity type other than PORTFOLIO or TEAM gives a response with a null entityType.
        return customerNetworkService.recordUserDeeplinkActivity(
            UserDeeplinkActivityRecordInput(
                deeplinkPrefix = deeplinkPrefix.orEmpty(),
                url = deeplink,
                metadata = Optional.presentIfNotNull(value = metadata),
                portfolioKey = Optional.presentIfNotNull(value = portfolioKey),
                teamKey = Optional.presentIfNotNull(value = teamKey),
                from = Optional.presentIfNotNull(from?.name?.let { DEEP_LINK_FROM_TYPE.safeValueOf(it) })
            )
        ).map { input ->
            UserDeeplinkResponse(
                success = input.success,
                entityType = when (input.entityType) {
                    // A portfolio reply is built even when entityKey is null, because orEmpty
                    // fills in the id.
                    DEEPLINK_ENTITY_TYPE.PORTFOLIO -> UserDeeplinkResponse.EntityType.Portfolio(
                        portfolioId = input.entityKey.orEmpty()
                    )

                    // A team reply is handled the same way, with a null entityKey passed through
                    // orEmpty into teamKey.
                    DEEPLINK_ENTITY_TYPE.TEAM -> UserDeeplinkResponse.EntityType.Team(
                        teamKey = input.entityKey.orEmpty()
                    )

                    else -> null
                })
        }
    }
}
