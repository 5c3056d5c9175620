/*
 * Converts the portfolio GraphQL fragment between JSON and Kotlin objects, with one Adapter object
 * for each nested selection. PortfolioFragment.read walks the top-level object and hands each
 * known key to its child's adapter, wrapped in obj, nullable and list to match that field's shape.
 * Children that carry a nested fragment (Team, Link, SubscriberOverview, AutoPilotMasterPortfolio,
 * Disclaimer) are wrapped with obj(true), which buffers the object. That lets their fromJson read
 * __typename, rewind, and have the fragment's own adapter read the same object again. Writing
 * follows the same tree but emits names in a fixed order.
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
import com.jalbeVo.type.PORTFOLIO_PERFORMANCE_SPAN
import com.jalbeVo.type.PortfolioVisibility
import com.jalbeVo.type.RiskAssessment
import com.jalbeVo.type.adapter.PERFORMANCE_KIND_ResponseAdapter
import com.jalbeVo.type.adapter.PORTFOLIO_PERFORMANCE_SPAN_ResponseAdapter
import com.jalbeVo.type.adapter.PortfolioVisibility_ResponseAdapter
import com.jalbeVo.type.adapter.RiskAssessment_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import kotlin.time.Instant

/**
 * Groups the adapters for every level of the fragment. None of them keeps state between calls,
 * apart from the constant RESPONSE_NAMES list each one owns.
 */
object PortfolioFragmentImpl_ResponseAdapter {
  /**
   * Top-level adapter for the whole fragment. The Adapter overrides at the bottom only forward to
   * read and write.
   */
  object PortfolioFragment : Adapter<com.jalbeVo.fragment.PortfolioFragment> {
    /**
     * The position of each name is the index selectName returns for it, so this order must match
     * branches 0 to 10 in read. For example, "visibility" sits at index 9 and is handled by the
     * PortfolioVisibility adapter in branch 9.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
        "team",
        "portfolioKey",
        "createdAt",
        "tags",
        "stats",
        "links",
        "holdingsConnection",
        "subscriberOverview",
        "autoPilotMasterPortfolio",
        "visibility",
        "unlocked"
    )


    /**
     * read calls selectName without calling beginObject, so the caller or an obj wrapper must
     * already have opened the object. Each field starts as null and stays null if its key never
     * appears. That is allowed here because all eleven properties of the result are nullable.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.PortfolioFragment {
      // These locals collect values in whatever order the keys arrive. If a key appears twice, the
      // later value overwrites the earlier one.
      var team: com.jalbeVo.fragment.PortfolioFragment.Team? = null
      var portfolioKey: Int? = null
      var createdAt: Instant? = null
      var tags: List<com.jalbeVo.fragment.PortfolioFragment.Tag?>? = null
      var stats: com.jalbeVo.fragment.PortfolioFragment.Stats? = null
      var links: List<com.jalbeVo.fragment.PortfolioFragment.Link?>? = null
      var holdingsConnection: com.jalbeVo.fragment.PortfolioFragment.HoldingsConnection? = null
      var subscriberOverview: com.jalbeVo.fragment.PortfolioFragment.SubscriberOverview? = null
      var autoPilotMasterPortfolio: com.jalbeVo.fragment.PortfolioFragment.AutoPilotMasterPortfolio? = null
      var visibility: PortfolioVisibility? = null
      var unlocked: Boolean? = null
      // Loops until selectName yields an index outside 0..10. The else branch treats that as the
      // end of the object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Team is read with obj(true) because Team.fromJson rewinds the reader to hand the same
          // object to TeamItemFragment. A JSON null for "team" yields null through nullable()
          // without calling Team at all.
          0 -> team = Team.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> portfolioKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // createdAt is read through the Instant scalar adapter. Wrapping it in nullable() lets
          // an absent or null timestamp leave the field null.
          2 -> createdAt = KotlinInstantAdapter.nullable()
              .fromJson(reader, customScalarAdapters)
          // There are two nullable layers. "tags": null gives a null list, while "tags": [null,
          // {...}] gives a two-item list whose first item is null.
          3 -> tags = Tag.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> stats = Stats.obj().nullable().fromJson(reader, customScalarAdapters)
          // Works like tags, but each element is buffered with obj(true) because Link.fromJson
          // rewinds to feed the link fragment.
          5 -> links = Link.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // HoldingsConnection needs no buffering because its fromJson never rewinds. That is why
          // it uses plain obj().
          6 -> holdingsConnection = HoldingsConnection.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> subscriberOverview = SubscriberOverview.obj(true).nullable().fromJson(reader, customScalarAdapters)
          8 -> autoPilotMasterPortfolio = AutoPilotMasterPortfolio.obj(true).nullable().fromJson(reader, customScalarAdapters)
          9 -> visibility = PortfolioVisibility_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          10 -> unlocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nothing is required at this level. An empty object {} therefore yields a PortfolioFragment
      // with all eleven properties null.
      return com.jalbeVo.fragment.PortfolioFragment(
        team = team,
        portfolioKey = portfolioKey,
        createdAt = createdAt,
        tags = tags,
        stats = stats,
        links = links,
        holdingsConnection = holdingsConnection,
        subscriberOverview = subscriberOverview,
        autoPilotMasterPortfolio = autoPilotMasterPortfolio,
        visibility = visibility,
        unlocked = unlocked
      )
    }

    /**
     * Emits every name, even when its value is null, in the same order as RESPONSE_NAMES. It
     * writes no beginObject or endObject, so the caller must have opened the object first.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.PortfolioFragment,
    ) {
      writer.name("team")
      // Uses the same adapter chain as read, so a value written here reads back with the same
      // shape.
      Team.obj(true).nullable().toJson(writer, customScalarAdapters, value.team)
      writer.name("portfolioKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.portfolioKey)
      writer.name("createdAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters,
          value.createdAt)
      writer.name("tags")
      // A null list is written as null. A null element inside the list is written as a null entry,
      // which keeps the list length.
      Tag.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.tags)
      writer.name("stats")
      Stats.obj().nullable().toJson(writer, customScalarAdapters, value.stats)
      writer.name("links")
      Link.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.links)
      writer.name("holdingsConnection")
      HoldingsConnection.obj().nullable().toJson(writer, customScalarAdapters, value.holdingsConnection)
      writer.name("subscriberOverview")
      SubscriberOverview.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.subscriberOverview)
      writer.name("autoPilotMasterPortfolio")
      AutoPilotMasterPortfolio.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.autoPilotMasterPortfolio)
      writer.name("visibility")
      PortfolioVisibility_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.visibility)
      writer.name("unlocked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.unlocked)
    }

    /**
     * These are the entry points the Adapter interface requires. read and write stay public so
     * they can be called directly.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.PortfolioFragment = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.PortfolioFragment,
    ) {
      write(writer, customScalarAdapters, value)
    }
  }

  /**
   * Reads only __typename itself and leaves the other team fields to TeamItemFragment's adapter.
   * The reader must support rewind, which the obj(true) wrapper in PortfolioFragment provides.
   */
  object Team : Adapter<com.jalbeVo.fragment.PortfolioFragment.Team> {
    /**
     * Only __typename is listed. During the first pass, selectName returns 0 for that key and the
     * other team keys are not taken.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
        "__typename"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.PortfolioFragment.Team {
      var typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // The fragment is built before the __typename check. If __typename is missing, the error is
      // therefore thrown only after this read has run.
      val teamItemFragment = TeamItemFragmentImpl_ResponseAdapter.TeamItemFragment.fromJson(reader, customScalarAdapters)
      // __typename is required. If the key never appeared, the result of missingField is thrown
      // instead of building a Team.
      return com.jalbeVo.fragment.PortfolioFragment.Team(
        __typename = typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        teamItemFragment = teamItemFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.PortfolioFragment.Team,
    ) {
      // The fragment's fields are written right after __typename, and no new object is opened
      // here. Both therefore share the object that the enclosing wrapper opened.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TeamItemFragmentImpl_ResponseAdapter.TeamItemFragment.toJson(writer, customScalarAdapters, value.teamItemFragment)
    }
  }

  /**
   * Unwraps one level: each tag entry holds an optional inner object, which Tag1 reads.
   */
  object Tag : Adapter<com.jalbeVo.fragment.PortfolioFragment.Tag> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
        "tag"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.PortfolioFragment.Tag {
      var tag: com.jalbeVo.fragment.PortfolioFragment.Tag1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This inner object has no fragment to rewind for, so plain obj() is enough. A JSON null
          // yields Tag(tag = null).
          0 -> tag = Tag1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jalbeVo.fragment.PortfolioFragment.Tag(
        tag = tag
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.PortfolioFragment.Tag,
    ) {
      writer.name("tag")
      Tag1.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  /**
   * Both fields are optional. For example, {"tagKey": 5} yields Tag1(tagKey = 5, value = null).
   */
  object Tag1 : Adapter<com.jalbeVo.fragment.PortfolioFragment.Tag1> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
        "tagKey",
        "value"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.PortfolioFragment.Tag1 {
      var tagKey: Int? = null
      var `value`: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tagKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> `value` = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jalbeVo.fragment.PortfolioFragment.Tag1(
        tagKey = tagKey,
        value = `value`
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.PortfolioFragment.Tag1,
    ) {
      writer.name("tagKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tagKey)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Only portfolioKey is required here. aggregateRisk, performanceMetaData and performance may
   * each be absent or null.
   */
  object Stats : Adapter<com.jalbeVo.fragment.PortfolioFragment.Stats> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
        "portfolioKey",
        "aggregateRisk",
        "performanceMetaData",
        "performance"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.PortfolioFragment.Stats {
      var portfolioKey: Int? = null
      var aggregateRisk: List<com.jalbeVo.fragment.PortfolioFragment.AggregateRisk?>? = null
      var performanceMetaData: com.jalbeVo.fragment.PortfolioFragment.PerformanceMetaData? = null
      var performance: List<com.jalbeVo.fragment.PortfolioFragment.Performance?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the top-level portfolioKey, this one uses the non-null IntAdapter, so the key
          // is expected to carry a number.
          0 -> portfolioKey = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> aggregateRisk = AggregateRisk.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> performanceMetaData = PerformanceMetaData.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> performance = Performance.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "portfolioKey" never arrived, the local stays null and the result of missingField is
      // thrown.
      return com.jalbeVo.fragment.PortfolioFragment.Stats(
        portfolioKey = portfolioKey ?: throw ComposeGraphqlHelpers.missingField(reader, "portfolioKey"),
        aggregateRisk = aggregateRisk,
        performanceMetaData = performanceMetaData,
        performance = performance
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.PortfolioFragment.Stats,
    ) {
      writer.name("portfolioKey")
      // Writes the portfolioKey value, then the "aggregateRisk" name
      ComposeGraphqlHelpers.writeAdapterField(value.portfolioKey, IntAdapter, writer,
          customScalarAdapters, "aggregateRisk")
      // No writer.name call comes before this line because writeAdapterField has already emitted
      // the aggregateRisk name. Adding one here would write that name twice.
      AggregateRisk.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.aggregateRisk)
      writer.name("performanceMetaData")
      PerformanceMetaData.obj().nullable().toJson(writer, customScalarAdapters,
          value.performanceMetaData)
      writer.name("performance")
      Performance.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.performance)
    }
  }

  /**
   * Pairs an enum assessment with a numeric score, and both are optional. For example, {"score":
   * 0.4} gives riskAssessment = null and score = 0.4.
   */
  object AggregateRisk : Adapter<com.jalbeVo.fragment.PortfolioFragment.AggregateRisk> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
        "riskAssessment",
        "score"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.PortfolioFragment.AggregateRisk {
      var riskAssessment: RiskAssessment? = null
      var score: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // RiskAssessment_ResponseAdapter maps the enum value. nullable() lets a JSON null pass
          // through as null.
          0 -> riskAssessment = RiskAssessment_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jalbeVo.fragment.PortfolioFragment.AggregateRisk(
        riskAssessment = riskAssessment,
        score = score
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.PortfolioFragment.AggregateRisk,
    ) {
      writer.name("riskAssessment")
      RiskAssessment_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.riskAssessment)
      writer.name("score")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.score)
    }
  }

  /**
   * Holds the performance kind and an optional disclaimer. The disclaimer carries its own nested
   * fragment.
   */
  object PerformanceMetaData : Adapter<com.jalbeVo.fragment.PortfolioFragment.PerformanceMetaData> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
        "performanceKind",
        "disclaimer"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.PortfolioFragment.PerformanceMetaData {
      var performanceKind: PERFORMANCE_KIND? = null
      var disclaimer: com.jalbeVo.fragment.PortfolioFragment.Disclaimer? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> performanceKind = PERFORMANCE_KIND_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Disclaimer is buffered with obj(true) because Disclaimer.fromJson rewinds to feed its
          // fragment adapter.
          1 -> disclaimer = Disclaimer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jalbeVo.fragment.PortfolioFragment.PerformanceMetaData(
        performanceKind = performanceKind,
        disclaimer = disclaimer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.PortfolioFragment.PerformanceMetaData,
    ) {
      writer.name("performanceKind")
      PERFORMANCE_KIND_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.performanceKind)
      writer.name("disclaimer")
      Disclaimer.obj(true).nullable().toJson(writer, customScalarAdapters, value.disclaimer)
    }
  }

  /**
   * Uses the same two-pass read as Team: it takes __typename, rewinds, and then lets
   * DisclaimerFragment's adapter read the whole object.
   */
  object Disclaimer : Adapter<com.jalbeVo.fragment.PortfolioFragment.Disclaimer> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
        "__typename"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.PortfolioFragment.Disclaimer {
      var typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This depends on the reader being buffered, which the obj(true) wrapper at the call site in
      // PerformanceMetaData arranges.
      reader.rewind()
      val disclaimerFragment = DisclaimerFragmentImpl_ResponseAdapter.DisclaimerFragment.fromJson(reader, customScalarAdapters)
      // The fragment result is stored beside __typename, which must have been present.
      return com.jalbeVo.fragment.PortfolioFragment.Disclaimer(
        __typename = typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        disclaimerFragment = disclaimerFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.PortfolioFragment.Disclaimer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the current object right after __typename.
      DisclaimerFragmentImpl_ResponseAdapter.DisclaimerFragment.toJson(writer,
          customScalarAdapters, value.disclaimerFragment)
    }
  }

  /**
   * One entry in the performance list. selectName maps each key to its index, so the two keys may
   * come in either order, and both are optional.
   */
  object Performance : Adapter<com.jalbeVo.fragment.PortfolioFragment.Performance> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
        "spanPerformance",
        "span"
    )


    /**
     * For example, {"spanPerformance": 1.5} yields Performance(spanPerformance = 1.5, span =
     * null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.PortfolioFragment.Performance {
      var spanPerformance: Double? = null
      var span: PORTFOLIO_PERFORMANCE_SPAN? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> spanPerformance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> span = PORTFOLIO_PERFORMANCE_SPAN_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jalbeVo.fragment.PortfolioFragment.Performance(
        spanPerformance = spanPerformance,
        span = span
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.PortfolioFragment.Performance,
    ) {
      writer.name("spanPerformance")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.spanPerformance)
      writer.name("span")
      PORTFOLIO_PERFORMANCE_SPAN_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.span)
    }
  }

  /**
   * Uses the same two-pass read as Team. Elements of the links list arrive here one object at a
   * time.
   */
  object Link : Adapter<com.jalbeVo.fragment.PortfolioFragment.Link> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
        "__typename"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.PortfolioFragment.Link {
      var typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of this link object so that LinkFragment's adapter sees every key,
      // not only those that come after __typename.
      reader.rewind()
      val linkFragment = LinkFragmentImpl_ResponseAdapter.LinkFragment.fromJson(reader,
          customScalarAdapters)
      return com.jalbeVo.fragment.PortfolioFragment.Link(
        __typename = typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        linkFragment = linkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.PortfolioFragment.Link,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LinkFragmentImpl_ResponseAdapter.LinkFragment.toJson(writer, customScalarAdapters,
          value.linkFragment)
    }
  }

  /**
   * currentHoldings is the only required field. Neither the list nor its elements carry a
   * nullable() wrapper.
   */
  object HoldingsConnection : Adapter<com.jalbeVo.fragment.PortfolioFragment.HoldingsConnection> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
        "currentHoldings"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.PortfolioFragment.HoldingsConnection {
      var currentHoldings: List<com.jalbeVo.fragment.PortfolioFragment.CurrentHolding>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Because neither the list nor its items are wrapped in nullable(), a JSON null is not
          // accepted here. A missing key instead leaves the local null and reaches the throw
          // below.
          0 -> currentHoldings = CurrentHolding.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jalbeVo.fragment.PortfolioFragment.HoldingsConnection(
        currentHoldings = currentHoldings ?: throw ComposeGraphqlHelpers.missingField(reader, "currentHoldings")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.PortfolioFragment.HoldingsConnection,
    ) {
      writer.name("currentHoldings")
      CurrentHolding.obj().list().toJson(writer, customScalarAdapters,
          value.currentHoldings)
    }
  }

  /**
   * Five of the six fields are required. Only assetDescription may be absent or null.
   */
  object CurrentHolding : Adapter<com.jalbeVo.fragment.PortfolioFragment.CurrentHolding> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
        "symbol",
        "name",
        "assetDescription",
        "pictureUrl",
        "percentOfPortfolio",
        "assetKey"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.PortfolioFragment.CurrentHolding {
      var symbol: String? = null
      var name: String? = null
      var assetDescription: String? = null
      var pictureUrl: String? = null
      var percentOfPortfolio: Double? = null
      var assetKey: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> symbol = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // This is the only field read with a nullable adapter. It is also the only one passed
          // through without a missingField check below.
          2 -> assetDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> pictureUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> percentOfPortfolio = DoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> assetKey = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in argument order. An object missing both name and assetKey therefore
      // reports name first.
      return com.jalbeVo.fragment.PortfolioFragment.CurrentHolding(
        symbol = symbol ?: throw ComposeGraphqlHelpers.missingField(reader, "symbol"),
        name = name ?: throw ComposeGraphqlHelpers.missingField(reader, "name"),
        assetDescription = assetDescription,
        pictureUrl = pictureUrl ?: throw ComposeGraphqlHelpers.missingField(reader, "pictureUrl"),
        percentOfPortfolio = percentOfPortfolio ?: throw ComposeGraphqlHelpers.missingField(reader, "percentOfPortfolio"),
        assetKey = assetKey ?: throw ComposeGraphqlHelpers.missingField(reader, "assetKey")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.PortfolioFragment.CurrentHolding,
    ) {
      writer.name("symbol")
      StringAdapter.toJson(writer, customScalarAdapters, value.symbol)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("assetDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.assetDescription)
      writer.name("pictureUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.pictureUrl)
      writer.name("percentOfPortfolio")
      // The stored Double is written as it is. For example, 12.5 stays 12.5, and this adapter does
      // no scaling in either direction.
      DoubleAdapter.toJson(writer, customScalarAdapters, value.percentOfPortfolio)
      writer.name("assetKey")
      IntAdapter.toJson(writer, customScalarAdapters, value.assetKey)
    }
  }

  /**
   * Uses the same two-pass read as Team, and hands the full object to
   * SubscriptionOverviewFragment's adapter.
   */
  object SubscriberOverview : Adapter<com.jalbeVo.fragment.PortfolioFragment.SubscriberOverview> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
        "__typename"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.PortfolioFragment.SubscriberOverview {
      var typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffering from the obj(true) wrapper that PortfolioFragment.read uses for
      // "subscriberOverview".
      reader.rewind()
      val subscriptionOverviewFragment =
          SubscriptionOverviewFragmentImpl_ResponseAdapter.SubscriptionOverviewFragment.fromJson(reader,
          customScalarAdapters)
      // Built only after the fragment read has finished. A missing __typename throws at this
      // point.
      return com.jalbeVo.fragment.PortfolioFragment.SubscriberOverview(
        __typename = typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        subscriptionOverviewFragment = subscriptionOverviewFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.PortfolioFragment.SubscriberOverview,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SubscriptionOverviewFragmentImpl_ResponseAdapter.SubscriptionOverviewFragment.toJson(writer,
          customScalarAdapters, value.subscriptionOverviewFragment)
    }
  }

  /**
   * Uses the same two-pass read as Team, and hands the full object to
   * AutoPilotMasterPortfolioFragment's adapter.
   */
  object AutoPilotMasterPortfolio : Adapter<com.jalbeVo.fragment.PortfolioFragment.AutoPilotMasterPortfolio> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
        "__typename"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.PortfolioFragment.AutoPilotMasterPortfolio {
      var typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffering from the obj(true) wrapper that PortfolioFragment.read uses for
      // "autoPilotMasterPortfolio".
      reader.rewind()
      val autoPilotMasterPortfolioFragment =
          AutoPilotMasterPortfolioFragmentImpl_ResponseAdapter.AutoPilotMasterPortfolioFragment.fromJson(reader,
          customScalarAdapters)
      return com.jalbeVo.fragment.PortfolioFragment.AutoPilotMasterPortfolio(
        __typename = typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        autoPilotMasterPortfolioFragment = autoPilotMasterPortfolioFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.PortfolioFragment.AutoPilotMasterPortfolio,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same object, which matches what fromJson
      // read back after the rewind.
      AutoPilotMasterPortfolioFragmentImpl_ResponseAdapter.AutoPilotMasterPortfolioFragment.toJson(writer,
          customScalarAdapters, value.autoPilotMasterPortfolioFragment)
    }
  }
}
