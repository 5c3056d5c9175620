/*
 * Defines the updateRecurringInvestment GraphQL mutation for the Apollo client. Its input is
 * wrapped in Optional and defaults to Absent, so a caller can omit it, send an explicit null, or
 * send a value. serializeVariables writes the variable only in the last two cases. The response
 * adapter fills Data, whose nested AutoPilotRecurringInvestmentData holds the recurringInvestment
 * fragment. The companion constants supply the document, name and id.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.jalbeVo.adapter.UpdateRecurringInvestmentMutation_ResponseAdapter
import com.jalbeVo.fragment.RecurringInvestment
import com.jalbeVo.selections.UpdateRecurringInvestmentMutationSelections
import com.jalbeVo.type.AutoPilotRecurringInvestmentUpdateInput
import com.jalbeVo.type.adapter.AutoPilotRecurringInvestmentUpdateInput_InputAdapter

data class UpdateRecurringInvestmentMutation(
  val input: Optional<AutoPilotRecurringInvestmentUpdateInput?> = Optional.Absent,
) : Mutation<UpdateRecurringInvestmentMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = UpdateRecurringInvestmentMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Mutation.type
  )
  .selections(UpdateRecurringInvestmentMutationSelections.selections)
  .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // An absent input is left out of the variables entirely
    if (input is Optional.Present) {
      writer.name("input")
      // The adapter chain unwraps Present, then accepts a null value, then writes the object, so
      // that Present(null) comes out as JSON null.
      AutoPilotRecurringInvestmentUpdateInput_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, input)
    }
  }

  data class Data(
    val autoPilotRecurringInvestmentUpdate: AutoPilotRecurringInvestmentUpdate?,
  ) : Mutation.Data

  data class AutoPilotRecurringInvestmentUpdate(
    val autoPilotRecurringInvestmentData: AutoPilotRecurringInvestmentData?,
  )

  /**
   * __typename is selected with the fragment spread so the fragment's fields parse into
   * recurringInvestment.
   */
  data class AutoPilotRecurringInvestmentData(
    val __typename: String,
    val recurringInvestment: RecurringInvestment,
  )

  companion object {
    const val OPERATION_ID: String = "baea0def53bc0f5380016432a4cf82144c7174cfecbeb465870c13dba587cc3b"

    /**
     * Unlike the other mutation, $input carries no ! here, which matches the optional Kotlin
     * input. The fragment lists the AutoPilotRecurringInvestmentData fields that are read into
     * RecurringInvestment.
     */
    val OPERATION_DOCUMENT: String = "mutation updateRecurringInvestment(\$input: AutoPilotRecurringInvestmentUpdateInput) { autoPilotRecurringInvestmentUpdate(input: \$input) { autoPilotRecurringInvestmentData { __typename ...recurringInvestment } } }  fragment recurringInvestment on AutoPilotRecurringInvestmentData { autoPilotSettingsKey portfolioName brokerName amount interval intervalCount status lastDepositAt nextDepositAt createdAt startAt }"

    val OPERATION_NAME: String = "updateRecurringInvestment"
  }
}
