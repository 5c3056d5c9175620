/*
 * Serializes an AutoPilotProductAttributionSetInput into the fields of a JSON object; reading one
 * throws. Only referrerSource is required; the other six fields are Optional and are written only
 * when Present. Enum-like values go through separate ATTRIBUTION_* adapters. For the optional
 * ones, those adapters are wrapped with nullable() and present(), so Present(null) becomes a JSON
 * null.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.jalbeVo.type.AutoPilotProductAttributionSetInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNCHECKED_CAST")
internal object AutoPilotProductAttributionSetInput_InputAdapter : Adapter<AutoPilotProductAttributionSetInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoPilotProductAttributionSetInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AutoPilotProductAttributionSetInput,
  ) {
    if (value.productId is Optional.Present) {
      writer.name("productId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.productId)
    }
    writer.name("referrerSource")
    // The required value is passed straight to the adapter's encode with no Optional check, so
    // referrerSource is written on every call.
    ATTRIBUTION_REFERRAL_SOURCE_ResponseAdapter.encode(writer, customScalarAdapters,
        value.referrerSource)
    if (value.sourceGeneralType is Optional.Present) {
      writer.name("sourceGeneralType")
      // present() is outermost because it unwraps the Optional.Present first; nullable() then
      // writes a null inner value as JSON null instead of passing it to the enum adapter.
      ATTRIBUTION_SOURCE_GENERAL_TYPE_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.sourceGeneralType)
    }
    if (value.sourceSpecificType is Optional.Present) {
      writer.name("sourceSpecificType")
      ATTRIBUTION_SOURCE_SPECIFIC_TYPE_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.sourceSpecificType)
    }
    // Integer keys use NullableIntAdapter, so Present(7) writes 7 and Present(null) writes null;
    // Absent omits the key.
    if (value.referrerPortfolioKey is Optional.Present) {
      writer.name("referrerPortfolioKey")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.referrerPortfolioKey)
    }
    if (value.teamKey is Optional.Present) {
      writer.name("teamKey")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.teamKey)
    }
    if (value.onboarding is Optional.Present) {
      writer.name("onboarding")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.onboarding)
    }
  }
}
