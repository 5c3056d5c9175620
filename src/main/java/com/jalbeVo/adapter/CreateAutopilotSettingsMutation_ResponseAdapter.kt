/*
 * Converts the create-autopilot-settings mutation's JSON response to and from Kotlin objects. Data
 * reads autoPilotSettingsCreate, which reads autoPilotSettings. That layer reads __typename and
 * then hands the same JSON object to the autopilot settings fragment adapter. Every layer reads
 * with the same key loop: selectName maps a key to its position in RESPONSE_NAMES, matched fields
 * are parsed, and fields that are never matched stay null. Writing goes through the same keys in
 * the same order.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.CreateAutopilotSettingsMutation
import com.jalbeVo.fragment.AutopilotSettingsFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object CreateAutopilotSettingsMutation_ResponseAdapter {

  object AutoPilotSettingsCreate : Adapter<CreateAutopilotSettingsMutation.AutoPilotSettingsCreate> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateAutopilotSettingsMutation.AutoPilotSettingsCreate {
      var _autoPilotSettings: CreateAutopilotSettingsMutation.AutoPilotSettings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the settings object, which AutoPilotSettings.fromJson needs because
          // it rewinds the reader to read the object a second time.
          0 -> _autoPilotSettings = AutoPilotSettings.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateAutopilotSettingsMutation.AutoPilotSettingsCreate(
        autoPilotSettings = _autoPilotSettings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateAutopilotSettingsMutation.AutoPilotSettingsCreate) {
      writer.name("autoPilotSettings")
      AutoPilotSettings.obj(true).nullable().toJson(writer, customScalarAdapters, value.autoPilotSettings)
    }

    val RESPONSE_NAMES = listOf("autoPilotSettings")
  }

  object AutoPilotSettings : Adapter<CreateAutopilotSettingsMutation.AutoPilotSettings> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateAutopilotSettingsMutation.AutoPilotSettings {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is read in this first pass; the fragment adapter reads the other
          // fields after the rewind.
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object to parse the fragment fields
      reader.rewind()
      // The parsed fragment is stored as autopilotSettingsFragment, so callers reach the settings
      // fields through it rather than on AutoPilotSettings itself.
      val fragment = AutopilotSettingsFragmentImpl_ResponseAdapter.AutopilotSettingsFragment.fromJson(reader, customScalarAdapters)
      // A response without __typename fails here, even if the fragment was parsed successfully.
      if (_typename == null) {
        throw ComposeGraphqlHelpers.missingField(reader, "__typename")
      }
      return CreateAutopilotSettingsMutation.AutoPilotSettings(
        autopilotSettingsFragment = fragment,
        __typename = _typename
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateAutopilotSettingsMutation.AutoPilotSettings) {
      // __typename is written first, and the fragment then writes its own fields into the same
      // object, so the output is one flat object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AutopilotSettingsFragmentImpl_ResponseAdapter.AutopilotSettingsFragment.toJson(writer, customScalarAdapters, value.autopilotSettingsFragment)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }

  object Data : Adapter<CreateAutopilotSettingsMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateAutopilotSettingsMutation.Data {
      var _autoPilotSettingsCreate: CreateAutopilotSettingsMutation.AutoPilotSettingsCreate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No buffering is needed at this level, because AutoPilotSettingsCreate reads its object
          // in a single pass.
          0 -> _autoPilotSettingsCreate = AutoPilotSettingsCreate.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateAutopilotSettingsMutation.Data(
        autoPilotSettingsCreate = _autoPilotSettingsCreate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateAutopilotSettingsMutation.Data) {
      // The key is written even when autoPilotSettingsCreate is null, which produces an explicit
      // JSON null.
      writer.name("autoPilotSettingsCreate")
      AutoPilotSettingsCreate.obj().nullable().toJson(writer, customScalarAdapters, value.autoPilotSettingsCreate)
    }

    val RESPONSE_NAMES = listOf("autoPilotSettingsCreate")
  }
}
