/*
 * Describes a GraphQL mutation that sends one required InstitutionVirtualInitiateInput and reads
 * back a nested result. The request path is the same as for other generated operations: id(),
 * document() and name() identify it, serializeVariables() writes the input, and adapter() decodes
 * the response into Data. Data wraps InstitutionVirtualInitiate, which holds an Institution and a
 * Portfolio, and each of their fields is nullable. createdAt is decoded as a kotlin.time Instant,
 * while the name, broker and status fields use generated enum types.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.InstitutionVirtualInitiateMutation_ResponseAdapter
import com.jalbeVo.selections.InstitutionVirtualInitiateMutationSelections
import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.CONNECTION_STATUS
import com.jalbeVo.type.INSTITUTION_NAME
import com.jalbeVo.type.InstitutionVirtualInitiateInput
import com.jalbeVo.type.adapter.InstitutionVirtualInitiateInput_InputAdapter

import kotlin.time.Instant

public data class InstitutionVirtualInitiateMutation(
  public val `input`: InstitutionVirtualInitiateInput,
) : Mutation<InstitutionVirtualInitiateMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // "input" has to match the $input variable name in OPERATION_DOCUMENT, or the server will not
    // bind the value to the mutation argument.
    writer.name("input")
    InstitutionVirtualInitiateInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        input)
  }

  public override fun adapter(): Adapter<Data> = InstitutionVirtualInitiateMutation_ResponseAdapter.Data.obj()

  /**
   * This root mirrors the nesting decoded by adapter(): data, then institutionVirtualInitiate,
   * then institution and portfolio, using the generated selections on the Mutation root type.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Mutation.type
  ).selections(InstitutionVirtualInitiateMutationSelections.mutationSelections).build()

  /**
   * This is null when the response has no institutionVirtualInitiate value, so callers must check
   * it before reaching institution or portfolio.
   */
  public data class Data(
    public val institutionVirtualInitiate: InstitutionVirtualInitiate?,
  ) : Mutation.Data

  /**
   * The two parts are nullable independently, so a response may carry an institution without a
   * portfolio, or the reverse.
   */
  public data class InstitutionVirtualInitiate(
    public val institution: Institution?,
    public val portfolio: Portfolio?,
  )

  /**
   * The fields follow the selection order in OPERATION_DOCUMENT, and any of them may be null.
   * createdAt arrives as an Instant rather than a raw string, so its decoding depends on the
   * response adapter.
   */
  public data class Institution(
    public val institutionKey: Int?,
    public val institutionName: INSTITUTION_NAME?,
    public val userKey: Int?,
    public val createdAt: Instant?,
  )

  /**
   * brokerName and connectionStatus are generated enum types. portfolioName and nickname are
   * separate strings, and either may be null on its own.
   */
  public data class Portfolio(
    public val portfolioKey: Int?,
    public val portfolioName: String?,
    public val nickname: String?,
    public val brokerName: BROKER_NAME?,
    public val connectionStatus: CONNECTION_STATUS?,
  )

  public companion object {
    /**
     * id() returns this fixed string, which stands apart from the document text below.
     */
    public const val OPERATION_ID: String =
        "31edb2b00ace4ab4f4a4966347d13fcc7090b38c9e023a9c8f7554d627e45be7"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation institutionVirtualInitiate($input: InstitutionVirtualInitiateInput!) {
     *   institutionVirtualInitiate(input: $input) {
     *     institution {
     *       institutionKey
     *       institutionName
     *       userKey
     *       createdAt
     *     }
     *     portfolio {
     *       portfolioKey
     *       portfolioName
     *       nickname
     *       brokerName
     *       connectionStatus
     *     }
     *   }
     * }
     */
    public const val OPERATION_DOCUMENT: String =
        "mutation institutionVirtualInitiate(\$input: InstitutionVirtualInitiateInput!) { institutionVirtualInitiate(input: \$input) { institution { institutionKey institutionName userKey createdAt } portfolio { portfolioKey portfolioName nickname brokerName connectionStatus } } }"

    public const val OPERATION_NAME: String = "institutionVirtualInitiate"
  }
}
