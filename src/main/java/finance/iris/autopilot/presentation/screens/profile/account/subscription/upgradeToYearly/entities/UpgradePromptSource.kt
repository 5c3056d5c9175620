package finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.entities

/**
 * Where the upgrade to yearly screen was opened from; value is what routes and analytics carry.
 */
enum class UpgradePromptSource(val value: String) {
    LANDING_PROMPT("landingPrompt"),
    LANDING_BADGE("landingBadge"),
    NONE("");

    companion object {
        /**
         * Any string matching no value yields NONE rather than throwing.
         */
        fun fromString(value: String): UpgradePromptSource =
            entries.firstOrNull { it.value == value } ?: NONE
    }
}
