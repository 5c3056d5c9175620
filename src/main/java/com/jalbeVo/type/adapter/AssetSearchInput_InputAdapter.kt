/*
 * Serializes an AssetSearchInput, whose six fields are all optional, into a JSON object for a
 * request; reading one throws. Each field is written only when it is Optional.Present. An Absent
 * field leaves no key at all, while Present(null) writes an explicit null.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.jalbeVo.type.AssetSearchInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNCHECKED_CAST")
internal object AssetSearchInput_InputAdapter : Adapter<AssetSearchInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetSearchInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AssetSearchInput,
  ) {
    // For example, symbol = Optional.Absent emits nothing, but Optional.Present(null) emits
    // "symbol": null.
    if (value.symbol is Optional.Present) {
      writer.name("symbol")
      // present() unwraps the Optional.Present before passing the inner value to
      // NullableStringAdapter; the enclosing check keeps an Absent from reaching it.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.symbol)
    }
    if (value.partialSymbol is Optional.Present) {
      writer.name("partialSymbol")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.partialSymbol)
    }
    if (value.searchValue is Optional.Present) {
      writer.name("searchValue")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.searchValue)
    }
    if (value.assetKeys is Optional.Present) {
      writer.name("assetKeys")
      // The list may itself be null or hold null elements: Present(null) gives null, and
      // Present([4, null]) gives [4,null].
      NullableIntAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.assetKeys)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.limit)
    }
    if (value.offset is Optional.Present) {
      writer.name("offset")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.offset)
    }
  }
}
