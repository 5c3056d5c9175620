/*
 * Converts ACTION_TYPE to and from JSON. fromJson hands off to the companion's decode, which
 * matches the read raw value against known entries, and toJson writes the entry's rawValue. The
 * companion is usable as an Adapter through delegation to a fresh adapter, which is separate from
 * the instance field.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.ACTION_TYPE

class ACTION_TYPE_ResponseAdapter : Adapter<ACTION_TYPE> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ACTION_TYPE = decode(reader, customScalarAdapters)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ACTION_TYPE
    ) {
        writer.value(value.rawValue)
    }

    companion object : Adapter<ACTION_TYPE> by ACTION_TYPE_ResponseAdapter() {
        fun decode(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ACTION_TYPE{
            // reads the raw string value
            val rawValue = GraphQlTypeSupport.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
            // This is a linear search over knownEntries, and no match gives UNKNOWN__.
            return ACTION_TYPE.knownEntries.firstOrNull { it.rawValue == rawValue }
                ?: ACTION_TYPE.UNKNOWN__
        }

        val instance: ACTION_TYPE_ResponseAdapter = ACTION_TYPE_ResponseAdapter()
    }
}
