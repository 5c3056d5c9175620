/*
 * Writes a UserContactSyncInput holding an optional list of contacts and hands each contact to
 * UserContactInput_InputAdapter. Absent leaves userContacts out of the output. The type cannot be
 * read back, so fromJson throws.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.jalbeVo.type.UserContactSyncInput

object UserContactSyncInput_InputAdapter : Adapter<UserContactSyncInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserContactSyncInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserContactSyncInput
  ) {
    val optional__userContacts = `value`.userContacts
    if (optional__userContacts is Optional.Present) {
      writer.name("userContacts")
      // obj() wraps each contact in its own JSON object, because
      // UserContactInput_InputAdapter.toJson writes only keys. The two nullable() calls permit
      // null entries and a null list, so Present(listOf(c, null)) writes [{...},null].
      UserContactInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, optional__userContacts)
    }
  }
}
