/*
 * Writes a TriggerReviewInput with two required lists of trigger keys. Neither list may be null,
 * though entries inside it may be, and both keys are always present in the output. Reading is
 * refused because the type is input-only.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.jalbeVo.type.TriggerReviewInput

object TriggerReviewInput_InputAdapter : Adapter<TriggerReviewInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TriggerReviewInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TriggerReviewInput
  ) {
    writer.name("approvedTriggerKeys")
    // list() without nullable() requires a non-null list; an empty list writes [], and a null
    // element inside it writes null.
    NullableIntAdapter.list().toJson(writer, customScalarAdapters,
        value.approvedTriggerKeys)

    writer.name("rejectedTriggerKeys")
    NullableIntAdapter.list().toJson(writer, customScalarAdapters,
        value.rejectedTriggerKeys)

  }
}
