/*
 * Converts a Perk fragment to and from JSON. fromJson matches each field name against
 * RESPONSE_KEYS and reads the value with a nullable int, string or boolean adapter. toJson writes
 * the same three names in the same order. Neither method opens or closes a JSON object, so the
 * caller must place the reader or writer inside one.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "UNCHECKED_CAST")
internal object PerkImpl_ResponseAdapter {
  object Perk : Adapter<com.jalbeVo.fragment.Perk> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.Perk {
      var teamKey: Int? = null
      var description: String? = null
      var isIncluded: Boolean? = null
      loop@ while (true) {
        // selectName returns the position of the name within RESPONSE_KEYS, so the branches for 0,
        // 1 and 2 must stay in step with that list's order; any other result ends the loop.
        when(reader.selectName(Perk.RESPONSE_KEYS)) {
          0 -> teamKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isIncluded = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A key absent from the input leaves its field null, and a repeated key keeps the last value
      // read.
      return com.jalbeVo.fragment.Perk(
        teamKey = teamKey,
        description = description,
        isIncluded = isIncluded
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.Perk,
    ) {
      // Each name is written even when its value is null, so the output carries all three keys.
      writer.name("teamKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.teamKey)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("isIncluded")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isIncluded)
    }

    val RESPONSE_KEYS: List<String> = listOf("teamKey", "description", "isIncluded")
  }
}
