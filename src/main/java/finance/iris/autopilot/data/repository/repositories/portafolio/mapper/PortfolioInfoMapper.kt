/*
 * Converts portfolio financial info among three shapes: the network FinancialInfoFragment, the
 * stored FinancialInfoStateWithDataEntity (a state row plus an optional data row) and the domain
 * FinancialInfoState. Fragments go to the domain through serviceToDomain or to storage through
 * serviceToLocal, and both mark the result Idle with no error. Stored rows come back through
 * localToDomain, which defers to the companion's toFinancialInfoState. Domain state goes back to
 * rows through toStateWithDataEntity. Most enum-like values travel as strings in entities and are
 * parsed with each type's fromString on the way out; accountTier is stored as an AccountTier.
 */
package finance.iris.autopilot.data.repository.repositories.portafolio.mapper

import com.jalbeVo.fragment.FinancialInfoFragment
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.entities.broker.AccountRestrictionEntity
import finance.iris.autopilot.data.local.entities.broker.FinancialInfoEntity
import finance.iris.autopilot.data.local.entities.broker.FinancialInfoStateEntity
import finance.iris.autopilot.data.local.entities.broker.FinancialInfoStateWithDataEntity
import finance.iris.autopilot.data.local.entities.broker.PortfolioLPOAStatusEntity
import finance.iris.autopilot.data.repository.base.BaseRepositoryMapper
import finance.iris.autopilot.domain.full.models.addFunds.AccountType
import finance.iris.autopilot.domain.full.models.broker.AccountRestriction
import finance.iris.autopilot.domain.full.models.broker.AccountRestrictionType
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.FinancialInfo
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.models.broker.PortfolioLoadState
import finance.iris.autopilot.domain.full.models.home.AccountTier
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.home.PortfolioLPOAStatus
import javax.inject.Inject
import kotlin.time.Instant

/**
 * Maps portfolio financial info between local entities, network fragments
 * and domain models.
 */
class PortfolioInfoMapper @Inject constructor() : BaseRepositoryMapper<FinancialInfoStateWithDataEntity, FinancialInfoFragment, FinancialInfoState>() {

    /**
     * Delegates to the companion's toFinancialInfoState, so stored rows are read the same way with
     * or without a mapper instance.
     */
    override fun localToDomain(local: FinancialInfoStateWithDataEntity): FinancialInfoState {
        return toFinancialInfoState(local)
    }

    /**
     * Builds the domain model straight from the fragment without touching storage; only
     * currentInstitutionInfo is filled in.
     */
    override fun serviceToDomain(data: FinancialInfoFragment): FinancialInfoState {
        // A missing broker name stays null here, whereas mapFragments passes it to
        // BrokerName.fromString through .orEmpty().
        val financialInfo = FinancialInfo(
            portfolioKey = data.portfolioKey,
            portfolioName = data.portfolioName,
            amountPending = data.amountPending,
            brokerName = data.brokerName?.rawValue?.let { BrokerName.fromString(it) },
            autoPilotBuyingPower = data.autoPilotBuyingPower,
            buyingPower = data.buyingPower,
            lastHardCheckAt = data.lastHardCheckAt,
            accountType = AccountType.fromString(data.accountType?.rawValue),
            lpoaStatus = data.lpoaStatus?.let { fragment ->
                PortfolioLPOAStatus(
                    lpoaStatus = LPOAStatus.fromString(fragment.lpoaStatus.status.rawValue),
                    eventTimestamp = fragment.lpoaStatus.eventTimestamp,
                )
            },
            institutionKey = data.institutionKey,
            accountRestriction = data.accountRestriction?.let {
                // The restriction type is parsed from the fragment's rawValue and the reason is
                // copied as is.
                AccountRestriction(
                    type = AccountRestrictionType.fromString(it.type.rawValue),
                    reason = it.reason,
                )
            },
            accountTier = data.portfolioMetadata?.portfolioPlan?.let {
                // A null portfolioMetadata or portfolioPlan skips fromString, and the elvis below
                // then gives AccountTier.NONE; the elvis also catches a null result from the let.
                AccountTier.fromString(it)
            } ?: AccountTier.NONE,
        )
        // A fragment carries no load state or error, so this result is always Idle with a null
        // error.
        return FinancialInfoState(
            loadState = PortfolioLoadState.Idle,
            error = null,
            currentInstitutionInfo = financialInfo,
        )
    }

    /**
     * Builds both storage rows from one fragment. The state row holds the key, the broker name,
     * Idle and no error. The data row holds every field, with enum values kept as the fragment's
     * raw strings, which toFinancialInfoState later parses back.
     */
    override fun serviceToLocal(data: FinancialInfoFragment): FinancialInfoStateWithDataEntity {
        // Stored as Idle's dbValue, which toFinancialInfoState turns back through
        // PortfolioLoadState.fromString.
        val loadState = PortfolioLoadState.Idle.dbValue
        // .orEmpty() keeps currentPortfolioKey non-null when the fragment has no portfolio key.
        return FinancialInfoStateWithDataEntity(
            state = FinancialInfoStateEntity(
                brokerName = data.brokerName?.rawValue,
                portfolioKey = data.portfolioKey.orEmpty(),
                loadState = loadState,
                error = null,
            ),
            financialInfo = FinancialInfoEntity(
                portfolioKey = data.portfolioKey,
                portfolioName = data.portfolioName,
                amountPending = data.amountPending,
                brokerName = data.brokerName?.rawValue,
                autoPilotBuyingPower = data.autoPilotBuyingPower,
                buyingPower = data.buyingPower,
                lastHardCheckAt = data.lastHardCheckAt,
                accountType = data.accountType?.rawValue,
                lpoaStatus = data.lpoaStatus?.let { status ->
                    PortfolioLPOAStatusEntity(
                        status = status.lpoaStatus.status.rawValue,
                        eventTimestamp = status.lpoaStatus.eventTimestamp?.toEpochMilliseconds(),
                    )
                },
                institutionKey = data.institutionKey,
                accountRestriction = data.accountRestriction?.let {
                    AccountRestrictionEntity(
                        type = it.type.rawValue,
                        reason = it.reason,
                    )
                },
                accountTier = data.portfolioMetadata?.portfolioPlan?.let {
                    // Unlike the other enum-like fields, the tier is resolved to an AccountTier
                    // before storage, so the read path copies it without parsing.
                    AccountTier.fromString(it)
                } ?: AccountTier.NONE,
            )
        )
    }

    /**
     * Companion functions can be called without an injected mapper; localToDomain reuses
     * toFinancialInfoState.
     */
    companion object {
        /**
         * Writes domain state back to rows. Enum values are stored by their Kotlin enum name,
         * whereas serviceToLocal stores fragment rawValues; toFinancialInfoState reads both
         * through the same fromString calls.
         */
        fun toStateWithDataEntity(
            financialInfo: FinancialInfoState,
        ): FinancialInfoStateWithDataEntity {
            // Keeps the domain's own load state and error, unlike serviceToLocal, which always
            // writes Idle and null.
            val loadState = financialInfo.loadState.dbValue
            // The state row takes broker name and key from currentInstitutionInfo, with the key
            // defaulting to empty. Each data-row field reads institutionInfo, so a null
            // institutionInfo leaves a data row of nulls with tier NONE.
            return FinancialInfoStateWithDataEntity(
                state = FinancialInfoStateEntity(
                    brokerName = financialInfo.currentInstitutionInfo?.brokerName?.name,
                    portfolioKey = financialInfo.currentInstitutionInfo?.portfolioKey.orEmpty(),
                    loadState = loadState,
                    error = financialInfo.error,
                ),
                financialInfo = FinancialInfoEntity(
                    portfolioKey = financialInfo.institutionInfo?.portfolioKey,
                    portfolioName = financialInfo.institutionInfo?.portfolioName,
                    amountPending = financialInfo.institutionInfo?.amountPending,
                    brokerName = financialInfo.institutionInfo?.brokerName?.name,
                    autoPilotBuyingPower = financialInfo.institutionInfo?.autoPilotBuyingPower,
                    buyingPower = financialInfo.institutionInfo?.buyingPower,
                    lastHardCheckAt = financialInfo.institutionInfo?.lastHardCheckAt,
                    accountType = financialInfo.institutionInfo?.accountType?.name,
                    lpoaStatus = financialInfo.institutionInfo?.lpoaStatus?.let { status ->
                        PortfolioLPOAStatusEntity(
                            status = status.lpoaStatus.name,
                            eventTimestamp = status.eventTimestamp?.toEpochMilliseconds(),
                        )
                    },
                    institutionKey = financialInfo.institutionInfo?.institutionKey,
                    accountRestriction = financialInfo.institutionInfo?.accountRestriction?.let {
                        AccountRestrictionEntity(
                            type = it.type.name,
                            reason = it.reason,
                        )
                    },
                    accountTier = financialInfo.institutionInfo?.accountTier ?: AccountTier.NONE,
                )
            )
        }

        /**
         * Reads both rows back into domain state. The state row always supplies load state and
         * error, and a null data row gives a null currentInstitutionInfo.
         */
        fun toFinancialInfoState(
            data: FinancialInfoStateWithDataEntity,
        ): FinancialInfoState {
            return FinancialInfoState(
                loadState = PortfolioLoadState.fromString(data.state.loadState),
                error = data.state.error,
                currentInstitutionInfo = data.financialInfo?.let { entity ->
                    FinancialInfo(
                        portfolioKey = entity.portfolioKey,
                        portfolioName = entity.portfolioName,
                        amountPending = entity.amountPending,
                        brokerName = entity.brokerName?.let { BrokerName.fromString(it) },
                        autoPilotBuyingPower = entity.autoPilotBuyingPower,
                        buyingPower = entity.buyingPower,
                        lastHardCheckAt = entity.lastHardCheckAt,
                        accountType = AccountType.fromString(entity.accountType),
                        lpoaStatus = entity.lpoaStatus?.let {
                            // A stored LPOA entry with a null status string becomes NOT_REQUIRED.
                            // The timestamp returns from epoch milliseconds to an Instant, so the
                            // sub-millisecond part is lost; for example, 1.5 ms is written as 1
                            // and reads back as 1 ms.
                            PortfolioLPOAStatus(
                                lpoaStatus = it.status?.let { it1 -> LPOAStatus.fromString(it1) } ?: LPOAStatus.NOT_REQUIRED,
                                eventTimestamp = it.eventTimestamp?.let { it1 -> Instant.fromEpochMilliseconds(it1) },
                            )
                        },
                        institutionKey = entity.institutionKey,
                        accountRestriction = entity.accountRestriction?.let {
                            // The type is parsed from whichever string was stored: a fragment
                            // rawValue or a domain enum name.
                            AccountRestriction(
                                type = AccountRestrictionType.fromString(it.type),
                                reason = it.reason,
                            )
                        },
                        accountTier = entity.accountTier ?: AccountTier.NONE,
                    )
                }
            )
        }
    }
}
