/*
 * Converts AUTO_PILOT_ORDER_STATUS to and from JSON, with both directions forwarded to companion
 * functions. fromJson calls decode, which matches the read raw value against known entries, and
 * toJson calls encode, which writes the rawValue. The companion also acts as an Adapter by
 * delegating to a separate adapter, so a call on it runs the class method and then the same
 * companion function.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.AUTO_PILOT_ORDER_STATUS

class AUTO_PILOT_ORDER_STATUS_ResponseAdapter : Adapter<AUTO_PILOT_ORDER_STATUS> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AUTO_PILOT_ORDER_STATUS = decode(reader, customScalarAdapters)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AUTO_PILOT_ORDER_STATUS
    ) {
        encode(writer, customScalarAdapters, value)
    }

    companion object : Adapter<AUTO_PILOT_ORDER_STATUS> by AUTO_PILOT_ORDER_STATUS_ResponseAdapter() {
        fun decode(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AUTO_PILOT_ORDER_STATUS {
            // reads the raw string value
            val rawValue = GraphQlTypeSupport.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
            // No match gives UNKNOWN__, and encoding UNKNOWN__ later writes whatever rawValue it
            // carries.
            return AUTO_PILOT_ORDER_STATUS.knownEntries.firstOrNull { it.rawValue == rawValue }
                ?: AUTO_PILOT_ORDER_STATUS.UNKNOWN__
        }

        fun encode(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: AUTO_PILOT_ORDER_STATUS
        ) {
            writer.value(value.rawValue)
        }

        val instance: AUTO_PILOT_ORDER_STATUS_ResponseAdapter =
            AUTO_PILOT_ORDER_STATUS_ResponseAdapter()
    }
}
