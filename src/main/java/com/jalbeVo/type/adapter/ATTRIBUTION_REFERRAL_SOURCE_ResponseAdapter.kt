/*
 * Converts ATTRIBUTION_REFERRAL_SOURCE to and from JSON. Decoding passes the read raw value to
 * safeValueOf, and encoding goes from toJson to the companion's encode, which writes the rawValue.
 * Because the companion delegates to a new adapter, a toJson call on the companion runs the
 * class's toJson, which then calls encode.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.ATTRIBUTION_REFERRAL_SOURCE

class ATTRIBUTION_REFERRAL_SOURCE_ResponseAdapter : Adapter<ATTRIBUTION_REFERRAL_SOURCE> {
    // reads the raw string value and maps it to a constant
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ATTRIBUTION_REFERRAL_SOURCE = ATTRIBUTION_REFERRAL_SOURCE.safeValueOf(
            GraphQlTypeSupport.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
        )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ATTRIBUTION_REFERRAL_SOURCE,
    ) {
        encode(writer, customScalarAdapters, value)
    }

    companion object : Adapter<ATTRIBUTION_REFERRAL_SOURCE> by ATTRIBUTION_REFERRAL_SOURCE_ResponseAdapter() {
        /**
         * This can be called without an adapter object, and toJson gives the same output because
         * it only forwards here.
         */
        fun encode(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ATTRIBUTION_REFERRAL_SOURCE,
        ) {
            writer.value(value.rawValue)
        }

        val instance: ATTRIBUTION_REFERRAL_SOURCE_ResponseAdapter =
            ATTRIBUTION_REFERRAL_SOURCE_ResponseAdapter()
    }
}
