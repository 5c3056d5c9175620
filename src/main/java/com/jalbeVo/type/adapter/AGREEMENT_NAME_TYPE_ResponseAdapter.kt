/*
 * Reads an AGREEMENT_NAME_TYPE from JSON by scanning known entries for one whose rawValue equals
 * the read value, and writes a value back as its rawValue. The companion object doubles as an
 * Adapter by delegating to its own adapter, while instance holds another one.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.AGREEMENT_NAME_TYPE

class AGREEMENT_NAME_TYPE_ResponseAdapter : Adapter<AGREEMENT_NAME_TYPE> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AGREEMENT_NAME_TYPE {
        // reads the raw string value
        val rawValue = GraphQlTypeSupport.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // firstOrNull keeps decoding total: a value that no entry carries returns UNKNOWN__
        // instead of throwing.
        return AGREEMENT_NAME_TYPE.knownEntries.firstOrNull {
            it.rawValue == rawValue
        } ?: AGREEMENT_NAME_TYPE.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AGREEMENT_NAME_TYPE
    ) {
        writer.value(value.rawValue)
    }

    companion object : Adapter<AGREEMENT_NAME_TYPE> by AGREEMENT_NAME_TYPE_ResponseAdapter() {
        val instance: AGREEMENT_NAME_TYPE_ResponseAdapter = AGREEMENT_NAME_TYPE_ResponseAdapter()
    }
}
