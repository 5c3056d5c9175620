/*
 * Defines one GraphQL query operation for the Apollo Kotlin runtime, with a single optional input
 * object as its parameter. The runtime takes the query text, name and fixed identifier from this
 * class and writes the variables through serializeVariables. It reads the JSON reply with the
 * response adapter into the nested Data tree, which is a nullable list of review entries, each
 * holding positions, a master portfolio, a slave portfolio and integer keys. Every class here is
 * an immutable holder whose equals and hashCode compare all its fields, so two queries built with
 * equal input are equal.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.jalbeVo.adapter.MasterAllocationPercentageReviewGetQuery_ResponseAdapter
import com.jalbeVo.selections.MasterAllocationPercentageReviewGetQuerySelections
import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.MasterAllocationPercentageReviewGetInput
import com.jalbeVo.type.adapter.MasterAllocationPercentageReviewGetInput_InputAdapter

/**
 * Input defaults to Optional.Absent, so a query built with no argument sends no input variable at
 * all, whereas Optional.Present(null) sends an explicit null.
 */
class MasterAllocationPercentageReviewGetQuery(
  val input: Optional<MasterAllocationPercentageReviewGetInput?> = Optional.Absent
) : Query<MasterAllocationPercentageReviewGetQuery.Data> {
  /**
   * Fixed identifier returned unchanged for every instance; it does not depend on the input value.
   */
  override fun id(): String = "639691fb222a3000c84c2bfafe0fafb9c786ebc64eb9f8bb55f6e66443f3fa41"

  override fun name(): String = "MasterAllocationPercentageReviewGet"

  /**
   * Each ${'$'} escapes the dollar sign inside the Kotlin string template, so the text holds the
   * GraphQL variable reference to input; the selected fields correspond one to one with the
   * properties of the nested classes below.
   */
  override fun document(): String = "query MasterAllocationPercentageReviewGet(${'$'}input: MasterAllocationPercentageReviewGetInput) { masterAllocationPercentageReviewGet(input: ${'$'}input) { positionsToReview { masterAllocationPercent currentAllocationPercent symbol name companyUrl description pictureUrl assetKey } masterPortfolio { portfolioName fullName subtitle profileImage profileImageLargeUrl portfolioCardImageUrl } triggerKey slavePortfolio { portfolioName brokerName } allocationTemplateKey autoPilotSettingsKey } }"

  /**
   * Parsing of the reply is delegated to the generated Data adapter, and obj() wraps it so that a
   * JSON object is read into a Data instance.
   */
  override fun adapter(): Adapter<Data> = MasterAllocationPercentageReviewGetQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a compiled description of the selection tree that hangs under a root field named data,
   * of the schema Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.jalbeVo.type.Query.type)
    .selections(MasterAllocationPercentageReviewGetQuerySelections.__masterAllocationPercentageReviewGet)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    val input = this.input
    // Only a present input is written; an absent one is left out of the variables
    if (input is Optional.Present) {
      // The key is written first, and the value written next attaches to it.
      writer.name("input")
      // The adapter chain unwraps from the outside in: present() takes the value out of
      // Optional.Present, nullable() writes JSON null for a null value, and obj() writes the
      // object fields through the input adapter; for example Present(null) yields "input": null.
      MasterAllocationPercentageReviewGetInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, input)
    }
  }

  override fun toString(): String = "MasterAllocationPercentageReviewGetQuery(input=$input)"

  /**
   * Equality rests only on input, which matches hashCode below, so queries with equal inputs are
   * interchangeable as map keys.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MasterAllocationPercentageReviewGetQuery) return false
    return input == other.input
  }

  override fun hashCode(): Int = input.hashCode()

  companion object

  /**
   * Both the list and its entries are nullable, so callers must tell a null list apart from an
   * empty one and skip null entries.
   */
  class Data(
    val masterAllocationPercentageReviewGet: List<MasterAllocationPercentageReviewGet?>?
  ) : Query.Data {
    override fun toString(): String = "Data(masterAllocationPercentageReviewGet=$masterAllocationPercentageReviewGet)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return masterAllocationPercentageReviewGet == other.masterAllocationPercentageReviewGet
    }

    /**
     * Kotlin's hashCode on a null receiver returns 0, so a null list hashes to 0 while an empty
     * list hashes to 1, and equals also keeps them apart.
     */
    override fun hashCode(): Int = masterAllocationPercentageReviewGet.hashCode()

  }

  /**
   * allocationTemplateKey is the only nullable field; positionsToReview may hold null elements but
   * is never null itself.
   */
  class MasterAllocationPercentageReviewGet(
    val positionsToReview: List<PositionsToReview?>,
    val masterPortfolio: MasterPortfolio,
    val triggerKey: Int,
    val slavePortfolio: SlavePortfolio,
    val allocationTemplateKey: Int?,
    val autoPilotSettingsKey: Int
  ) {
    override fun toString(): String = "MasterAllocationPercentageReviewGet(positionsToReview=$positionsToReview, masterPortfolio=$masterPortfolio, triggerKey=$triggerKey, slavePortfolio=$slavePortfolio, allocationTemplateKey=$allocationTemplateKey, autoPilotSettingsKey=$autoPilotSettingsKey)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MasterAllocationPercentageReviewGet) return false
      if (positionsToReview != other.positionsToReview) return false
      if (masterPortfolio != other.masterPortfolio) return false
      if (triggerKey != other.triggerKey) return false
      if (slavePortfolio != other.slavePortfolio) return false
      if (allocationTemplateKey != other.allocationTemplateKey) return false
      if (autoPilotSettingsKey != other.autoPilotSettingsKey) return false
      return true
    }

    /**
     * Folds the fields in declaration order with the multiplier 31, so reordering the fields would
     * change the hash but not equality.
     */
    override fun hashCode(): Int {
      var result = positionsToReview.hashCode()
      result = 31 * result + (masterPortfolio.hashCode())
      result = 31 * result + (triggerKey.hashCode())
      result = 31 * result + (slavePortfolio.hashCode())
      // An Int hashes to its own value, so the key is added directly and null counts as 0; for
      // example, with result 10 and key 5 this step gives 31*10+5 = 315.
      result = 31 * result + (allocationTemplateKey ?: 0)
      result = 31 * result + (autoPilotSettingsKey.hashCode())
      return result
    }
  }

  /**
   * The two percentages are non-null Doubles and symbol is required, while the descriptive fields
   * and assetKey may be null.
   */
  class PositionsToReview(
    val masterAllocationPercent: Double,
    val currentAllocationPercent: Double,
    val symbol: String,
    val name: String?,
    val companyUrl: String?,
    val description: String?,
    val pictureUrl: String?,
    val assetKey: Int?
  ) {
    override fun toString(): String = "PositionsToReview(masterAllocationPercent=$masterAllocationPercent, currentAllocationPercent=$currentAllocationPercent, symbol=$symbol, name=$name, companyUrl=$companyUrl, description=$description, pictureUrl=$pictureUrl, assetKey=$assetKey)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PositionsToReview) return false
      // compareTo gives a total order on Double, so NaN equals NaN and 0.0 differs from -0.0,
      // which matches the Double.hashCode used below; plain == would follow IEEE rules instead.
      if (masterAllocationPercent.compareTo(other.masterAllocationPercent) != 0) return false
      if (currentAllocationPercent.compareTo(other.currentAllocationPercent) != 0) return false
      if (symbol != other.symbol) return false
      if (name != other.name) return false
      if (companyUrl != other.companyUrl) return false
      if (description != other.description) return false
      if (pictureUrl != other.pictureUrl) return false
      if (assetKey != other.assetKey) return false
      return true
    }

    override fun hashCode(): Int {
      var result = masterAllocationPercent.hashCode()
      result = 31 * result + (currentAllocationPercent.hashCode())
      result = 31 * result + (symbol.hashCode())
      // Each null optional field contributes 0 to the fold.
      result = 31 * result + (name?.hashCode() ?: 0)
      result = 31 * result + (companyUrl?.hashCode() ?: 0)
      result = 31 * result + (description?.hashCode() ?: 0)
      result = 31 * result + (pictureUrl?.hashCode() ?: 0)
      result = 31 * result + (assetKey?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * Every field is non-null, so a portfolio that lacks any of them cannot be represented by this
   * class.
   */
  class MasterPortfolio(
    val portfolioName: String,
    val fullName: String,
    val subtitle: String,
    val profileImage: String,
    val profileImageLargeUrl: String,
    val portfolioCardImageUrl: String
  ) {
    override fun toString(): String = "MasterPortfolio(portfolioName=$portfolioName, fullName=$fullName, subtitle=$subtitle, profileImage=$profileImage, profileImageLargeUrl=$profileImageLargeUrl, portfolioCardImageUrl=$portfolioCardImageUrl)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MasterPortfolio) return false
      if (portfolioName != other.portfolioName) return false
      if (fullName != other.fullName) return false
      if (subtitle != other.subtitle) return false
      if (profileImage != other.profileImage) return false
      if (profileImageLargeUrl != other.profileImageLargeUrl) return false
      if (portfolioCardImageUrl != other.portfolioCardImageUrl) return false
      return true
    }

    override fun hashCode(): Int {
      var result = portfolioName.hashCode()
      result = 31 * result + (fullName.hashCode())
      result = 31 * result + (subtitle.hashCode())
      result = 31 * result + (profileImage.hashCode())
      result = 31 * result + (profileImageLargeUrl.hashCode())
      result = 31 * result + (portfolioCardImageUrl.hashCode())
      return result
    }
  }

  /**
   * Both fields are required; brokerName is compared and hashed through the BROKER_NAME type's own
   * equals and hashCode.
   */
  class SlavePortfolio(
    val portfolioName: String,
    val brokerName: BROKER_NAME
  ) {
    override fun toString(): String = "SlavePortfolio(portfolioName=$portfolioName, brokerName=$brokerName)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SlavePortfolio) return false
      if (portfolioName != other.portfolioName) return false
      if (brokerName != other.brokerName) return false
      return true
    }

    override fun hashCode(): Int {
      var result = portfolioName.hashCode()
      result = 31 * result + (brokerName.hashCode())
      return result
    }
  }
}
