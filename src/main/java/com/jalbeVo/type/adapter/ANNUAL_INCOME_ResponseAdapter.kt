/*
 * Converts ANNUAL_INCOME to and from JSON. Instead of a knownEntries lookup, it hands the read raw
 * value to ANNUAL_INCOME.safeValueOf and returns that result as is. Encoding writes the constant's
 * rawValue.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.ANNUAL_INCOME

class ANNUAL_INCOME_ResponseAdapter : Adapter<ANNUAL_INCOME> {
    // reads the raw string value and maps it to a constant
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ANNUAL_INCOME = ANNUAL_INCOME.safeValueOf(
            GraphQlTypeSupport.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
        )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ANNUAL_INCOME
    ) {
        writer.value(value.rawValue)
    }

    /**
     * Calls on the companion reach a separate adapter through delegation, so the companion and
     * instance behave alike but are different objects.
     */
    companion object : Adapter<ANNUAL_INCOME> by ANNUAL_INCOME_ResponseAdapter() {
        val instance: ANNUAL_INCOME_ResponseAdapter = ANNUAL_INCOME_ResponseAdapter()
    }
}
