/*
 * Maps a remote-config string onto one of three add-funds variants.
 */
package finance.iris.autopilot.domain.full.models.remoteConfig

import finance.iris.autopilot.domain.base.base.entities.Response

enum class AddFundsType(val value: String) : Response {
    PREFILLED("prefilled"),
    NOT_PREFILLED("notPrefilled"),
    BASELINE("baseline");

    companion object {
        fun from(value: String): AddFundsType {
            // Case is ignored, so "PREFILLED" gives PREFILLED; unknown or empty text gives
            // BASELINE.
            return values().find { it.value.equals(value, ignoreCase = true) } ?: BASELINE
        }
    }
}
