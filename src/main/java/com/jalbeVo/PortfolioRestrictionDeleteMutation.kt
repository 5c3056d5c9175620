/*
 * Describes one GraphQL mutation that deletes a portfolio restriction, identified by a portfolio
 * key and an asset key, and reads the restriction back through portfolioRestrictionFragment. An
 * Apollo client sends it with name(), id() and document(), and serializeVariables writes the two
 * integer variables. The reply is parsed by adapter() and rootField() into Data, which holds a
 * PortfolioRestrictionDelete that may be null. Equality and hashing use both keys.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.PortfolioRestrictionDeleteMutation_ResponseAdapter
import com.jalbeVo.fragment.PortfolioRestrictionFragment
import com.jalbeVo.selections.PortfolioRestrictionDeleteMutationSelections

/**
 * Both keys are non-null Ints, matching the Int! types declared for them in the document.
 */
class PortfolioRestrictionDeleteMutation(
  val portfolioKey: Int,
  val assetKey: Int
) : Mutation<PortfolioRestrictionDeleteMutation.Data> {
  override fun `name`(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = PortfolioRestrictionDeleteMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Mutation.type
  ).selections(PortfolioRestrictionDeleteMutationSelections.`restrictionDeleteSelections`).build()

  /**
   * Writes portfolioKey and then assetKey, each as a name followed by an IntAdapter value. GraphQL
   * matches variables by name, so this order need not follow the argument order in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("portfolioKey")
    IntAdapter.toJson(writer, customScalarAdapters, portfolioKey)
    writer.name("assetKey")
    IntAdapter.toJson(writer, customScalarAdapters, assetKey)
  }

  /**
   * Returns false as soon as either key differs and true only when both keys match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PortfolioRestrictionDeleteMutation) return false
    if (portfolioKey != other.portfolioKey) return false
    if (assetKey != other.assetKey) return false
    return true
  }

  /**
   * Int.hashCode returns the value itself. For example, portfolioKey 2 and assetKey 5 give 2*31+5
   * = 67, and large keys wrap silently on overflow.
   */
  override fun hashCode(): Int {
    var result = portfolioKey.hashCode()
    result = result * 31 + assetKey.hashCode()
    return result
  }

  override fun toString(): String =
      "PortfolioRestrictionDeleteMutation(portfolioKey=$portfolioKey, assetKey=$assetKey)"

  /**
   * Holds null when the server returns no restriction.
   */
  data class Data(
    val portfolioRestrictionDelete: PortfolioRestrictionDelete?
  ) : Mutation.Data

  /**
   * Keeps the __typename next to the fragment object, and that object carries the restriction's
   * fields, including the nested asset.
   */
  data class PortfolioRestrictionDelete(
    val __typename: String,
    val portfolioRestrictionFragment: PortfolioRestrictionFragment
  )

  /**
   * OPERATION_DOCUMENT has to carry both fragments because portfolioRestrictionFragment spreads
   * assetFields inside asset.
   */
  companion object {
    const val OPERATION_ID: String =
        "15e91e84c7f7ba8a4a68ced0786f6e09e7b3b8530156e5143360a1b7af645b6b"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * mutation portfolioRestrictionDelete($portfolioKey: Int!, $assetKey: Int!) {
     *   portfolioRestrictionDelete(assetKey: $assetKey, portfolioKey: $portfolioKey) {
     *     __typename
     *     ...portfolioRestrictionFragment
     *   }
     * }
     * fragment assetFields on Asset {
     *   symbol
     *   name
     *   assetKey
     *   pictureUrl
     *   description
     * }
     * fragment portfolioRestrictionFragment on PortfolioRestriction {
     *   portfolioRestrictionKey
     *   portfolioKey
     *   restrictionType
     *   reason
     *   resolution
     *   assetKey
     *   asset {
     *     __typename
     *     ...assetFields
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String =
        "mutation portfolioRestrictionDelete(${'$'}portfolioKey: Int!, ${'$'}assetKey: Int!) " + "{ portfolioRestrictionDelete(assetKey: ${'$'}assetKey, portfolioKey: " + "${'$'}portfolioKey) { __typename ...portfolioRestrictionFragment } } " + " fragment assetFields on Asset { symbol name assetKey pictureUrl description } " + " fragment portfolioRestrictionFragment on PortfolioRestriction " + "{ portfolioRestrictionKey portfolioKey restrictionType reason resolution assetKey " + "asset { __typename ...assetFields } }"

    /**
     * This value equals the mutation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "portfolioRestrictionDelete"
  }
}
