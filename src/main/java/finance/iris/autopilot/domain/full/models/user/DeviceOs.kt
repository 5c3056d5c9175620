/*
 * Operating systems of a user's device, parsed leniently from text.
 */
package finance.iris.autopilot.domain.full.models.user

/**
 * Operating system of a user's device.
 */
enum class DeviceOs {
    ANDROID,
    IOS,
    UNKNOWN;

    companion object {
        /**
         * Case is ignored, so "ios" gives IOS, and unmatched text gives UNKNOWN.
         */
        fun fromString(value: String): DeviceOs {
            return DeviceOs.entries.find { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
