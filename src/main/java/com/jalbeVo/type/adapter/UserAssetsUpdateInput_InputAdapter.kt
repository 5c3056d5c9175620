/*
 * Serializes a UserAssetsUpdateInput, made of asset keys plus watch and blacklist flags, into
 * GraphQL variable JSON. Every field is optional and written only when Present. A caller can
 * therefore send one flag and leave the other out entirely, rather than sending it as null.
 * fromJson throws because input types are write-only.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.jalbeVo.type.UserAssetsUpdateInput

object UserAssetsUpdateInput_InputAdapter : Adapter<UserAssetsUpdateInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserAssetsUpdateInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserAssetsUpdateInput
  ) {
    // The fields are read in one order but written as assetKeys, watch, blacklist; key order in a
    // JSON object carries no meaning for GraphQL variables.
    val optional__assetKeys = `value`.assetKeys
    val optional__blacklist = `value`.blacklist
    val optional__watch = `value`.watch
    if (optional__assetKeys is Optional.Present) {
      writer.name("assetKeys")
      // Both the list and its elements may be null: Present(null) writes null, and
      // Present(listOf(1, null)) writes [1,null].
      NullableIntAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, optional__assetKeys)
    }
    if (optional__watch is Optional.Present) {
      writer.name("watch")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          optional__watch)
    }
    if (optional__blacklist is Optional.Present) {
      writer.name("blacklist")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          optional__blacklist)
    }
  }
}
