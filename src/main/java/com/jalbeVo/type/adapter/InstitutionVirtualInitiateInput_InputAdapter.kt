/*
 * Serializes the virtual-initiate input, whose only field cashAmount is always written as a JSON
 * number through DoubleAdapter; reading this type throws.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.InstitutionVirtualInitiateInput

public object InstitutionVirtualInitiateInput_InputAdapter :
    Adapter<InstitutionVirtualInitiateInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InstitutionVirtualInitiateInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InstitutionVirtualInitiateInput,
  ) {
    // cashAmount is not wrapped in Optional, so there is no presence check and the key appears in
    // every payload.
    writer.name("cashAmount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.cashAmount)
  }
}
