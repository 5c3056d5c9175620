/*
 * Maps MFA_VERIFY_ACTION to and from a plain JSON string. fromJson looks the string up by rawValue
 * and toJson writes the entry's rawValue back, so the two directions use the same text.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.MFA_VERIFY_ACTION

object MFA_VERIFY_ACTION_ResponseAdapter : Adapter<MFA_VERIFY_ACTION> {
   override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): MFA_VERIFY_ACTION {
      val rawValue = reader.nextString()!!
      // Matching is an exact, case-sensitive string comparison. Any string without a matching
      // entry, including one added later on the server, falls back to UNKNOWN__.
      return MFA_VERIFY_ACTION.entries.find { it.rawValue == rawValue } ?: MFA_VERIFY_ACTION.UNKNOWN__
   }

   override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: MFA_VERIFY_ACTION,
   ) {
      writer.value(value.rawValue)
   }
}
