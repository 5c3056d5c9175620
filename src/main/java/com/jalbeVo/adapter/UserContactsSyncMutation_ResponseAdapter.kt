/*
 * Converts the contacts sync mutation response between JSON and the UserContactsSyncMutation data
 * classes. Data reads the optional userContactsSync object, and UserContactsSync reads its
 * optional success flag. No field here is required, so there is no missing-field check and absent
 * keys simply become null. toJson writes both names back in the same nesting.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.UserContactsSyncMutation

/**
 * an adapter translating the GraphQL type selections to data classes reader/writer
 */
public object UserContactsSyncMutation_ResponseAdapter {
  public object Data : Adapter<UserContactsSyncMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("userContactsSync")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserContactsSyncMutation.Data {
      var _userContactsSync: UserContactsSyncMutation.UserContactsSync? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // An absent key and a JSON null both give a Data whose userContactsSync is null.
          0 -> _userContactsSync =
              UserContactsSyncMutation_ResponseAdapter.UserContactsSync.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserContactsSyncMutation.Data(
        userContactsSync = _userContactsSync
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserContactsSyncMutation.Data,
    ) {
      writer.name("userContactsSync")
      UserContactsSyncMutation_ResponseAdapter.UserContactsSync.obj().nullable().toJson(writer, customScalarAdapters, value.userContactsSync)
    }
  }

  public object UserContactsSync : Adapter<UserContactsSyncMutation.UserContactsSync> {
    /**
     * success is the only field read, and its index 0 matches the single when branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("success")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserContactsSyncMutation.UserContactsSync {
      var _success: Boolean? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // There are three outcomes: true, false or null. Null covers both a missing key and an
          // explicit JSON null, so callers cannot tell the two apart.
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserContactsSyncMutation.UserContactsSync(
        success = _success
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserContactsSyncMutation.UserContactsSync,
    ) {
      writer.name("success")
      // A null success is written as JSON null, so the key is always present in the output.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
