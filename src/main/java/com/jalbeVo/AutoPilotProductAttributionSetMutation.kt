/*
 * Describes a GraphQL mutation that sets an autopilot product attribution from a structured input
 * object. It returns a success flag, an optional message and an optional attribution record.
 * serializeVariables writes the input under "input" through its input adapter, and adapter()
 * parses the reply into Data, then AutoPilotProductAttributionSet, then Attribution. The
 * attribution's own fields are not copied into this class. They are read through the
 * autopilotProductAttributionFragment spread and held in AutopilotProductAttributionFragment.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.AutoPilotProductAttributionSetMutation_ResponseAdapter
import com.jalbeVo.fragment.AutopilotProductAttributionFragment
import com.jalbeVo.selections.AutoPilotProductAttributionSetMutationSelections
import com.jalbeVo.type.AutoPilotProductAttributionSetInput
import com.jalbeVo.type.adapter.AutoPilotProductAttributionSetInput_InputAdapter

data class AutoPilotProductAttributionSetMutation(
  val input: AutoPilotProductAttributionSetInput
) : Mutation<AutoPilotProductAttributionSetMutation.Data> {
  data class Data(
    val autoPilotProductAttributionSet: AutoPilotProductAttributionSet
  ) : Mutation.Data

  /**
   * Only success is non-null here. The message and the attribution may both be absent from a
   * response, so a reader has to handle null for each.
   */
  data class AutoPilotProductAttributionSet(
    val success: Boolean,
    val message: String?,
    val attribution: Attribution?
  )

  /**
   * __typename is selected next to the fragment spread. The fragment's fields, such as keys,
   * referrer source, createdAt and onboarding, sit in the nested fragment object rather than here.
   */
  data class Attribution(
    val __typename: String,
    val autopilotProductAttributionFragment: AutopilotProductAttributionFragment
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
    // The input adapter writes the whole input as a nested JSON object under the "input" name. It
    // receives customScalarAdapters so that any custom scalar fields of the input can be
    // converted.
    AutoPilotProductAttributionSetInput_InputAdapter.obj().toJson(writer = writer,
        customScalarAdapters = customScalarAdapters, value = input)
  }

  override fun adapter(): Adapter<Data> = AutoPilotProductAttributionSetMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data",
      com.jalbeVo.type.Mutation.type).selections(AutoPilotProductAttributionSetMutationSelections.autoPilotProductAttributionSetSelections).build()

  companion object {
    const val OPERATION_ID: String =
        "6f85b9f17b885ba33e617c06746475c96940071eb2d0bfe402cad19b0f7fb748"

    // The text carries the fragment definition after the operation. This lets the server resolve
    // ...autopilotProductAttributionFragment from this one string.
    const val OPERATION_DOCUMENT: String =
        "mutation autoPilotProductAttributionSet(\$input: AutoPilotProductAttributionSetInput!) { autoPilotProductAttributionSet(input: \$input) { success message attribution { __typename ...autopilotProductAttributionFragment } } }  fragment autopilotProductAttributionFragment on AutoPilotProductAttribution { autoPilotProductKey autoPilotProductAttributionKey userKey referrerSource sourceGeneralType sourceSpecificType teamKey referrerPortfolioKey createdAt onboarding }"

    val OPERATION_NAME: String = "autoPilotProductAttributionSet"
  }
}
