/*
 * Describes, as Apollo compiled selections, a three-level tree: bucketsSelections selects a
 * nullable capacity and a buckets list of SuitabilityBucket items that use
 * autoPilotSettingsFields, and each item's slaveAutoPilotPortfolios list narrows to keySelections.
 * Generated Apollo code can read these plain lists to know which fields of each object to parse or
 * to read and write in its cache.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.RISK_LEVEL
import com.jalbeVo.type.SlaveAutoPilotPortfolio
import com.jalbeVo.type.SuitabilityBucket
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object SuitabilityBucketsFragmentSelections {
  /**
   * Must stay declared before autoPilotSettingsFields, because the object initializes its
   * properties in declaration order and that list reads this one while it is built.
   */
  val keySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "autoPilotSettingsKey",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * riskLevel, currentAmountAllocated and pendingAmountAllocated are non-null, while maxAmount and
   * remaining may come back null.
   */
  val autoPilotSettingsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "riskLevel",
      type = RISK_LEVEL.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "maxAmount",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "currentAmountAllocated",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pendingAmountAllocated",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "remaining",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "slaveAutoPilotPortfolios",
      type = ComposeGraphqlHelpers.notNullList(SlaveAutoPilotPortfolio.type)
    ).selections(keySelections).build()
  )

  val bucketsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "capacity",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "buckets",
      type = ComposeGraphqlHelpers.notNullList(SuitabilityBucket.type)
    ).selections(autoPilotSettingsFields).build()
  )
}
