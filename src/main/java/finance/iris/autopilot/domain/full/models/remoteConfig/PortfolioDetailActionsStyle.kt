/*
 * Maps style strings to enum entries, falling back to BASELINE for anything unrecognised.
 */
package finance.iris.autopilot.domain.full.models.remoteConfig

import finance.iris.autopilot.domain.base.base.entities.Response

enum class PortfolioDetailActionsStyle(val value: String) : Response {
    BASELINE("baseline"),
    UNDER_CARD("underCard"),
    FLOATING_TAB_BAR("floatingTabBar");

    companion object {
        /**
         * Matching on value is exact, so "undercard" or an empty string returns BASELINE and the
         * result is never null.
         */
        fun fromValue(value: String): PortfolioDetailActionsStyle {
            return entries.find { it.value == value } ?: BASELINE
        }
    }
}
