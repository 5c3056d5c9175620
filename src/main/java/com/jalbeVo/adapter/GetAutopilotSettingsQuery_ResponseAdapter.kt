/*
 * Converts the autopilot settings query response between JSON and Kotlin objects. Data reads
 * autoPilotSettingsGet through AutoPilotSettingsGet, which reads a list of settings through
 * AutoPilotSetting. Each setting reads its __typename, rewinds, and passes the same object to the
 * settings fragment adapter. Writing follows the same chain in reverse, emitting each field name
 * and then its value. Absent fields stay null, except __typename, whose absence throws.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.GetAutopilotSettingsQuery
import com.jalbeVo.fragment.AutopilotSettingsFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantExplicitType", "UNCHECKED_CAST", "IncompatibleAPI")
object GetAutopilotSettingsQuery_ResponseAdapter {
  object AutoPilotSettingsGet : Adapter<GetAutopilotSettingsQuery.AutoPilotSettingsGet> {
    val RESPONSE_NAMES: List<String> = listOf("autoPilotSettings")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAutopilotSettingsQuery.AutoPilotSettingsGet {
      var autoPilotSettings: List<GetAutopilotSettingsQuery.AutoPilotSetting?>? = null

      // selectName returns the index of the next listed field and skips unlisted ones. Any other
      // result, such as reaching the end of the object, ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a nullable array of nullable settings. obj(true) buffers each element so the
          // rewind in AutoPilotSetting.fromJson can read it a second time. For example, a
          // two-entry array whose first entry is JSON null gives a two-entry list whose first
          // entry is null.
          0 -> autoPilotSettings = AutoPilotSetting.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAutopilotSettingsQuery.AutoPilotSettingsGet(
        autoPilotSettings = autoPilotSettings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAutopilotSettingsQuery.AutoPilotSettingsGet
    ) {
      // Only the name and value are written here. The obj() wrapper used by Data adds the braces
      // around them.
      writer.name("autoPilotSettings")
      AutoPilotSetting.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.autoPilotSettings)
    }
  }

  object AutoPilotSetting : Adapter<GetAutopilotSettingsQuery.AutoPilotSetting> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAutopilotSettingsQuery.AutoPilotSetting {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves back to the start of the buffered object, so the fragment adapter sees every field,
      // including those the loop above skipped.
      reader.rewind()
      val autopilotSettingsFragment = AutopilotSettingsFragmentImpl_ResponseAdapter.AutopilotSettingsFragment.fromJson(reader, customScalarAdapters)

      // This check runs after the fragment parse, so a fragment error surfaces before a missing
      // __typename does.
      if (__typename == null) {
        throw ComposeGraphqlHelpers.missingField(reader, "__typename")
      }
      return GetAutopilotSettingsQuery.AutoPilotSetting(
        __typename = __typename,
        autopilotSettingsFragment = autopilotSettingsFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAutopilotSettingsQuery.AutoPilotSetting
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same JSON object right after __typename, without a
      // nested object.
      AutopilotSettingsFragmentImpl_ResponseAdapter.AutopilotSettingsFragment.toJson(writer, customScalarAdapters, value.autopilotSettingsFragment)
    }
  }

  object Data : Adapter<GetAutopilotSettingsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("autoPilotSettingsGet")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAutopilotSettingsQuery.Data {
      var autoPilotSettingsGet: GetAutopilotSettingsQuery.AutoPilotSettingsGet? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null autoPilotSettingsGet leaves the field null. Unbuffered obj() is
          // enough here because AutoPilotSettingsGet never rewinds.
          0 -> autoPilotSettingsGet = AutoPilotSettingsGet.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAutopilotSettingsQuery.Data(
        autoPilotSettingsGet = autoPilotSettingsGet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAutopilotSettingsQuery.Data
    ) {
      writer.name("autoPilotSettingsGet")
      AutoPilotSettingsGet.obj().nullable().toJson(writer, customScalarAdapters, value.autoPilotSettingsGet)
    }
  }
}
