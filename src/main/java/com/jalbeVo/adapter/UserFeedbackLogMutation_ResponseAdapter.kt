/*
 * Converts the response of the user feedback log mutation between JSON and Kotlin classes. Data
 * handles the single top-level field and passes its object to UserFeedbackLog, which holds one
 * required boolean. Both fromJson methods loop on selectName over RESPONSE_NAMES and build the
 * result when the loop ends.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.UserFeedbackLogMutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object UserFeedbackLogMutation_ResponseAdapter {
  public object Data : Adapter<UserFeedbackLogMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("userFeedbackLog")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserFeedbackLogMutation.Data {
      var userFeedbackLog: UserFeedbackLogMutation.UserFeedbackLog? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the braces, and nullable() turns a JSON null into a null userFeedbackLog
          // rather than an error.
          0 -> userFeedbackLog = UserFeedbackLog.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserFeedbackLogMutation.Data(
        userFeedbackLog = userFeedbackLog
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserFeedbackLogMutation.Data
    ): Unit {
      writer.name("userFeedbackLog")
      UserFeedbackLog.obj().nullable().toJson(writer, customScalarAdapters,
          value.userFeedbackLog)
    }
  }

  public object UserFeedbackLog : Adapter<UserFeedbackLogMutation.UserFeedbackLog> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserFeedbackLogMutation.UserFeedbackLog {
      // Starts as null so that a missing field can be detected after the loop.
      var success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is the only match, because RESPONSE_NAMES holds just "success".
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserFeedbackLogMutation.UserFeedbackLog(
        success = success ?: throw ComposeGraphqlHelpers.missingField(reader, "success")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserFeedbackLogMutation.UserFeedbackLog
    ): Unit {
      writer.name("success")
      // Writes success as a plain boolean, since the model holds it as non-null.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
