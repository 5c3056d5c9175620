/*
 * Converts the IP geolocation upsert mutation's JSON response to and from
 * IPGeolocationUpsertMutation models. Data holds an optional ipGeolocationUpsert object, which in
 * turn holds an optional success flag. Both levels accept absent or null values, so no response of
 * this shape raises a missing-field error here.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.IPGeolocationUpsertMutation

object IPGeolocationUpsertMutation_ResponseAdapter {

  object Data : Adapter<IPGeolocationUpsertMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("ipGeolocationUpsert")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IPGeolocationUpsertMutation.Data {
      var ipGeolocationUpsert: IPGeolocationUpsertMutation.IpGeolocationUpsert? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested object is parsed straight from the stream with obj(false), and a JSON null
          // becomes a null field.
          0 -> ipGeolocationUpsert =
              IpGeolocationUpsert.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return IPGeolocationUpsertMutation.Data(
        ipGeolocationUpsert = ipGeolocationUpsert
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IPGeolocationUpsertMutation.Data,
    ) {
      writer.name("ipGeolocationUpsert")
      IpGeolocationUpsert.obj(false).nullable().toJson(writer, customScalarAdapters, value.ipGeolocationUpsert)
    }
  }

  object IpGeolocationUpsert : Adapter<IPGeolocationUpsertMutation.IpGeolocationUpsert> {
    /**
     * success is the only recognised key, at index 0; any other index ends the parsing loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IPGeolocationUpsertMutation.IpGeolocationUpsert {
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter makes both a JSON null and an absent key produce success =
          // null, which stays distinct from false.
          0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return IPGeolocationUpsertMutation.IpGeolocationUpsert(
        success = success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IPGeolocationUpsertMutation.IpGeolocationUpsert,
    ) {
      writer.name("success")
      // A null success is written back as JSON null rather than left out.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
