/*
 * Defines a GraphQL query whose single input variable is optional. serializeVariables writes it
 * only when the caller supplied a value. The response adapter turns the reply into Data holding
 * external accounts, a portfolio and tax years. The document, name and id in the companion object
 * go out with the compiled root field and adapter, so the field names here, in the selections
 * object and in these classes must match.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.jalbeVo.adapter.InitiateTransferDataGetQuery_ResponseAdapter
import com.jalbeVo.selections.InitiateTransferDataGetQuerySelections
import com.jalbeVo.type.ACCOUNT_TYPE
import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.CONNECTION_STATUS
import com.jalbeVo.type.EXTERNAL_ACCOUNT_STATUS
import com.jalbeVo.type.TRANSFER_TYPE
import com.jalbeVo.type.adapter.InitiateTransferDataGet_InputAdapter

/**
 * input defaults to Absent, so a call with no arguments sends no input variable, while
 * Optional.Present(null) sends an explicit null.
 */
data class InitiateTransferDataGetQuery(
  val input: Optional<com.jalbeVo.type.InitiateTransferDataGet?> = Optional.Absent
) :
    Query<InitiateTransferDataGetQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withOperationIdentifier: Boolean) {
    // Absent skips the key entirely and leaves the variables object empty, and only Present writes
    // "input", whose value may be null.
    if (input is Optional.Present) {
      writer.name("input")
      // present() unwraps the Optional.Present value, and nullable() lets a Present(null) be
      // written as a JSON null.
      InitiateTransferDataGet_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, input, )
    }
  }

  override fun adapter(): Adapter<Data> = InitiateTransferDataGetQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Query.type
  )
      .selections(InitiateTransferDataGetQuerySelections.initiateTransferDataGetSelections)
      .build()

  data class Data(
    val initiateTransferDataGet: InitiateTransferDataGet?,
  ) : Query.Data

  /**
   * Every field is nullable, and list entries may be null as well, so relevantTaxYears can arrive
   * as a two-item list with one null entry.
   */
  data class InitiateTransferDataGet(
    val externalAccounts: List<ExternalAccount?>?,
    val portfolio: Portfolio?,
    val relevantTaxYears: List<Int?>?,
  )

  /**
   * Within an account only lastFour may be null, and type and status are decoded into the
   * generated enum classes.
   */
  data class ExternalAccount(
    val accountName: String,
    val remoteId: String,
    val displayName: String,
    val lastFour: String?,
    val type: TRANSFER_TYPE,
    val status: EXTERNAL_ACCOUNT_STATUS,
    val isSupported: Boolean,
  )

  /**
   * Every portfolio field is nullable, and buyingPower is a Double, so amounts carry
   * floating-point rounding.
   */
  data class Portfolio(
    val portfolioKey: Int?,
    val accountId: String?,
    val portfolioName: String?,
    val connectionStatus: CONNECTION_STATUS?,
    val brokerName: BROKER_NAME?,
    val accountType: ACCOUNT_TYPE?,
    val buyingPower: Double?,
  )

  companion object {
    const val OPERATION_ID: String =
        "a84986ab09f4c136b30178002a8813fe4138d1eecd81183597db9ba030dce0f3"

    /**
     * This document spreads no fragments, so nothing is appended after the operation text.
     */
    val OPERATION_DOCUMENT: String =
        "query initiateTransferDataGet(${'$'}input: InitiateTransferDataGet) { initiateTransferDataGet(input: ${'$'}input) { " +
        "externalAccounts { accountName remoteId displayName lastFour type status isSupported } " +
        "portfolio { portfolioKey accountId portfolioName connectionStatus brokerName accountType buyingPower } " +
        "relevantTaxYears } }"

    val OPERATION_NAME: String = "initiateTransferDataGet"
  }
}
