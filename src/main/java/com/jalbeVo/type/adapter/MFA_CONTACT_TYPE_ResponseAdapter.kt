/*
 * Converts MFA_CONTACT_TYPE enum values to and from their JSON string form for Apollo. Reading
 * compares the incoming string with each entry's rawValue, and writing emits rawValue. A known
 * value therefore comes back unchanged after a write and a read.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.MFA_CONTACT_TYPE

object MFA_CONTACT_TYPE_ResponseAdapter : Adapter<MFA_CONTACT_TYPE> {
   override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): MFA_CONTACT_TYPE {
      val rawValue = reader.nextString()!!
      // The lookup is a linear scan over entries. A string that matches no rawValue yields
      // UNKNOWN__ rather than an exception, so new values from the server do not break parsing.
      return MFA_CONTACT_TYPE.entries.find { it.rawValue == rawValue } ?: MFA_CONTACT_TYPE.UNKNOWN__
   }

   override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: MFA_CONTACT_TYPE,
   ) {
      writer.value(value.rawValue)
   }
}
