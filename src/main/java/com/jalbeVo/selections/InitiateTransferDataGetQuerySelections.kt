/*
 * Builds the compiled selections for the initiateTransferDataGet query. Two leaf lists describe
 * external accounts and the portfolio. dataSelections nests these beside relevantTaxYears, and
 * ComposeGraphqlHelpers.buildVariableField places that list under the root field with an "input"
 * argument. The vals are declared children first because Kotlin runs object initializers in
 * textual order, and a forward reference would read null.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.ACCOUNT_TYPE
import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.CONNECTION_STATUS
import com.jalbeVo.type.EXTERNAL_ACCOUNT_STATUS
import com.jalbeVo.type.ExternalAccount
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.InitiateTransferDataResponse
import com.jalbeVo.type.Portfolio
import com.jalbeVo.type.Query
import com.jalbeVo.type.TRANSFER_TYPE
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object InitiateTransferDataGetQuerySelections {
  /**
   * Every external-account field except lastFour is non-null; type and status use the
   * TRANSFER_TYPE and EXTERNAL_ACCOUNT_STATUS enum types, and isSupported is a non-null Boolean.
   */
  @JvmField
  public val externalAccountSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accountName",
      type = GraphQLString.stringScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "remoteId",
      type = GraphQLString.stringScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.stringScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastFour",
      type = GraphQLString.stringScalar
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = TRANSFER_TYPE.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = EXTERNAL_ACCOUNT_STATUS.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isSupported",
      type = GraphQLBoolean.booleanScalar.notNull()
    ).build()
  )

  /**
   * Every portfolio field is nullable, including the numeric portfolioKey and buyingPower, so a
   * portfolio object can arrive with any of them null.
   */
  @JvmField
  public val portfolioSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "portfolioKey",
      type = GraphQLInt.intScalar
    ).build(),
    CompiledField.Builder(
      name = "accountId",
      type = GraphQLString.stringScalar
    ).build(),
    CompiledField.Builder(
      name = "portfolioName",
      type = GraphQLString.stringScalar
    ).build(),
    CompiledField.Builder(
      name = "connectionStatus",
      type = CONNECTION_STATUS.type
    ).build(),
    CompiledField.Builder(
      name = "brokerName",
      type = BROKER_NAME.type
    ).build(),
    CompiledField.Builder(
      name = "accountType",
      type = ACCOUNT_TYPE.type
    ).build(),
    CompiledField.Builder(
      name = "buyingPower",
      type = GraphQLFloat.floatScalar
    ).build()
  )

  /**
   * externalAccounts and relevantTaxYears are nullable lists with nullable items, so
   * relevantTaxYears can be null, empty, or contain null entries; portfolio is a single nullable
   * object.
   */
  @JvmField
  public val dataSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "externalAccounts",
      type = ExternalAccount.type.list()
    ).selections(
        selections = externalAccountSelections
      ).build(),
    CompiledField.Builder(
      name = "portfolio",
      type = Portfolio.type
    ).selections(
        selections = portfolioSelections
      ).build(),
    CompiledField.Builder(
      name = "relevantTaxYears",
      type = GraphQLInt.intScalar.list()
    ).build()
  )

  /**
   * The root field's type is not wrapped in notNull, so the whole response object may be null.
   */
  @JvmField
  public val initiateTransferDataGetSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildVariableField(
    "input",
    CompiledArgument.Builder(Query.initiateTransferDataGetInput),
    CompiledField.Builder(
      name = "initiateTransferDataGet",
      type = InitiateTransferDataResponse.objectType
    ),
    dataSelections
  )
}
