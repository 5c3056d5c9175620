/*
 * Describes one GraphQL query for the Apollo runtime: its text, name and id, how its single
 * variable is written as JSON, and how the response is read back. serializeVariables writes the
 * input object under the key "input", which matches the non-null $input variable that the document
 * declares. The response adapter and the root field, built from the generated selections, turn the
 * returned "data" object into Data. Inside Data, each entry of the nested settings list carries
 * its __typename and the fields of the shared settings fragment.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.GetAutopilotSettingsQuery_ResponseAdapter
import com.jalbeVo.fragment.AutopilotSettingsFragment
import com.jalbeVo.selections.GetAutopilotSettingsQuerySelections
import com.jalbeVo.type.AutoPilotSettingsGetInput
import com.jalbeVo.type.adapter.AutoPilotSettingsGetInput_InputAdapter

public data class GetAutopilotSettingsQuery(
  public val input: AutoPilotSettingsGetInput,
) : Query<GetAutopilotSettingsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // The input type's own adapter writes the nested object, and withDefaultValues is not passed
    // on, so the input is written the same way whatever that flag says.
    AutoPilotSettingsGetInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  public override fun adapter(): Adapter<GetAutopilotSettingsQuery.Data> =
      GetAutopilotSettingsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    com.jalbeVo.type.Query.type,
  )
  .selections(GetAutopilotSettingsQuerySelections.root)
  .build()

  /**
   * The result, its settings list and each list entry are all nullable, so a caller must check
   * every level before reading a fragment.
   */
  public data class Data(
    public val autoPilotSettingsGet: AutoPilotSettingsGet?,
  ) : Query.Data

  public data class AutoPilotSettingsGet(
    public val autoPilotSettings: List<AutoPilotSetting?>?,
  )

  /**
   * Each entry keeps its concrete __typename next to the fragment's fields, which are read into
   * autopilotSettingsFragment.
   */
  public data class AutoPilotSetting(
    public val __typename: String,
    public val autopilotSettingsFragment: AutopilotSettingsFragment,
  )

  public companion object {
    public const val OPERATION_NAME: String = "getAutopilotSettings"

    public val OPERATION_DOCUMENT: String =
        "query getAutopilotSettings(\$input: AutoPilotSettingsGetInput!) { autoPilotSettingsGet(input: \$input) { autoPilotSettings { __typename ...autopilotSettingsFragment } } }  fragment autopilotSettingsFragment on AutoPilotSettings { autoPilotSettingsKey slavePortfolioKey masterPortfolioKey setupStatus allocationAmount amountPending portfolioConfirmationRequired deletedAt initiatedAt shortCircuited }"

    public val OPERATION_ID: String =
        "2ab2dd059ab6fac20359c9e5f710d9c5d37501963bddf94cf91ade44318e9889"
  }
}
