/*
 * Converts the JSON response of GetRecurringInvestmentsQuery into its Kotlin model and back, using
 * nested Apollo adapters that mirror the response shape. Data reads the top-level field and hands
 * it to AutoPilotRecurringInvestmentDataGet, which reads a nullable list of nullable
 * AutoPilotRecurringInvestmentDatum items. Each item is read twice. The first pass picks out
 * __typename, then the reader is rewound and RecurringInvestmentImpl_ResponseAdapter reads the
 * whole object again as the fragment. The rewind only works because the list elements are wrapped
 * with obj(true), which buffers each element object.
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
import com.jalbeVo.GetRecurringInvestmentsQuery
import com.jalbeVo.fragment.RecurringInvestmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object GetRecurringInvestmentsQuery_ResponseAdapter {
    /**
     * If the response has no "autoPilotRecurringInvestmentDataGet" key, the local stays null and
     * Data is built with null rather than failing.
     */
    object Data: Adapter<GetRecurringInvestmentsQuery.Data> {
        val FIELD_NAMES = listOf("autoPilotRecurringInvestmentDataGet")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecurringInvestmentsQuery.Data {
            var autoPilotRecurringInvestmentDataGet : GetRecurringInvestmentsQuery.AutoPilotRecurringInvestmentDataGet? = null
            // selectName gives the field's index in FIELD_NAMES; 0 is the only index handled, so
            // any other result ends the loop and finishes this object.
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> autoPilotRecurringInvestmentDataGet = AutoPilotRecurringInvestmentDataGet.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return GetRecurringInvestmentsQuery.Data(
            autoPilotRecurringInvestmentDataGet
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecurringInvestmentsQuery.Data) {
            writer.name("autoPilotRecurringInvestmentDataGet")
            AutoPilotRecurringInvestmentDataGet.obj().nullable().toJson(writer, customScalarAdapters, value.autoPilotRecurringInvestmentDataGet)
        }
    }

    object AutoPilotRecurringInvestmentDataGet: Adapter<GetRecurringInvestmentsQuery.AutoPilotRecurringInvestmentDataGet> {
        val FIELD_NAMES = listOf("autoPilotRecurringInvestmentData")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecurringInvestmentsQuery.AutoPilotRecurringInvestmentDataGet {
            var autoPilotRecurringInvestmentData : List<GetRecurringInvestmentsQuery.AutoPilotRecurringInvestmentDatum?>? = null
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // obj(true) buffers every element so the later rewind can replay it. The list
                    // and its elements are each nullable, so [null, {...}] yields a two-item list
                    // whose first entry is null.
                    0 -> autoPilotRecurringInvestmentData = AutoPilotRecurringInvestmentDatum.obj(
                            true
                        ).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return GetRecurringInvestmentsQuery.AutoPilotRecurringInvestmentDataGet(
            autoPilotRecurringInvestmentData)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecurringInvestmentsQuery.AutoPilotRecurringInvestmentDataGet) {
            writer.name("autoPilotRecurringInvestmentData")
            // Writing uses the same wrapper chain as reading: a null list is written as JSON null,
            // and null elements become null entries.
            AutoPilotRecurringInvestmentDatum.obj(
            true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.autoPilotRecurringInvestmentData)
        }
    }

    object AutoPilotRecurringInvestmentDatum: Adapter<GetRecurringInvestmentsQuery.AutoPilotRecurringInvestmentDatum> {
        val FIELD_NAMES = listOf("__typename")
        /**
         * __typename is read first, then the reader goes back to the start of the object so the
         * fragment adapter sees every field, including those the first loop passed over.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecurringInvestmentsQuery.AutoPilotRecurringInvestmentDatum {
            var __typename_ : String? = null
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> __typename_ =
                            StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            reader.rewind()
            val roboResp = RecurringInvestmentImpl_ResponseAdapter.RecurringInvestment.fromJson(reader, customScalarAdapters)
            // A missing __typename makes fromJson throw instead of returning a partial item.
            return GetRecurringInvestmentsQuery.AutoPilotRecurringInvestmentDatum(
                __typename_ ?: throw ComposeGraphqlHelpers.throwMissingField(
                    reader,
                    "__typename"
                ),
                roboResp
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecurringInvestmentsQuery.AutoPilotRecurringInvestmentDatum) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment adapter writes its fields straight after __typename into the same JSON
            // object, with no name of its own, so the output is one flat object that matches what
            // the two-pass read expects.
            RecurringInvestmentImpl_ResponseAdapter.RecurringInvestment.toJson(writer, customScalarAdapters, value.recurringInvestment)
        }
    }
}
