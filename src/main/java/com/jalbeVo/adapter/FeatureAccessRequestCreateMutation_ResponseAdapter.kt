/*
 * Reads and writes the response of the feature access request create mutation as
 * FeatureAccessRequestCreateMutation model objects. Data holds an optional
 * featureAccessRequestCreateV2 object, read through FeatureAccessRequestCreateV2. That object
 * requires a featureAccessRequest object, read through FeatureAccessRequest, the leaf that decodes
 * userKey, featureType and status. Enum fields are delegated to the type adapters for FEATURE_TYPE
 * and FEATURE_ACCESS_REQUEST_STATUS. Each fromJson gathers fields by name, then builds the model,
 * throwing for required fields that are absent. Each toJson writes the names in a fixed order
 * inside braces added by obj().
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.FeatureAccessRequestCreateMutation
import com.jalbeVo.type.FEATURE_ACCESS_REQUEST_STATUS
import com.jalbeVo.type.FEATURE_TYPE
import com.jalbeVo.type.adapter.FEATURE_ACCESS_REQUEST_STATUS_ResponseAdapter
import com.jalbeVo.type.adapter.FEATURE_TYPE_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object FeatureAccessRequestCreateMutation_ResponseAdapter {
    object Data : Adapter<FeatureAccessRequestCreateMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("featureAccessRequestCreateV2")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                FeatureAccessRequestCreateMutation.Data {
            var _featureAccessRequestCreateV2: FeatureAccessRequestCreateMutation.FeatureAccessRequestCreateV2? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() lets a JSON null here come through as null. Because Data applies
                    // no missing-field check, an absent key also leaves the field null.
                    0 -> _featureAccessRequestCreateV2 =
                            FeatureAccessRequestCreateV2.obj().nullable().fromJson(reader,
                                customScalarAdapters)
                    else -> break
                }
            }
            return FeatureAccessRequestCreateMutation.Data(
                    featureAccessRequestCreateV2 = _featureAccessRequestCreateV2
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FeatureAccessRequestCreateMutation.Data
        ) {
            writer.name("featureAccessRequestCreateV2")
            // A null value is written as JSON null through nullable(), so the key is present in
            // the output either way.
            FeatureAccessRequestCreateV2.obj().nullable().toJson(writer,
                    customScalarAdapters, value.featureAccessRequestCreateV2)
        }
    }

    object FeatureAccessRequest :
            Adapter<FeatureAccessRequestCreateMutation.FeatureAccessRequest> {
        /**
         * Index 0 maps to userKey, 1 to featureType and 2 to status in the when below.
         */
        val RESPONSE_NAMES: List<String> = listOf("userKey", "featureType", "status")

        override
                fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                FeatureAccessRequestCreateMutation.FeatureAccessRequest {
            var _userKey: Int? = null
            var _featureType: FEATURE_TYPE? = null
            var _status: FEATURE_ACCESS_REQUEST_STATUS? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // userKey is read as a non-null Int and is checked as required after the loop.
                    0 -> _userKey = IntAdapter.fromJson(reader, customScalarAdapters)
                    // featureType is optional: both a JSON null and a missing key leave it null,
                    // and the model accepts that.
                    1 -> _featureType =
                            FEATURE_TYPE_ResponseAdapter.nullable().fromJson(reader,
                                customScalarAdapters)
                    // status is read with the enum adapter directly, without nullable(), and is
                    // treated as required.
                    2 -> _status =
                            FEATURE_ACCESS_REQUEST_STATUS_ResponseAdapter.fromJson(reader,
                                customScalarAdapters)
                    else -> break
                }
            }
            // userKey and status throw through the helper when absent. For an object holding
            // userKey 7 and a status but no featureType, the result has featureType = null.
            return FeatureAccessRequestCreateMutation.FeatureAccessRequest(
                    userKey = _userKey ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "userKey"),
                    featureType = _featureType,
                    status = _status ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "status")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FeatureAccessRequestCreateMutation.FeatureAccessRequest
        ) {
            writer.name("userKey")
            IntAdapter.toJson(writer, customScalarAdapters, value.userKey)
            writer.name("featureType")
            FEATURE_TYPE_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
                    value.featureType)
            writer.name("status")
            // status is written as its rawValue string directly, not through the enum adapter that
            // fromJson uses.
            writer.value(value.status.rawValue)
        }
    }

    object FeatureAccessRequestCreateV2 :
            Adapter<FeatureAccessRequestCreateMutation.FeatureAccessRequestCreateV2> {
        val RESPONSE_NAMES: List<String> = listOf("featureAccessRequest")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                FeatureAccessRequestCreateMutation.FeatureAccessRequestCreateV2 {
            var _featureAccessRequest: FeatureAccessRequestCreateMutation.FeatureAccessRequest? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _featureAccessRequest = FeatureAccessRequest.obj().fromJson(reader,
                        customScalarAdapters)
                    else -> break
                }
            }
            // featureAccessRequest is required at this level, even though the enclosing Data
            // treats the whole V2 object as optional.
            return FeatureAccessRequestCreateMutation.FeatureAccessRequestCreateV2(
                    featureAccessRequest = _featureAccessRequest ?: throw ComposeGraphqlHelpers.throwMissingField(reader,
                            "featureAccessRequest")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FeatureAccessRequestCreateMutation.FeatureAccessRequestCreateV2
        ) {
            writer.name("featureAccessRequest")
            FeatureAccessRequest.obj().toJson(writer, customScalarAdapters,
                    value.featureAccessRequest)
        }
    }
}
