/*
 * Turns JSON into the fragment's data class and back for Apollo. fromJson reads fields in whatever
 * order the reader gives them, matching each name against RESPONSE_NAMES and keeping it in a local
 * variable until the loop ends. toJson always writes all five names in one fixed order, nulls
 * included. The caller opens and closes the surrounding JSON object, since neither method does.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

object UserFriendImpl_ResponseAdapter {
  /**
   * Stateless, so one shared instance serves every read and write.
   */
  object UserFriend : Adapter<com.jalbeVo.fragment.UserFriend> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.UserFriend {
      var _firstName: String? = null
      var _lastName: String? = null
      var _contactValue: String? = null
      var _pilotsCount: Int? = null
      var _masterPortfolioKeys: List<Int>? = null
      // Fields not met before the loop ends stay null, so a partial object still yields an
      // instance rather than an error.
      loop@while (true) {
        // The returned index is the position of the matched name in RESPONSE_NAMES; any value
        // outside 0 to 4 ends the loop.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _contactValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _pilotsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives a null list, while each element read inside a present list must be a
          // non-null Int.
          4 -> _masterPortfolioKeys =
              IntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Built only after the loop, so a field that appears twice keeps its last value.
      return com.jalbeVo.fragment.UserFriend(
        firstName = _firstName,
        lastName = _lastName,
        contactValue = _contactValue,
        pilotsCount = _pilotsCount,
        masterPortfolioKeys = _masterPortfolioKeys
      )
    }

    /**
     * Writing null through the nullable adapters emits an explicit JSON null rather than leaving
     * the name out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.fragment.UserFriend
    ) {
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.firstName)

      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.lastName)

      writer.name("contactValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.contactValue)

      writer.name("pilotsCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.pilotsCount)

      writer.name("masterPortfolioKeys")
      IntAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.masterPortfolioKeys)
    }

    /**
     * The when branches in fromJson depend on this order, with index 0 for firstName through 4 for
     * masterPortfolioKeys, so reordering this list without reordering them would put values in the
     * wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "firstName",
      "lastName",
      "contactValue",
      "pilotsCount",
      "masterPortfolioKeys"
    )
  }
}
