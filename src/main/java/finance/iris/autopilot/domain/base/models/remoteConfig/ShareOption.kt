/*
 * Turns a remote config string into a share control style.
 */
package finance.iris.autopilot.domain.base.models.remoteConfig

import finance.iris.autopilot.domain.base.base.entities.Response

enum class ShareOption(
    val value: String
): Response {
    BASELINE("baseline"),
    ICON("icon"),
    BUTTON("button");

    companion object {
        /**
         * The match ignores case, so "ICON" gives ICON, and no match gives BASELINE.
         */
        fun from(value: String): ShareOption = entries.firstOrNull { it.value.equals(value, ignoreCase = true) } ?: BASELINE
    }
}
