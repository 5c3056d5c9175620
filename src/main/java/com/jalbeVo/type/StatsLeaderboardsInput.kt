/*
 * Carries the options of a stats leaderboards request: column and risk assessment lists, a sort
 * field and order, and limit/offset paging. Each is an Apollo Optional that defaults to Absent, so
 * options that are never set are left out. Value equality, hashing and toString cover all seven
 * properties in one fixed order, including metricFilters.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

class StatsLeaderboardsInput(
  val statsColumns: Optional<List<StatsColumn?>?> = Optional.Absent,
  val riskAssessments: Optional<List<RiskAssessment?>?> = Optional.Absent,
  val sortBy: Optional<StatsSortBy?> = Optional.Absent,
  val sortOrder: Optional<StatsSortOrder?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val offset: Optional<Int?> = Optional.Absent
) {
  /**
   * Always absent; it cannot be set through the constructor.
   */
  val metricFilters: Optional<StatsRanges?> = Optional.Absent

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is StatsLeaderboardsInput) {
      return false
    }
    val self: StatsLeaderboardsInput = this
    val that: StatsLeaderboardsInput = other
    if (self.statsColumns !=
      that.statsColumns) {
      return false
    }
    // metricFilters is Absent in every instance, so this comparison never decides the result.
    if (self.metricFilters !=
      that.metricFilters) {
      return false
    }
    if (self.riskAssessments !=
      that.riskAssessments) {
      return false
    }
    if (self.sortBy !=
      that.sortBy) {
      return false
    }
    if (self.sortOrder !=
      that.sortOrder) {
      return false
    }
    if (self.limit !=
      that.limit) {
      return false
    }
    return if (self.offset !=
      that.offset) {
      false
    } else true
  }

  /**
   * Folds the seven hashes left to right as result * 31 + next, with Int overflow wrapping
   * silently. Equal inputs get equal hashes because equals compares the same seven properties.
   */
  override fun hashCode(): Int {
    var result: Int = statsColumns.hashCode()
    result = result * 31 + metricFilters.hashCode()
    result = result * 31 + riskAssessments.hashCode()
    result = result * 31 + sortBy.hashCode()
    result = result * 31 + sortOrder.hashCode()
    result = result * 31 + limit.hashCode()
    return result * 31 + offset.hashCode()
  }

  override fun toString(): String {
    val self: StatsLeaderboardsInput = this
    return "StatsLeaderboardsInput(statsColumns=" +
        "${self.statsColumns}, metricFilters=" +
        "${self.metricFilters}, " +
        "riskAssessments=${self
            .riskAssessments}, sortBy=${self.sortBy}, " +
        "sortOrder=${self.sortOrder}, limit=" +
        "${self.limit}, offset=${self.offset})"
  }
}
