/*
 * Sends one GraphQL mutation whose single variable can be left out, set to null, or set to a
 * value. The reply is modelled as a success flag, an optional message and a market-open flag. The
 * outer class gives Apollo the operation text, id, name, root selection and response adapter.
 * serializeVariables writes the input only when it is present. Data wraps one nullable result, and
 * both result classes compare by value.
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
import com.jalbeVo.adapter.AutopilotBalanceMutation_ResponseAdapter
import com.jalbeVo.selections.AutopilotBalanceMutationSelections
import com.jalbeVo.type.AutoPilotBalanceInput
import com.jalbeVo.type.adapter.AutoPilotBalanceInput_InputAdapter

/**
 * The default is Optional.absent(), so a mutation built with no arguments sends no variables;
 * Optional.present(null) instead sends an explicit null, which the nullable variable type allows.
 */
class AutopilotBalanceMutation(
  val input: Optional<AutoPilotBalanceInput?> = Optional.absent(),
) : Mutation<AutopilotBalanceMutation.Data> {
  override fun adapter(): Adapter<AutopilotBalanceMutation.Data> = AutopilotBalanceMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The Optional wrapper takes part in equality, so an absent input and a present null input give
   * unequal mutations.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AutopilotBalanceMutation) return false
    return input == other.input
  }

  override fun hashCode(): Int = input.hashCode()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Mutation.type
  )
  .selections(AutopilotBalanceMutationSelections.autopilotBalanceSelections)
  .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // An absent input is left out of the variables entirely
    if (input is Optional.Present) {
      writer.name("input")
      // present() unwraps the Present value and nullable() accepts null inside it, so
      // Present(null) is written as input: null and Present(x) as the object form of x.
      AutoPilotBalanceInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, input)
    }
  }

  override fun toString(): String = "AutopilotBalanceMutation(input=$input)"

  companion object {
    val OPERATION_ID: String =
        "0565e7f1e6660f1b9b63532e75068fe65914571ee264db0c8c30cfcefdd1897f"

    /**
     * $input is declared without !, which is why the Kotlin side holds it as an optional, nullable
     * value.
     */
    const val OPERATION_DOCUMENT: String =
          """mutation autopilotBalance(${'$'}input: AutoPilotBalanceInput) { autoPilotBalance(input: ${'$'}input) { success message marketOpen } }"""

    val OPERATION_NAME: String =
        "autopilotBalance"
  }

  class Data(
    val autoPilotBalance: AutoPilotBalance?,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (autoPilotBalance != other.autoPilotBalance) return false
      return true
    }

    override fun hashCode(): Int = autoPilotBalance.hashCode()

    override fun toString(): String = "Data(autoPilotBalance=$autoPilotBalance)"
  }

  /**
   * success and marketOpen are non-null Booleans, while message may be null; a null message
   * contributes 0 to hashCode.
   */
  class AutoPilotBalance(
    val success: Boolean,
    val message: String?,
    val marketOpen: Boolean,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AutoPilotBalance) return false
      if (success != other.success) return false
      if (message != other.message) return false
      if (marketOpen != other.marketOpen) return false
      return true
    }

    override fun hashCode(): Int {
      var result = success.hashCode()
      result = 31 * result + message.hashCode()
      result = 31 * result + marketOpen.hashCode()
      return result
    }

    override fun toString(): String = "AutoPilotBalance(success=$success, message=$message, marketOpen=$marketOpen)"
  }
}
