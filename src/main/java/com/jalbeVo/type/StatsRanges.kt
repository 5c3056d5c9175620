/*
 * Groups ten optional StatsRange values, named after statistics such as sharpe and drawdown, and
 * gives value equality, hashing and a string form over them. Every property is a val initialized
 * to Optional.Absent with no constructor parameter, so each instance holds the same ten Absent
 * values. StatsLeaderboardsInput keeps one of these as its metricFilters.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

class StatsRanges {
  val stdDev: Optional<StatsRange?> =
      Optional.Absent

  val downDev: Optional<StatsRange?> =
      Optional.Absent

  val beta: Optional<StatsRange?> =
      Optional.Absent

  val drawdown: Optional<StatsRange?> =
      Optional.Absent

  val sharpe: Optional<StatsRange?> =
      Optional.Absent

  val sortino: Optional<StatsRange?> =
      Optional.Absent

  val treynor: Optional<StatsRange?> =
      Optional.Absent

  val calmar: Optional<StatsRange?> =
      Optional.Absent

  val alpha: Optional<StatsRange?> =
      Optional.Absent

  val aggRisk: Optional<StatsRange?> =
      Optional.Absent

  /**
   * Compares the ten properties in declaration order and returns false at the first difference.
   * With every property fixed at Absent, any two instances come out equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is StatsRanges) {
      return false
    }
    val self: StatsRanges = this
    val that: StatsRanges = other
    if (self.stdDev !=
      that.stdDev) {
      return false
    }
    if (self.downDev !=
      that.downDev) {
      return false
    }
    if (self.beta !=
      that.beta) {
      return false
    }
    if (self.drawdown !=
      that.drawdown) {
      return false
    }
    if (self.sharpe !=
      that.sharpe) {
      return false
    }
    if (self.sortino !=
      that.sortino) {
      return false
    }
    if (self.treynor !=
      that.treynor) {
      return false
    }
    if (self.calmar !=
      that.calmar) {
      return false
    }
    if (self.alpha !=
      that.alpha) {
      return false
    }
    return if (self.aggRisk !=
      that.aggRisk) {
      false
    } else true
  }

  /**
   * Builds the hash as ((stdDev * 31 + downDev) * 31 + beta) and so on through aggRisk. Each step
   * multiplies the running value by 31 before adding the next hash, and Int overflow wraps.
   */
  override fun hashCode(): Int {
    var result: Int = stdDev.hashCode()
    result = result * 31 + downDev.hashCode()
    result = result * 31 + beta.hashCode()
    result = result * 31 + drawdown.hashCode()
    result = result * 31 + sharpe.hashCode()
    result = result * 31 + sortino.hashCode()
    result = result * 31 + treynor.hashCode()
    result = result * 31 + calmar.hashCode()
    result = result * 31 + alpha.hashCode()
    return result * 31 + aggRisk.hashCode()
  }

  /**
   * Lists all ten properties by name, each one printed through Optional's own toString.
   */
  override fun toString(): String {
    val self: StatsRanges = this
    return "StatsRanges(stdDev=${self.stdDev}, " +
        "downDev=${self.downDev}, beta=${self.beta}, " +
        "drawdown=${self.drawdown}, sharpe=${self.sharpe}, " +
        "sortino=${self.sortino}, treynor=${self.treynor}, " +
        "calmar=${self.calmar}, alpha=${self.alpha}, " +
        "aggRisk=${self.aggRisk})"
  }
}
