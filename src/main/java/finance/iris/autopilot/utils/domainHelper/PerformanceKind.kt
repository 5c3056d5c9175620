/*
 * Picks the title string for simulated or actual performance; since the when has no else, any new
 * PerformanceKind must be added here.
 */
package finance.iris.autopilot.utils.domainHelper

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.portfolio.PerformanceKind

fun PerformanceKind.getPerformanceKindLabelRes(): Int {
    return when (this) {
        PerformanceKind.SIMULATED -> R.string.til_simulated_performance
        PerformanceKind.ACTUAL -> R.string.til_actual_performance
    }
}
