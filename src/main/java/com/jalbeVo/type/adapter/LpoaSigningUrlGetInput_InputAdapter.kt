/*
 * Serializes LpoaSigningUrlGetInput as bare object fields. portfolioKey is required and written on
 * every call, and returnUrl follows only when its Optional is Present.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.LpoaSigningUrlGetInput

object LpoaSigningUrlGetInput_InputAdapter : Adapter<LpoaSigningUrlGetInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LpoaSigningUrlGetInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LpoaSigningUrlGetInput
  ) {
    // portfolioKey is written through the non-null IntAdapter with no Optional check, so it is a
    // plain Int that can be neither absent nor null.
    writer.name("portfolioKey")
    IntAdapter.toJson(writer, customScalarAdapters, value.portfolioKey)
    // Present(null) produces "returnUrl": null, while Absent leaves the key out.
    if (value.returnUrl is Optional.Present) {
      writer.name("returnUrl")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.returnUrl)
    }
  }
}
