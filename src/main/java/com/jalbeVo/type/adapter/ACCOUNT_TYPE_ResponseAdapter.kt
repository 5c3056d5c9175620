/*
 * Decodes ACCOUNT_TYPE from JSON by matching the read raw value against each known entry's
 * rawValue, and encodes by writing the entry's rawValue. Decoding happens inline in fromJson, with
 * no companion decode. The companion delegates to a separate adapter instance.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.ACCOUNT_TYPE

class ACCOUNT_TYPE_ResponseAdapter : Adapter<ACCOUNT_TYPE> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ACCOUNT_TYPE {
        // reads the raw string value
        val rawValue = GraphQlTypeSupport.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // Unmatched raw values fall back to UNKNOWN__, so a value absent from knownEntries decodes
        // without throwing.
        return ACCOUNT_TYPE.knownEntries.firstOrNull { it.rawValue == rawValue }
            ?: ACCOUNT_TYPE.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ACCOUNT_TYPE
    ) {
        writer.value(value.rawValue)
    }

    companion object : Adapter<ACCOUNT_TYPE> by ACCOUNT_TYPE_ResponseAdapter() {
        val instance: ACCOUNT_TYPE_ResponseAdapter = ACCOUNT_TYPE_ResponseAdapter()
    }
}
