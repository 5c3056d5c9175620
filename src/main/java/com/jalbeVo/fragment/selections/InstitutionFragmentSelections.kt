/*
 * Describes what the institution fragment selects, as a tree of selection lists. The top-level
 * selections hold scalar and enum fields plus three object fields: kycCheck, kycInfo and
 * portfolios. Each of these points at a nested list declared above it, because object properties
 * initialize in declaration order. kycCheck, kycInfo and each portfolio's lpoaStatus reuse other
 * fragments' selections through a __typename field and a type-conditioned fragment.
 * portfolioMetadata is instead selected inline.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.Date
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.INSTITUTION_CONNECTION_STATUS
import com.jalbeVo.type.INSTITUTION_NAME
import com.jalbeVo.type.Kyc
import com.jalbeVo.type.KycCheck
import com.jalbeVo.type.Portfolio
import com.jalbeVo.type.PortfolioLpoaStatus
import com.jalbeVo.type.PortfolioMetadata

public object InstitutionFragmentSelections {
  /**
   * The KycCheck type condition has KycCheck as its only possible type. KycCheckFragmentSelections
   * therefore applies whenever the returned __typename is KycCheck.
   */
  public val kycCheckSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KycCheck",
      possibleTypes = listOf(
        "KycCheck"
      )
    ).selections(
      selections = KycCheckFragmentSelections.selections
    ).build()
  )

  public val kycSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Kyc",
      possibleTypes = listOf(
        "Kyc"
      )
    ).selections(
      selections = KycFragmentSelections.selections
    ).build()
  )

  /**
   * Points at LpoaStatusSelections, the same list the lpoa status selection uses elsewhere.
   * Editing that list changes what is read here as well.
   */
  public val lpoaStatusSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PortfolioLpoaStatus",
      possibleTypes = listOf(
        "PortfolioLpoaStatus"
      )
    ).selections(
      selections = LpoaStatusSelections.selections
    ).build()
  )

  /**
   * This object is selected inline rather than through a fragment, so no __typename is requested
   * for it.
   */
  public val portfolioMetadataSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "portfolioPlan",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Applied to every element of the portfolios list. All four fields are nullable here, including
   * portfolioKey, which HoldingFragmentSelections requires as non-null.
   */
  public val portfoliosSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "portfolioKey",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "portfolioName",
      type = GraphQLString.type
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
      selections = portfolioMetadataSelections
    ).build()
  )

  /**
   * portfolios is a nullable list of nullable Portfolio objects, because list() wraps the bare
   * type. No field in this list uses notNull(), so any of them may be absent from a response.
   */
  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "institutionKey",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "kycCheck",
      type = KycCheck.type
    ).selections(
      selections = kycCheckSelections
    ).build(),
    CompiledField.Builder(
      name = "kycInfo",
      type = Kyc.type
    ).selections(
      selections = kycSelections
    ).build(),
    CompiledField.Builder(
      name = "institutionName",
      type = INSTITUTION_NAME.type
    ).build(),
    CompiledField.Builder(
      name = "portfolios",
      type = Portfolio.type.list()
    ).selections(
      selections = portfoliosSelections
    ).build(),
    CompiledField.Builder(
      name = "connectionStatus",
      type = INSTITUTION_CONNECTION_STATUS.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = Date.type
    ).build()
  )
}
