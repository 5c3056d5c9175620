/*
 * Maps ACCOUNT_RESTRICTION_TYPE to and from its JSON raw value. The class's fromJson forwards to
 * the companion's decode, and toJson writes the entry's rawValue. The companion is itself an
 * Adapter, delegating to its own adapter object, while instance holds a separate one.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.ACCOUNT_RESTRICTION_TYPE

class ACCOUNT_RESTRICTION_TYPE_ResponseAdapter : Adapter<ACCOUNT_RESTRICTION_TYPE> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ACCOUNT_RESTRICTION_TYPE = decode(reader, customScalarAdapters)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ACCOUNT_RESTRICTION_TYPE
    ) {
        writer.value(value.rawValue)
    }

    companion object : Adapter<ACCOUNT_RESTRICTION_TYPE> by ACCOUNT_RESTRICTION_TYPE_ResponseAdapter() {
        fun decode(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ACCOUNT_RESTRICTION_TYPE {
            // reads the raw string value
            val rawValue = GraphQlTypeSupport.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
            // A raw value that matches no entry yields UNKNOWN__ instead of throwing. If two
            // entries shared a raw value, the first in knownEntries order would win.
            return ACCOUNT_RESTRICTION_TYPE.knownEntries.firstOrNull { it.rawValue == rawValue }
                ?: ACCOUNT_RESTRICTION_TYPE.UNKNOWN__
        }

        val instance: ACCOUNT_RESTRICTION_TYPE_ResponseAdapter =
            ACCOUNT_RESTRICTION_TYPE_ResponseAdapter()
    }
}
