/*
 * Writes the single required institutionKey of this input as a JSON integer field; reading this
 * type always throws IllegalStateException.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.InstitutionSet2FAAlwaysRequiredDisabled

public object InstitutionSet2FAAlwaysRequiredDisabled_InputAdapter :
    Adapter<InstitutionSet2FAAlwaysRequiredDisabled> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InstitutionSet2FAAlwaysRequiredDisabled {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InstitutionSet2FAAlwaysRequiredDisabled,
  ) {
    // The name must come right before its value, so the caller must already have opened the
    // enclosing JSON object.
    writer.name("institutionKey")
    IntAdapter.toJson(writer, customScalarAdapters, value.institutionKey)
  }
}
