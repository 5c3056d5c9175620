/*
 * Turns JSON into APP_CLIENT_TYPE by comparing the read raw value with every known entry's
 * rawValue, and writes values back as that rawValue. The companion delegates its Adapter methods
 * to another adapter, and instance gives a separately created adapter.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.APP_CLIENT_TYPE

class APP_CLIENT_TYPE_ResponseAdapter : Adapter<APP_CLIENT_TYPE> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        APP_CLIENT_TYPE {
        // reads the raw string value
        val rawValue = GraphQlTypeSupport.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // The first entry whose rawValue matches wins, and with no match the result is UNKNOWN__.
        return APP_CLIENT_TYPE.knownEntries.firstOrNull {
            it.rawValue == rawValue
        } ?: APP_CLIENT_TYPE.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: APP_CLIENT_TYPE
    ) {
        writer.value(value.rawValue)
    }

    companion object : Adapter<APP_CLIENT_TYPE> by APP_CLIENT_TYPE_ResponseAdapter() {
        val instance: APP_CLIENT_TYPE_ResponseAdapter = APP_CLIENT_TYPE_ResponseAdapter()
    }
}
