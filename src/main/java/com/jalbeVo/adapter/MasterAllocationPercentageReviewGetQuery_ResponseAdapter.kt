/*
 * Converts the JSON response of the master allocation percentage review query to and from its
 * Kotlin data classes. Data reads an optional list whose elements go through
 * MasterAllocationPercentageReviewGet. That adapter passes its nested objects and list to
 * MasterPortfolio, SlavePortfolio and PositionsToReview, and SlavePortfolio passes brokerName to
 * the BROKER_NAME enum adapter. Each fromJson stores fields in local nullable variables in
 * whatever key order the JSON uses, then checks the required ones and builds the object. Each
 * toJson writes keys in the fixed order of its RESPONSE_NAMES. The nested adapters rely on the
 * obj() wrapper to open and close their JSON braces, so their own methods handle only the
 * key/value pairs.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.MasterAllocationPercentageReviewGetQuery
import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.adapter.BROKER_NAME_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Groups one adapter object per response type; none holds a mutable field, and RESPONSE_NAMES is
 * the only property each one declares.
 */
object MasterAllocationPercentageReviewGetQuery_ResponseAdapter {
  object Data : Adapter<MasterAllocationPercentageReviewGetQuery.Data> {
    /**
     * Key list passed to selectName: a key's position here is the index that the when branches
     * below match on, so reordering this list means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "masterAllocationPercentageReviewGet"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MasterAllocationPercentageReviewGetQuery.Data {
      // Stays null when the key is absent, and that is accepted: Data has no missing-field check,
      // so an absent key and an explicit JSON null give the same result.
      var masterAllocationPercentageReviewGet: List<MasterAllocationPercentageReviewGetQuery.MasterAllocationPercentageReviewGet?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain right to left: each element may be null or an object parsed by
          // MasterAllocationPercentageReviewGet inside braces opened by obj(), and the list itself
          // may be null. For example, [null, {...}] yields a two-element list whose first entry is
          // null.
          0 -> masterAllocationPercentageReviewGet =
              MasterAllocationPercentageReviewGet.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MasterAllocationPercentageReviewGetQuery.Data(
          masterAllocationPercentageReviewGet = masterAllocationPercentageReviewGet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MasterAllocationPercentageReviewGetQuery.Data
    ) {
      // Writes only a key and its value without opening braces, so the caller must already be
      // inside a JSON object; a null list is written as JSON null.
      writer.name("masterAllocationPercentageReviewGet")
      MasterAllocationPercentageReviewGet.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.masterAllocationPercentageReviewGet)
    }
  }

  object MasterAllocationPercentageReviewGet : Adapter<MasterAllocationPercentageReviewGetQuery.MasterAllocationPercentageReviewGet> {
    /**
     * Index 4, allocationTemplateKey, is the only key here that is read with a nullable adapter
     * and left out of the missing-field checks below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "positionsToReview",
        "masterPortfolio",
        "triggerKey",
        "slavePortfolio",
        "allocationTemplateKey",
        "autoPilotSettingsKey"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MasterAllocationPercentageReviewGetQuery.MasterAllocationPercentageReviewGet {
      var positionsToReview: List<MasterAllocationPercentageReviewGetQuery.PositionsToReview?>? = null
      var masterPortfolio: MasterAllocationPercentageReviewGetQuery.MasterPortfolio? = null
      var triggerKey: Int? = null
      var slavePortfolio: MasterAllocationPercentageReviewGetQuery.SlavePortfolio? = null
      var allocationTemplateKey: Int? = null
      var autoPilotSettingsKey: Int? = null
      // Reads keys in whatever order the JSON sends them until selectName returns an index with no
      // branch here; a repeated key overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the top-level list in Data, this chain has no outer nullable(), so the value
          // must be a JSON array, though its elements may still be null.
          0 -> positionsToReview =
              PositionsToReview.obj().nullable().list().fromJson(reader, customScalarAdapters)
          1 -> masterPortfolio = MasterPortfolio.obj().fromJson(reader, customScalarAdapters)
          // IntAdapter reads a non-null number, so a JSON null here fails inside the adapter; the
          // null checks after the loop catch only a key that never appeared.
          2 -> triggerKey = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> slavePortfolio = SlavePortfolio.obj().fromJson(reader, customScalarAdapters)
          // allocationTemplateKey may be absent or null and stays null in the result without
          // raising an error.
          4 -> allocationTemplateKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> autoPilotSettingsKey = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks run in this order, so when several required keys are missing the first is reported:
      // with both masterPortfolio and slavePortfolio absent, the error is built for
      // masterPortfolio.
      if (positionsToReview == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "positionsToReview")
      }
      if (masterPortfolio == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "masterPortfolio")
      }
      if (triggerKey == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "triggerKey")
      }
      if (slavePortfolio == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "slavePortfolio")
      }
      if (autoPilotSettingsKey == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "autoPilotSettingsKey")
      }
      // Each required local is smart-cast to non-null after its check, which lets it pass to the
      // constructor's non-null parameters.
      return MasterAllocationPercentageReviewGetQuery.MasterAllocationPercentageReviewGet(
          positionsToReview = positionsToReview,
          masterPortfolio = masterPortfolio,
          triggerKey = triggerKey,
          slavePortfolio = slavePortfolio,
          allocationTemplateKey = allocationTemplateKey,
          autoPilotSettingsKey = autoPilotSettingsKey
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MasterAllocationPercentageReviewGetQuery.MasterAllocationPercentageReviewGet
    ) {
      // Keys are written in RESPONSE_NAMES order; fromJson accepts any order, but the output
      // always has this one.
      writer.name("positionsToReview")
      PositionsToReview.obj().nullable().list().toJson(writer, customScalarAdapters, value.positionsToReview)
      writer.name("masterPortfolio")
      MasterPortfolio.obj().toJson(writer, customScalarAdapters, value.masterPortfolio)
      writer.name("triggerKey")
      // Writes triggerKey, then the name of the next field
      ComposeGraphqlHelpers.writeAdapterField(value.triggerKey, IntAdapter, writer, customScalarAdapters, "slavePortfolio")
      // No writer.name call comes before this value, so the slavePortfolio key is written only by
      // the helper call above; changing either line alone leaves a value without a key or writes a
      // key twice.
      SlavePortfolio.obj().toJson(writer, customScalarAdapters, value.slavePortfolio)
      writer.name("allocationTemplateKey")
      // Writes JSON null when allocationTemplateKey is null, so the key always appears in the
      // output.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.allocationTemplateKey)
      writer.name("autoPilotSettingsKey")
      IntAdapter.toJson(writer, customScalarAdapters, value.autoPilotSettingsKey)
    }
  }

  /**
   * All six string fields are required: each uses StringAdapter and each is checked after the
   * loop, so the object fails to parse if any key is missing.
   */
  object MasterPortfolio : Adapter<MasterAllocationPercentageReviewGetQuery.MasterPortfolio> {
    val RESPONSE_NAMES: List<String> = listOf(
        "portfolioName",
        "fullName",
        "subtitle",
        "profileImage",
        "profileImageLargeUrl",
        "portfolioCardImageUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MasterAllocationPercentageReviewGetQuery.MasterPortfolio {
      var portfolioName: String? = null
      var fullName: String? = null
      var subtitle: String? = null
      var profileImage: String? = null
      var profileImageLargeUrl: String? = null
      var portfolioCardImageUrl: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> portfolioName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> profileImage = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> profileImageLargeUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> portfolioCardImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks follow RESPONSE_NAMES order, so the first absent key in that order is the one
      // reported.
      if (portfolioName == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "portfolioName")
      }
      if (fullName == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "fullName")
      }
      if (subtitle == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "subtitle")
      }
      if (profileImage == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "profileImage")
      }
      if (profileImageLargeUrl == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "profileImageLargeUrl")
      }
      if (portfolioCardImageUrl == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "portfolioCardImageUrl")
      }
      return MasterAllocationPercentageReviewGetQuery.MasterPortfolio(
          portfolioName = portfolioName,
          fullName = fullName,
          subtitle = subtitle,
          profileImage = profileImage,
          profileImageLargeUrl = profileImageLargeUrl,
          portfolioCardImageUrl = portfolioCardImageUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MasterAllocationPercentageReviewGetQuery.MasterPortfolio
    ) {
      // Emits all six keys in RESPONSE_NAMES order; none of the values can be null here.
      writer.name("portfolioName")
      StringAdapter.toJson(writer, customScalarAdapters, value.portfolioName)
      writer.name("fullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("profileImage")
      StringAdapter.toJson(writer, customScalarAdapters, value.profileImage)
      writer.name("profileImageLargeUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.profileImageLargeUrl)
      writer.name("portfolioCardImageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.portfolioCardImageUrl)
    }
  }

  /**
   * Three fields are required, the two percentages and symbol; name, companyUrl, description,
   * pictureUrl and assetKey use nullable adapters and may be absent.
   */
  object PositionsToReview : Adapter<MasterAllocationPercentageReviewGetQuery.PositionsToReview> {
    val RESPONSE_NAMES: List<String> = listOf(
        "masterAllocationPercent",
        "currentAllocationPercent",
        "symbol",
        "name",
        "companyUrl",
        "description",
        "pictureUrl",
        "assetKey"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MasterAllocationPercentageReviewGetQuery.PositionsToReview {
      var masterAllocationPercent: Double? = null
      var currentAllocationPercent: Double? = null
      var symbol: String? = null
      var name: String? = null
      var companyUrl: String? = null
      var description: String? = null
      var pictureUrl: String? = null
      var assetKey: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DoubleAdapter reads the JSON number as a Double, so an integer value such as 25
          // becomes 25.0.
          0 -> masterAllocationPercent = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currentAllocationPercent = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> symbol = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> companyUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> pictureUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> assetKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only these three checks exist: a position sent with just the two percentages and symbol
      // still builds, with name, companyUrl, description, pictureUrl and assetKey all null.
      if (masterAllocationPercent == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "masterAllocationPercent")
      }
      if (currentAllocationPercent == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "currentAllocationPercent")
      }
      if (symbol == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "symbol")
      }
      return MasterAllocationPercentageReviewGetQuery.PositionsToReview(
          masterAllocationPercent = masterAllocationPercent,
          currentAllocationPercent = currentAllocationPercent,
          symbol = symbol,
          name = name,
          companyUrl = companyUrl,
          description = description,
          pictureUrl = pictureUrl,
          assetKey = assetKey
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MasterAllocationPercentageReviewGetQuery.PositionsToReview
    ) {
      writer.name("masterAllocationPercent")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.masterAllocationPercent)
      writer.name("currentAllocationPercent")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.currentAllocationPercent)
      writer.name("symbol")
      StringAdapter.toJson(writer, customScalarAdapters, value.symbol)
      // Nullable fields are still written, as JSON null when empty, so the output always carries
      // all eight keys.
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("companyUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.companyUrl)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("pictureUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pictureUrl)
      writer.name("assetKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.assetKey)
    }
  }

  /**
   * Both fields are required; brokerName is read through BROKER_NAME_ResponseAdapter into the
   * BROKER_NAME type rather than kept as a string.
   */
  object SlavePortfolio : Adapter<MasterAllocationPercentageReviewGetQuery.SlavePortfolio> {
    val RESPONSE_NAMES: List<String> = listOf(
        "portfolioName",
        "brokerName"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MasterAllocationPercentageReviewGetQuery.SlavePortfolio {
      var portfolioName: String? = null
      var brokerName: BROKER_NAME? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> portfolioName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> brokerName = BROKER_NAME_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing key for either field stops the parse, and portfolioName is checked first.
      if (portfolioName == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "portfolioName")
      }
      if (brokerName == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "brokerName")
      }
      return MasterAllocationPercentageReviewGetQuery.SlavePortfolio(
          portfolioName = portfolioName,
          brokerName = brokerName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MasterAllocationPercentageReviewGetQuery.SlavePortfolio
    ) {
      writer.name("portfolioName")
      StringAdapter.toJson(writer, customScalarAdapters, value.portfolioName)
      writer.name("brokerName")
      BROKER_NAME_ResponseAdapter.toJson(writer, customScalarAdapters, value.brokerName)
    }
  }
}
