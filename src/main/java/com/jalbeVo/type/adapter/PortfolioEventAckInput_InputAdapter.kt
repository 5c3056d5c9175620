/*
 * Serializes an event acknowledgement as a single required Int field holding the event key.
 * Deserialization always throws an IllegalStateException.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.PortfolioEventAckInput

public object PortfolioEventAckInput_InputAdapter : Adapter<PortfolioEventAckInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PortfolioEventAckInput = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PortfolioEventAckInput,
  ) {

    // This is the object's only field and it is always written, so the output is
    // {"portfolioEventKey":n} inside the enclosing object.
    writer.name("portfolioEventKey")
    IntAdapter.toJson(writer, customScalarAdapters, value.portfolioEventKey)
  }
}
