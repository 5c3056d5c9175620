/*
 * Describes a GraphQL mutation that asks the server to send a multi-factor code to a contact and
 * returns a challenge id. Apollo calls serializeVariables for the MFAContactSendCodeInput and
 * sends the document or its id. It then decodes the reply through adapter() into the nested Data,
 * MFAContactSendCodeProtected and MfaContact classes.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.SendCodeMutation_ResponseAdapter
import com.jalbeVo.selections.SendCodeMutationSelections
import com.jalbeVo.type.MFAContactSendCodeInput
import com.jalbeVo.type.adapter.MFAContactSendCodeInput_InputAdapter

@kotlin.Suppress(
    "RedundantVisibilityModifier",
    "LocalVariableName",
    "RedundantUnitReturnType",
    "MemberVisibilityCanBePrivate",
    "FunctionName",
    "FunctionParameterNaming",
    "PropertyName",
    "RedundantSemicolon",
    "PrivatePropertyName",
)
public class SendCodeMutation(
  public val input: MFAContactSendCodeInput,
) : Mutation<SendCodeMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // Writes the whole input object under "input", the only variable the document declares.
    MFAContactSendCodeInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  public override fun adapter(): Adapter<Data> = SendCodeMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Mutation.type
  )
  .selections(SendCodeMutationSelections.sendCodeSelections)
  .build()

  /**
   * The property keeps the root field's capitalized name from the document. Each level of the
   * result is nullable, so reading the id takes a chain such as
   * data.MFAContactSendCodeProtected?.mfaContact?.challengeId, which yields null if any level is
   * missing.
   */
  public data class Data(
    public val MFAContactSendCodeProtected: MFAContactSendCodeProtected?,
  ) : Mutation.Data

  public data class MFAContactSendCodeProtected(
    public val mfaContact: MfaContact?,
  )

  public data class MfaContact(
    public val challengeId: String?,
  )

  /**
   * Compares by input only, so two requests built from equal MFAContactSendCodeInput values are
   * equal and share a hash code.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SendCodeMutation) return false

    if (input != other.input) return false

    return true
  }

  public override fun hashCode(): Int = input.hashCode()

  public override fun toString(): String {
    return "SendCodeMutation(input=$input)"
  }

  public companion object {
    public const val OPERATION_DOCUMENT: String =
        "mutation sendCode(\$input: MFAContactSendCodeInput!) { MFAContactSendCodeProtected(input: \$input) { mfaContact { challengeId } } }"

    public const val OPERATION_ID: String =
        "80aa50fa73736e5b055af65b2f6f64926aebd0ecce7578fa0e962db06e919672"

    public val OPERATION_NAME: String = "sendCode"
  }
}
