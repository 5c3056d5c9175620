/*
 * Builds the compiled selections for the masterAllocationPercentageReviewGet query, whose root
 * field takes an "input" argument and returns a nullable list of review entries. Each entry
 * selects the positions to review with their master and current allocation percentages, display
 * data for the master portfolio, the slave portfolio's name and broker, and several integer keys.
 * Leaf lists come first and __reviewData combines them, since each val reads earlier ones during
 * object initialization. No fragments are used, so every field is listed here directly.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.IPositionAllocationPercentage
import com.jalbeVo.type.MasterAllocationPercentageReview
import com.jalbeVo.type.MasterPortfolioReviewData
import com.jalbeVo.type.Query
import com.jalbeVo.type.SlavePortfolioReviewData
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object MasterAllocationPercentageReviewGetQuerySelections {
  /**
   * Each position carries masterAllocationPercent and currentAllocationPercent as non-null floats
   * (for example 25.0 and 18.5 for one symbol), so both values are present to compare. symbol is
   * also required, while the descriptive fields and assetKey may be null.
   */
  val __positionsToReview: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "masterAllocationPercent",
          type = GraphQLFloat.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "currentAllocationPercent",
          type = GraphQLFloat.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "symbol",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "companyUrl",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "description",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "pictureUrl",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "assetKey",
          type = GraphQLInt.type
      ).build()
  )

  /**
   * All six master portfolio fields are non-null strings, including the three image fields.
   */
  val __masterPortfolio: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "portfolioName",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "fullName",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "subtitle",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "profileImage",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "profileImageLargeUrl",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "portfolioCardImageUrl",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * brokerName is required and uses the BROKER_NAME type rather than a plain string.
   */
  val __slavePortfolio: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "portfolioName",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "brokerName",
          type = BROKER_NAME.type.notNull()
      ).build()
  )

  /**
   * positionsToReview uses list().notNull(), so the list itself must be present but may be empty
   * or hold null items. masterPortfolio, slavePortfolio, triggerKey and autoPilotSettingsKey are
   * required; allocationTemplateKey is a nullable Int.
   */
  val __reviewData: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "positionsToReview",
          type = IPositionAllocationPercentage.objectType.list().notNull()
      ).selections(__positionsToReview).build(),
      CompiledField.Builder(
          name = "masterPortfolio",
          type = MasterPortfolioReviewData.type.notNull()
      ).selections(__masterPortfolio).build(),
      CompiledField.Builder(
          name = "triggerKey",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "slavePortfolio",
          type = SlavePortfolioReviewData.type.notNull()
      ).selections(__slavePortfolio).build(),
      CompiledField.Builder(
          name = "allocationTemplateKey",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "autoPilotSettingsKey",
          type = GraphQLInt.type.notNull()
      ).build()
  )

  /**
   * The return type is MasterAllocationPercentageReview.type.list() with no notNull, so the result
   * can be null, empty, or contain null entries. Each present entry is read with __reviewData.
   */
  val __masterAllocationPercentageReviewGet: List<CompiledSelection> = ComposeGraphqlHelpers.rootFieldWithArgument(
      "input",
      CompiledArgument.Builder(Query.__masterAllocationPercentageReviewGet_input),
      CompiledField.Builder(
          name = "masterAllocationPercentageReviewGet",
          type = MasterAllocationPercentageReview.type.list()
      ),
      __reviewData
  )
}
