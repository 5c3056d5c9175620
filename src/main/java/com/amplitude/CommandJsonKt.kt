/*
 * Serializes a command name into a JSON string. The mask level and quality profile go into a
 * nested config object, which appears only when at least one of them is set.
 */
package com.amplitude

import com.amplitude.android.sessionreplay.config.MaskLevel
import org.json.JSONObject

/**
 * Builds a JSON command string, with an optional config object.
 */
internal fun buildCommandJson(
    command: String,
    maskLevel: MaskLevel?,
    qualityProfile: Profile?,
): String {
    val json = JSONObject()
    json.put("command", command)

    // With both arguments null the output holds only the command key, for example
    // {"command":"start"}.
    if (maskLevel != null || qualityProfile != null) {
        val config = JSONObject()
        // Enum constant names are lowercased before they are stored.
        maskLevel?.let { config.put("maskLevel", it.name.lowercase()) }
        qualityProfile?.let { config.put("qualityProfile", it.name.lowercase()) }
        json.put("config", config)
    }

    return json.toString()
}
