/*
 * Converts the autopilot settings delete mutation's JSON response into
 * DeleteAutopilotSettingsMutation objects and back, nesting Data, then AutoPilotSettingsDelete,
 * then AutoPilotSettings. Data and AutoPilotSettingsDelete each hold one nullable child, so a null
 * anywhere above the settings stops descent and leaves a null field. AutoPilotSettings first reads
 * __typename, then rewinds to the start of the object.
 * AutopilotSettingsFragmentImpl_ResponseAdapter can then parse the whole object into an
 * AutopilotSettingsFragment. That rewind relies on AutoPilotSettingsDelete opening the object with
 * obj(true).
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.DeleteAutopilotSettingsMutation
import com.jalbeVo.fragment.AutopilotSettingsFragment
import com.jalbeVo.fragment.AutopilotSettingsFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object DeleteAutopilotSettingsMutation_ResponseAdapter {
  object Data : Adapter<DeleteAutopilotSettingsMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "autoPilotSettingsDelete"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAutopilotSettingsMutation.Data {
      var autoPilotSettingsDelete: DeleteAutopilotSettingsMutation.AutoPilotSettingsDelete? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing autoPilotSettingsDelete key and an explicit null both leave this field null
          // in Data.
          0 -> autoPilotSettingsDelete = AutoPilotSettingsDelete.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteAutopilotSettingsMutation.Data(autoPilotSettingsDelete)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteAutopilotSettingsMutation.Data) {
      writer.name("autoPilotSettingsDelete")
      // The nullable() wrapper writes a JSON null when the value is null.
      AutoPilotSettingsDelete.obj().nullable().toJson(writer, customScalarAdapters, value.autoPilotSettingsDelete)
    }
  }

  object AutoPilotSettingsDelete : Adapter<DeleteAutopilotSettingsMutation.AutoPilotSettingsDelete> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "autoPilotSettings"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAutopilotSettingsMutation.AutoPilotSettingsDelete {
      var autoPilotSettings: DeleteAutopilotSettingsMutation.AutoPilotSettings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument buffers the settings object so the rewind inside
          // AutoPilotSettings.fromJson can return to its first key.
          0 -> autoPilotSettings = AutoPilotSettings.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteAutopilotSettingsMutation.AutoPilotSettingsDelete(autoPilotSettings)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteAutopilotSettingsMutation.AutoPilotSettingsDelete) {
      writer.name("autoPilotSettings")
      AutoPilotSettings.obj(true).nullable().toJson(writer, customScalarAdapters, value.autoPilotSettings)
    }
  }

  object AutoPilotSettings : Adapter<DeleteAutopilotSettingsMutation.AutoPilotSettings> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAutopilotSettingsMutation.AutoPilotSettings {
      var __typename: String? = null
      while (true) {
        // Only __typename is matched here; the settings fields are taken by the fragment adapter
        // after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment adapter reads it again
      reader.rewind()
      // This runs before the __typename check, so a fragment that fails to parse fails before a
      // missing __typename is reported.
      val autopilotSettingsFragment: AutopilotSettingsFragment = AutopilotSettingsFragmentImpl_ResponseAdapter.AutopilotSettingsFragment.fromJson(reader, customScalarAdapters)
      return DeleteAutopilotSettingsMutation.AutoPilotSettings(
        __typename = __typename ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename"),
        autopilotSettingsFragment = autopilotSettingsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteAutopilotSettingsMutation.AutoPilotSettings) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields, with no key of its own, into the object that already holds
      // __typename.
      AutopilotSettingsFragmentImpl_ResponseAdapter.AutopilotSettingsFragment.toJson(writer, customScalarAdapters, value.autopilotSettingsFragment)
    }
  }
}
