/*
 * Turns portfolio confirmation data into JSON fields. It writes one required Int key, then two
 * enum values as their raw strings, then a settings key that is optional. Deserialization is
 * refused with an exception.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.jalbeVo.type.PortfolioConfirmationData

public object PortfolioConfirmationData_InputAdapter : Adapter<PortfolioConfirmationData> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PortfolioConfirmationData = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PortfolioConfirmationData,
  ) {

    writer.name("masterPortfolioKey")
    IntAdapter.toJson(writer, customScalarAdapters, value.masterPortfolioKey)
    writer.name("riskAssessment")
    // The enum is written as its rawValue string without going through a separate adapter, so the
    // value on the wire is exactly that raw string.
    writer.value(value.riskAssessment.rawValue)

    writer.name("confirmedType")
    writer.value(value.confirmedType.rawValue)

    // If the value is Optional.Absent, the field is left out entirely. If it is Present(null), the
    // nullable adapter writes an explicit JSON null, so the server can tell "not sent" apart from
    // "cleared".
    if (value.autoPilotSettingsKey is Optional.Present) {
      writer.name("autoPilotSettingsKey")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.autoPilotSettingsKey)
    }

  }
}
