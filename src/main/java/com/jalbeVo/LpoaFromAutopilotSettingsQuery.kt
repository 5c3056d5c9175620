/*
 * Defines a GraphQL query that fetches a slave account's autopilot portfolios along with their
 * LPOA details. The Apollo runtime sends OPERATION_DOCUMENT with the variables written by
 * serializeVariables. It then decodes the reply through the response adapter into the nested Data,
 * SlaveAutoPilotPortfoliosGet and SlaveAutoPilotPortfolio classes, following the selections named
 * in rootField.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.adapter.LpoaFromAutopilotSettingsQuery_ResponseAdapter
import com.jalbeVo.fragment.PortfolioLPOAFragment
import com.jalbeVo.selections.LpoaFromAutopilotSettingsQuerySelections
import com.jalbeVo.type.SlaveAutoPilotPortfoliosGetInput
import com.jalbeVo.type.adapter.SlaveAutoPilotPortfoliosGetInput_InputAdapter

/**
 * With the default Optional.Absent, a query built with no argument sends no variables at all.
 */
data class LpoaFromAutopilotSettingsQuery(
  val `input`: Optional<SlaveAutoPilotPortfoliosGetInput?> = Optional.Absent
) : Query<LpoaFromAutopilotSettingsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = LpoaFromAutopilotSettingsQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withKeys: Boolean) {
    if (input is Optional.Present) {
      writer.name("input")
      // Absent writes no key, so the server sees the variable as unset. The nullable wrapper
      // writes Present(null) as JSON null, and present unwraps the Optional before the input
      // adapter writes the object.
      SlaveAutoPilotPortfoliosGetInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          input)
    }

    }

  override fun rootField(): CompiledField {val type = com.jalbeVo.type.Query.type

    return CompiledField.Builder("data", type)
      .selections(LpoaFromAutopilotSettingsQuerySelections.__slaveAutoPilotPortfoliosGet)
      .build()
  }

  /**
   * The top-level field may be null; when it is present, its portfolio list and every entry in it
   * are non-null.
   */
  data class Data(
    val slaveAutoPilotPortfoliosGet: SlaveAutoPilotPortfoliosGet?
  ) : Query.Data {
  }

  data class SlaveAutoPilotPortfoliosGet(
    val slaveAutoPilotPortfolios: List<SlaveAutoPilotPortfolio>
  ) {
  }

  /**
   * Each entry pairs its __typename with the portfolioLPOAFragment object, which carries the
   * fragment's fields: LPOA status, broker name, portfolio and settings keys, and plan.
   */
  data class SlaveAutoPilotPortfolio(
    val __typename: String,
    val portfolioLPOAFragment: PortfolioLPOAFragment
  ) {
  }

  companion object {
    const val OPERATION_ID: String =
        "7b521ea72a41ad0514580a5c4e8013c6608c044c4d049ebbffe264c32a89e093"

    /**
     * Both fragment definitions the query spreads are included in the text, because the document
     * must define every fragment it references.
     */
    val OPERATION_DOCUMENT: String =
        "query lpoaFromAutopilotSettings(\$input: SlaveAutoPilotPortfoliosGetInput) { slaveAutoPilotPortfoliosGet(input: \$input) { slaveAutoPilotPortfolios { __typename ...portfolioLPOAFragment } } }  fragment lpoaStatus on PortfolioLpoaStatus { status eventTimestamp }  fragment portfolioLPOAFragment on SlaveAutoPilotPortfolio { lpoaStatus { __typename ...lpoaStatus } brokerName slavePortfolioKey autoPilotSettingsKey portfolioMetadata { portfolioPlan } }"

    val OPERATION_NAME: String = "lpoaFromAutopilotSettings"
  }
}
