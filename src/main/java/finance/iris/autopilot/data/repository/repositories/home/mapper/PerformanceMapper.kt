/*
 * Maps the slave-performances query result three ways: to a domain model, to a cache entity, and
 * from a cache entity back to the domain model. The cache does not copy fields. It stores the
 * whole domain model as a single JSON payload, so writing and reading both go through the same
 * `json` instance and stay symmetric. `fromQuery` holds the field mapping and is used by the
 * service-to-domain and service-to-local paths alike.
 */
package finance.iris.autopilot.data.repository.repositories.home.mapper

import com.jalbeVo.SlavePerformancesGetQuery
import finance.iris.autopilot.data.local.entities.home.SlavePerformancesGetEntity
import finance.iris.autopilot.data.repository.base.BaseRepositoryMapper
import finance.iris.autopilot.domain.full.models.home.PerformanceHistoricalSpan
import finance.iris.autopilot.domain.full.models.home.PortfolioPerformance
import finance.iris.autopilot.domain.full.models.home.SlavePerformancesGet
import finance.iris.autopilot.domain.full.models.home.SpanPerformanceTotal
import javax.inject.Inject
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

class PerformanceMapper @Inject constructor(): BaseRepositoryMapper<SlavePerformancesGetEntity, SlavePerformancesGetQuery.SlavePerformancesGet, SlavePerformancesGet>() {
    /**
     * Encoding defaults keeps every field in the stored payload. Ignoring unknown keys lets
     * payloads written with extra fields still decode. Snake-case naming must stay the same on
     * both encode and decode, or payloads already cached will no longer match.
     */
    val json = Json {
        encodeDefaults = true
        ignoreUnknownKeys = true
        namingStrategy = JsonNamingStrategy.SnakeCase
    }

    override fun serviceToDomain(data: SlavePerformancesGetQuery.SlavePerformancesGet): SlavePerformancesGet {
        return fromQuery(data)
    }

    companion object {
        /**
         * It lives in the companion object so it can be called without an injected instance. The
         * portfolio-wide totals and the per-portfolio totals are built the same way, each turning
         * a performance fragment into a `SpanPerformanceTotal` whose span is parsed from the enum
         * name.
         */
        fun fromQuery(data: SlavePerformancesGetQuery.SlavePerformancesGet): SlavePerformancesGet {
            return SlavePerformancesGet(
                totalValue = data.totalValue,
                totals = data.totals.map {
                    SpanPerformanceTotal(
                        span = PerformanceHistoricalSpan.fromString(it.performanceItemFragment.span.name),
                        profitLoss = it.performanceItemFragment.profitLoss,
                        profitLossPercent = it.performanceItemFragment.profitLossPercent,
                    )
                },
                slavePerformances = data.slavePerformances.map {
                    PortfolioPerformance(
                        slavePortfolioKey = it.slavePerformancesFragment.slavePortfolioKey,
                        autoPilotSettingsKey = it.slavePerformancesFragment.autoPilotSettingsKey,
                        totalValue = it.slavePerformancesFragment.totalValue,
                        performanceTotals = it.slavePerformancesFragment.performances.map {
                            SpanPerformanceTotal(
                                span = PerformanceHistoricalSpan.fromString(it.performanceItemFragment.span.name),
                                profitLoss = it.performanceItemFragment.profitLoss,
                                profitLossPercent = it.performanceItemFragment.profitLossPercent,
                            )
                        }
                    )
                }
            )
        }
    }

    /**
     * The id is always 0, so each write has the same key and the cache holds a single performance
     * snapshot.
     */
    override fun serviceToLocal(data: SlavePerformancesGetQuery.SlavePerformancesGet): SlavePerformancesGetEntity {
        val performances = fromQuery(data)
        return SlavePerformancesGetEntity(
            id = 0,
            payload = json.encodeToString(SlavePerformancesGet.serializer(), performances)
        )
    }

    override fun localToDomain(entity: SlavePerformancesGetEntity): SlavePerformancesGet {
        return entityToDomainModel(entity)
    }

    /**
     * This is public so `SlavePerformancesFlowMapping` can decode emissions directly. A payload
     * that does not match the serializer makes `decodeFromString` throw instead of returning null.
     */
    fun entityToDomainModel(
        data: SlavePerformancesGetEntity,
    ): SlavePerformancesGet {
        return json.decodeFromString(SlavePerformancesGet.serializer(), data.payload)
    }
}
