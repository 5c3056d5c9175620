/*
 * Converts INSTITUTION_CONNECT_STEP between the enum and the JSON string carried in responses,
 * matching and writing on rawValue.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.INSTITUTION_CONNECT_STEP

object INSTITUTION_CONNECT_STEP_ResponseAdapter : Adapter<INSTITUTION_CONNECT_STEP> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): INSTITUTION_CONNECT_STEP {
    val rawValue = reader.nextString()!!
    // The comparison is exact, case-sensitive String equality, so a string that differs only in
    // letter case falls through to UNKNOWN__.
    return INSTITUTION_CONNECT_STEP.knownValues().find { it.rawValue == rawValue } ?:
        INSTITUTION_CONNECT_STEP.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: INSTITUTION_CONNECT_STEP,
  ) {
    writer.value(value.rawValue)
  }
}
