/*
 * Maps CHECKOUT_CHALLENGE_TYPE values to and from JSON strings: reading scans the entries for a
 * matching rawValue, and writing emits rawValue.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.CHECKOUT_CHALLENGE_TYPE

object CHECKOUT_CHALLENGE_TYPE_ResponseAdapter : Adapter<CHECKOUT_CHALLENGE_TYPE> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CHECKOUT_CHALLENGE_TYPE {
    // Matching is exact and case-sensitive, so "abc" and "ABC" are different values. A null from
    // nextString fails the !! before any lookup.
    val __cHECKOUT_CHALLENGE_TYPE = reader.nextString()!!
    // Unrecognised raw values map to UNKNOWN__
    return CHECKOUT_CHALLENGE_TYPE.entries.find { it.rawValue == __cHECKOUT_CHALLENGE_TYPE } ?: CHECKOUT_CHALLENGE_TYPE.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CHECKOUT_CHALLENGE_TYPE) {
    writer.value(value.rawValue)
  }
}
