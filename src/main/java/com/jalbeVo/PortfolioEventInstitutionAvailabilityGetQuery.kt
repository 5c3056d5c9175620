/*
 * Describes one GraphQL query operation for the Apollo runtime. It supplies the operation's text,
 * name and identifier, writes its single optional variable into the request JSON, and returns an
 * adapter that reads the response into the nested Data classes. The Apollo client calls these
 * methods, and nothing here holds mutable state.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.jalbeVo.adapter.PortfolioEventInstitutionAvailabilityGetQuery_ResponseAdapter
import com.jalbeVo.selections.PortfolioEventInstitutionAvailabilityGetQuerySelections
import com.jalbeVo.type.INSTITUTION_NAME
import com.jalbeVo.type.PortfolioEventInstitutionAvailabilityGetInput
import com.jalbeVo.type.adapter.PortfolioEventInstitutionAvailabilityGetInput_InputAdapter

/**
 * The default Optional.Absent leaves the variable out of the request. Optional.Present(null) sends
 * an explicit null, which the document allows because it declares the variable without a trailing
 * !.
 */
data class PortfolioEventInstitutionAvailabilityGetQuery(
  val input: Optional<PortfolioEventInstitutionAvailabilityGetInput?> = Optional.Absent,
) : Query<PortfolioEventInstitutionAvailabilityGetQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The variable is only written when it was explicitly set
    if (input is Optional.Present) {
      writer.name("input")
      // obj() handles the input object, nullable() lets Present(null) be written as JSON null, and
      // present() unwraps the Optional so the adapter receives the inner value.
      PortfolioEventInstitutionAvailabilityGetInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, input)
    }
  }

  override fun adapter(): Adapter<Data> = PortfolioEventInstitutionAvailabilityGetQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Query.type
  ).selections(PortfolioEventInstitutionAvailabilityGetQuerySelections.availabilityGetSelections).build()

  data class Data(
    val portfolioEventInstitutionAvailabilityGet: PortfolioEventInstitutionAvailabilityGet?,
  ) : Query.Data

  /**
   * The list and each of its elements may be null, so callers must handle a missing list and null
   * entries separately.
   */
  data class PortfolioEventInstitutionAvailabilityGet(
    val institutionNames: List<INSTITUTION_NAME?>?,
  )

  companion object {
    const val OPERATION_ID: String =
        "12344728fb1e372333b0faa2c7a02ee6c495a7e4992a804726a4bd5b77ed69d1"

    /**
     * A getter rebuilds the string on each read. ${'$'} yields a literal dollar sign inside the
     * raw string, so the resulting text contains $input.
     */
    val OPERATION_DOCUMENT: String
      get() = """query portfolioEventInstitutionAvailabilityGet(${'$'}input: PortfolioEventInstitutionAvailabilityGetInput) { portfolioEventInstitutionAvailabilityGet(input: ${'$'}input) { institutionNames } }"""

    const val OPERATION_NAME: String = "portfolioEventInstitutionAvailabilityGet"
  }
}
