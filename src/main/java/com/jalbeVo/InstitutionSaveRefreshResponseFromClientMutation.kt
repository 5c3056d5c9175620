/*
 * Describes a GraphQL mutation that sends an InstitutionSaveRefreshResponseFromClientInput and
 * reads back the saved institution. serializeVariables writes the input under the variable name
 * input, and adapter() parses the reply into nested classes: Data, then
 * InstitutionSaveRefreshResponseFromClient, then Institution, then InstitutionAccount, then
 * Portfolio. That nesting follows the selection set in document(). Equality, hashing and toString
 * depend only on input. Every level of the result is nullable, so callers must handle a missing
 * institution, account list, account or portfolio.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.InstitutionSaveRefreshResponseFromClientMutation_ResponseAdapter
import com.jalbeVo.selections.InstitutionSaveRefreshResponseFromClientMutationSelections
import com.jalbeVo.type.INSTITUTION_NAME
import com.jalbeVo.type.InstitutionSaveRefreshResponseFromClientInput
import com.jalbeVo.type.adapter.InstitutionSaveRefreshResponseFromClientInput_InputAdapter
import kotlin.time.Instant

public class InstitutionSaveRefreshResponseFromClientMutation(
  public val input: InstitutionSaveRefreshResponseFromClientInput,
) : Mutation<InstitutionSaveRefreshResponseFromClientMutation.Data> {
  /**
   * Each brace level matches one nested class below. For example, institutionAccounts { portfolio
   * { portfolioKey } } becomes a List<InstitutionAccount?> whose items hold a Portfolio with a
   * portfolioKey.
   */
  public override fun document(): String = "mutation InstitutionSaveRefreshResponseFromClient(${'$'}input: InstitutionSaveRefreshResponseFromClientInput!) { institutionSaveRefreshResponseFromClient(input: ${'$'}input) { institution { institutionKey institutionName userKey createdAt institutionAccounts { portfolio { portfolioKey } } } } }"

  public override fun name(): String = "InstitutionSaveRefreshResponseFromClient"

  public override fun id(): String = "f236369be400364b5a45ba31349251f79f4c7d83712c2ba9c248b79ea7e74bf1"

  public override fun adapter(): Adapter<Data> =
      InstitutionSaveRefreshResponseFromClientMutation_ResponseAdapter.Data.obj()

  /**
   * The root is typed as the schema's Mutation type rather than Query, because this operation is a
   * mutation.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.jalbeVo.type.Mutation.type
      ).selections(InstitutionSaveRefreshResponseFromClientMutationSelections.mutationSelections)
      .build()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Must match the $input variable in document() so the server binds the value to it.
    writer.name("input")
    InstitutionSaveRefreshResponseFromClientInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InstitutionSaveRefreshResponseFromClientMutation) return false
    return input == other.input
  }

  public override fun hashCode(): Int = input.hashCode()

  public override fun toString(): String =
      "InstitutionSaveRefreshResponseFromClientMutation(input=$input)"

  public companion object

  public data class Data(
    public val institutionSaveRefreshResponseFromClient: InstitutionSaveRefreshResponseFromClient?,
  ) : Mutation.Data

  public data class InstitutionSaveRefreshResponseFromClient(
    public val institution: Institution?,
  )

  /**
   * All five fields are nullable. createdAt uses kotlin.time.Instant, and institutionAccounts is a
   * nullable list whose elements may also be null.
   */
  public data class Institution(
    /**
     * Key for the institution
     */
    public val institutionKey: Int?,
    /**
     * Institution name
     */
    public val institutionName: INSTITUTION_NAME?,
    public val userKey: Int?,
    /**
     * Timestamp of insertion
     */
    public val createdAt: Instant?,
    /**
     * All of the accounts associated with this institution.
     */
    public val institutionAccounts: List<InstitutionAccount?>?,
  )

  /**
   * Only the portfolio is requested for each account, so this class carries just that link.
   */
  public data class InstitutionAccount(
    /**
     * The portfolio that this belongs to.
     */
    public val portfolio: Portfolio?,
  )

  public data class Portfolio(
    /**
     * Key to the portfolio.
     */
    public val portfolioKey: Int?,
  )
}
