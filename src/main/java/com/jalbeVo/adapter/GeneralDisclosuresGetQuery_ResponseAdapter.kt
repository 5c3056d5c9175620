/*
 * Reads and writes the general disclosures query response as GeneralDisclosuresGetQuery model
 * objects. Data requires a generalDisclosuresGet object, which it reads through
 * GeneralDisclosuresGet with obj(true) so that the object is buffered. GeneralDisclosuresGet finds
 * __typename, rewinds to the start of the object, and passes the whole object to the
 * DisclaimerFragment adapter, keeping both results in the model. toJson mirrors this by writing
 * __typename followed by the fragment's fields in one object.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.GeneralDisclosuresGetQuery
import com.jalbeVo.fragment.DisclaimerFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object GeneralDisclosuresGetQuery_ResponseAdapter {
    object Data : Adapter<GeneralDisclosuresGetQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("generalDisclosuresGet")

        override
                fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GeneralDisclosuresGetQuery.Data {
            var _generalDisclosuresGet: GeneralDisclosuresGetQuery.GeneralDisclosuresGet? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the object so that GeneralDisclosuresGet.fromJson can
                    // rewind it and read it again.
                    0 -> _generalDisclosuresGet =
                            GeneralDisclosuresGet.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // This field is required, so a missing key throws through the helper with the name
            // generalDisclosuresGet.
            return GeneralDisclosuresGetQuery.Data(
                    generalDisclosuresGet = _generalDisclosuresGet ?: throw ComposeGraphqlHelpers.throwMissingField(reader,
                            "generalDisclosuresGet")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GeneralDisclosuresGetQuery.Data
        ) {
            writer.name("generalDisclosuresGet")
            GeneralDisclosuresGet.obj(true).toJson(writer, customScalarAdapters,
                    value.generalDisclosuresGet)
        }
    }

    object GeneralDisclosuresGet : Adapter<GeneralDisclosuresGetQuery.GeneralDisclosuresGet> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GeneralDisclosuresGetQuery.GeneralDisclosuresGet {
            var __typename: String? = null
            while (true) {
                // Only __typename is matched. The loop stops once selectName reports no further
                // known key.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        break
                    }
                }
            }
            // Rewinding lets the DisclaimerFragment adapter read the same object from its first
            // field, including __typename.
            reader.rewind()
            val _disclaimerFragment =
                    DisclaimerFragmentImpl_ResponseAdapter.DisclaimerFragment.fromJson(reader,
                            customScalarAdapters)
            // The fragment result is held alongside __typename. A missing __typename throws only
            // after the fragment has been read.
            return GeneralDisclosuresGetQuery.GeneralDisclosuresGet(
                    __typename = __typename ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename"),
                    disclaimerFragment = _disclaimerFragment
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GeneralDisclosuresGetQuery.GeneralDisclosuresGet
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields follow __typename inside the same object braces that obj(true)
            // opens.
            DisclaimerFragmentImpl_ResponseAdapter.DisclaimerFragment.toJson(writer,
                    customScalarAdapters, value.disclaimerFragment)
        }
    }
}
