/*
 * Describes a GraphQL mutation that sends a RegisterPortfolioLpoaInput and returns the registered
 * record with its keys, lifecycle timestamps and reasons. The Apollo client serializes the input
 * through serializeVariables and sends the document or its id. It then decodes the reply with the
 * adapter from adapter() into Data. rootField() supplies the field tree rooted at the Mutation
 * type for caching.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.RegisterPortfolioLpoaMutation_ResponseAdapter
import com.jalbeVo.selections.RegisterPortfolioLpoaMutationSelections
import com.jalbeVo.type.RegisterPortfolioLpoaInput
import com.jalbeVo.type.adapter.RegisterPortfolioLpoaInput_InputAdapter

import kotlin.time.Instant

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
public class RegisterPortfolioLpoaMutation(
  public val input: RegisterPortfolioLpoaInput,
) : Mutation<RegisterPortfolioLpoaMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // The key "input" must match the $input variable name in OPERATION_DOCUMENT, because the
    // server binds variables by name.
    RegisterPortfolioLpoaInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  public override fun adapter(): Adapter<Data> = RegisterPortfolioLpoaMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Mutation.type
  )
  .selections(RegisterPortfolioLpoaMutationSelections.registerPortfolioLpoaSelections)
  .build()

  public data class Data(
    public val registerPortfolioLpoa: RegisterPortfolioLpoa?,
  ) : Mutation.Data

  /**
   * Among the timestamps only createdAt is non-null. signedAt, activatedAt, revokedAt and
   * rejectedAt, and both reason strings, are null when the response gives no value, so code
   * reading them must handle null. The three Int keys are non-null.
   */
  public data class RegisterPortfolioLpoa(
    public val portfolioLpoaKey: Int,
    public val portfolioKey: Int,
    public val advisorAccountKey: Int,
    public val createdAt: Instant,
    public val signedAt: Instant?,
    public val activatedAt: Instant?,
    public val revokedAt: Instant?,
    public val rejectedAt: Instant?,
    public val revokedReason: String?,
    public val rejectedReason: String?,
  )

  /**
   * Two mutations are equal exactly when their inputs are equal, and hashCode follows the same
   * rule, so the pair stays consistent for hashed collections.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RegisterPortfolioLpoaMutation) return false

    if (input != other.input) return false

    return true
  }

  public override fun hashCode(): Int = input.hashCode()

  public override fun toString(): String {
    return "RegisterPortfolioLpoaMutation(input=$input)"
  }

  public companion object {
    /**
     * Lists one scalar for each property of RegisterPortfolioLpoa, so the request asks for exactly
     * the values the data class holds.
     */
    public const val OPERATION_DOCUMENT: String =
        "mutation registerPortfolioLpoa(\$input: RegisterPortfolioLpoaInput!) { registerPortfolioLpoa(input: \$input) { portfolioLpoaKey portfolioKey advisorAccountKey createdAt signedAt activatedAt revokedAt rejectedAt revokedReason rejectedReason } }"

    public const val OPERATION_ID: String =
        "2223742873fc6c085750c71f41953a0c7caeabdab11ba471b7fe9c09aefac64c"

    public val OPERATION_NAME: String = "registerPortfolioLpoa"
  }
}
