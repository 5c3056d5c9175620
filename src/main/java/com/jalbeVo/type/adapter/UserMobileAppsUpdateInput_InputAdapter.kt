/*
 * Writes UserMobileAppsUpdateInput as request JSON, emitting mobileAppKeys only when it is
 * Optional.Present, and fromJson throws because this type is only sent.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.jalbeVo.type.UserMobileAppsUpdateInput

object UserMobileAppsUpdateInput_InputAdapter : Adapter<UserMobileAppsUpdateInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserMobileAppsUpdateInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserMobileAppsUpdateInput,
  ) {
    if (value.mobileAppKeys is Optional.Present) {
      writer.name("mobileAppKeys")
      // The adapters apply inside out: each element may be null, the list may be null, and
      // present() unwraps the Optional. So Present(listOf(3, null)) writes [3, null],
      // Present(null) writes null, and Absent writes no key.
      NullableIntAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.mobileAppKeys)
    }
  }
}
