/*
 * Writes an IRAContributionData input as name/value pairs inside an object the caller opens.
 * fromJson always throws, as this type is only serialised.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.IRAContributionData

object IRAContributionData_InputAdapter : Adapter<IRAContributionData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IRAContributionData {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: IRAContributionData,
  ) {
      // Absent omits the key, while Present(null) writes "taxYear": null, keeping the two cases
      // distinct in the JSON.
      if (value.taxYear is Optional.Present) {
        writer.name("taxYear")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.taxYear)
      }
      if (value.contributionType is Optional.Present) {
        writer.name("contributionType")
        // nullable() allows a null enum to be written as JSON null; present() unwraps the Optional
        // first.
        CONTRIBUTION_TYPE_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.contributionType)
      }
  }
}
