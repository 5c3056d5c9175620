/*
 * Reads ATTRIBUTION_SOURCE_GENERAL_TYPE from JSON through safeValueOf on the read raw value, and
 * writes a value back as its rawValue. A value that is decoded and then encoded comes out as the
 * rawValue of whatever constant safeValueOf returned.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.ATTRIBUTION_SOURCE_GENERAL_TYPE

class ATTRIBUTION_SOURCE_GENERAL_TYPE_ResponseAdapter : Adapter<ATTRIBUTION_SOURCE_GENERAL_TYPE> {
    // reads the raw string value and maps it to a constant
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ATTRIBUTION_SOURCE_GENERAL_TYPE = ATTRIBUTION_SOURCE_GENERAL_TYPE.safeValueOf(
            GraphQlTypeSupport.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
        )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ATTRIBUTION_SOURCE_GENERAL_TYPE
    ) {
        writer.value(value.rawValue)
    }

    /**
     * The companion serves as an Adapter by delegating to its own adapter, which is distinct from
     * the instance field.
     */
    companion object : Adapter<ATTRIBUTION_SOURCE_GENERAL_TYPE> by ATTRIBUTION_SOURCE_GENERAL_TYPE_ResponseAdapter() {
        val instance: ATTRIBUTION_SOURCE_GENERAL_TYPE_ResponseAdapter =
            ATTRIBUTION_SOURCE_GENERAL_TYPE_ResponseAdapter()
    }
}
