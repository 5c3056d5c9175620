/*
 * Converts the total platform AUM query's JSON response to and from Kotlin models. Data reads the
 * optional totalPlatformAUM object and hands it to TotalPlatformAUM, which reads the optional aum
 * number. No field at either level is required, so neither fromJson throws for a missing key.
 * toJson writes the same two levels in the same order, emitting JSON null where a value is null.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TotalPlatformAUMQuery_ResponseAdapter {
    /**
     * @see [com.jalbeVo.TotalPlatformAUMQuery.Data]
     */
    object Data: Adapter<com.jalbeVo.TotalPlatformAUMQuery.Data> {
        val responseNames: List<String> = listOf(
            "totalPlatformAUM",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.jalbeVo.TotalPlatformAUMQuery.Data {
            var _totalPlatformAUM: com.jalbeVo.TotalPlatformAUMQuery.TotalPlatformAUM? = null
            while(true) {
                when(reader.selectName(responseNames)) {
                    // A missing or null totalPlatformAUM yields Data(totalPlatformAUM = null).
                    0 -> _totalPlatformAUM = TotalPlatformAUM.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.jalbeVo.TotalPlatformAUMQuery.Data(
                totalPlatformAUM = _totalPlatformAUM
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.jalbeVo.TotalPlatformAUMQuery.Data,
        ) {
            writer.name("totalPlatformAUM")
            TotalPlatformAUM.obj().nullable().toJson(writer, customScalarAdapters, value.totalPlatformAUM)
        }
    }

    /**
     * @see [com.jalbeVo.TotalPlatformAUMQuery.TotalPlatformAUM]
     */
    object TotalPlatformAUM: Adapter<com.jalbeVo.TotalPlatformAUMQuery.TotalPlatformAUM> {
        val responseNames: List<String> = listOf(
            "aum",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.jalbeVo.TotalPlatformAUMQuery.TotalPlatformAUM {
            // Stays null unless the aum key is read, since the model allows a missing amount.
            var _aum: Double? = null
            while(true) {
                when(reader.selectName(responseNames)) {
                    // NullableDoubleAdapter already accepts JSON null, so no nullable() wrapper is
                    // added. {"aum": 12.5} gives aum = 12.5, while {"aum": null} or {} gives aum =
                    // null.
                    0 -> _aum = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.jalbeVo.TotalPlatformAUMQuery.TotalPlatformAUM(
                aum = _aum
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.jalbeVo.TotalPlatformAUMQuery.TotalPlatformAUM,
        ) {
            writer.name("aum")
            // Writes JSON null when aum is null, so a value read as null is written back the same
            // way.
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.aum)
        }
    }
}
