/*
 * Ranks portfolios only by whether their team key matches; two matches or two non-matches compare
 * as equal.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio

/** Orders portfolios of the given team first. */
class TeamKeyComparator(private val teamKey: Int) : Comparator<MainPortfolio> {

    /**
     * The arguments are swapped so matches come first: o1 matching and o2 not gives
     * compareValues(false, true) = -1.
     */
    override fun compare(o1: MainPortfolio, o2: MainPortfolio): Int =
        compareValues(o2.team?.teamKey == teamKey, o1.team?.teamKey == teamKey)
}
