/*
 * Describes the DeleteAutoPilotRecurringInvestment mutation, whose single input can be left out,
 * sent as null, or sent as a value. serializeVariables writes the input only when it is present.
 * The runtime then sends OPERATION_DOCUMENT and decodes the reply through the response adapter
 * into Data. Data wraps AutoPilotRecurringInvestmentDelete, which wraps
 * AutoPilotRecurringInvestmentData, each nullable, and the innermost level pairs __typename with
 * the recurringInvestment fragment.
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
import com.jalbeVo.adapter.DeleteAutoPilotRecurringInvestmentMutation_ResponseAdapter
import com.jalbeVo.fragment.RecurringInvestment
import com.jalbeVo.selections.DeleteAutoPilotRecurringInvestmentMutationSelections
import com.jalbeVo.type.AutoPilotRecurringInvestmentDeleteInput
import com.jalbeVo.type.adapter.AutoPilotRecurringInvestmentDeleteInput_InputAdapter

/**
 * The input defaults to Optional.Absent, so DeleteAutoPilotRecurringInvestmentMutation() sends no
 * input variable at all. The document declares $input without !, so the variable may be omitted or
 * null.
 */
data class DeleteAutoPilotRecurringInvestmentMutation(
  val `input`: Optional<AutoPilotRecurringInvestmentDeleteInput?> = Optional.Absent
) : Mutation<DeleteAutoPilotRecurringInvestmentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is named data and typed as the schema Mutation type, and its child fields come
   * from the selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Mutation.type
  ).selections(DeleteAutoPilotRecurringInvestmentMutationSelections.deleteAutoPilotRecurringInvestmentSelections).build()

  override fun adapter(): Adapter<Data> =
      DeleteAutoPilotRecurringInvestmentMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // An absent input is left out of the variables entirely
    if (input is Optional.Present) {
      writer.name("input")
      // obj() writes the object, nullable() lets a Present(null) write JSON null, and present()
      // unwraps the Optional. So Present(null) yields "input": null, while Absent never reaches
      // this line.
      AutoPilotRecurringInvestmentDeleteInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, input)
    }
  }

  /**
   * __typename names the concrete GraphQL type, and recurringInvestment holds the fields the
   * fragment selects, such as amount, interval and nextDepositAt.
   */
  data class AutoPilotRecurringInvestmentData(
    val __typename: String,
    val recurringInvestment: RecurringInvestment
  ) {
    override fun toString(): String = "AutoPilotRecurringInvestmentData(__typename=$__typename, recurringInvestment=$recurringInvestment)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is AutoPilotRecurringInvestmentData) return false

      if (__typename != other.__typename) return false
      if (recurringInvestment != other.recurringInvestment) return false

      return true
    }

    /**
     * For example, a __typename hash of 3 and a fragment hash of 4 give 31 * 3 + 4 = 97.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + recurringInvestment.hashCode()
      return result
    }
  }

  /**
   * autoPilotRecurringInvestmentData is nullable, so a delete result with no data object still
   * fits this type, and hashCode then returns 0.
   */
  data class AutoPilotRecurringInvestmentDelete(
    val autoPilotRecurringInvestmentData: AutoPilotRecurringInvestmentData?
  ) {
    override fun toString(): String = "AutoPilotRecurringInvestmentDelete(autoPilotRecurringInvestmentData=$autoPilotRecurringInvestmentData)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is AutoPilotRecurringInvestmentDelete) return false

      if (autoPilotRecurringInvestmentData != other.autoPilotRecurringInvestmentData) return false

      return true
    }

    override fun hashCode(): Int {
      return autoPilotRecurringInvestmentData?.hashCode() ?: 0
    }
  }

  /**
   * This is the top-level response. It equals another Data only when both delete payloads are
   * equal or both are null, and a null payload hashes to 0.
   */
  data class Data(
    val autoPilotRecurringInvestmentDelete: AutoPilotRecurringInvestmentDelete?
  ) : Mutation.Data {
    override fun toString(): String = "Data(autoPilotRecurringInvestmentDelete=$autoPilotRecurringInvestmentDelete)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Data) return false

      if (autoPilotRecurringInvestmentDelete != other.autoPilotRecurringInvestmentDelete) return false

      return true
    }

    override fun hashCode(): Int {
      return autoPilotRecurringInvestmentDelete?.hashCode() ?: 0
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "2f2f304528a1f0b928a635ad16c3c40b4273925c2b12ef1f131818f6a1a09a7d"

    val OPERATION_NAME: String = "DeleteAutoPilotRecurringInvestment"

    /**
     * ${'$'} yields a literal dollar sign in the variable name. The recurringInvestment fragment
     * definition is appended after the operation in the same string.
     */
    val OPERATION_DOCUMENT: String =
        "mutation DeleteAutoPilotRecurringInvestment(${'$'}input: AutoPilotRecurringInvestmentDeleteInput) { autoPilotRecurringInvestmentDelete(input: ${'$'}input) { autoPilotRecurringInvestmentData { __typename ...recurringInvestment } } }  fragment recurringInvestment on AutoPilotRecurringInvestmentData { autoPilotSettingsKey portfolioName brokerName amount interval intervalCount status lastDepositAt nextDepositAt createdAt startAt }"
  }
}
