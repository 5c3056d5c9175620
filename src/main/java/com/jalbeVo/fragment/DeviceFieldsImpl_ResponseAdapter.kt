/*
 * Converts the DeviceFields fragment between JSON and its data class, with a nested adapter for
 * the user field. DeviceFields.fromJson reads the five keys in any order. When it reaches user, it
 * hands off to User through an object wrapper that buffers that sub-object. User then reads
 * __typename, rewinds, and lets UserFragmentImpl_ResponseAdapter parse the same object into the
 * embedded fragment. toJson follows the same path in reverse, writing name/value pairs into an
 * object the caller has already opened.
 */
package com.jalbeVo.fragment

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

import kotlin.time.Instant

public object DeviceFieldsImpl_ResponseAdapter {
  public object DeviceFields : Adapter<com.jalbeVo.fragment.DeviceFields> {
    /**
     * Each entry's position in this list is the index selectName returns, so the entries must stay
     * in the same order as the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "deviceKey",
      "userKey",
      "user",
      "deviceToken",
      "createdAt"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.DeviceFields {
      var deviceKey: Int? = null
      var userKey: Int? = null
      var user: com.jalbeVo.fragment.DeviceFields.User? = null
      var deviceToken: String? = null
      var createdAt: Instant? = null
      // Reads until selectName yields no listed index. A key seen twice keeps its last value, and
      // a key never seen stays null, since every field here is nullable and none is checked.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deviceKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> userKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) opens and closes the JSON object around User and buffers it, which is what
          // allows the rewind inside User.fromJson; nullable() turns a JSON null into a null user.
          2 -> user = User.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> deviceToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> createdAt = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jalbeVo.fragment.DeviceFields(
        deviceKey = deviceKey,
        userKey = userKey,
        user = user,
        deviceToken = deviceToken,
        createdAt = createdAt
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.DeviceFields,
    ) {
      // Every key is written even when its value is null, so a null field comes out as JSON null
      // rather than being left out.
      writer.name("deviceKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.deviceKey)
      writer.name("userKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.userKey)
      writer.name("user")
      User.obj(true).nullable().toJson(writer, customScalarAdapters,
            value.user)
      writer.name("deviceToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deviceToken)
      writer.name("createdAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.createdAt)
    }
  }

  public object User : Adapter<com.jalbeVo.fragment.DeviceFields.User> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.DeviceFields.User {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader,
          customScalarAdapters)
      // __typename is checked only after the fragment read, so a missing __typename fails through
      // throwMissingField after UserFragment has already parsed the object.
      return com.jalbeVo.fragment.DeviceFields.User(
        __typename = __typename ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename"),
        userFragment = userFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.DeviceFields.User,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, mirroring
      // how fromJson reads both from one object.
      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters,
          value.userFragment)
    }
  }
}
