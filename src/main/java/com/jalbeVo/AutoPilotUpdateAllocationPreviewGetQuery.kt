/*
 * Describes one GraphQL query that sends a required input and models the allocation preview the
 * server returns. The outer class gives Apollo the operation text, its id and name, the root
 * selection, and the response adapter that reads the JSON reply into Data. It also writes the
 * input as the only variable. Data holds one nullable result object. Each of that object's lists
 * wraps every returned item as its __typename paired with a fragment type. Every class here
 * compares by value over all of its fields.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.AutoPilotUpdateAllocationPreviewGetQuery_ResponseAdapter
import com.jalbeVo.fragment.OrderPreviewFragment
import com.jalbeVo.fragment.PortfolioRestrictionFragment
import com.jalbeVo.fragment.UserAssetFragment
import com.jalbeVo.selections.AutoPilotUpdateAllocationPreviewGetQuerySelections
import com.jalbeVo.type.AutoPilotUpdateAllocationPreviewGetInput
import com.jalbeVo.type.adapter.AutoPilotUpdateAllocationPreviewGetInput_InputAdapter

/**
 * The input is non-null, matching the required (!) variable type in the operation text, so unlike
 * an optional input there is no absent case to handle.
 */
class AutoPilotUpdateAllocationPreviewGetQuery(
  val input: AutoPilotUpdateAllocationPreviewGetInput,
) : Query<AutoPilotUpdateAllocationPreviewGetQuery.Data> {
  /**
   * obj() wraps the Data response adapter so that it reads the reply as a JSON object; a new
   * wrapper is built on each call.
   */
  override fun adapter(): Adapter<AutoPilotUpdateAllocationPreviewGetQuery.Data> =
      AutoPilotUpdateAllocationPreviewGetQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Equality and hash depend only on the input, so two instances built from equal inputs stand for
   * the same request.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AutoPilotUpdateAllocationPreviewGetQuery) return false
    return input == other.input
  }

  override fun hashCode(): Int = input.hashCode()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is named data and typed as the schema's Query type; its selection set must stay
   * in step with the fields listed in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Query.type
  )
  .selections(AutoPilotUpdateAllocationPreviewGetQuerySelections.autoPilotUpdateAllocationPreviewGetSelections)
  .build()

  /**
   * Writes the single variable unconditionally and does not consult withDefaultValues; the output
   * is the name input followed by the object form the input adapter produces.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    AutoPilotUpdateAllocationPreviewGetInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun toString(): String = "AutoPilotUpdateAllocationPreviewGetQuery(input=$input)"

  companion object {
    /**
     * Returned by id(); keep it paired with the operation text below, since both identify the same
     * operation.
     */
    val OPERATION_ID: String =
        "861f84d01f5cd7347e8eed4acf9896431d1a2ac6015792af1c59bebfb6ffe557"

    /**
     * In a raw string there are no escape sequences, so each ${'$'} inserts a literal dollar sign
     * and the text reads $input as GraphQL expects. Every list selects __typename before spreading
     * its fragment, and the fragment definitions follow the query.
     */
    const val OPERATION_DOCUMENT: String =
          """query autoPilotUpdateAllocationPreviewGet(${'$'}input: AutoPilotUpdateAllocationPreviewGetInput!) { autoPilotUpdateAllocationPreviewGet(input: ${'$'}input) { orderPreviews { __typename ...orderPreviewFragment } unrestrictedOrderPreviews { __typename ...orderPreviewFragment } blacklistedAssets { __typename ...userAssetFragment } restrictions { __typename ...portfolioRestrictionFragment } amountOpened amountClosed } }  fragment assetFields on Asset { symbol name assetKey pictureUrl description }  fragment orderPreviewFragment on AutoPilotOrderPreview { price quantity positionEffect transactionAmount orderSide allocationPercent asset { __typename ...assetFields } fractionalsAvailable unrestrictedAllocationPercent }  fragment userAssetFragment on UserAsset { userKey assetKey asset { __typename ...assetFields } }  fragment portfolioRestrictionFragment on PortfolioRestriction { portfolioRestrictionKey portfolioKey restrictionType reason resolution assetKey asset { __typename ...assetFields } }"""

    val OPERATION_NAME: String =
        "autoPilotUpdateAllocationPreviewGet"
  }

  /**
   * The result field is nullable, so a reply whose field is null yields a Data holding null rather
   * than an error at this level.
   */
  class Data(
    val autoPilotUpdateAllocationPreviewGet: AutoPilotUpdateAllocationPreviewGet?,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (autoPilotUpdateAllocationPreviewGet != other.autoPilotUpdateAllocationPreviewGet)
          return false
      return true
    }

    /**
     * In Kotlin, hashCode on a null value returns 0, so a Data holding null hashes to 0.
     */
    override fun hashCode(): Int = autoPilotUpdateAllocationPreviewGet.hashCode()

    override fun toString(): String =
        "Data(autoPilotUpdateAllocationPreviewGet=$autoPilotUpdateAllocationPreviewGet)"
  }

  /**
   * Pairs the object's __typename with the fragment fields read from the same JSON object;
   * equality needs both parts to match.
   */
  class Restriction(
    val __typename: String,
    val portfolioRestrictionFragment: PortfolioRestrictionFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Restriction) return false
      if (__typename != other.__typename) return false
      if (portfolioRestrictionFragment != other.portfolioRestrictionFragment) return false
      return true
    }

    /**
     * Combines the two hashes as 31 * hash(__typename) + hash(fragment); for example, hashes 5 and
     * 7 give 31 * 5 + 7 = 162.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + portfolioRestrictionFragment.hashCode()
      return result
    }

    override fun toString(): String = "Restriction(__typename=$__typename, portfolioRestrictionFragment=$portfolioRestrictionFragment)"
  }

  /**
   * Same shape as Restriction, but with the user asset fragment; instances of the two classes are
   * never equal to each other.
   */
  class BlacklistedAsset(
    val __typename: String,
    val userAssetFragment: UserAssetFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BlacklistedAsset) return false
      if (__typename != other.__typename) return false
      if (userAssetFragment != other.userAssetFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + userAssetFragment.hashCode()
      return result
    }

    override fun toString(): String = "BlacklistedAsset(__typename=$__typename, userAssetFragment=$userAssetFragment)"
  }

  /**
   * OrderPreview and UnrestrictedOrderPreview hold the same fragment type but are unrelated
   * classes, so an instance of one never equals an instance of the other, even with identical
   * contents.
   */
  class OrderPreview(
    val __typename: String,
    val orderPreviewFragment: OrderPreviewFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OrderPreview) return false
      if (__typename != other.__typename) return false
      if (orderPreviewFragment != other.orderPreviewFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + orderPreviewFragment.hashCode()
      return result
    }

    override fun toString(): String = "OrderPreview(__typename=$__typename, orderPreviewFragment=$orderPreviewFragment)"
  }

  class UnrestrictedOrderPreview(
    val __typename: String,
    val orderPreviewFragment: OrderPreviewFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UnrestrictedOrderPreview) return false
      if (__typename != other.__typename) return false
      if (orderPreviewFragment != other.orderPreviewFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + orderPreviewFragment.hashCode()
      return result
    }

    override fun toString(): String = "UnrestrictedOrderPreview(__typename=$__typename, orderPreviewFragment=$orderPreviewFragment)"
  }

  /**
   * Every field is nullable, and orderPreviews alone may also contain null elements, so readers
   * must handle a missing list and, for that list, missing entries.
   */
  class AutoPilotUpdateAllocationPreviewGet(
    val orderPreviews: List<OrderPreview?>?,
    val unrestrictedOrderPreviews: List<UnrestrictedOrderPreview>?,
    val blacklistedAssets: List<BlacklistedAsset>?,
    val restrictions: List<Restriction>?,
    val amountOpened: Double?,
    val amountClosed: Double?,
  ) {
    /**
     * Compares the six fields in declaration order and returns at the first difference; lists
     * compare element by element through their elements' equals.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AutoPilotUpdateAllocationPreviewGet) return false
      if (orderPreviews != other.orderPreviews) return false
      if (unrestrictedOrderPreviews != other.unrestrictedOrderPreviews) return false
      if (blacklistedAssets != other.blacklistedAssets) return false
      if (restrictions != other.restrictions) return false
      if (amountOpened != other.amountOpened) return false
      if (amountClosed != other.amountClosed) return false
      return true
    }

    /**
     * Folds the six field hashes with the multiplier 31, and a null field contributes 0; for
     * example, if every field is null the result is 0.
     */
    override fun hashCode(): Int {
      var result = orderPreviews.hashCode()
      result = 31 * result + unrestrictedOrderPreviews.hashCode()
      result = 31 * result + blacklistedAssets.hashCode()
      result = 31 * result + restrictions.hashCode()
      result = 31 * result + amountOpened.hashCode()
      result = 31 * result + amountClosed.hashCode()
      return result
    }

    override fun toString(): String = "AutoPilotUpdateAllocationPreviewGet(orderPreviews=$orderPreviews, unrestrictedOrderPreviews=$unrestrictedOrderPreviews, blacklistedAssets=$blacklistedAssets, restrictions=$restrictions, amountOpened=$amountOpened, amountClosed=$amountClosed)"
  }
}
