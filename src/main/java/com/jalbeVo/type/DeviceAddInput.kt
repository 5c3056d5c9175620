/*
 * Carries the arguments for registering a device: a token, a client type and a platform fixed to
 * ANDROID, all three of which drive equality, hashing and the printed form.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

class DeviceAddInput(
    val deviceToken: String,
    appClientType: Optional.Present<APP_CLIENT_TYPE>,
) {
    /**
     * The constructor accepts only Optional.Present, so a client type is always supplied even
     * though the stored field has the wider Optional type.
     */
    val appClientType: Optional<APP_CLIENT_TYPE?> = appClientType

    val devicePlatform: DEVICE_PLATFORM = DEVICE_PLATFORM.ANDROID

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceAddInput) return false
        return deviceToken == other.deviceToken &&
            devicePlatform == other.devicePlatform &&
            appClientType == other.appClientType
    }

    override fun hashCode(): Int {
        var __result = deviceToken.hashCode()
        __result = 31 * __result + devicePlatform.hashCode()
        __result = 31 * __result + appClientType.hashCode()
        return __result
    }

    override fun toString(): String =
        "DeviceAddInput(deviceToken=$deviceToken, devicePlatform=$devicePlatform, appClientType=$appClientType)"
}
