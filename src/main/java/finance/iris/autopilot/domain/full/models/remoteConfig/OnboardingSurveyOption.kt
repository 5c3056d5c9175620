/*
 * Maps survey variant strings to enum entries by exact raw value.
 */
package finance.iris.autopilot.domain.full.models.remoteConfig

import finance.iris.autopilot.domain.base.base.entities.Response

enum class OnboardingSurveyOption(val rawValue: String) : Response {
    BASELINE("baseline"),
    SALARY_SURVEY("salarySurvey"),
    BOUGHT_STOCK_SURVEY("boughtStockSurvey"),
    BOUGHT_STOCK_AND_SALARY_SURVEY("boughtStockAndSalarySurvey");

    companion object {
        /**
         * Returns null when no rawValue matches exactly, and the match is case-sensitive, so
         * "Baseline" yields null.
         */
        fun fromString(value: String): OnboardingSurveyOption? =
            entries.find { it.rawValue == value }
    }
}
