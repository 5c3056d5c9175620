/*
 * Converts EXTERNAL_USER_CONTACT_TYPE between the enum and its JSON string, reading through
 * safeValueOf and writing rawValue.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.EXTERNAL_USER_CONTACT_TYPE

object EXTERNAL_USER_CONTACT_TYPE_ResponseAdapter : Adapter<EXTERNAL_USER_CONTACT_TYPE> {
  /**
   * safeValueOf decides how an unrecognised string is handled; this line only requires the token
   * to be a non-null string.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EXTERNAL_USER_CONTACT_TYPE = EXTERNAL_USER_CONTACT_TYPE.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EXTERNAL_USER_CONTACT_TYPE,
  ) {
    writer.value(value.rawValue)
  }
}
