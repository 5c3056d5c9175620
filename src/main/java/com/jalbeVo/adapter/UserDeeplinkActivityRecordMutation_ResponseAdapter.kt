/*
 * Converts the response of the user deeplink activity record mutation between JSON and its Kotlin
 * data classes. Data reads or writes the one top-level field and passes that object to the
 * UserDeeplinkActivityRecord adapter, which reads four fields in whatever order they arrive. Each
 * fromJson loops on selectName against RESPONSE_NAMES, keeps what it finds in local nullable
 * variables, then builds the result after the loop. Of all the fields, only success must be
 * present, or parsing throws.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.UserDeeplinkActivityRecordMutation
import com.jalbeVo.type.DEEPLINK_ENTITY_TYPE
import com.jalbeVo.type.adapter.DEEPLINK_ENTITY_TYPE_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object UserDeeplinkActivityRecordMutation_ResponseAdapter {
  public object Data : Adapter<UserDeeplinkActivityRecordMutation.Data> {
    /**
     * The position of each name here is the number matched in the when below, so the list and the
     * branches must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("userDeeplinkActivityRecord")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserDeeplinkActivityRecordMutation.Data {
      var userDeeplinkActivityRecord: UserDeeplinkActivityRecordMutation.UserDeeplinkActivityRecord? = null

      while (true) {
        // selectName gives the index in RESPONSE_NAMES of the next field name, and any other
        // result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the enclosing braces and nullable() lets a JSON null leave the field null
          // instead of failing.
          0 -> userDeeplinkActivityRecord = UserDeeplinkActivityRecord.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserDeeplinkActivityRecordMutation.Data(
        userDeeplinkActivityRecord = userDeeplinkActivityRecord
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserDeeplinkActivityRecordMutation.Data
    ): Unit {
      writer.name("userDeeplinkActivityRecord")
      // The name is written first and the nullable wrapper then writes either the object or a JSON
      // null.
      UserDeeplinkActivityRecord.obj().nullable().toJson(writer, customScalarAdapters,
          value.userDeeplinkActivityRecord)
    }
  }

  public object UserDeeplinkActivityRecord : Adapter<UserDeeplinkActivityRecordMutation.UserDeeplinkActivityRecord> {
    /**
     * Indices 0 to 3 map to success, message, entityType and entityKey in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("success", "message", "entityType", "entityKey")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserDeeplinkActivityRecordMutation.UserDeeplinkActivityRecord {
      // All four start as null, so a field missing from the JSON stays null; for example
      // {"success":true,"message":"ok"} yields entityType = null and entityKey = null.
      var success: Boolean? = null
      var message: String? = null
      var entityType: DEEPLINK_ENTITY_TYPE? = null
      var entityKey: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the three fields after it, success is read with a BooleanAdapter that has no
          // nullable wrapper.
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped with nullable(), so an explicit JSON null gives a null
          // entityType.
          2 -> entityType = DEEPLINK_ENTITY_TYPE_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> entityKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserDeeplinkActivityRecordMutation.UserDeeplinkActivityRecord(
        success = success ?: throw ComposeGraphqlHelpers.missingField(reader, "success"),
        message = message,
        entityType = entityType,
        entityKey = entityKey
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserDeeplinkActivityRecordMutation.UserDeeplinkActivityRecord
    ): Unit {
      // Writes all four fields in a fixed order, and the nullable adapters emit JSON null for
      // absent values.
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("entityType")
      DEEPLINK_ENTITY_TYPE_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.entityType)
      writer.name("entityKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.entityKey)
    }
  }
}
