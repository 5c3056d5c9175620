/*
 * Declares, as Apollo compiled selection lists, which fields are read for an autopilot-linked
 * portfolio record. autoPilotFields is the top-level set, and every other list here is a nested
 * set that autoPilotFields or linkedPortfolios points to. Each CompiledField pairs a response
 * field name with its GraphQL type: notNull() marks fields the response must carry, list() wraps
 * list-typed fields, and selections() attaches the sub-selection for an object-typed field. Object
 * properties initialize top to bottom, so a list must be declared above any list that references
 * it, or that reference reads null during initialization.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.AutoPilotCash
import com.jalbeVo.type.AutoPilotPosition
import com.jalbeVo.type.AutoPilotSettings
import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.CONNECTION_STATUS
import com.jalbeVo.type.Date
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.PORTFOLIO_LPOA_STATUS
import com.jalbeVo.type.Portfolio
import com.jalbeVo.type.PortfolioLpoaStatus
import com.jalbeVo.type.PortfolioMetadata
import com.jalbeVo.type.PortfolioRestriction
import com.jalbeVo.type.SLAVE_TRADES_STATUS
import com.jalbeVo.type.TransferData
import com.jalbeVo.type.UserAsset
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object SlaveAutopilotPortfolioFragmentSelections {
  /**
   * Flat fields for slavePortfolio in linkedPortfolios: key, name and broker enum, all nullable
   * because none uses notNull(). Unlike portfolioSelections, which is used for masterPortfolio,
   * this set has no __typename and no fragment.
   */
  val portfolioFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "portfolioKey",
      type = GraphQLInt.intScalar
    ).build(),
    CompiledField.Builder(
      name = "portfolioName",
      type = GraphQLString.stringScalar
    ).build(),
    CompiledField.Builder(
      name = "brokerName",
      type = BROKER_NAME.type
    ).build()
  )

  /**
   * Sub-selection for masterPortfolio. It requests __typename next to an inline fragment on
   * Portfolio, so the PortfolioItemFragmentSelections fields apply when the returned type name is
   * in possibleTypes, which here holds only Portfolio.
   */
  val portfolioSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.stringScalar.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Portfolio",
      possibleTypes = listOf("Portfolio")
    ).selections(
      selections = PortfolioItemFragmentSelections.selections
    ).build()
  )

  /**
   * Selection for the autoPilotSettings object. The AutoPilotSettings fragment pulls in the
   * settings fields, while the two linked portfolios are read at different depths: slavePortfolio
   * gets only the three flat fields and masterPortfolio gets the full portfolio fragment. Both
   * portfolio fields are nullable, so either may come back null.
   */
  val linkedPortfolios: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.stringScalar.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AutoPilotSettings",
      possibleTypes = listOf("AutoPilotSettings")
    ).selections(
      selections = AutopilotSettingsFragmentSelections.settingsSelections
    ).build(),
    CompiledField.Builder(
      name = "slavePortfolio",
      type = Portfolio.type
    ).selections(
      selections = portfolioFields
    ).build(),
    CompiledField.Builder(
      name = "masterPortfolio",
      type = Portfolio.type
    ).selections(
      selections = portfolioSelections
    ).build()
  )

  /**
   * Fields of failedTransferData. It differs from pendingTransferFields only by portfolioEventKey.
   * All three are non-null, so a transfer object that is present must carry each of them, even
   * though failedTransferData itself may be null.
   */
  val failedTransferFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.floatScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "submittedAt",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "portfolioEventKey",
      type = GraphQLInt.intScalar.notNull()
    ).build()
  )

  /**
   * Fields of pendingTransferData: amount and submission date, both required whenever the object
   * is present.
   */
  val pendingTransferFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.floatScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "submittedAt",
      type = Date.type.notNull()
    ).build()
  )

  /**
   * Fields of autoPilotCashHolding, all marked non-null, as is the holding field itself in
   * autoPilotFields.
   */
  val cashHoldingFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "marketValue",
      type = GraphQLFloat.floatScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "assetDescription",
      type = GraphQLString.stringScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.stringScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "percentOfPortfolio",
      type = GraphQLFloat.floatScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "symbol",
      type = GraphQLString.stringScalar.notNull()
    ).build()
  )

  /**
   * Fields of each currentPositions entry. The identity fields (symbol, name, pictureUrl,
   * assetDescription, assetKey) and quantity are non-null. The valuation figures from
   * percentOfPortfolio through unrealizedProfitLossPercent are nullable, so code reading a
   * position must handle a missing price, value or profit.
   */
  val positionFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "symbol",
      type = GraphQLString.stringScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.stringScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pictureUrl",
      type = GraphQLString.stringScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "quantity",
      type = GraphQLFloat.floatScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "percentOfPortfolio",
      type = GraphQLFloat.floatScalar
    ).build(),
    CompiledField.Builder(
      name = "marketValue",
      type = GraphQLFloat.floatScalar
    ).build(),
    CompiledField.Builder(
      name = "currentPrice",
      type = GraphQLFloat.floatScalar
    ).build(),
    CompiledField.Builder(
      name = "unrealizedProfitLoss",
      type = GraphQLFloat.floatScalar
    ).build(),
    CompiledField.Builder(
      name = "unrealizedProfitLossPercent",
      type = GraphQLFloat.floatScalar
    ).build(),
    CompiledField.Builder(
      name = "assetDescription",
      type = GraphQLString.stringScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "assetKey",
      type = GraphQLFloat.floatScalar.notNull()
    ).build()
  )

  /**
   * Sub-selection for each portfolioRestrictions element. It follows the same
   * __typename-plus-single-type-fragment pattern as portfolioSelections, with fields from
   * PortfolioRestrictionFragmentSelections.
   */
  val restrictionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.stringScalar.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PortfolioRestriction",
      possibleTypes = listOf("PortfolioRestriction")
    ).selections(
      selections = PortfolioRestrictionFragmentSelections.selections
    ).build()
  )

  /**
   * Sub-selection for each userBlacklist element, which applies the UserAssetFragmentSelections
   * fields when __typename is UserAsset.
   */
  val userAssetSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.stringScalar.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserAsset",
      possibleTypes = listOf("UserAsset")
    ).selections(
      selections = UserAssetFragmentSelections.userAssetSelections
    ).build()
  )

  /**
   * Fields of lpoaStatus: the status enum is required, and eventTimestamp may be null.
   */
  val lpoaStatusSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = PORTFOLIO_LPOA_STATUS.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "eventTimestamp",
      type = Date.type
    ).build()
  )

  /**
   * Fields of portfolioMetadata; only the nullable portfolioPlan string is requested.
   */
  val metadataFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "portfolioPlan",
      type = GraphQLString.stringScalar
    ).build()
  )

  /**
   * Top-level selection, declared last because it references every list above. autoPilotSettings
   * and autoPilotCashHolding are non-null objects. failedTransferData, pendingTransferData,
   * lpoaStatus and portfolioMetadata are nullable. portfolioRestrictions and userBlacklist are
   * nullable lists. currentPositions takes its type from ComposeGraphqlHelpers.notNullListType.
   * brokerName is read on the record itself as well as on slavePortfolio.
   */
  val autoPilotFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "autoPilotSettingsKey",
      type = GraphQLInt.intScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "autoPilotSettings",
      type = AutoPilotSettings.Companion.objectType.notNull()
    ).selections(
      selections = linkedPortfolios
    ).build(),
    CompiledField.Builder(
      name = "failedTransferData",
      type = TransferData.Companion.type
    ).selections(
      selections = failedTransferFields
    ).build(),
    CompiledField.Builder(
      name = "pendingTransferData",
      type = TransferData.Companion.type
    ).selections(
      selections = pendingTransferFields
    ).build(),
    CompiledField.Builder(
      name = "slavePortfolioKey",
      type = GraphQLInt.intScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slaveUserKey",
      type = GraphQLInt.intScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "allocationAmount",
      type = GraphQLFloat.floatScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalValue",
      type = GraphQLFloat.floatScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalProfitLoss",
      type = GraphQLFloat.floatScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalProfitLossPercent",
      type = GraphQLFloat.floatScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "teamKey",
      type = GraphQLInt.intScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tradesStatus",
      type = SLAVE_TRADES_STATUS.type
    ).build(),
    CompiledField.Builder(
      name = "masterPortfolioKey",
      type = GraphQLInt.intScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "autoPilotCash",
      type = GraphQLFloat.floatScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "autoPilotCashHolding",
      type = AutoPilotCash.Companion.objectType.notNull()
    ).selections(
      selections = cashHoldingFields
    ).build(),
    CompiledField.Builder(
      name = "currentPositions",
      type = ComposeGraphqlHelpers.notNullListType(AutoPilotPosition.Companion.objectType)
    ).selections(
      selections = positionFields
    ).build(),
    CompiledField.Builder(
      name = "portfolioConfirmationRequired",
      type = GraphQLBoolean.booleanScalar
    ).build(),
    CompiledField.Builder(
      name = "brokerName",
      type = BROKER_NAME.type
    ).build(),
    CompiledField.Builder(
      name = "connectionStatus",
      type = CONNECTION_STATUS.type
    ).build(),
    CompiledField.Builder(
      name = "isManualExecution",
      type = GraphQLBoolean.booleanScalar
    ).build(),
    CompiledField.Builder(
      name = "portfolioRestrictions",
      type = PortfolioRestriction.type.list()
    ).selections(
      selections = restrictionSelections
    ).build(),
    CompiledField.Builder(
      name = "userBlacklist",
      type = UserAsset.assetType.list()
    ).selections(
      selections = userAssetSelections
    ).build(),
    CompiledField.Builder(
      name = "lpoaStatus",
      type = PortfolioLpoaStatus.type
    ).selections(
      selections = lpoaStatusSelections
    ).build(),
    CompiledField.Builder(
      name = "portfolioMetadata",
      type = PortfolioMetadata.type
    ).selections(
      selections = metadataFields
    ).build()
  )
}
