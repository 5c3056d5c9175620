/*
 * Serializes a SlavePerformancesGetInput into JSON name/value pairs for a request, and refuses to
 * read one back. toJson checks each of its two Optional fields and writes a key only when the
 * field is Optional.Present. An absent field leaves no key at all, while Present(null) writes the
 * key with a JSON null.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.PERFORMANCE_HISTORICAL_SPAN
import com.jalbeVo.type.SETUP_STATUS
import com.jalbeVo.type.SlavePerformancesGetInput

object SlavePerformancesGetInput_InputAdapter : Adapter<SlavePerformancesGetInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlavePerformancesGetInput {
    // Always throws the result of inputTypeInOutputError, so fromJson never returns a value.
    throw GraphQlTypeSupport.inputTypeInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SlavePerformancesGetInput,
  ) {
    val spans: Optional<List<PERFORMANCE_HISTORICAL_SPAN?>?> = value.spans
    val setupStatuses: Optional<List<SETUP_STATUS?>?> = value.setupStatuses
    if (spans is Optional.Present) {
      writer.name("spans")
      // Read the chain inside out: each element may be null, the elements form a list, the list
      // itself may be null, and present() unwraps the Present. Each element goes through
      // PERFORMANCE_HISTORICAL_SPAN_ResponseAdapter, so Present(listOf(a, null)) writes a two-item
      // array whose second item is null.
      PERFORMANCE_HISTORICAL_SPAN_ResponseAdapter.nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, spans)
    }
    if (setupStatuses is Optional.Present) {
      writer.name("setupStatuses")
      SETUP_STATUS_ResponseAdapter.nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, setupStatuses)
    }
  }
}
