/*
 * Lists the fields of the autopilot settings fragment as Apollo compiled selections: a single flat
 * list of leaves that the normalized cache uses to read and write a settings record.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.jalbeVo.type.Date
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.SETUP_STATUS

/**
 * Compiled GraphQL selections of the autopilot settings fragment.
 */
object AutopilotSettingsFragmentSelections {
  /**
   * All ten fields are nullable, including the key autoPilotSettingsKey, so each may come back
   * null. The two portfolio keys and setupStatus are plain leaves, while deletedAt and initiatedAt
   * use the Date scalar type.
   */
  public val settingsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "autoPilotSettingsKey",
          type = GraphQLInt.intScalar
      ).build(),
      CompiledField.Builder(
          name = "slavePortfolioKey",
          type = GraphQLInt.intScalar
      ).build(),
      CompiledField.Builder(
          name = "masterPortfolioKey",
          type = GraphQLInt.intScalar
      ).build(),
      CompiledField.Builder(
          name = "setupStatus",
          type = SETUP_STATUS.type
      ).build(),
      CompiledField.Builder(
          name = "allocationAmount",
          type = GraphQLFloat.floatScalar
      ).build(),
      CompiledField.Builder(
          name = "amountPending",
          type = GraphQLFloat.floatScalar
      ).build(),
      CompiledField.Builder(
          name = "portfolioConfirmationRequired",
          type = GraphQLBoolean.booleanScalar
      ).build(),
      CompiledField.Builder(
          name = "deletedAt",
          type = Date.type
      ).build(),
      CompiledField.Builder(
          name = "initiatedAt",
          type = Date.type
      ).build(),
      CompiledField.Builder(
          name = "shortCircuited",
          type = GraphQLBoolean.booleanScalar
      ).build()
  )
}
