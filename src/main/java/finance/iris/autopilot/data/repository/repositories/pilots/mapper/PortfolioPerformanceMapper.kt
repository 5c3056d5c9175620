/*
 * Converts a main-portfolio performance query result into a stored history entity or a domain
 * PortfolioPerformance, and turns that entity back into the domain model. Each output carries the
 * portfolioKey given to the constructor, not a key read from the input. serviceToLocal and
 * serviceToDomain walk the same nesting of spans and their cumulative points. Both domain paths
 * multiply span and cumulative values by 100, so data that goes service to local to domain ends
 * with the same scaling as data that goes straight from service to domain.
 */
package finance.iris.autopilot.data.repository.repositories.pilots.mapper

import com.jalbeVo.PortfolioPerformanceGetQuery
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.entities.pilot.PortfolioPerformanceHistoryEntity
import finance.iris.autopilot.data.repository.base.BaseRepositoryMapper
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioPerformance
import javax.inject.Inject
import kotlin.time.Instant

// Entities keep the raw values; the domain model holds them multiplied by 100.
class PortfolioPerformanceMapper @Inject constructor(
    private val portfolioKey: Int
) : BaseRepositoryMapper<PortfolioPerformanceHistoryEntity, PortfolioPerformanceGetQuery.MainPortfolio, PortfolioPerformance>() {

    /**
     * Copies values unscaled. The span keeps its raw string, and each cumulative date becomes
     * epoch milliseconds. A null entry in the performance list still yields an entity, with a null
     * span, a null performance and no cumulative points.
     */
    override fun serviceToLocal(data: PortfolioPerformanceGetQuery.MainPortfolio): PortfolioPerformanceHistoryEntity {
        return PortfolioPerformanceHistoryEntity(
            portfolioKey = portfolioKey,
            performance = data.performance.orEmpty().map { performance ->
                PortfolioPerformanceHistoryEntity.PerformanceEntity(
                    span = performance?.span?.rawValue,
                    performance = performance?.spanPerformance,
                    cumulativePerformance = performance?.cumulativePerformance.orEmpty().map { cumulative ->
                        PortfolioPerformanceHistoryEntity.CumulativePerformanceEntity(
                            date = cumulative.date.toEpochMilliseconds(),
                            value = cumulative.`return`
                        )
                    }
                )
            }
        )
    }

    /**
     * Rebuilds the domain model from the stored strings and milliseconds and applies the ×100
     * scaling here, so a stored performance of 0.0523 becomes 5.23. mapNotNull drops cumulative
     * points whose date is null, so the domain list can be shorter than the stored one. A missing
     * span is passed to fromString as an empty string.
     */
    override fun localToDomain(data: PortfolioPerformanceHistoryEntity): PortfolioPerformance {
        return PortfolioPerformance(
            portfolioKey = portfolioKey,
            performance = data.performance.orEmpty().map { entity ->
                PortfolioPerformance.Performance(
                    span = MainPortfolio.PortfolioPerformanceSpan.fromString(
                        entity.span.orEmpty()
                    ),
                    performance = entity.performance.orEmpty() * 100.0,
                    cumulativePerformance = entity.cumulativePerformance.orEmpty()
                        .mapNotNull { performance ->
                            PortfolioPerformance.CumulativePerformance(
                                date = performance.date?.toLong()?.let { Instant.fromEpochMilliseconds(it) } ?: return@mapNotNull null,
                                value = performance.value.orEmpty() * 100.0
                            )
                        }
                )
            }
        )
    }

    /**
     * Has the same shape and scaling as localToDomain, but dates stay as Instants and no
     * cumulative points are filtered out. A null performance entry is kept and mapped with the
     * same orEmpty fallbacks.
     */
    override fun serviceToDomain(data: PortfolioPerformanceGetQuery.MainPortfolio): PortfolioPerformance {
        return PortfolioPerformance(
            portfolioKey = portfolioKey,
            performance = data.performance.orEmpty().map { performance ->
                PortfolioPerformance.Performance(
                    span = MainPortfolio.PortfolioPerformanceSpan.fromString(
                        performance?.span?.rawValue.orEmpty()
                    ),
                    performance = performance?.spanPerformance.orEmpty() * 100.0,
                    cumulativePerformance = performance?.cumulativePerformance.orEmpty().map { cumulative ->
                        PortfolioPerformance.CumulativePerformance(
                            date = cumulative.date,
                            value = cumulative.`return` * 100.0
                        )
                    }
                )
            }
        )
    }
}
