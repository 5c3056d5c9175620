/*
 * Serializes MarketOpenInput as a GraphQL input object and can only write. fromJson throws
 * IllegalStateException because an input type never appears in a response.
 */
package com.jalbeVo.type.adapter

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.jalbeVo.type.MarketOpenInput

public object MarketOpenInput_InputAdapter : Adapter<MarketOpenInput> {
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): MarketOpenInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: MarketOpenInput,
  ) {
    // The date key is written only when the field is Optional.Present. An Absent date leaves the
    // key out entirely, while Present(null) sends an explicit null.
    if (value.date is Optional.Present) {
      writer.name("date")
      // present() unwraps the Present wrapper and nullable() writes JSON null for a null inner
      // value. Any other value is formatted by KotlinInstantAdapter.
      KotlinInstantAdapter.nullable().present().toJson(writer, adapters, value.date)
    }
  }
}
