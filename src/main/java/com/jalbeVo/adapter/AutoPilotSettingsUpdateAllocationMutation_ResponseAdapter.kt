/*
 * Parses and writes the JSON response of the autoPilotSettingsUpdateAllocation mutation through
 * three nested adapters. Data reads one field via AutoPilotSettingsUpdateAllocation, which reads
 * autoPilotSettings via AutoPilotSettings, which reads __typename and then rereads the same object
 * with the settings fragment adapter. Both outer fields here are nullable, so a JSON null at
 * either level becomes a Kotlin null without error. Only __typename is enforced, and only when a
 * settings object is present.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.AutoPilotSettingsUpdateAllocationMutation
import com.jalbeVo.fragment.AutopilotSettingsFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Response adapters for converting between the JSON response format and the generated Kotlin models
 */
object AutoPilotSettingsUpdateAllocationMutation_ResponseAdapter {

    /**
     * No field is required here; an absent or null field gives a Data with
     * autoPilotSettingsUpdateAllocation = null.
     */
    object Data : Adapter<AutoPilotSettingsUpdateAllocationMutation.Data> {
        val RESPONSE_NAMES = listOf("autoPilotSettingsUpdateAllocation")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoPilotSettingsUpdateAllocationMutation.Data {
            var autoPilotSettingsUpdateAllocation: AutoPilotSettingsUpdateAllocationMutation.AutoPilotSettingsUpdateAllocation? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() handles a JSON null before obj() would try to open an object, and
                    // the unbuffered obj() is enough since this level never rewinds.
                    0 -> autoPilotSettingsUpdateAllocation = AutoPilotSettingsUpdateAllocation.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AutoPilotSettingsUpdateAllocationMutation.Data(
                autoPilotSettingsUpdateAllocation = autoPilotSettingsUpdateAllocation
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoPilotSettingsUpdateAllocationMutation.Data) {
            writer.name("autoPilotSettingsUpdateAllocation")
            AutoPilotSettingsUpdateAllocation.obj().nullable().toJson(writer, customScalarAdapters, value.autoPilotSettingsUpdateAllocation)
        }
    }

    /**
     * For example {"autoPilotSettings":null} yields autoPilotSettings = null, and so does an
     * object that lacks the field.
     */
    object AutoPilotSettingsUpdateAllocation : Adapter<AutoPilotSettingsUpdateAllocationMutation.AutoPilotSettingsUpdateAllocation> {
        val RESPONSE_NAMES = listOf("autoPilotSettings")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoPilotSettingsUpdateAllocationMutation.AutoPilotSettingsUpdateAllocation {
            var autoPilotSettings: AutoPilotSettingsUpdateAllocationMutation.AutoPilotSettings? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the settings object so AutoPilotSettings.fromJson can
                    // rewind over it.
                    0 -> autoPilotSettings = AutoPilotSettings.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AutoPilotSettingsUpdateAllocationMutation.AutoPilotSettingsUpdateAllocation(
                autoPilotSettings = autoPilotSettings
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoPilotSettingsUpdateAllocationMutation.AutoPilotSettingsUpdateAllocation) {
            writer.name("autoPilotSettings")
            // Writes the name even when the value is null, in which case nullable() emits JSON
            // null.
            AutoPilotSettings.obj(true).nullable().toJson(writer, customScalarAdapters, value.autoPilotSettings)
        }
    }

    /**
     * Reads one JSON object twice: once for __typename, then again from its start for the
     * fragment's fields.
     */
    object AutoPilotSettings : Adapter<AutoPilotSettingsUpdateAllocationMutation.AutoPilotSettings> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoPilotSettingsUpdateAllocationMutation.AutoPilotSettings {
            var __typename: String? = null
            while (true) {
                // Any result from selectName other than 0 ends the scan; the reader is rewound
                // below, so the fragment still sees every field.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Returns to the start of the buffered object, which depends on the obj(true) wrapper
            // applied by the caller.
            reader.rewind()
            val autopilotSettingsFragment = AutopilotSettingsFragmentImpl_ResponseAdapter.AutopilotSettingsFragment.fromJson(reader, customScalarAdapters)
            // Throws via ComposeGraphqlHelpers.throwMissingField when the object had no
            // __typename, even if the fragment parsed.
            return AutoPilotSettingsUpdateAllocationMutation.AutoPilotSettings(
                __typename = __typename ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename"),
                autopilotSettingsFragment = autopilotSettingsFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoPilotSettingsUpdateAllocationMutation.AutoPilotSettings) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same object right after __typename, matching the
            // flattened read.
            AutopilotSettingsFragmentImpl_ResponseAdapter.AutopilotSettingsFragment.toJson(writer, customScalarAdapters, value.autopilotSettingsFragment)
        }
    }
}
