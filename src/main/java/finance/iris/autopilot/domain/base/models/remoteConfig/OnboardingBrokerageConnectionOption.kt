/*
 * Turns a remote config string into an onboarding brokerage connection variant, with BASELINE for
 * any unknown string.
 */
package finance.iris.autopilot.domain.base.models.remoteConfig

import finance.iris.autopilot.domain.base.base.entities.Response

enum class OnboardingBrokerageConnectionOption(
    val value: String
): Response {
    BASELINE("baseline"),
    FULL_NEW_FLOW("fullNewFlow"),
    INTRO_ONLY("introOnly"),
    /**
     * The raw value is "newConnectOnly", so a lookup must pass that string rather than the
     * constant's name.
     */
    NEW_CONNECTED_ONLY("newConnectOnly");

    companion object {
        /**
         * The comparison is case-sensitive.
         */
        fun from(value: String): OnboardingBrokerageConnectionOption = entries.firstOrNull { it.value == value } ?: BASELINE
    }
}
