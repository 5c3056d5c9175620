/*
 * Converts one portfolio's financial info and its HTTP instructions between three shapes: the
 * service query result, the pair of local entities, and the domain PortfolioFinancialInfoClient.
 * Each override builds the financial-info part and the instruction list separately and then pairs
 * them. The service-facing methods treat every nullable query field as optional and substitute
 * empty strings, empty lists or AccountTier.NONE. localToDomain reads the entity fields and
 * decodes the stored raw strings and epoch-millisecond timestamp back into enums and Instant.
 */
package finance.iris.autopilot.data.repository.repositories.portafolio.mapper

import com.jalbeVo.ClientGetPortfolioFinancialInfoQuery

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.entities.broker.AccountRestrictionEntity
import finance.iris.autopilot.data.local.entities.broker.FinancialInfoEntity
import finance.iris.autopilot.data.local.entities.broker.HttpPortfolioInstructionsEntity
import finance.iris.autopilot.data.local.entities.broker.ParseInfoEntity
import finance.iris.autopilot.data.local.entities.broker.PortfolioFinancialInfoClientEntity
import finance.iris.autopilot.data.local.entities.broker.PortfolioInstructionsWithDataEntity
import finance.iris.autopilot.data.local.entities.broker.PortfolioLPOAStatusEntity
import finance.iris.autopilot.data.repository.base.BaseRepositoryMapper
import finance.iris.autopilot.domain.full.models.addFunds.AccountType
import finance.iris.autopilot.domain.full.models.broker.AccountRestriction
import finance.iris.autopilot.domain.full.models.broker.AccountRestrictionType
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.FinancialInfo
import finance.iris.autopilot.domain.full.models.broker.HttpPortfolioInstructions
import finance.iris.autopilot.domain.full.models.broker.PortfolioFinancialInfoClient
import finance.iris.autopilot.domain.full.models.home.AccountTier
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.home.PortfolioLPOAStatus

import javax.inject.Inject

import kotlin.time.Instant

/**
 * Mapper responsible for converting portfolio financial info between its network,
 * persistence and domain forms.
 */
class FinancialInfoClientMapper @Inject constructor(): BaseRepositoryMapper<PortfolioInstructionsWithDataEntity, ClientGetPortfolioFinancialInfoQuery.FinancialInfosWithInstruction, PortfolioFinancialInfoClient>() {
    /**
     * Reads stored entities back into domain form, decoding the strings that serviceToLocal wrote
     * through each enum's fromString.
     */
    override fun localToDomain(from: PortfolioInstructionsWithDataEntity): PortfolioFinancialInfoClient {
        val financialInfo = from.financialInfo
        // These are assigned inside the let blocks and returned straight from them, so each only
        // carries its block's result and is not read after the constructor call.
        var status: PortfolioLPOAStatus?
        var restriction: AccountRestriction?

        val domainFinancialInfo = FinancialInfo(
            portfolioKey = financialInfo.portfolioKey,
            portfolioName = financialInfo.portfolioName,
            amountPending = financialInfo.amountPending,
            brokerName = financialInfo.brokerName?.let { BrokerName.fromString(it) },
            autoPilotBuyingPower = financialInfo.autoPilotBuyingPower,
            buyingPower = financialInfo.buyingPower,
            lastHardCheckAt = financialInfo.lastHardCheckAt,
            lpoaStatus = financialInfo.lpoaStatus?.let {
                // A stored LPOA entry with a null status defaults to LPOAStatus.NOT_REQUIRED, and
                // a null eventTimestamp stays null; a stored 1500, for example, becomes an Instant
                // 1.5 seconds after the epoch.
                status = PortfolioLPOAStatus(
                    lpoaStatus = it.status?.let { lpoaStatus -> LPOAStatus.fromString(lpoaStatus) } ?: LPOAStatus.NOT_REQUIRED,
                    eventTimestamp = it.eventTimestamp?.let { time -> Instant.fromEpochMilliseconds(time) }
                )

                status
            },
            accountRestriction = financialInfo.accountRestriction?.let {
                // Unlike the LPOA status, the restriction type has no fallback here; whatever
                // AccountRestrictionType.fromString returns for the stored string is used as is.
                restriction = AccountRestriction(
                    type = AccountRestrictionType.fromString(it.type),
                    reason = it.reason
                )
                restriction
            },
            institutionKey = financialInfo.institutionKey,
            accountType = AccountType.fromString(financialInfo.accountType),
            accountTier = financialInfo.accountTier ?: AccountTier.NONE,
        )

        // Instructions are copied field by field, including each nested parse path and key name,
        // in their stored order; an empty stored list gives an empty instruction list.
        val httpPortfolioInstructions = from.portfolio.httpInstruction.map {
            HttpPortfolioInstructions(
                portfolioKey = it.portfolioKey,
                url = it.url,
                headers = it.headers,
                httpMethod = it.httpMethod,
                requestBody = it.requestBody,
                parseInfo = it.parseInfo.map { parseInfo ->
                    HttpPortfolioInstructions.ParseInfo(
                        parsePath = parseInfo.parsePath,
                        parseInfoKeyName = parseInfo.parseInfoKeyName
                    )
                }
            )
        }

        return PortfolioFinancialInfoClient(
            financialInfo = domainFinancialInfo,
            httpInstruction = httpPortfolioInstructions
        )
    }

    /**
     * Builds the domain model straight from the service response without going through entities. A
     * missing fragment leaves every FinancialInfo field null except brokerName, accountType and
     * accountTier, which come from fromString calls or the NONE default.
     */
    override fun serviceToDomain(from: ClientGetPortfolioFinancialInfoQuery.FinancialInfosWithInstruction): PortfolioFinancialInfoClient {
        val fragment = from.financialInfo?.financialInfoFragment

        val domainFinancialInfo = FinancialInfo(
            portfolioKey = fragment?.portfolioKey,
            portfolioName = fragment?.portfolioName,
            amountPending = fragment?.amountPending,
            brokerName = BrokerName.fromString(fragment?.brokerName?.rawValue.orEmpty()),
            autoPilotBuyingPower = fragment?.autoPilotBuyingPower,
            buyingPower = fragment?.buyingPower,
            lastHardCheckAt = fragment?.lastHardCheckAt,
            lpoaStatus = fragment?.lpoaStatus?.let {
                // The service already supplies eventTimestamp as a domain value, so no millisecond
                // conversion happens here, unlike localToDomain. The nested lpoaStatus and its
                // status are read without null checks, as the query type declares them non-null.
                PortfolioLPOAStatus(
                    lpoaStatus = LPOAStatus.fromString(it.lpoaStatus.status.rawValue),
                    eventTimestamp = it.lpoaStatus.eventTimestamp
                )
            },
            accountRestriction = fragment?.accountRestriction?.let {
                AccountRestriction(
                    type = AccountRestrictionType.fromString(it.type.rawValue),
                    reason = it.reason
                )
            },
            institutionKey = fragment?.institutionKey,
            accountType = AccountType.fromString(fragment?.accountType?.rawValue),
            accountTier = fragment?.portfolioMetadata?.portfolioPlan?.let { AccountTier.fromString(it) } ?: AccountTier.NONE,
        )

        // A null instruction list or null entries do not fail: a missing list maps to an empty
        // one, and each null entry still yields an HttpPortfolioInstructions with empty strings, a
        // null requestBody and no parse info; the service's financialInfoKeyName becomes
        // parseInfoKeyName.
        val httpPortfolioInstructions = (from.httpInstructions ?: emptyList()).map {
            HttpPortfolioInstructions(
                portfolioKey = it?.portfolioKey.orEmpty(),
                url = it?.url.orEmpty(),
                headers = it?.headers.orEmpty(),
                httpMethod = it?.httpMethod?.rawValue.orEmpty(),
                requestBody = it?.requestBody,
                parseInfo = (it?.parseInfo ?: emptyList()).map { parseInfo ->
                    HttpPortfolioInstructions.ParseInfo(
                        parsePath = parseInfo?.parsePath.orEmpty(),
                        parseInfoKeyName = parseInfo?.financialInfoKeyName.orEmpty()
                    )
                }
            )
        }

        return PortfolioFinancialInfoClient(
            financialInfo = domainFinancialInfo,
            httpInstruction = httpPortfolioInstructions
        )
    }

    /**
     * Produces the entity pair that localToDomain later decodes: enum values are stored as their
     * raw strings, the LPOA timestamp as epoch milliseconds, and accountTier already resolved to
     * an AccountTier.
     */
    override fun serviceToLocal(from: ClientGetPortfolioFinancialInfoQuery.FinancialInfosWithInstruction): PortfolioInstructionsWithDataEntity {
        val fragment = from.financialInfo?.financialInfoFragment

        val financialInfoEntity = FinancialInfoEntity(
            portfolioKey = fragment?.portfolioKey,
            portfolioName = fragment?.portfolioName,
            amountPending = fragment?.amountPending,
            brokerName = fragment?.brokerName?.rawValue.orEmpty(),
            autoPilotBuyingPower = fragment?.autoPilotBuyingPower,
            buyingPower = fragment?.buyingPower,
            lastHardCheckAt = fragment?.lastHardCheckAt,
            accountType = fragment?.accountType?.rawValue,
            lpoaStatus = fragment?.lpoaStatus?.let {
                // The Instant is stored as epoch milliseconds, dropping any sub-millisecond part;
                // for example, an Instant 1.5 seconds after the epoch is stored as 1500.
                PortfolioLPOAStatusEntity(
                    status = it.lpoaStatus.status.rawValue,
                    eventTimestamp = it.lpoaStatus.eventTimestamp?.toEpochMilliseconds()
                )
            },
            institutionKey = fragment?.institutionKey,
            accountRestriction = fragment?.accountRestriction?.let {
                AccountRestrictionEntity(
                    type = it.type.rawValue,
                    reason = it.reason
                )
            },
            accountTier = fragment?.portfolioMetadata?.portfolioPlan?.let { AccountTier.fromString(it) } ?: AccountTier.NONE,
        )

        // The key that identifies the portfolio entity falls back to an empty string when the
        // fragment or its key is missing, while financialInfoEntity keeps the null.
        val portfolioKey = fragment?.portfolioKey.orEmpty()

        // Instruction entities use the same empty-string and empty-list defaults for null entries
        // and fields as serviceToDomain, so both paths build the same instruction values.
        val httpInstructionEntities = (from.httpInstructions ?: emptyList()).map {
            HttpPortfolioInstructionsEntity(
                portfolioKey = it?.portfolioKey.orEmpty(),
                url = it?.url.orEmpty(),
                headers = it?.headers.orEmpty(),
                httpMethod = it?.httpMethod?.rawValue.orEmpty(),
                requestBody = it?.requestBody,
                parseInfo = (it?.parseInfo ?: emptyList()).map { parseInfo ->
                    ParseInfoEntity(
                        parsePath = parseInfo?.parsePath.orEmpty(),
                        parseInfoKeyName = parseInfo?.financialInfoKeyName.orEmpty()
                    )
                }
            )
        }

        val portfolioEntity = PortfolioFinancialInfoClientEntity(
            portfolioKey = portfolioKey,
            httpInstruction = httpInstructionEntities
        )

        // The wrapper pairs the portfolio row with its financial info; each instruction keeps the
        // portfolioKey from its own response entry, which is not checked against the key above.
        return PortfolioInstructionsWithDataEntity(
            portfolio = portfolioEntity,
            financialInfo = financialInfoEntity
        )
    }
}
