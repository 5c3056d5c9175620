/*
 * Describes a single GraphQL mutation that sends one required input object and reads back one
 * nullable Boolean. Apollo uses id(), document() and name() to identify and build the request. It
 * calls serializeVariables() to write the variables JSON and adapter() to parse the response into
 * Data. rootField() describes the same response shape against the schema's Mutation root type. The
 * three identifying values are constants in the companion object, so two instances differ only by
 * their input.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.InstitutionSet2FAAlwaysRequiredDisabledMutation_ResponseAdapter
import com.jalbeVo.selections.InstitutionSet2FAAlwaysRequiredDisabledMutationSelections
import com.jalbeVo.type.InstitutionSet2FAAlwaysRequiredDisabled
import com.jalbeVo.type.adapter.InstitutionSet2FAAlwaysRequiredDisabled_InputAdapter

public data class InstitutionSet2FAAlwaysRequiredDisabledMutation(
  public val `input`: InstitutionSet2FAAlwaysRequiredDisabled,
) : Mutation<InstitutionSet2FAAlwaysRequiredDisabledMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key must be exactly "input" to match the $input variable declared in OPERATION_DOCUMENT.
    // It is written before the value, so the adapter's output becomes the value of this key.
    writer.name("input")
    // The generated input adapter writes every field of the input object, using
    // customScalarAdapters for any custom scalar it contains.
    InstitutionSet2FAAlwaysRequiredDisabled_InputAdapter.obj().toJson(writer,
        customScalarAdapters, input)
  }

  public override fun adapter(): Adapter<Data> = InstitutionSet2FAAlwaysRequiredDisabledMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the Mutation root, and it carries the generated
   * selection set, so it matches the structure that adapter() decodes.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Mutation.type
  ).selections(InstitutionSet2FAAlwaysRequiredDisabledMutationSelections.mutationSelections).build()

  /**
   * The result is typed Boolean?, so callers must handle null as well as true and false.
   */
  public data class Data(
    public val institutionSet2FAAlwaysRequiredDisabled: Boolean?,
  ) : Mutation.Data

  public companion object {
    /**
     * id() returns this fixed string. It is kept separate from OPERATION_DOCUMENT and is not
     * derived from it at runtime.
     */
    public const val OPERATION_ID: String =
        "c82f6421f66d3917451aedebcffa538e9244b0b3d4025d8b78c4a302e89557e7"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation institutionSet2FAAlwaysRequiredDisabled($input: InstitutionSet2FAAlwaysRequiredDisabled!) {
     *   institutionSet2FAAlwaysRequiredDisabled(input: $input)
     * }
     */
    public const val OPERATION_DOCUMENT: String =
        "mutation institutionSet2FAAlwaysRequiredDisabled(\$input: InstitutionSet2FAAlwaysRequiredDisabled!) { institutionSet2FAAlwaysRequiredDisabled(input: \$input) }"

    public const val OPERATION_NAME: String = "institutionSet2FAAlwaysRequiredDisabled"
  }
}
