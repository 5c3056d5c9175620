/*
 * Builds the GraphQL mutation that deletes a set of autopilot settings, for the Apollo client. An
 * instance holds only the input. serializeVariables writes that input as the one variable. id(),
 * document() and name() return the constants in the companion object. The reply is parsed into
 * Data by the adapter that adapter() returns, and its nested nullable objects lead down to the
 * fields selected by autopilotSettingsFragment. rootField describes the same selection set,
 * starting at the Mutation root type.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.DeleteAutopilotSettingsMutation_ResponseAdapter
import com.jalbeVo.fragment.AutopilotSettingsFragment
import com.jalbeVo.selections.DeleteAutopilotSettingsMutationSelections
import com.jalbeVo.type.AutoPilotSettingsDeleteInput
import com.jalbeVo.type.adapter.AutoPilotSettingsDeleteInput_InputAdapter

data class DeleteAutopilotSettingsMutation(
  val input: AutoPilotSettingsDeleteInput
) : Mutation<DeleteAutopilotSettingsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = Companion.rootField

  override fun adapter(): Adapter<Data> = DeleteAutopilotSettingsMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The name has to be written before the value so that the adapter's JSON goes under the
    // "input" key; withDefaultValues is never checked because this single variable is always
    // written.
    writer.name("input")
    AutoPilotSettingsDeleteInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * autoPilotSettingsDelete is nullable, so callers must handle a reply where that field comes
   * back null.
   */
  data class Data(
    val autoPilotSettingsDelete: AutoPilotSettingsDelete?
  ) : Mutation.Data

  data class AutoPilotSettingsDelete(
    val autoPilotSettings: AutoPilotSettings?
  )

  /**
   * The fragment's fields are read from the same JSON object as __typename, so both describe one
   * settings object.
   */
  data class AutoPilotSettings(
    val __typename: String,
    val autopilotSettingsFragment: AutopilotSettingsFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "e776f99d6aade6d06510c51179958e903a1814e9ff2426fb834138a9d5380321"

    /**
     * The fragment definition is placed after the operation because the spread inside
     * autoPilotSettings needs it; the backslashes keep Kotlin from treating $input as a string
     * template.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation deleteAutopilotSettings(\$input: AutoPilotSettingsDeleteInput!) { autoPilotSettingsDelete(input: \$input) { autoPilotSettings { __typename ...autopilotSettingsFragment } } }  fragment autopilotSettingsFragment on AutoPilotSettings { autoPilotSettingsKey slavePortfolioKey masterPortfolioKey setupStatus allocationAmount amountPending portfolioConfirmationRequired deletedAt initiatedAt shortCircuited }"

    const val OPERATION_NAME: String = "deleteAutopilotSettings"

    /**
     * Each read of this getter builds a new CompiledField named "data" on the Mutation type,
     * holding the generated deleteAutopilotSettings selections.
     */
    internal val rootField: CompiledField
      get() {
        val __obj = CompiledField.Builder(
          name = "data",
          type = com.jalbeVo.type.Mutation.type
        ).selections(DeleteAutopilotSettingsMutationSelections.deleteAutopilotSettingsSelections).build()
        return __obj
      }
  }
}
