/*
 * Lists the triggers that can start an institution refresh.
 */
package finance.iris.autopilot.domain.full.models.broker

enum class InstitutionRefreshSource {
    BACKGROUND_TASK,
    BACKGROUND_NOTIFICATION,
    APP_OPENED;

    companion object {
        /**
         * Matches the exact, case-sensitive constant name and returns null for anything else.
         */
        fun from(value: String): InstitutionRefreshSource? =
            values().find { it.name == value }
    }
}
