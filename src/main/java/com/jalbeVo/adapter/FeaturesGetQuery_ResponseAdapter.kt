/*
 * Reads and writes the feature list query response as FeaturesGetQuery model objects. Data holds
 * an optional featuresGet object read by FeaturesGet, which requires a features array whose
 * elements are read by Feature. Each element is buffered by obj(true), so Feature can first scan
 * for __typename, rewind, and then hand the whole element to the FeatureBrokerFragment adapter. On
 * output, Feature writes __typename and then lets the fragment adapter write its fields into the
 * same object.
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
import com.jalbeVo.FeaturesGetQuery
import com.jalbeVo.fragment.FeatureBrokerFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object FeaturesGetQuery_ResponseAdapter {
    object Data : Adapter<FeaturesGetQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("featuresGet")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                FeaturesGetQuery.Data {
            var _featuresGet: FeaturesGetQuery.FeaturesGet? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // An absent or null featuresGet leaves the field null, and no missing-field
                    // error is raised for it.
                    0 -> _featuresGet =
                            FeaturesGet.obj().nullable().fromJson(reader,
                                customScalarAdapters)
                    else -> break
                }
            }
            return FeaturesGetQuery.Data(
                    featuresGet = _featuresGet
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FeaturesGetQuery.Data
        ) {
            writer.name("featuresGet")
            FeaturesGet.obj().nullable().toJson(writer, customScalarAdapters,
                    value.featuresGet)
        }
    }

    object FeaturesGet : Adapter<FeaturesGetQuery.FeaturesGet> {
        val RESPONSE_NAMES: List<String> = listOf("features")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                FeaturesGetQuery.FeaturesGet {
            var _features: List<FeaturesGetQuery.Feature>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each element, which is what lets Feature.fromJson call
                    // reader.rewind() and read the element a second time.
                    0 -> _features =
                            Feature.obj(true).list().fromJson(reader,
                                    customScalarAdapters)
                    else -> break
                }
            }
            return FeaturesGetQuery.FeaturesGet(
                    features = _features ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "features")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FeaturesGetQuery.FeaturesGet
        ) {
            writer.name("features")
            // Each element gets its own braces, with __typename and the fragment fields written
            // inside them.
            Feature.obj(true).list().toJson(writer,
                    customScalarAdapters, value.features)
        }
    }

    object Feature : Adapter<FeaturesGetQuery.Feature> {
        /**
         * Only __typename is picked out here; every other key is left for the fragment adapter
         * after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                FeaturesGetQuery.Feature {
            var __typename: String? = null
            while (true) {
                // selectName skips keys it does not know, so __typename is found wherever it sits
                // in the object. The loop ends at the first result outside RESPONSE_NAMES.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        break
                    }
                }
            }
            // Returns the reader to the start of the buffered object, so the fragment adapter sees
            // all fields, including those already passed over while finding __typename.
            reader.rewind()
            val _featureBrokerFragment =
                    FeatureBrokerFragmentImpl_ResponseAdapter.FeatureBrokerFragment.fromJson(reader,
                            customScalarAdapters)
            // The fragment is parsed before this check, so a missing __typename is reported only
            // after the fragment adapter has run.
            return FeaturesGetQuery.Feature(
                    __typename = __typename ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename"),
                    featureBrokerFragment = _featureBrokerFragment
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FeaturesGetQuery.Feature
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment adapter writes its fields after __typename within the same object, not
            // as a nested object.
            FeatureBrokerFragmentImpl_ResponseAdapter.FeatureBrokerFragment.toJson(writer,
                    customScalarAdapters, value.featureBrokerFragment)
        }
    }
}
