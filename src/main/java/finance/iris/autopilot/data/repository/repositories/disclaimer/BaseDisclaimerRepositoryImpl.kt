/*
 * Loads disclaimers from DisclaimerService, caches them through DisclaimerDao under a sourceType
 * string, and maps fragments and entities to domain models with DisclaimerMapperImpl. Most getters
 * pass handleRequest a fetch, a save, a local read, a one-day cacheValidityTime and usually a
 * fallback. The sourceType written in each save must equal the one read in fetchLocal and
 * fallback, or cached rows are never found. getAllBrokerDisclaimers skips handleRequest: it
 * fetches every disclosure, stores each one and returns the mapped list. defaultDisclaimer is the
 * built-in text that fallbacks return.
 */
package finance.iris.autopilot.data.repository.repositories.disclaimer

import com.jalbeVo.type.INSTITUTION_NAME
import finance.iris.autopilot.data.local.dao.DisclaimerDao
import finance.iris.autopilot.data.network.networkServices.disclamer.DisclaimerService
import finance.iris.autopilot.data.repository.base.handleRequest
import finance.iris.autopilot.data.repository.repositories.disclaimer.mapper.DisclaimerMapperImpl
import finance.iris.autopilot.domain.base.models.disclaimer.Disclaimer
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.disclaimer.BrokerDisclaimer
import finance.iris.autopilot.domain.full.repositories.disclaimer.DisclaimerRepository
import javax.inject.Inject
import kotlin.time.Duration.Companion.days

class BaseDisclaimerRepositoryImpl @Inject constructor(
    private val service: DisclaimerService,
    private val mapper: DisclaimerMapperImpl,
    private val dao: DisclaimerDao,
) : DisclaimerRepository {

    /**
     * Built-in disclaimer returned by the fallbacks of getBrokerDisclaimer (when nothing is cached
     * for that broker), getDisclaimer and getRiaDisclaimer; getGeneralDisclaimer passes no
     * fallback.
     */
    private val defaultDisclaimer = Disclaimer(
        shortVersion = "Northgate is not a financial advisor or investment advisor or broker nor is any \"Pilot\" on the platform unless noted otherwise. The service is not intended to provide tax, legal, financial, or investment advise, and nothing on the service should be construed as an offer to sell, a solicitation of an offer to buy, or a recommendation for any security. Trading in such securities can result in immediate and substantial losses of the capital invested. You should only invest risk capital, and not capital required for other purposes. You alone are solely responsible for determining whether any investment, security or strategy, or any other product or service, is appropriate or suitable for you based on your investment objectives and personal and financial situation.",
        longVersion = "Northgate is not a tax advisor, broker, financial advisor or investment advisor nor is any \"Pilot\" on the platform unless noted otherwise. The service is not intended to provide tax, legal, financial, or investment advise, and nothing on the service should be construed as an offer to sell, a solicitation of an offer to buy, or a recommendation for any security.\n\nTrading in such securities can result in immediate and substantial losses of the capital invested. You should only invest risk capital, and not capital required for other purposes. You alone are solely responsible for determining whether any investment, security or strategy, or any other product or service, is appropriate or suitable for you based on your investment objectives and personal and financial situation. You should also consult an attorney or tax professional regarding your specific legal or tax situation.\n\nThe Content is to be used for informational and entertainment purposes only and the Service does not provide investment advice for any individual. Northgate, its affiliates and partners specifically disclaim any and all liability or loss arising out of any action taken in reliance on Content, including but not limited to market value or other loss on the sale or purchase of any company, property, product, service, security, instrument, or any other matter.\n\nYou understand that an investment in any security is subject to a number of risks, and that discussions of any security published on the Service will not contain a list or description of relevant risk factors. In addition, please note that some of the stocks about which Content is published on the Service have a low market capitalization and/or insufficient public float. Such stocks are subject to more risk than stocks of larger companies, including greater volatility, lower liquidity and less publicly available information.",
        title = "Northgate",
        disclaimerLink = "https://northgate.example/disclaimer"
    )

    /**
     * Passes null as the institution, so the request is not narrowed to one broker. A null
     * response or null disclosures gives a successful empty list.
     */
    override suspend fun getAllBrokerDisclaimers(): Result<List<BrokerDisclaimer>> {
        val remoteResponse = service.getBrokerDisclaimer(null)
        // When isFailure is true, exceptionOrNull is non-null, so the caller gets the service's
        // own exception.
        return if (remoteResponse.isFailure)
            Result.failure(remoteResponse.exceptionOrNull()!!)
        else remoteResponse.getOrThrow()?.disclosures.orEmpty().map {
            // Stores each disclosure as a side effect of the mapping, under
            // "AutopilotBrokerDisclaimer_" plus the institution's rawValue, before the domain
            // object is built.
            it.disclaimer.disclaimerFragment.let { fragment ->
                mapper.fragmentToDisclaimerEntity(fragment)
                    .apply { sourceType = "AutopilotBrokerDisclaimer_${it.institutionName.rawValue}" }
                    .also { entity -> dao.insert(entity) }
            }
            // Built straight from the network fragment, not read back from the row that was just
            // inserted.
            BrokerDisclaimer(
                broker = BrokerName.fromString(it.institutionName.rawValue),
                disclaimer = mapper.fragmentToDisclaimer(it.disclaimer.disclaimerFragment)
            )
        }.let { Result.success(it) }
    }

    /**
     * Translates the domain broker into the request's INSTITUTION_NAME by its name and keeps only
     * the first disclosure. getOrThrow rethrows a service failure, and requireNotNull throws when
     * any link in the chain is null. Cached rows are keyed per broker by brokerName.name.
     */
    override suspend fun getBrokerDisclaimer(brokerName: BrokerName): Result<Disclaimer> =
        handleRequest(
            mapper = mapper,
            fetch = {
                requireNotNull(
                    service.getBrokerDisclaimer(INSTITUTION_NAME.safeValueOf(brokerName.name))
                        .getOrThrow()?.disclosures?.firstOrNull()?.disclaimer?.disclaimerFragment
                )
            },
            save = { entity ->
                entity.sourceType = "AutopilotBrokerDisclaimer_${brokerName.name}"
                dao.insert(entity)
            },
            fetchLocal = { dao.getBySourceType("AutopilotBrokerDisclaimer_${brokerName.name}") },
            cacheValidityTime = 1.days,
            forceRefresh = false,
            fallback = {
                // Fall back to the cached broker disclaimer, else the built-in one
                val entity = dao.getBySourceType("AutopilotBrokerDisclaimer_${brokerName.name}")
                if (entity != null) mapper.toDisclaimer(entity) else defaultDisclaimer
            }
        )

    /**
     * General disclaimer fetch, cached under "AutopilotDisclaimer"; if handleRequest uses the
     * fallback, the built-in text is returned.
     */
    override suspend fun getDisclaimer(): Result<Disclaimer> = handleRequest(
        mapper = mapper,
        fetch = { requireNotNull(service.getDisclaimer().getOrThrow()?.disclaimerFragment) },
        save = { entity ->
            entity.sourceType = "AutopilotDisclaimer"
            dao.insert(entity)
        },
        fetchLocal = { dao.getBySourceType("AutopilotDisclaimer") },
        cacheValidityTime = 1.days,
        forceRefresh = false,
        fallback = { defaultDisclaimer }
    )

    /**
     * Passes neither forceRefresh nor fallback, so handleRequest's defaults apply and no built-in
     * text is supplied for this disclaimer.
     */
    override suspend fun getGeneralDisclaimer(): Result<Disclaimer> = handleRequest(
        mapper = mapper,
        fetch = { requireNotNull(service.getGeneralDisclaimer().getOrThrow()?.disclaimerFragment) },
        save = { entity ->
            entity.sourceType = "AutopilotGeneralDisclaimer"
            dao.insert(entity)
        },
        fetchLocal = { dao.getBySourceType("AutopilotGeneralDisclaimer") },
        cacheValidityTime = 1.days
    )

    /**
     * Cached under its own key, "AutopilotRiaDisclaimer", and it uses the same built-in fallback
     * text as getDisclaimer.
     */
    override suspend fun getRiaDisclaimer(): Result<Disclaimer> = handleRequest(
        mapper = mapper,
        fetch = { requireNotNull(service.getRiaDisclaimer().getOrThrow()?.disclaimerFragment) },
        save = { entity ->
            entity.sourceType = "AutopilotRiaDisclaimer"
            dao.insert(entity)
        },
        fetchLocal = { dao.getBySourceType("AutopilotRiaDisclaimer") },
        cacheValidityTime = 1.days,
        forceRefresh = false,
        fallback = { defaultDisclaimer }
    )

}
