/*
 * Turns a remote config string into an onboarding question screen variant.
 */
package finance.iris.autopilot.domain.base.models.remoteConfig

import finance.iris.autopilot.domain.base.base.entities.Response

enum class OnboardingQuestionScreenOption(
    val value: String
): Response {
    ENABLED_WITH_EMPTY_SEARCH("enabledWithEmptySearch"),
    ENABLED_WITH_PILOTS_SEARCH("enabledWithPilotsSearch"),
    BASELINE("baseline");

    companion object {
        /**
         * The match ignores case, so "ENABLEDWITHEMPTYSEARCH" still finds
         * ENABLED_WITH_EMPTY_SEARCH; no match gives BASELINE even though it is declared last.
         */
        fun from(value: String): OnboardingQuestionScreenOption = entries.firstOrNull { it.value.equals(value, ignoreCase = true) } ?: BASELINE
    }
}
