/*
 * Writes NotificationsAckInput as a GraphQL input object with one notificationKeys field. fromJson
 * throws IllegalStateException because the type is input-only.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.jalbeVo.type.NotificationsAckInput

public object NotificationsAckInput_InputAdapter : Adapter<NotificationsAckInput> {
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
      NotificationsAckInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: NotificationsAckInput,
  ) {
    writer.name("notificationKeys")
    // list() wraps IntAdapter so the keys go out as a JSON array of integers in list order. An
    // empty list becomes [] and duplicate keys are written as they appear.
    IntAdapter.list().toJson(writer, adapters, value.notificationKeys)
  }
}
