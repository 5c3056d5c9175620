/*
 * Handles the JSON response of the mutation that finds or updates the autopilot settings' slave
 * portfolio key. Data reads one optional result object through an unbuffered adapter, and that
 * result holds an optional autoPilotSettings and an optional count, nbrUpdated. AutoPilotSettings
 * is read through a buffered adapter because its fromJson reads __typename, rewinds, and lets the
 * autopilot-settings fragment adapter parse the same object. Encoding mirrors decoding and writes
 * every field name even when its value is null.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.fragment.AutopilotSettingsFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object UpdateAutopilotSettingsSlavePortfolioKeyMutation_ResponseAdapter {
  object Data : Adapter<com.jalbeVo.UpdateAutopilotSettingsSlavePortfolioKeyMutation.Data> {
    val selectionNames: List<String> =
        listOf("autoPilotSettingsFindOrUpdateSlavePortfolioKey")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.UpdateAutopilotSettingsSlavePortfolioKeyMutation.Data {
      var autoPilotSettingsFindOrUpdateSlavePortfolioKey:
          com.jalbeVo.UpdateAutopilotSettingsSlavePortfolioKeyMutation.AutoPilotSettingsFindOrUpdateSlavePortfolioKey?
          = null
      while (true) {
        when (reader.selectName(selectionNames)) {
          // A JSON null and an absent key both leave this null, and no missing-field check
          // follows.
          0 -> autoPilotSettingsFindOrUpdateSlavePortfolioKey =
              AutoPilotSettingsFindOrUpdateSlavePortfolioKey.obj(false).nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.jalbeVo.UpdateAutopilotSettingsSlavePortfolioKeyMutation.Data(
        autoPilotSettingsFindOrUpdateSlavePortfolioKey = autoPilotSettingsFindOrUpdateSlavePortfolioKey
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.UpdateAutopilotSettingsSlavePortfolioKeyMutation.Data,
    ) {
      writer.name("autoPilotSettingsFindOrUpdateSlavePortfolioKey")
      AutoPilotSettingsFindOrUpdateSlavePortfolioKey.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.autoPilotSettingsFindOrUpdateSlavePortfolioKey)
    }
  }

  object AutoPilotSettingsFindOrUpdateSlavePortfolioKey : Adapter<com.jalbeVo.UpdateAutopilotSettingsSlavePortfolioKeyMutation.AutoPilotSettingsFindOrUpdateSlavePortfolioKey> {
    /**
     * Index order matters: selectName returns 0 for autoPilotSettings and 1 for nbrUpdated,
     * matching the when branches below.
     */
    val selectionNames: List<String> = listOf("autoPilotSettings", "nbrUpdated")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.UpdateAutopilotSettingsSlavePortfolioKeyMutation.AutoPilotSettingsFindOrUpdateSlavePortfolioKey {
      var autoPilotSettings:
          com.jalbeVo.UpdateAutopilotSettingsSlavePortfolioKeyMutation.AutoPilotSettings?
          = null
      var nbrUpdated: Int? = null
      while (true) {
        when (reader.selectName(selectionNames)) {
          // obj(true) buffers the settings object, which AutoPilotSettings.fromJson needs for its
          // rewind.
          0 -> autoPilotSettings = AutoPilotSettings.obj(true).nullable().fromJson(reader, customScalarAdapters)

          // NullableIntAdapter maps a JSON null to null; for example {"nbrUpdated": 3} gives 3,
          // and a missing key also leaves null.
          1 -> nbrUpdated = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Keys may arrive in either order, since each pass of the loop looks up the key by name, and
      // neither field is required.
      return com.jalbeVo.UpdateAutopilotSettingsSlavePortfolioKeyMutation.AutoPilotSettingsFindOrUpdateSlavePortfolioKey(
        autoPilotSettings = autoPilotSettings,
        nbrUpdated = nbrUpdated
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.UpdateAutopilotSettingsSlavePortfolioKeyMutation.AutoPilotSettingsFindOrUpdateSlavePortfolioKey,
    ) {
      writer.name("autoPilotSettings")
      AutoPilotSettings.obj(true).nullable().toJson(writer, customScalarAdapters, value.autoPilotSettings)
      // The count is written as null when it is absent, which keeps both keys in the output.
      writer.name("nbrUpdated")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.nbrUpdated)
    }
  }

  object AutoPilotSettings : Adapter<com.jalbeVo.UpdateAutopilotSettingsSlavePortfolioKeyMutation.AutoPilotSettings> {
    val selectionNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.UpdateAutopilotSettingsSlavePortfolioKeyMutation.AutoPilotSettings {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(selectionNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Read the same object again for the fragment's fields.
      reader.rewind()
      // The fragment adapter reads from the start of the rewound object, so it sees __typename and
      // every other key again.
      val autopilotSettingsFragment =
          AutopilotSettingsFragmentImpl_ResponseAdapter.AutopilotSettingsFragment.fromJson(reader,
          customScalarAdapters)
      // Only __typename is checked here; a missing one throws via throwMissingField.
      return com.jalbeVo.UpdateAutopilotSettingsSlavePortfolioKeyMutation.AutoPilotSettings(
        __typename = __typename ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename"),
        autopilotSettingsFragment = autopilotSettingsFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.UpdateAutopilotSettingsSlavePortfolioKeyMutation.AutoPilotSettings,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same object, so the written shape matches
      // what fromJson rewinds over.
      AutopilotSettingsFragmentImpl_ResponseAdapter.AutopilotSettingsFragment.toJson(writer,
          customScalarAdapters, value.autopilotSettingsFragment)
    }
  }
}
