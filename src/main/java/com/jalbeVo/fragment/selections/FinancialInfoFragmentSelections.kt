/*
 * Describes, as Apollo compiled selections, the fields of a financial info fragment: portfolio
 * scalars plus three nested objects, each with its own private selection list. The runtime enters
 * __lpoaStatus, __accountRestriction or __portfolioMetadata only when it descends into the
 * matching field of __selections. Kotlin initialises object properties top to bottom, so the
 * private lists must stay declared above __selections to be built before it references them.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.ACCOUNT_RESTRICTION_TYPE
import com.jalbeVo.type.ACCOUNT_TYPE
import com.jalbeVo.type.AccountRestriction
import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.Date
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.PortfolioLpoaStatus
import com.jalbeVo.type.PortfolioMetadata

internal object FinancialInfoFragmentSelections {
  /**
   * Selects __typename together with a spread of LpoaStatusSelections.selections gated on
   * PortfolioLpoaStatus, so the status fields apply only when the returned type name matches that
   * condition.
   */
  private val __lpoaStatus: List<CompiledSelection> = listOf(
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
   * The restriction type is required while reason is nullable, so a restriction can arrive without
   * a reason.
   */
  private val __accountRestriction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type", 
      type = ACCOUNT_RESTRICTION_TYPE.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reason", 
      type = GraphQLString.type
    ).build()
  )

  /**
   * Only portfolioPlan is read from the metadata object.
   */
  private val __portfolioMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "portfolioPlan", 
      type = GraphQLString.type
    ).build()
  )

  /**
   * Every top-level field here is nullable, including portfolioKey, so nothing in this fragment is
   * guaranteed present.
   */
  val __selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buyingPower", 
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "portfolioName", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastHardCheckAt", 
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "portfolioKey", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "brokerName", 
      type = BROKER_NAME.type
    ).build(),
    CompiledField.Builder(
      name = "autoPilotBuyingPower", 
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "amountPending", 
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "institutionKey", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "lpoaStatus", 
      type = PortfolioLpoaStatus.type
    ).selections(
      selections = __lpoaStatus
    ).build(),
    CompiledField.Builder(
      name = "accountType", 
      type = ACCOUNT_TYPE.type
    ).build(),
    CompiledField.Builder(
      name = "accountRestriction", 
      type = AccountRestriction.objectType
    ).selections(
      selections = __accountRestriction
    ).build(),
    CompiledField.Builder(
      name = "portfolioMetadata", 
      type = PortfolioMetadata.type
    ).selections(
      selections = __portfolioMetadata
    ).build()
  )
}
