/*
 * Pairs a recurring investment's start instant with its display interval.
 */
package finance.iris.autopilot.domain.full.models.recurringInvestment

import kotlin.time.Instant

data class InvestmentFrequencyData(
  val startDate: Instant,
  val interval: RecurringInvestmentDisplayInterval
)
