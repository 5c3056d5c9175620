/*
 * Pairs a device operating system value with its version string; equality needs both to match, and
 * the hash starts from the OS and folds in the version with the multiplier 31.
 */
package com.jalbeVo.type

class DeviceMetadataType(
    val deviceOS: DEVICE_OS,
    val deviceOSVersion: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceMetadataType) return false
        return deviceOS == other.deviceOS && deviceOSVersion == other.deviceOSVersion
    }

    override fun hashCode(): Int {
        var __result = deviceOS.hashCode()
        __result = 31 * __result + deviceOSVersion.hashCode()
        return __result
    }

    override fun toString(): String = "DeviceMetadataType(deviceOS=$deviceOS, deviceOSVersion=$deviceOSVersion)"
}
