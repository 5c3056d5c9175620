/*
 * Parses and writes the JSON response of the autoPilotProductAttributionSet mutation in three
 * nested levels. Data reads the single top-level field through AutoPilotProductAttributionSet,
 * which reads success, message and attribution. Attribution reads __typename and then hands the
 * same object to the fragment adapter. Each fromJson collects fields into local nullables until
 * selectName stops matching, then builds the model and throws on required fields still null. Each
 * toJson writes only field names and values, and the nested levels get their object braces from
 * the obj() wrappers applied here.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.AutoPilotProductAttributionSetMutation
import com.jalbeVo.fragment.AutopilotProductAttributionFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Response adapters for converting between the JSON response format and the generated Kotlin models
 */
object AutoPilotProductAttributionSetMutation_ResponseAdapter {

    /**
     * Top level of the response holds one required field, so fromJson fails rather than return a
     * Data without it.
     */
    object Data : Adapter<AutoPilotProductAttributionSetMutation.Data> {
        /**
         * Each name's position in this list is the index selectName returns and the when branches
         * match on, so reordering the list means reordering the branches.
         */
        val RESPONSE_NAMES = listOf("autoPilotProductAttributionSet")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoPilotProductAttributionSetMutation.Data {
            var autoPilotProductAttributionSet: AutoPilotProductAttributionSetMutation.AutoPilotProductAttributionSet? = null
            while (true) {
                // Reads names until selectName returns something other than 0; any such result
                // ends the loop, and the fields seen so far are used.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() without buffering is enough here because this level never rewinds the
                    // reader.
                    0 -> autoPilotProductAttributionSet = AutoPilotProductAttributionSet.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A field that is absent or never matched leaves the local null, and then the
            // exception built by ComposeGraphqlHelpers.throwMissingField is thrown.
            return AutoPilotProductAttributionSetMutation.Data(
                autoPilotProductAttributionSet = autoPilotProductAttributionSet ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "autoPilotProductAttributionSet")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoPilotProductAttributionSetMutation.Data) {
            writer.name("autoPilotProductAttributionSet")
            // Uses the same obj() wrapper as fromJson, so the braces of the nested object surround
            // the three fields that AutoPilotProductAttributionSet.toJson writes.
            AutoPilotProductAttributionSet.obj().toJson(writer, customScalarAdapters, value.autoPilotProductAttributionSet)
        }
    }

    /**
     * success is required, while message and attribution may be null; for example
     * {"success":true,"message":null} yields success=true, message=null and attribution=null,
     * since the absent field keeps its null default.
     */
    object AutoPilotProductAttributionSet : Adapter<AutoPilotProductAttributionSetMutation.AutoPilotProductAttributionSet> {
        val RESPONSE_NAMES = listOf("success", "message", "attribution")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoPilotProductAttributionSetMutation.AutoPilotProductAttributionSet {
            var success: Boolean? = null
            var message: String? = null
            var attribution: AutoPilotProductAttributionSetMutation.Attribution? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the attribution object so Attribution.fromJson can rewind
                    // over it, and nullable() turns a JSON null into a Kotlin null before any
                    // object is opened.
                    2 -> attribution = Attribution.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only success is checked; message and attribution pass through as read, null
            // included.
            return AutoPilotProductAttributionSetMutation.AutoPilotProductAttributionSet(
                success = success ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "success"),
                message = message,
                attribution = attribution
            )
        }

        /**
         * Writes all three names even for null values, which the nullable adapters emit as JSON
         * null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoPilotProductAttributionSetMutation.AutoPilotProductAttributionSet) {
            writer.name("success")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
            writer.name("attribution")
            Attribution.obj(true).nullable().toJson(writer, customScalarAdapters, value.attribution)
        }
    }

    /**
     * Reads one JSON object twice: first for __typename alone, then again from its start for the
     * fragment's fields.
     */
    object Attribution : Adapter<AutoPilotProductAttributionSetMutation.Attribution> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoPilotProductAttributionSetMutation.Attribution {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Moves the reader back to the start of the buffered object; this relies on the caller
            // wrapping this adapter in obj(true).
            reader.rewind()
            // The fragment adapter sees the whole object, including __typename, so this model and
            // the fragment are built from the same fields.
            val autopilotProductAttributionFragment = AutopilotProductAttributionFragmentImpl_ResponseAdapter.AutopilotProductAttributionFragment.fromJson(reader, customScalarAdapters)
            // __typename stays required even though the fragment also read the object.
            return AutoPilotProductAttributionSetMutation.Attribution(
                __typename = __typename ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename"),
                autopilotProductAttributionFragment = autopilotProductAttributionFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoPilotProductAttributionSetMutation.Attribution) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment writes its fields into the same object right after __typename, with no
            // nested object, mirroring the flattened read above.
            AutopilotProductAttributionFragmentImpl_ResponseAdapter.AutopilotProductAttributionFragment.toJson(writer, customScalarAdapters, value.autopilotProductAttributionFragment)
        }
    }
}
