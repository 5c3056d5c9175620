/*
 * Writes MasterAllocationPercentageReviewGetInput as a GraphQL input object holding the single
 * field pendingPositionsType. fromJson throws because the type is only ever sent, never received.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.MasterAllocationPercentageReviewGetInput

public object MasterAllocationPercentageReviewGetInput_InputAdapter :
    Adapter<MasterAllocationPercentageReviewGetInput> {
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
      MasterAllocationPercentageReviewGetInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: MasterAllocationPercentageReviewGetInput,
  ) {
    // The enum is delegated to PENDING_POSITIONS_TYPE_ResponseAdapter in this package, which
    // writes the entry's rawValue string. The field is written with no presence check, so it is
    // always included.
    writer.name("pendingPositionsType")
    PENDING_POSITIONS_TYPE_ResponseAdapter.toJson(writer, adapters, value.pendingPositionsType)
  }
}
