/*
 * Maps a remote-config string onto a cutoff level; unknown or differently cased text yields null
 * rather than a default.
 */
package finance.iris.autopilot.domain.full.models.remoteConfig

import finance.iris.autopilot.domain.base.base.entities.Response

enum class CutoffType(val value: String) : Response {
    NO_CUTOFF("noCutoff"),
    SOFT_CUTOFF("softCutoff"),
    HARD_CUTOFF("hardCutoff");

    companion object {
        fun fromString(value: String): CutoffType? {
            return values().find { it.value == value }
        }
    }
}
