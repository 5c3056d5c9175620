/*
 * Lists, as Apollo compiled selections, the fields of the autopilot product attribution fragment
 * that the normalized cache reads and writes. It is a single flat list of leaf fields, with no
 * nested objects, arguments or type conditions.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.ATTRIBUTION_REFERRAL_SOURCE
import com.jalbeVo.type.ATTRIBUTION_SOURCE_GENERAL_TYPE
import com.jalbeVo.type.ATTRIBUTION_SOURCE_SPECIFIC_TYPE
import com.jalbeVo.type.Date
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLInt

/**
 * Compiled GraphQL selections of the autopilot product attribution fragment.
 */
object AutopilotProductAttributionFragmentSelections {
  /**
   * autoPilotProductAttributionKey, userKey, referrerSource, createdAt and onboarding are declared
   * non-null. autoPilotProductKey, both source types, teamKey and referrerPortfolioKey may be
   * null, so an attribution record can exist without a product key or referrer portfolio key.
   */
  public val attributionSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "autoPilotProductKey",
          type = GraphQLInt.intScalar
      ).build(),
      CompiledField.Builder(
          name = "autoPilotProductAttributionKey",
          type = GraphQLInt.intScalar.notNull()
      ).build(),
      CompiledField.Builder(
          name = "userKey",
          type = GraphQLInt.intScalar.notNull()
      ).build(),
      CompiledField.Builder(
          name = "referrerSource",
          type = ATTRIBUTION_REFERRAL_SOURCE.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "sourceGeneralType",
          type = ATTRIBUTION_SOURCE_GENERAL_TYPE.type
      ).build(),
      CompiledField.Builder(
          name = "sourceSpecificType",
          type = ATTRIBUTION_SOURCE_SPECIFIC_TYPE.type
      ).build(),
      CompiledField.Builder(
          name = "teamKey",
          type = GraphQLInt.intScalar
      ).build(),
      CompiledField.Builder(
          name = "referrerPortfolioKey",
          type = GraphQLInt.intScalar
      ).build(),
      CompiledField.Builder(
          name = "createdAt",
          type = Date.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "onboarding",
          type = GraphQLBoolean.booleanScalar.notNull()
      ).build()
  )
}
