/*
 * Converts the JSON of one autopilot portfolio, and of every nested object it holds, to and from
 * the Kotlin fragment classes. Each nested object type has its own adapter object with a
 * RESPONSE_NAMES list. Its fromJson matches each incoming field name to that field's index in the
 * list and keeps the value in a local. It then checks the required fields and builds the instance.
 * Its toJson writes the names and values back in list order. Parents reach their children through
 * obj(), nullable() and list() wrappers: the portfolio drives PilotStats, HoldingsConnection (then
 * CurrentHolding), Stats (then AggregateRisk, PerformanceMetaData with Disclaimer, and
 * Performance) and Link. Disclaimer and Link read their object twice, first for __typename and
 * again, after a rewind, through a separate fragment adapter.
 */
package com.jalbeVo.fragment

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.type.PERFORMANCE_KIND
import com.jalbeVo.type.PORTFOLIO_CATEGORY
import com.jalbeVo.type.PORTFOLIO_PERFORMANCE_SPAN
import com.jalbeVo.type.RiskAssessment
import com.jalbeVo.type.adapter.PERFORMANCE_KIND_ResponseAdapter
import com.jalbeVo.type.adapter.PORTFOLIO_CATEGORY_ResponseAdapter
import com.jalbeVo.type.adapter.PORTFOLIO_PERFORMANCE_SPAN_ResponseAdapter
import com.jalbeVo.type.adapter.RiskAssessment_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import kotlin.time.Instant

/**
 * Holds one stateless adapter object per object type in the fragment. The objects refer to each
 * other by name, so each nested adapter runs only through its parent's fromJson or toJson.
 */
public object AutopilotPortfolioFragmentImpl_ResponseAdapter {
  /**
   * @link [com.jalbeVo.fragment.AutopilotPortfolioFragment]
   */
  public object AutopilotPortfolioFragment : Adapter<com.jalbeVo.fragment.AutopilotPortfolioFragment> {
    /**
     * A name's position in this list is the index that selectName returns and the `when` branches
     * match on: "portfolioKey" is 0, "links" is 19, "priority" is 21. Inserting or reordering a
     * name shifts every later index, so the list and the branches must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("portfolioKey", "userKey", "teamKey",
        "portfolioName", "userFullName", "userProfileImage", "portfolioCardImageUrl",
        "portfolioCategories", "pilotSourceDescription", "tradeDelayTime", "profileImageLargeUrl",
        "assetsUnderManagement", "description", "deeplinkUrl", "pilotStats", "isDefault",
        "userSubtitle", "holdingsConnection", "stats", "links", "createdAt", "priority")

    /**
     * Collects each field into a nullable local as its name comes up, in whatever order the JSON
     * gives them. It then rejects the object if any of the three required fields never arrived,
     * and builds the fragment from the locals.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.AutopilotPortfolioFragment {
      // Every local starts as null, so a field absent from the JSON stays null. For the three
      // required fields, null after the loop means the field was not seen.
      var portfolioKey: Int? = null
      var userKey: Int? = null
      var teamKey: Int? = null
      var portfolioName: String? = null
      var userFullName: String? = null
      var userProfileImage: String? = null
      var portfolioCardImageUrl: String? = null
      var portfolioCategories: List<PORTFOLIO_CATEGORY?>? = null
      var pilotSourceDescription: String? = null
      var tradeDelayTime: String? = null
      var profileImageLargeUrl: String? = null
      var assetsUnderManagement: Int? = null
      var description: String? = null
      var deeplinkUrl: String? = null
      var pilotStats: com.jalbeVo.fragment.AutopilotPortfolioFragment.PilotStats? = null
      var isDefault: Boolean? = null
      var userSubtitle: String? = null
      var holdingsConnection:
          com.jalbeVo.fragment.AutopilotPortfolioFragment.HoldingsConnection? = null
      var stats: com.jalbeVo.fragment.AutopilotPortfolioFragment.Stats? = null
      var links: List<com.jalbeVo.fragment.AutopilotPortfolioFragment.Link?>? = null
      var createdAt: Instant? = null
      var priority: Int? = null

      // Loops until selectName yields an index that no branch handles, which ends the reading of
      // this object's fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter rather than NullableIntAdapter: the field is non-null in the Kotlin type,
          // and the check after the loop covers its absence.
          0 -> portfolioKey = IntAdapter.fromJson(reader, customScalarAdapters)

          1 -> userKey = IntAdapter.fromJson(reader, customScalarAdapters)

          // teamKey may be null, unlike the two keys before it.
          2 -> teamKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          3 -> portfolioName = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          4 -> userFullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          5 -> userProfileImage = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)

          // portfolioCardImageUrl is the only required string. Every other string here uses
          // NullableStringAdapter.
          6 -> portfolioCardImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)

          // Reads a nullable list whose entries may also be null. For example, JSON null gives
          // null, while a list holding a null and one category gives a two-element list with null
          // first.
          7 -> portfolioCategories =
              PORTFOLIO_CATEGORY_ResponseAdapter.nullable().list().nullable().fromJson(reader,
              customScalarAdapters)

          8 -> pilotSourceDescription =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)

          9 -> tradeDelayTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          10 -> profileImageLargeUrl = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)

          11 -> assetsUnderManagement = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)

          12 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          13 -> deeplinkUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          // obj() hands the nested object to PilotStats.fromJson, and nullable() turns a JSON null
          // into null without calling it.
          14 -> pilotStats =
              PilotStats.obj().nullable().fromJson(reader,
              customScalarAdapters)

          15 -> isDefault = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

          16 -> userSubtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          // Parsing continues into HoldingsConnection and then into each CurrentHolding, so a
          // required field missing deep inside one holding fails the whole fragment.
          17 -> holdingsConnection =
              HoldingsConnection.obj().nullable().fromJson(reader,
              customScalarAdapters)

          18 -> stats =
              Stats.obj().nullable().fromJson(reader,
              customScalarAdapters)

          // obj(true) buffers each Link object. Link.fromJson needs this because it rewinds the
          // reader and reads the same object a second time.
          19 -> links =
              Link.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)

          // KotlinInstantAdapter turns the createdAt scalar into a kotlin.time.Instant. The
          // nullable() wrapper turns a JSON null into null.
          20 -> createdAt =
              KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)

          // The last name in RESPONSE_NAMES, at index 21.
          21 -> priority = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // The required fields are checked only after the loop. The error names the first one
      // missing, in this order: portfolioKey, userKey, portfolioCardImageUrl. What the helper
      // returns is what gets thrown.
      if (portfolioKey == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "portfolioKey")
      }
      if (userKey == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "userKey")
      }
      if (portfolioCardImageUrl == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "portfolioCardImageUrl")
      }
      // After the checks, the three required locals are smart-cast to non-null, which lets them
      // fill the constructor's non-null parameters.
      return com.jalbeVo.fragment.AutopilotPortfolioFragment(
        portfolioKey = portfolioKey,
        userKey = userKey,
        teamKey = teamKey,
        portfolioName = portfolioName,
        userFullName = userFullName,
        userProfileImage = userProfileImage,
        portfolioCardImageUrl = portfolioCardImageUrl,
        portfolioCategories = portfolioCategories,
        pilotSourceDescription = pilotSourceDescription,
        tradeDelayTime = tradeDelayTime,
        profileImageLargeUrl = profileImageLargeUrl,
        assetsUnderManagement = assetsUnderManagement,
        description = description,
        deeplinkUrl = deeplinkUrl,
        pilotStats = pilotStats,
        isDefault = isDefault,
        userSubtitle = userSubtitle,
        holdingsConnection = holdingsConnection,
        stats = stats,
        links = links,
        createdAt = createdAt,
        priority = priority
      )
    }

    /**
     * Writes every field, null ones included, in RESPONSE_NAMES order. It writes names and values
     * only; no beginObject or endObject call appears here.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.AutopilotPortfolioFragment,
    ) {
      // Each value must follow its own name. A value with no name before it, or two names in a
      // row, would break the JSON object.
      writer.name("portfolioKey")
      // The helper receives the value, its adapter and the name of the next field. No writer.name
      // call for userKey or teamKey appears below, so those two names reach the output only
      // through this helper.
      ComposeGraphqlHelpers.writeAdapterField(`value`.portfolioKey, IntAdapter, writer, customScalarAdapters, "userKey")
      ComposeGraphqlHelpers.writeAdapterField(`value`.userKey, IntAdapter, writer, customScalarAdapters, "teamKey")
      // Depends on the helper call above having put the "teamKey" name before this value.
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.teamKey)
      writer.name("portfolioName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.portfolioName)
      writer.name("userFullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.userFullName)
      writer.name("userProfileImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.userProfileImage)
      writer.name("portfolioCardImageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.portfolioCardImageUrl)
      writer.name("portfolioCategories")
      // Uses the same adapter chain as fromJson, so a list that was read in is written back in the
      // same shape, null entries included.
      PORTFOLIO_CATEGORY_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, `value`.portfolioCategories)
      writer.name("pilotSourceDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.pilotSourceDescription)
      writer.name("tradeDelayTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.tradeDelayTime)
      writer.name("profileImageLargeUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.profileImageLargeUrl)
      writer.name("assetsUnderManagement")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.assetsUnderManagement)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.description)
      writer.name("deeplinkUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.deeplinkUrl)
      writer.name("pilotStats")
      // A null pilotStats is written as JSON null. Otherwise PilotStats.toJson writes the nested
      // object.
      PilotStats.obj().nullable().toJson(writer, customScalarAdapters, `value`.pilotStats)
      writer.name("isDefault")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, `value`.isDefault)
      writer.name("userSubtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.userSubtitle)
      writer.name("holdingsConnection")
      HoldingsConnection.obj().nullable().toJson(writer,
          customScalarAdapters, `value`.holdingsConnection)
      writer.name("stats")
      Stats.obj().nullable().toJson(writer, customScalarAdapters,
          `value`.stats)
      writer.name("links")
      // obj(true) matches the reading side. Each Link's toJson writes __typename and the
      // LinkFragment fields into one object.
      Link.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, `value`.links)
      writer.name("createdAt")
      // The inverse of the read at index 20, going back through KotlinInstantAdapter.
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters,
          `value`.createdAt)
      writer.name("priority")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.priority)
    }
  }

  /**
   * @link [com.jalbeVo.fragment.AutopilotPortfolioFragment.PilotStats]
   */
  public object PilotStats : Adapter<com.jalbeVo.fragment.AutopilotPortfolioFragment.PilotStats> {
    /**
     * Both counts are optional, so an empty object gives a PilotStats holding two nulls.
     */
    public val RESPONSE_NAMES: List<String> = listOf("totalPilotingCount", "paidPilotingCount")

    /**
     * No field is required here, so no check follows the loop, and a missing field stays null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.AutopilotPortfolioFragment.PilotStats {
      var totalPilotingCount: Int? = null
      var paidPilotingCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalPilotingCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          1 -> paidPilotingCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.jalbeVo.fragment.AutopilotPortfolioFragment.PilotStats(totalPilotingCount =
          totalPilotingCount, paidPilotingCount = paidPilotingCount)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.AutopilotPortfolioFragment.PilotStats,
    ) {
      writer.name("totalPilotingCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.totalPilotingCount)
      writer.name("paidPilotingCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.paidPilotingCount)
    }
  }

  /**
   * @link [com.jalbeVo.fragment.AutopilotPortfolioFragment.HoldingsConnection]
   */
  public object HoldingsConnection : Adapter<com.jalbeVo.fragment.AutopilotPortfolioFragment.HoldingsConnection> {
    /**
     * With a single name, currentHoldings is index 0 and any other name ends the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("currentHoldings")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.AutopilotPortfolioFragment.HoldingsConnection {
      // The element type is non-null, so the list can hold no null entries.
      var currentHoldings:
          List<com.jalbeVo.fragment.AutopilotPortfolioFragment.CurrentHolding>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() has no nullable() on either side, so neither the list nor its entries may be
          // JSON null. Each entry goes through CurrentHolding.fromJson, whose own required checks
          // apply to every holding.
          0 -> currentHoldings =
              CurrentHolding.obj().list().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // An empty list passes this check. It fails only when the field never appeared.
      if (currentHoldings == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "currentHoldings")
      }
      return com.jalbeVo.fragment.AutopilotPortfolioFragment.HoldingsConnection(currentHoldings
          = currentHoldings)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.AutopilotPortfolioFragment.HoldingsConnection,
    ) {
      writer.name("currentHoldings")
      // Writes the list with the same non-null chain used for reading.
      CurrentHolding.obj().list().toJson(writer,
          customScalarAdapters, `value`.currentHoldings)
    }
  }

  /**
   * @link [com.jalbeVo.fragment.AutopilotPortfolioFragment.CurrentHolding]
   */
  public object CurrentHolding : Adapter<com.jalbeVo.fragment.AutopilotPortfolioFragment.CurrentHolding> {
    /**
     * Indexes run from 0 to 5: symbol, name, assetDescription, pictureUrl, percentOfPortfolio,
     * assetKey.
     */
    public val RESPONSE_NAMES: List<String> = listOf("symbol", "name", "assetDescription",
        "pictureUrl", "percentOfPortfolio", "assetKey")

    /**
     * Five of the six fields are required. Only assetDescription may be missing or null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.AutopilotPortfolioFragment.CurrentHolding {
      var symbol: String? = null
      var name: String? = null
      var assetDescription: String? = null
      var pictureUrl: String? = null
      var percentOfPortfolio: Double? = null
      var assetKey: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> symbol = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)

          2 -> assetDescription = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)

          3 -> pictureUrl = StringAdapter.fromJson(reader, customScalarAdapters)

          // percentOfPortfolio is read as a Double with no range check, so whatever number the
          // JSON carries is kept as it is.
          4 -> percentOfPortfolio = DoubleAdapter.fromJson(reader, customScalarAdapters)

          5 -> assetKey = IntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // The checks run in field order, so a holding missing both name and assetKey reports name.
      if (symbol == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "symbol")
      }
      if (name == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "name")
      }
      if (pictureUrl == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "pictureUrl")
      }
      if (percentOfPortfolio == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "percentOfPortfolio")
      }
      if (assetKey == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "assetKey")
      }
      return com.jalbeVo.fragment.AutopilotPortfolioFragment.CurrentHolding(symbol = symbol,
          name = name, assetDescription = assetDescription, pictureUrl = pictureUrl,
          percentOfPortfolio = percentOfPortfolio, assetKey = assetKey)
    }

    /**
     * Writes all six fields in RESPONSE_NAMES order, with assetDescription written as null when it
     * is absent.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.AutopilotPortfolioFragment.CurrentHolding,
    ) {
      writer.name("symbol")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.symbol)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.name)
      writer.name("assetDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.assetDescription)
      writer.name("pictureUrl")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.pictureUrl)
      writer.name("percentOfPortfolio")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.percentOfPortfolio)
      writer.name("assetKey")
      IntAdapter.toJson(writer, customScalarAdapters, `value`.assetKey)
    }
  }

  /**
   * @link [com.jalbeVo.fragment.AutopilotPortfolioFragment.Stats]
   */
  public object Stats : Adapter<com.jalbeVo.fragment.AutopilotPortfolioFragment.Stats> {
    /**
     * This portfolioKey is a field of the Stats object itself, read apart from the top-level
     * portfolioKey.
     */
    public val RESPONSE_NAMES: List<String> = listOf("portfolioKey", "aggregateRisk",
        "performanceMetaData", "performance")

    /**
     * Only portfolioKey is required. The two lists and the metadata object may be missing or null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.AutopilotPortfolioFragment.Stats {
      var portfolioKey: Int? = null
      var aggregateRisk:
          List<com.jalbeVo.fragment.AutopilotPortfolioFragment.AggregateRisk?>? = null
      var performanceMetaData:
          com.jalbeVo.fragment.AutopilotPortfolioFragment.PerformanceMetaData? = null
      var performance:
          List<com.jalbeVo.fragment.AutopilotPortfolioFragment.Performance?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> portfolioKey = IntAdapter.fromJson(reader, customScalarAdapters)

          // Both the list and each of its AggregateRisk entries may be null. Each entry that is
          // present goes through AggregateRisk.fromJson.
          1 -> aggregateRisk =
              AggregateRisk.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)

          // PerformanceMetaData in turn reads a Disclaimer through a buffered adapter.
          2 -> performanceMetaData =
              PerformanceMetaData.obj().nullable().fromJson(reader,
              customScalarAdapters)

          3 -> performance =
              Performance.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // This is the only check, so a Stats object with everything else absent still builds.
      if (portfolioKey == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "portfolioKey")
      }
      return com.jalbeVo.fragment.AutopilotPortfolioFragment.Stats(portfolioKey =
          portfolioKey, aggregateRisk = aggregateRisk, performanceMetaData = performanceMetaData,
          performance = performance)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.AutopilotPortfolioFragment.Stats,
    ) {
      writer.name("portfolioKey")
      // As in the top-level toJson, the helper is passed the next field's name, "aggregateRisk",
      // and no writer.name call for it follows.
      ComposeGraphqlHelpers.writeAdapterField(`value`.portfolioKey, IntAdapter, writer, customScalarAdapters, "aggregateRisk")
      // Depends on the helper above having written the "aggregateRisk" name.
      AggregateRisk.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, `value`.aggregateRisk)
      writer.name("performanceMetaData")
      PerformanceMetaData.obj().nullable().toJson(writer,
          customScalarAdapters, `value`.performanceMetaData)
      writer.name("performance")
      Performance.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, `value`.performance)
    }
  }

  /**
   * @link [com.jalbeVo.fragment.AutopilotPortfolioFragment.AggregateRisk]
   */
  public object AggregateRisk : Adapter<com.jalbeVo.fragment.AutopilotPortfolioFragment.AggregateRisk> {
    public val RESPONSE_NAMES: List<String> = listOf("riskAssessment", "score")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.AutopilotPortfolioFragment.AggregateRisk {
      var riskAssessment: RiskAssessment? = null
      var score: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // RiskAssessment_ResponseAdapter maps the JSON value to the RiskAssessment type, and
          // nullable() lets a JSON null through as null.
          0 -> riskAssessment =
              RiskAssessment_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)

          1 -> score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Neither field is required, so an empty object gives an AggregateRisk with both fields
      // null.
      return com.jalbeVo.fragment.AutopilotPortfolioFragment.AggregateRisk(riskAssessment =
          riskAssessment, score = score)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.AutopilotPortfolioFragment.AggregateRisk,
    ) {
      writer.name("riskAssessment")
      RiskAssessment_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          `value`.riskAssessment)
      writer.name("score")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, `value`.score)
    }
  }

  /**
   * @link [com.jalbeVo.fragment.AutopilotPortfolioFragment.PerformanceMetaData]
   */
  public object PerformanceMetaData : Adapter<com.jalbeVo.fragment.AutopilotPortfolioFragment.PerformanceMetaData> {
    public val RESPONSE_NAMES: List<String> = listOf("performanceKind", "disclaimer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.AutopilotPortfolioFragment.PerformanceMetaData {
      var performanceKind: PERFORMANCE_KIND? = null
      var disclaimer: com.jalbeVo.fragment.AutopilotPortfolioFragment.Disclaimer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // PERFORMANCE_KIND_ResponseAdapter maps the value to PERFORMANCE_KIND, and null passes
          // through unchanged.
          0 -> performanceKind =
              PERFORMANCE_KIND_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)

          // obj(true) buffers the disclaimer object. Disclaimer.fromJson needs this because it
          // rewinds the reader and reads the object again.
          1 -> disclaimer =
              Disclaimer.obj(true).nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      return com.jalbeVo.fragment.AutopilotPortfolioFragment.PerformanceMetaData(performanceKind
          = performanceKind, disclaimer = disclaimer)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.AutopilotPortfolioFragment.PerformanceMetaData,
    ) {
      writer.name("performanceKind")
      PERFORMANCE_KIND_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          `value`.performanceKind)
      writer.name("disclaimer")
      // Uses the same obj(true) adapter as the read at index 1.
      Disclaimer.obj(true).nullable().toJson(writer,
          customScalarAdapters, `value`.disclaimer)
    }
  }

  /**
   * @link [com.jalbeVo.fragment.AutopilotPortfolioFragment.Disclaimer]
   */
  public object Disclaimer : Adapter<com.jalbeVo.fragment.AutopilotPortfolioFragment.Disclaimer> {
    /**
     * Only __typename is listed. Every other field of the object is left for DisclaimerFragment to
     * read after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds, and hands the whole object to
     * DisclaimerFragmentImpl_ResponseAdapter. Only then does it check __typename, so a missing
     * __typename is reported after the fragment has been parsed. The rewind depends on the
     * buffering that Disclaimer.obj(true) gives in PerformanceMetaData.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.AutopilotPortfolioFragment.Disclaimer {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // The fragment result is stored beside __typename in the Disclaimer instance, not merged
      // into its fields.
      val disclaimerFragment =
          DisclaimerFragmentImpl_ResponseAdapter.DisclaimerFragment.fromJson(reader, customScalarAdapters)

      // This check runs after the fragment read, so a failure inside the fragment adapter surfaces
      // before this one.
      if (__typename == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename")
      }
      return com.jalbeVo.fragment.AutopilotPortfolioFragment.Disclaimer(__typename =
          __typename, disclaimerFragment = disclaimerFragment)
    }

    /**
     * Writes __typename and then the fragment's fields into the same object, with no separate
     * object for the fragment.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.AutopilotPortfolioFragment.Disclaimer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      // No writer.name call comes before this, so the fragment adapter must write its own field
      // names.
      DisclaimerFragmentImpl_ResponseAdapter.DisclaimerFragment.toJson(writer, customScalarAdapters,
          `value`.disclaimerFragment)
    }
  }

  /**
   * @link [com.jalbeVo.fragment.AutopilotPortfolioFragment.Performance]
   */
  public object Performance : Adapter<com.jalbeVo.fragment.AutopilotPortfolioFragment.Performance> {
    public val RESPONSE_NAMES: List<String> = listOf("spanPerformance", "span")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.AutopilotPortfolioFragment.Performance {
      var spanPerformance: Double? = null
      var span: PORTFOLIO_PERFORMANCE_SPAN? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // spanPerformance is a nullable Double, so a span without a figure is kept with null.
          0 -> spanPerformance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)

          // PORTFOLIO_PERFORMANCE_SPAN_ResponseAdapter maps the value to
          // PORTFOLIO_PERFORMANCE_SPAN, and null passes through unchanged.
          1 -> span =
              PORTFOLIO_PERFORMANCE_SPAN_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // Both fields are optional, so no check comes before construction.
      return com.jalbeVo.fragment.AutopilotPortfolioFragment.Performance(spanPerformance =
          spanPerformance, span = span)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.AutopilotPortfolioFragment.Performance,
    ) {
      writer.name("spanPerformance")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, `value`.spanPerformance)
      writer.name("span")
      PORTFOLIO_PERFORMANCE_SPAN_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, `value`.span)
    }
  }

  /**
   * @link [com.jalbeVo.fragment.AutopilotPortfolioFragment.Link]
   */
  public object Link : Adapter<com.jalbeVo.fragment.AutopilotPortfolioFragment.Link> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Follows the same two-pass read as Disclaimer: __typename first, then a rewind, then
     * LinkFragment over the whole object, then the __typename check. The rewind depends on the
     * buffering from Link.obj(true) at the top-level links field.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.AutopilotPortfolioFragment.Link {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // The fragment is kept as a separate linkFragment value inside Link.
      val linkFragment = LinkFragmentImpl_ResponseAdapter.LinkFragment.fromJson(reader, customScalarAdapters)

      // A Link without __typename fails here even when LinkFragment parsed without error.
      if (__typename == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename")
      }
      return com.jalbeVo.fragment.AutopilotPortfolioFragment.Link(__typename = __typename,
          linkFragment = linkFragment)
    }

    /**
     * Writes __typename, then lets LinkFragment add its own fields to the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.AutopilotPortfolioFragment.Link,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      // No name comes before this call, so LinkFragment's toJson supplies the names itself.
      LinkFragmentImpl_ResponseAdapter.LinkFragment.toJson(writer, customScalarAdapters,
          `value`.linkFragment)
    }
  }
}
