/*
 * Converts the JSON response of the survey response submit mutation to and from its Kotlin model,
 * using Apollo Adapter objects. Data reads the top-level surveyResponseSubmit field and hands that
 * nested object to SurveyResponseSubmit, which reads the success boolean. toJson follows the same
 * path, writing each field name before its value.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object SurveyResponseSubmitMutation_ResponseAdapter {
    /**
     * @see [com.jalbeVo.SurveyResponseSubmitMutation.Data]
     */
    object Data: Adapter<com.jalbeVo.SurveyResponseSubmitMutation.Data> {
        /**
         * Names matched by selectName. A field's position in this list is the index the when
         * branches test, so 0 here means surveyResponseSubmit.
         */
        val responseNames: List<String> = listOf(
            "surveyResponseSubmit",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.jalbeVo.SurveyResponseSubmitMutation.Data {
            var _surveyResponseSubmit: com.jalbeVo.SurveyResponseSubmitMutation.SurveyResponseSubmit? = null
            // Each pass reads one field. selectName gives 0 for surveyResponseSubmit, and any
            // other result ends the loop, so a missing key leaves the field null rather than
            // failing.
            while(true) {
                when(reader.selectName(responseNames)) {
                    // obj() wraps the adapter with the object begin and end handling, and
                    // nullable() maps JSON null to null. So {"surveyResponseSubmit": null} gives
                    // Data(surveyResponseSubmit = null).
                    0 -> _surveyResponseSubmit = SurveyResponseSubmit.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.jalbeVo.SurveyResponseSubmitMutation.Data(
                surveyResponseSubmit = _surveyResponseSubmit
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.jalbeVo.SurveyResponseSubmitMutation.Data,
        ) {
            writer.name("surveyResponseSubmit")
            // The wrappers match those in fromJson, so a null value is written as JSON null and a
            // present one as a nested object.
            SurveyResponseSubmit.obj().nullable().toJson(writer, customScalarAdapters, value.surveyResponseSubmit)
        }
    }

    /**
     * @see [com.jalbeVo.SurveyResponseSubmitMutation.SurveyResponseSubmit]
     */
    object SurveyResponseSubmit: Adapter<com.jalbeVo.SurveyResponseSubmitMutation.SurveyResponseSubmit> {
        val responseNames: List<String> = listOf(
            "success",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.jalbeVo.SurveyResponseSubmitMutation.SurveyResponseSubmit {
            var _success: Boolean? = null
            while(true) {
                when(reader.selectName(responseNames)) {
                    0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // success is non-null in the model, so a response such as {} throws here instead of
            // building SurveyResponseSubmit. {"success": false} passes and yields success = false.
            if(_success == null) {
                throw ComposeGraphqlHelpers.throwMissingField(reader, "success")
            }

            return com.jalbeVo.SurveyResponseSubmitMutation.SurveyResponseSubmit(
                success = _success
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.jalbeVo.SurveyResponseSubmitMutation.SurveyResponseSubmit,
        ) {
            writer.name("success")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        }
    }
}
