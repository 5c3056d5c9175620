/*
 * Decodes AUTO_PILOT_ONBOARDING_STEP by searching its known entries for the read raw value, and
 * encodes it as the entry's rawValue. Decoding is inline in fromJson. The companion reaches it by
 * delegating to a separate adapter, and instance holds yet another.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.AUTO_PILOT_ONBOARDING_STEP

class AUTO_PILOT_ONBOARDING_STEP_ResponseAdapter : Adapter<AUTO_PILOT_ONBOARDING_STEP> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AUTO_PILOT_ONBOARDING_STEP {
        // reads the raw string value
        val rawValue = GraphQlTypeSupport.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // Matching uses ==, so any raw value that differs from every entry's rawValue, even only
        // by case, yields UNKNOWN__.
        return AUTO_PILOT_ONBOARDING_STEP.knownEntries.firstOrNull {
            it.rawValue == rawValue
        } ?: AUTO_PILOT_ONBOARDING_STEP.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AUTO_PILOT_ONBOARDING_STEP
    ) {
        writer.value(value.rawValue)
    }

    companion object : Adapter<AUTO_PILOT_ONBOARDING_STEP> by AUTO_PILOT_ONBOARDING_STEP_ResponseAdapter() {
        val instance: AUTO_PILOT_ONBOARDING_STEP_ResponseAdapter =
            AUTO_PILOT_ONBOARDING_STEP_ResponseAdapter()
    }
}
