/*
 * Defines one GraphQL mutation for the Apollo client. The instance carries the required input,
 * which serializeVariables writes under the "input" key. The response adapter parses the reply
 * into the nested Data, AutoPilotSettingsFindOrUpdateSlavePortfolioKey and AutoPilotSettings
 * classes. The document, name and id all come from the companion constants. rootField ties the
 * selection set to the schema's Mutation type so the returned fields can be matched to the query.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.UpdateAutopilotSettingsSlavePortfolioKeyMutation_ResponseAdapter
import com.jalbeVo.fragment.AutopilotSettingsFragment
import com.jalbeVo.selections.UpdateAutopilotSettingsSlavePortfolioKeyMutationSelections
import com.jalbeVo.type.AutoPilotSettingsFindOrUpdateSlavePortfolioKeyInput
import com.jalbeVo.type.adapter.AutoPilotSettingsFindOrUpdateSlavePortfolioKeyInput_InputAdapter

data class UpdateAutopilotSettingsSlavePortfolioKeyMutation(
  val input: AutoPilotSettingsFindOrUpdateSlavePortfolioKeyInput,
) : Mutation<UpdateAutopilotSettingsSlavePortfolioKeyMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Response parsing goes through the Data response adapter, wrapped by obj() so that it reads a
   * JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = UpdateAutopilotSettingsSlavePortfolioKeyMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Mutation.type
  )
  .selections(UpdateAutopilotSettingsSlavePortfolioKeyMutationSelections.selections)
  .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Because input is non-null, it is written on every call; the input adapter writes its fields
    // using customScalarAdapters, and withDefaultValues is not consulted here.
    writer.name("input")
    AutoPilotSettingsFindOrUpdateSlavePortfolioKeyInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  data class Data(
    val autoPilotSettingsFindOrUpdateSlavePortfolioKey: AutoPilotSettingsFindOrUpdateSlavePortfolioKey?,
  ) : Mutation.Data

  data class AutoPilotSettingsFindOrUpdateSlavePortfolioKey(
    val autoPilotSettings: AutoPilotSettings?,
    val nbrUpdated: Int?,
  )

  /**
   * __typename is selected next to the fragment spread so the fragment's fields can be read into
   * autopilotSettingsFragment.
   */
  data class AutoPilotSettings(
    val __typename: String,
    val autopilotSettingsFragment: AutopilotSettingsFragment,
  )

  companion object {
    const val OPERATION_ID: String = "c8875a9e8e1130bdc7a91605d655a13e788aba0096586334d68e5b86f4ca3d9c"

    /**
     * The dollar signs are escaped so that Kotlin keeps the literal $input variable. The fragment
     * definition after the mutation lists the fields that end up in AutopilotSettingsFragment, and
     * the ! marks $input as required, matching the non-null Kotlin input.
     */
    val OPERATION_DOCUMENT: String = "mutation updateAutopilotSettingsSlavePortfolioKey(\$input: AutoPilotSettingsFindOrUpdateSlavePortfolioKeyInput!) { autoPilotSettingsFindOrUpdateSlavePortfolioKey(input: \$input) { autoPilotSettings { __typename ...autopilotSettingsFragment } nbrUpdated } }  fragment autopilotSettingsFragment on AutoPilotSettings { autoPilotSettingsKey slavePortfolioKey masterPortfolioKey setupStatus allocationAmount amountPending portfolioConfirmationRequired deletedAt initiatedAt shortCircuited }"

    val OPERATION_NAME: String = "updateAutopilotSettingsSlavePortfolioKey"
  }
}
