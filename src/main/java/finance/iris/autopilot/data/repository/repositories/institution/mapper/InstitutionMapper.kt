/*
 * Converts institution data between three shapes: the GraphQL InstitutionFragment sent by the
 * service, the stored InstitutionEntity, and the domain Institution. A service result either goes
 * straight to the domain model through fragmentToDomain, or is saved as an entity that
 * localToDomain later turns back into a domain model. On the entity path, enums are kept as raw
 * strings and Instants as epoch milliseconds, and localToDomain parses them back with the domain
 * types' fromString or from helpers and Instant.fromEpochMilliseconds. Nested KYC info goes to the
 * injected KycInfoMapper: toEntity on the save path, toInstitutionKyc on the read path and
 * fromFragment on the direct path.
 */
package finance.iris.autopilot.data.repository.repositories.institution.mapper

import com.jalbeVo.fragment.InstitutionFragment
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.entities.broker.InstitutionEntity
import finance.iris.autopilot.data.local.entities.broker.InstitutionKycBasicFieldsEntity
import finance.iris.autopilot.data.local.entities.broker.InstitutionKycResponseEntity
import finance.iris.autopilot.data.local.entities.broker.PortfolioLPOAStatusEntity
import finance.iris.autopilot.data.repository.base.BaseRepositoryMapper
import finance.iris.autopilot.data.repository.repositories.kycRia.mapper.KycInfoMapper
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.Institution
import finance.iris.autopilot.domain.full.models.broker.InstitutionKycBasicFields
import finance.iris.autopilot.domain.full.models.broker.InstitutionKycResponse
import finance.iris.autopilot.domain.full.models.home.AccountTier
import finance.iris.autopilot.domain.full.models.home.ConnectionStatus
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.home.PortfolioLPOAStatus
import finance.iris.autopilot.domain.full.models.kyc.KycState
import javax.inject.Inject
import kotlin.time.Instant

/**
 * The type arguments are the entity, service and domain types, in that order; apart from the
 * injected KycInfoMapper the mapper keeps no state between calls.
 */
class InstitutionMapper @Inject constructor(
    private val kycInfoMapper: KycInfoMapper
) : BaseRepositoryMapper<InstitutionEntity, InstitutionFragment, Institution>() {


    /**
     * Skips the entity shape entirely, so the result keeps a null portfolio list and
     * full-precision Instants exactly as the service sent them.
     */
    override fun serviceToDomain(data: InstitutionFragment): Institution {
        return fragmentToDomain(data)
    }

    /**
     * A null institutionKey falls back to .orEmpty(). A null portfolio list becomes an empty list,
     * so the entity always holds a list.
     */
    override fun serviceToLocal(data: InstitutionFragment): InstitutionEntity {
        // Turns enums into their rawValue strings and Instants into epoch milliseconds, so the
        // entity holds only plain values. A null element in portfolios still yields a
        // PortfolioItemEntity, with a null key and name and an accountTier of AccountTier.NONE,
        // which is also used whenever metadata or plan is missing.
        return InstitutionEntity(
            institutionKey = data.institutionKey.orEmpty(),
            institutionName = data.institutionName?.rawValue,
            connectionStatus = data.connectionStatus?.rawValue,
            kycCheck = data.kycCheck?.let {
                // Whenever kycCheck is present the identity fields object is built, even when
                // identityInfoForMismatch is null; in that case all three of its fields are null.
                InstitutionKycResponseEntity(
                    identityInfoForMismatch = InstitutionKycBasicFieldsEntity(
                        firstName = it.kycCheckFragment.identityInfoForMismatch?.firstName,
                        lastName = it.kycCheckFragment.identityInfoForMismatch?.lastName,
                        birthday = it.kycCheckFragment.identityInfoForMismatch?.birthday,
                    ),
                    kycStatus = it.kycCheckFragment.kycState.rawValue,
                    message = it.kycCheckFragment.message
                )
            },
            kycInfo = data.kycInfo?.let { kycInfoMapper.toEntity(it.kycFragment) },
            portfoliosKeys = data.portfolios?.map { portfolio ->
                InstitutionEntity.PortfolioItemEntity(
                    portfolioKey = portfolio?.portfolioKey,
                    portfolioName = portfolio?.portfolioName,
                    lpoaStatus = portfolio?.takeIf { it.lpoaStatus != null }?.lpoaStatus?.lpoaStatus?.let {
                        // Built only when both the portfolio's lpoaStatus wrapper and its nested
                        // object exist. The status is stored by rawValue and the timestamp in
                        // milliseconds; for example, an Instant one second past the epoch is
                        // stored as 1000.
                        PortfolioLPOAStatusEntity(
                            status = it.status.rawValue,
                            eventTimestamp = it.eventTimestamp?.toEpochMilliseconds()
                        )
                    },
                    accountTier = portfolio?.portfolioMetadata?.portfolioPlan?.let { AccountTier.fromString(it) }
                        ?: AccountTier.NONE
                )
            }.orEmpty(),
            createdAtService = data.createdAt?.toEpochMilliseconds()
        )
    }

    /**
     * Reverses serviceToLocal: stored strings go back through BrokerName.fromString,
     * ConnectionStatus.from, KycState.fromString and LPOAStatus.fromString, and stored
     * milliseconds back through Instant.fromEpochMilliseconds. The portfolio list is mapped
     * without a null check because the entity always holds a list.
     */
    override fun localToDomain(entity: InstitutionEntity): Institution {
        return Institution(
            createdAt = entity.createdAtService?.let { Instant.fromEpochMilliseconds(it) },
            institutionKey = entity.institutionKey,
            institutionName = entity.institutionName?.let { BrokerName.fromString(it) },
            connectionStatus = entity.connectionStatus?.let { ConnectionStatus.from(it) },
            kycCheck = entity.kycCheck?.let {
                InstitutionKycResponse(
                    identityInfoForMismatch = InstitutionKycBasicFields(
                        firstName = it.identityInfoForMismatch?.firstName,
                        lastName = it.identityInfoForMismatch?.lastName,
                        birthday = it.identityInfoForMismatch?.birthday,
                    ),
                    kycStatus = KycState.fromString(it.kycStatus),
                    message = it.message
                )
            },
            kycInfo = entity.kycInfo?.let { kycInfoMapper.toInstitutionKyc(it) },
            portfolioItems = entity.portfoliosKeys.map { portfolio ->
                Institution.PortfolioItem(
                    portfolioKey = portfolio.portfolioKey,
                    portfolioName = portfolio.portfolioName,
                    lpoaStatus = portfolio.lpoaStatus?.takeIf { it.status != null }?.let {
                        // When the stored status is null, the whole LPOA status is dropped,
                        // including any timestamp, and the item gets a null lpoaStatus. Because of
                        // that takeIf, the orEmpty call never sees null. A stored null accountTier
                        // becomes AccountTier.NONE.
                        PortfolioLPOAStatus(
                            lpoaStatus = LPOAStatus.fromString(it.status.orEmpty()),
                            eventTimestamp = it.eventTimestamp?.let { timestamp ->
                                Instant.fromEpochMilliseconds(timestamp)
                            }
                        )
                    },
                    accountTier = portfolio.accountTier ?: AccountTier.NONE
                )
            }
        )
    }


    /**
     * Unlike the entity path, portfolios stay null when the service sends none, and institutionKey
     * is passed without the .orEmpty() default.
     */
    fun fragmentToDomain(data: InstitutionFragment): Institution {
        // createdAt and each LPOA eventTimestamp pass through as Instants. The entity path keeps
        // only whole milliseconds, so an Instant with sub-millisecond parts comes back from
        // localToDomain truncated but arrives here unchanged. Enum raw values are parsed with the
        // same helpers that localToDomain uses.
        return Institution(
            createdAt = data.createdAt,
            institutionKey = data.institutionKey,
            institutionName = data.institutionName?.rawValue?.let { BrokerName.fromString(it) },
            connectionStatus = data.connectionStatus?.rawValue?.let {
                ConnectionStatus.from(it)
            },
            kycCheck = data.kycCheck?.let {
                InstitutionKycResponse(
                    identityInfoForMismatch = InstitutionKycBasicFields(
                        firstName = it.kycCheckFragment.identityInfoForMismatch?.firstName,
                        lastName = it.kycCheckFragment.identityInfoForMismatch?.lastName,
                        birthday = it.kycCheckFragment.identityInfoForMismatch?.birthday,
                    ),
                    kycStatus = KycState.fromString(it.kycCheckFragment.kycState.rawValue),
                    message = it.kycCheckFragment.message
                )
            },
            kycInfo = data.kycInfo?.let { kycInfoMapper.fromFragment(it.kycFragment) },
            portfolioItems = data.portfolios?.map { portfolio ->
                Institution.PortfolioItem(
                    portfolioKey = portfolio?.portfolioKey,
                    portfolioName = portfolio?.portfolioName,
                    lpoaStatus = portfolio?.lpoaStatus?.let {
                        // The let runs whenever the portfolio's lpoaStatus wrapper exists. Its
                        // nested lpoaStatus supplies the status, parsed by LPOAStatus.fromString,
                        // and the eventTimestamp, which is kept as given.
                        PortfolioLPOAStatus(
                            lpoaStatus = LPOAStatus.fromString(it.lpoaStatus.status.rawValue),
                            eventTimestamp = it.lpoaStatus.eventTimestamp
                        )
                    },
                    accountTier = portfolio?.portfolioMetadata?.portfolioPlan?.let { AccountTier.fromString(it) }
                        ?: AccountTier.NONE
                )
            }
        )
    }
}
