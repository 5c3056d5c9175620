/*
 * Immutable record of device, configuration, heap and event storage diagnostics. Its fields
 * serialize through Gson under the exact names given in their SerializedName annotations, so
 * renaming a Kotlin property does not change the JSON keys. Outside callers must use the secondary
 * constructor. That constructor slots Build.MODEL, MANUFACTURER, BRAND and VERSION.RELEASE between
 * memoryClassMB and config, in that order, and passes them to the private primary constructor. As
 * a data class, it derives equals, hashCode, copy and toString from all twenty-four properties.
 */
package com.amplitude

import android.os.Build
import com.google.gson.annotations.SerializedName

/**
 * All properties are private, so other classes read them only through Gson reflection, equality,
 * hashCode or toString, not by property access. sessionId, cpuMaxFreqMHz, memoryClassMB,
 * lastUploadTimestamp and lastError may be null. Gson leaves null fields out of its output unless
 * the Gson instance has serializeNulls enabled.
 */
internal data class StateSnapshot private constructor(
    @SerializedName("sessionId") private val sessionId: Long?,
    @SerializedName("version") private val version: String,
    @SerializedName("androidVersion") private val androidVersion: Int,
    @SerializedName("isComposeAvailable") private val isComposeAvailable: Boolean,
    @SerializedName("qualityProfile") private val qualityProfile: String,
    @SerializedName("totalRamBytes") private val totalRamBytes: Long,
    @SerializedName("cpuCoreCount") private val cpuCoreCount: Int,
    @SerializedName("cpuMaxFreqMHz") private val cpuMaxFreqMHz: Int?,
    @SerializedName("memoryClassMB") private val memoryClassMB: Int?,
    @SerializedName("deviceModel") private val deviceModel: String,
    @SerializedName("deviceManufacturer") private val deviceManufacturer: String,
    @SerializedName("deviceBrand") private val deviceBrand: String,
    @SerializedName("osVersion") private val osVersion: String,
    @SerializedName("config") private val config: DiagnosticsConfig,
    @SerializedName("totalStorageSize") private val totalStorageSize: Long,
    @SerializedName("percentOfQuota") private val percentOfQuota: Double,
    @SerializedName("maxHeapSize") private val maxHeapSize: Long,
    @SerializedName("availableHeapSize") private val availableHeapSize: Long,
    @SerializedName("pendingEvents") private val pendingEvents: Long,
    @SerializedName("lastUploadTimestamp") private val lastUploadTimestamp: Long?,
    @SerializedName("failedUploadCount") private val failedUploadCount: Int,
    @SerializedName("lastError") private val lastError: String?,
    @SerializedName("throttled") private val throttled: Boolean,
    @SerializedName("bytesSentToday") private val bytesSentToday: Int
) {
    // Device fields are always taken from android.os.Build.
    constructor(
        sessionId: Long?,
        version: String,
        androidVersion: Int,
        isComposeAvailable: Boolean,
        qualityProfile: String,
        totalRamBytes: Long,
        cpuCoreCount: Int,
        cpuMaxFreqMHz: Int?,
        memoryClassMB: Int?,
        config: DiagnosticsConfig,
        totalStorageSize: Long,
        percentOfQuota: Double,
        maxHeapSize: Long,
        availableHeapSize: Long,
        pendingEvents: Long,
        lastUploadTimestamp: Long?,
        failedUploadCount: Int,
        lastError: String?,
        throttled: Boolean,
        bytesSentToday: Int
    ) : this(
        sessionId,
        version,
        androidVersion,
        isComposeAvailable,
        qualityProfile,
        totalRamBytes,
        cpuCoreCount,
        cpuMaxFreqMHz,
        memoryClassMB,
        Build.MODEL,
        Build.MANUFACTURER,
        Build.BRAND,
        Build.VERSION.RELEASE,
        config,
        totalStorageSize,
        percentOfQuota,
        maxHeapSize,
        availableHeapSize,
        pendingEvents,
        lastUploadTimestamp,
        failedUploadCount,
        lastError,
        throttled,
        bytesSentToday
    )
}
