/*
 * Defines a GraphQL query that asks whether one portfolio, chosen by its integer key, is unlocked.
 * The key is always written as the portfolioKey variable and placed into the input object inside
 * the document. The reply comes back through the adapter as Data, then PortfolioGet, then
 * Portfolio, then unlocked, and every level may be null. Equality, hashing and toString are
 * written by hand and all depend only on portfolioKey.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.IsPortfolioUnlockedQuery_ResponseAdapter
import com.jalbeVo.selections.IsPortfolioUnlockedQuerySelections

class IsPortfolioUnlockedQuery(
  val portfolioKey: Int
) : Query<IsPortfolioUnlockedQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Two queries with the same key, for example 42 and 42, are equal even when they are separate
   * instances; any other type is never equal.
   */
  override fun equals(other: Any?): Boolean = this === other || (other is IsPortfolioUnlockedQuery && this.portfolioKey == other.portfolioKey)

  override fun hashCode(): Int = portfolioKey.hashCode()

  override fun toString(): String = "IsPortfolioUnlockedQuery(portfolioKey=$portfolioKey)"

  override fun adapter(): Adapter<Data> = IsPortfolioUnlockedQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    val builder = CompiledField.Builder(
      name = "data",
      type = com.jalbeVo.type.Query.type
    )
    return builder.selections(selections = IsPortfolioUnlockedQuerySelections.isPortfolioUnlockedSelections).build()
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withKeys: Boolean) {
    // The key is always written, because the document declares the variable as Int! and it cannot
    // be left out.
    writer.name("portfolioKey")
    IntAdapter.toJson(writer, customScalarAdapters, portfolioKey)
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  data class Data(
    val portfolioGet: PortfolioGet?
  ) : Query.Data

  /**
   * A null at any level means the unlocked state is unknown, so callers must check portfolioGet,
   * portfolio and unlocked in turn.
   */
  data class PortfolioGet(
    val portfolio: Portfolio?
  )

  data class Portfolio(
    val unlocked: Boolean?
  )

  companion object {
    /**
     * id() returns this value unchanged.
     */
    const val OPERATION_ID: String = "17897daf41b1df642f2a3cc1e7f67d9357a83ea5106bbfd83483c02ebd55f5cb"

    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * query isPortfolioUnlocked($portfolioKey: Int!) {
     *   portfolioGet(input: {portfolioKey: $portfolioKey}) {
     *     portfolio {
     *       unlocked
     *     }
     *   }
     * }
     */
    const val OPERATION_DOCUMENT: String =
        "query isPortfolioUnlocked(\$portfolioKey: Int!) { portfolioGet(input: { portfolioKey: \$portfolioKey } ) { portfolio { unlocked } } }"

    val OPERATION_NAME: String = "isPortfolioUnlocked"
  }
}
