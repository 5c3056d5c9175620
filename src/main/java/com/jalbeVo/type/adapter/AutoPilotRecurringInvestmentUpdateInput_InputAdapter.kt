/*
 * Serializes an AutoPilotRecurringInvestmentUpdateInput for a request: a required integer key
 * followed by five optional fields, each emitted only when Present; reading one throws. An Absent
 * field produces no key. A value with only amount Present therefore writes just
 * autoPilotSettingsKey and amount.
 */
package com.jalbeVo.type.adapter

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.jalbeVo.type.AutoPilotRecurringInvestmentUpdateInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNCHECKED_CAST")
internal object AutoPilotRecurringInvestmentUpdateInput_InputAdapter : Adapter<AutoPilotRecurringInvestmentUpdateInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoPilotRecurringInvestmentUpdateInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AutoPilotRecurringInvestmentUpdateInput,
  ) {
    writer.name("autoPilotSettingsKey")
    IntAdapter.toJson(writer, customScalarAdapters, value.autoPilotSettingsKey)
    if (value.amount is Optional.Present) {
      writer.name("amount")
      // NullableDoubleAdapter writes a present number as is, so Present(25.5) writes 25.5 and
      // Present(null) writes null.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.amount)
    }
    if (value.interval is Optional.Present) {
      writer.name("interval")
      // present() unwraps the Optional first, then nullable() maps a null value to JSON null, so
      // only a non-null value reaches the enum adapter.
      RECURRING_INVESTMENTS_INTERVAL_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.interval)
    }
    if (value.intervalCount is Optional.Present) {
      writer.name("intervalCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.intervalCount)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      RECURRING_INVESTMENTS_STATUS_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.status)
    }
    if (value.startAt is Optional.Present) {
      writer.name("startAt")
      // The timestamp adapter is wrapped in nullable(), so Present(null) writes null without
      // reaching KotlinInstantAdapter.
      KotlinInstantAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.startAt)
    }
  }
}
