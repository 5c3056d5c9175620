/*
 * Describes a GraphQL mutation that updates the allocation of autopilot settings from an input
 * object and returns the resulting settings. Apollo writes the input under "input" through its
 * input adapter. It then sends the document or id and parses the reply with adapter() against the
 * Mutation-rooted selections from rootField(). Both levels above the settings are nullable, so a
 * reply can parse without error and still carry no settings.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.AutoPilotSettingsUpdateAllocationMutation_ResponseAdapter
import com.jalbeVo.fragment.AutopilotSettingsFragment
import com.jalbeVo.selections.AutoPilotSettingsUpdateAllocationMutationSelections
import com.jalbeVo.type.AutoPilotSettingsUpdateAllocationInput
import com.jalbeVo.type.adapter.AutoPilotSettingsUpdateAllocationInput_InputAdapter

data class AutoPilotSettingsUpdateAllocationMutation(
  val input: AutoPilotSettingsUpdateAllocationInput
) : Mutation<AutoPilotSettingsUpdateAllocationMutation.Data> {
  /**
   * Reaching the settings takes a chain such as
   * data.autoPilotSettingsUpdateAllocation?.autoPilotSettings?.autopilotSettingsFragment, because
   * both wrapper fields may be null.
   */
  data class Data(
    val autoPilotSettingsUpdateAllocation: AutoPilotSettingsUpdateAllocation?
  ) : Mutation.Data

  data class AutoPilotSettingsUpdateAllocation(
    val autoPilotSettings: AutoPilotSettings?
  )

  /**
   * __typename is selected with the fragment spread. Fields such as allocationAmount,
   * amountPending and setupStatus are held in the nested AutopilotSettingsFragment.
   */
  data class AutoPilotSettings(
    val __typename: String,
    val autopilotSettingsFragment: AutopilotSettingsFragment
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    // The input adapter serialises the whole input object as nested JSON under the "input" key,
    // matching the $input variable in the document.
    AutoPilotSettingsUpdateAllocationInput_InputAdapter.obj().toJson(writer = writer,
        customScalarAdapters = customScalarAdapters, value = input)
  }

  override fun adapter(): Adapter<Data> = AutoPilotSettingsUpdateAllocationMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is typed as Mutation, and its selections tell the parser which response fields
   * to expect under "data".
   */
  override fun rootField(): CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data",
      com.jalbeVo.type.Mutation.type).selections(AutoPilotSettingsUpdateAllocationMutationSelections.autoPilotSettingsUpdateAllocationSelections).build()

  companion object {
    const val OPERATION_ID: String =
        "616a6411fc2a2f663e2eae295234b27f9c9b4d68975c8fcb9de84ae145919d96"

    // The fragment definition follows the operation in the same string, so the
    // ...autopilotSettingsFragment spread resolves from this text alone.
    const val OPERATION_DOCUMENT: String =
        "mutation autoPilotSettingsUpdateAllocation(\$input: AutoPilotSettingsUpdateAllocationInput!) { autoPilotSettingsUpdateAllocation(input: \$input) { autoPilotSettings { __typename ...autopilotSettingsFragment } } }  fragment autopilotSettingsFragment on AutoPilotSettings { autoPilotSettingsKey slavePortfolioKey masterPortfolioKey setupStatus allocationAmount amountPending portfolioConfirmationRequired deletedAt initiatedAt shortCircuited }"

    val OPERATION_NAME: String = "autoPilotSettingsUpdateAllocation"
  }
}
