/*
 * Converts KYC_IDENTITY_CHECK_CHALLENGE_TYPE to and from a JSON string. Reading passes the raw
 * string to the enum's safeValueOf, and writing emits the entry's rawValue.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.KYC_IDENTITY_CHECK_CHALLENGE_TYPE

object KYC_IDENTITY_CHECK_CHALLENGE_TYPE_ResponseAdapter : Adapter<KYC_IDENTITY_CHECK_CHALLENGE_TYPE> {
  /**
   * If nextString() yields null, the !! throws a NullPointerException before safeValueOf is
   * reached.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      KYC_IDENTITY_CHECK_CHALLENGE_TYPE = KYC_IDENTITY_CHECK_CHALLENGE_TYPE.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: KYC_IDENTITY_CHECK_CHALLENGE_TYPE
  ) {
    writer.value(value.rawValue)
  }
}
