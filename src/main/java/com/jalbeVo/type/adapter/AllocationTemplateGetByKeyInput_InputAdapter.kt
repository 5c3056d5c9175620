/*
 * Writes an AllocationTemplateGetByKeyInput as a single required integer field in a JSON object;
 * deserializing one throws.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.AllocationTemplateGetByKeyInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNCHECKED_CAST")
internal object AllocationTemplateGetByKeyInput_InputAdapter : Adapter<AllocationTemplateGetByKeyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllocationTemplateGetByKeyInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Emits only a name/value pair and never opens or closes an object, so the caller must already
   * have begun one.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AllocationTemplateGetByKeyInput,
  ) {
    writer.name("allocationTemplateKey")
    // IntAdapter takes a non-null Int, so this field appears in every output.
    IntAdapter.toJson(writer, customScalarAdapters, value.allocationTemplateKey)
  }
}
