/*
 * Writes a query input whose single field, an event-type filter, is optional and is written
 * through the event type's enum adapter. Reading this input from JSON is refused with an
 * exception.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.jalbeVo.type.PortfolioEventInstitutionAvailabilityGetInput

public object PortfolioEventInstitutionAvailabilityGetInput_InputAdapter : Adapter<PortfolioEventInstitutionAvailabilityGetInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PortfolioEventInstitutionAvailabilityGetInput =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PortfolioEventInstitutionAvailabilityGetInput,
  ) {
    // When the filter is Optional.Absent, nothing is written at all, so the object's body stays
    // empty. Present(null) writes a JSON null, and Present(value) writes the enum through its
    // adapter.
    if (value.portfolioEventType is Optional.Present) {
      writer.name("portfolioEventType")
      PORTFOLIO_EVENT_TYPE_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.portfolioEventType)
    }
  }
}
