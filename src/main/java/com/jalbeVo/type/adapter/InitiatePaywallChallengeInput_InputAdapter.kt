/*
 * Serialises InitiatePaywallChallengeInput into request JSON by writing its single required field.
 * fromJson refuses to parse it from a response.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.InitiatePaywallChallengeInput

object InitiatePaywallChallengeInput_InputAdapter : Adapter<InitiatePaywallChallengeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InitiatePaywallChallengeInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InitiatePaywallChallengeInput,
  ) {
      // teamKey is a plain Int, not Optional, so the key is written on every call, with no Present
      // check as in optional-field adapters.
      writer.name("teamKey")
      IntAdapter.toJson(writer, customScalarAdapters, value.teamKey)
  }
}
