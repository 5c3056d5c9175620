/*
 * Maps the LpoaStatus fragment to and from JSON. fromJson reads inside an object the caller has
 * opened, decoding status through the enum adapter and eventTimestamp through
 * KotlinInstantAdapter, then requires status. toJson writes both fields in the same order.
 */
package com.jalbeVo.fragment

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.jalbeVo.type.adapter.PORTFOLIO_LPOA_STATUS_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object LpoaStatusImpl_ResponseAdapter {
  object LpoaStatus : Adapter<com.jalbeVo.fragment.LpoaStatus> {
    val RESPONSE_NAMES: List<String> = listOf("status", "eventTimestamp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jalbeVo.fragment.LpoaStatus {
      var status: com.jalbeVo.type.PORTFOLIO_LPOA_STATUS? = null
      var eventTimestamp: kotlin.time.Instant? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = PORTFOLIO_LPOA_STATUS_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Wrapping in nullable() lets a JSON null timestamp become a null Instant; an absent key
          // also leaves it null.
          1 -> eventTimestamp = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A payload with only eventTimestamp stops here, since status has no default.
      if (status == null) {
        throw ComposeGraphqlHelpers.missingField(reader, "status")
      }
      return com.jalbeVo.fragment.LpoaStatus(
        status = status,
        eventTimestamp = eventTimestamp,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.jalbeVo.fragment.LpoaStatus) {
      writer.name("status")
      PORTFOLIO_LPOA_STATUS_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("eventTimestamp")
      // A null timestamp is still written, as a JSON null under its name.
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.eventTimestamp)
    }
  }
}
