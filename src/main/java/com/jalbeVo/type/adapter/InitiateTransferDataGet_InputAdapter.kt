/*
 * Serialises InitiateTransferDataGet for a request by writing portfolioKey as a name/value pair.
 * fromJson always throws IllegalStateException because the type is input-only.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.InitiateTransferDataGet

object InitiateTransferDataGet_InputAdapter : Adapter<InitiateTransferDataGet> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InitiateTransferDataGet {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InitiateTransferDataGet,
  ) {
      // The name must be written before its value, because JsonWriter pairs them; if these two
      // lines were swapped, the value would have no key.
      writer.name("portfolioKey")
      IntAdapter.toJson(writer, customScalarAdapters, value.portfolioKey)
  }
}
