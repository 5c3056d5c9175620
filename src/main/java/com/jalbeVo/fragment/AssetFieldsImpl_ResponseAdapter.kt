/*
 * Reads and writes the AssetFields fragment. All five of its fields are nullable, so fromJson
 * throws no missingField error and leaves any key it did not see as null. The Asset adapter of the
 * allocation template calls it on a rewound reader and on a writer whose object is already open,
 * and neither method here begins or ends an object.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object AssetFieldsImpl_ResponseAdapter {
  object AssetFields : Adapter<com.jalbeVo.fragment.AssetFields> {
    public val RESPONSE_NAMES: List<String> = listOf("symbol", "name", "assetKey", "pictureUrl",
        "description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.AssetFields {
      var symbol: String? = null
      var name: String? = null
      var assetKey: Int? = null
      var pictureUrl: String? = null
      var description: String? = null
      // The loop ends once selectName returns an index outside 0 to 4; the __typename key that
      // Asset reads is not in this list.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> symbol = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> assetKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> pictureUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"symbol":"ABC","assetKey":5} gives an AssetFields whose name, pictureUrl and
      // description are null.
      return com.jalbeVo.fragment.AssetFields(
        symbol = symbol,
        name = name,
        assetKey = assetKey,
        pictureUrl = pictureUrl,
        description = description
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.AssetFields,
    ) {
      // Every field is written, so a null pictureUrl appears as "pictureUrl": null rather than
      // being left out.
      writer.name("symbol")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.symbol)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("assetKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.assetKey)
      writer.name("pictureUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pictureUrl)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
