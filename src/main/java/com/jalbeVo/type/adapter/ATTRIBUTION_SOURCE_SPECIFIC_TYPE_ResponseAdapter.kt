/*
 * Handles ATTRIBUTION_SOURCE_SPECIFIC_TYPE the same way as the general-source adapter in this
 * package. fromJson returns safeValueOf applied to the read raw value, and toJson writes the
 * constant's rawValue.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.ATTRIBUTION_SOURCE_SPECIFIC_TYPE

class ATTRIBUTION_SOURCE_SPECIFIC_TYPE_ResponseAdapter : Adapter<ATTRIBUTION_SOURCE_SPECIFIC_TYPE> {
    // reads the raw string value and maps it to a constant
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ATTRIBUTION_SOURCE_SPECIFIC_TYPE = ATTRIBUTION_SOURCE_SPECIFIC_TYPE.safeValueOf(
            GraphQlTypeSupport.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
        )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ATTRIBUTION_SOURCE_SPECIFIC_TYPE
    ) {
        // The raw value is written as a bare JSON value with no field name, so the caller must
        // already have positioned the writer where the value belongs.
        writer.value(value.rawValue)
    }

    companion object : Adapter<ATTRIBUTION_SOURCE_SPECIFIC_TYPE> by ATTRIBUTION_SOURCE_SPECIFIC_TYPE_ResponseAdapter() {
        val instance: ATTRIBUTION_SOURCE_SPECIFIC_TYPE_ResponseAdapter =
            ATTRIBUTION_SOURCE_SPECIFIC_TYPE_ResponseAdapter()
    }
}
