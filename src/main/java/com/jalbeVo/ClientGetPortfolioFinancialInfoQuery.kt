/*
 * Runs a GraphQL query that, for one input object, returns a list of portfolio financial records.
 * Each record is paired with HTTP request descriptions and with the paths for reading values out
 * of their replies. Variables go out through serializeVariables, the reply is decoded into Data by
 * the adapter from adapter(), and rootField() gives the selection tree that decoding walks. The
 * nested classes mirror the query's field nesting, and the financial record is kept as a fragment
 * type next to its __typename. Equality and hashing use only input.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.ClientGetPortfolioFinancialInfoQuery_ResponseAdapter
import com.jalbeVo.fragment.FinancialInfoFragment
import com.jalbeVo.selections.ClientGetPortfolioFinancialInfoQuerySelections
import com.jalbeVo.type.ClientGetPortfolioFinancialInfoInput
import com.jalbeVo.type.HTTP_METHOD
import com.jalbeVo.type.adapter.ClientGetPortfolioFinancialInfoInput_InputAdapter

class ClientGetPortfolioFinancialInfoQuery(
  val input: ClientGetPortfolioFinancialInfoInput,
) : Query<ClientGetPortfolioFinancialInfoQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The lone variable is written under the key input, which is the name $input declared in the
    // document text.
    writer.name("input")
    ClientGetPortfolioFinancialInfoInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  public override fun adapter(): Adapter<Data> = ClientGetPortfolioFinancialInfoQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Query.type
  ).selections(ClientGetPortfolioFinancialInfoQuerySelections.clientGetPortfolioFinancialInfoSelections).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is ClientGetPortfolioFinancialInfoQuery && input == other.input
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "ClientGetPortfolioFinancialInfoQuery(input=$input)"

  public data class Data(
    public val clientGetPortfolioFinancialInfo: ClientGetPortfolioFinancialInfo?,
  ) : Query.Data

  /**
   * Both the list and each of its elements are nullable, so callers must handle a missing list and
   * null entries separately, and an empty list is not the same as null.
   */
  public data class ClientGetPortfolioFinancialInfo(
    public val financialInfosWithInstructions: List<FinancialInfosWithInstruction?>?,
  )

  public data class FinancialInfosWithInstruction(
    public val financialInfo: FinancialInfo?,
    public val httpInstructions: List<HttpInstruction?>?,
  )

  public data class FinancialInfo(
    public val __typename: String,
    public val financialInfoFragment: FinancialInfoFragment,
  )

  /**
   * Only headers and requestBody may be null here. parseInfo is a required list whose entries can
   * still be null, and headers arrives as a single string rather than a map.
   */
  public data class HttpInstruction(
    public val portfolioKey: Int,
    public val url: String,
    public val headers: String?,
    public val httpMethod: HTTP_METHOD,
    public val requestBody: String?,
    public val parseInfo: List<ParseInfo?>,
  )

  public data class ParseInfo(
    public val parsePath: String,
    public val financialInfoKeyName: String,
  )

  companion object {
    public val OPERATION_ID: String =
        "b1870bd6a671d912386c911317250e923eac10bb7841fdf5ae719e75e5c5eb9f"

    public val OPERATION_NAME: String = "ClientGetPortfolioFinancialInfo"

    /**
     * financialInfoFragment spreads lpoaStatus, so both fragment definitions must stay in this
     * text for the document to be complete. ${'$'} keeps the dollar sign literal.
     */
    public val OPERATION_DOCUMENT: String =
        "query ClientGetPortfolioFinancialInfo(${'$'}input: ClientGetPortfolioFinancialInfoInput!) { clientGetPortfolioFinancialInfo(input: ${'$'}input) { financialInfosWithInstructions { financialInfo { __typename ...financialInfoFragment } httpInstructions { portfolioKey url headers httpMethod requestBody parseInfo { parsePath financialInfoKeyName } } } } }  fragment lpoaStatus on PortfolioLpoaStatus { status eventTimestamp }  fragment financialInfoFragment on PortfolioFinancialInfo { buyingPower portfolioName lastHardCheckAt portfolioKey brokerName autoPilotBuyingPower amountPending institutionKey lpoaStatus { __typename ...lpoaStatus } accountType accountRestriction { type reason } portfolioMetadata { portfolioPlan } }"
  }
}
