/*
 * Converts between JSON and the PortfolioItemFragment model in both directions. The outer adapter
 * reads top-level fields by name and hands nested objects to the other adapters here.
 * AutoPilotMasterPortfolio and SubscriberOverview read __typename, rewind, then parse the same
 * object again through another fragment adapter, while Stats reads a list whose entries
 * AggregateRisk parses. The order of each adapter's RESPONSE_NAMES fixes the index its when
 * branches match, and toJson writes the same fields in that order.
 */
package com.jalbeVo.fragment

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.type.PortfolioVisibility
import com.jalbeVo.type.RiskAssessment
import com.jalbeVo.type.adapter.PortfolioVisibility_ResponseAdapter
import com.jalbeVo.type.adapter.RiskAssessment_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import kotlin.time.Instant

object PortfolioItemFragmentImpl_ResponseAdapter {
  object PortfolioItemFragment : Adapter<com.jalbeVo.fragment.PortfolioItemFragment> {
    /**
     * Walks the object once and stores each recognised field by its index in RESPONSE_NAMES.
     * Fields never seen stay null, which the model accepts, so a partial object still parses. For
     * example the name "stats" matches index 3 and fills _stats, and once selectName returns
     * anything other than 0 to 5 the loop ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.PortfolioItemFragment {
      var _portfolioKey: Int? = null
      var _autoPilotMasterPortfolio: com.jalbeVo.fragment.PortfolioItemFragment.AutoPilotMasterPortfolio? = null
      var _subscriberOverview: com.jalbeVo.fragment.PortfolioItemFragment.SubscriberOverview? = null
      var _stats: com.jalbeVo.fragment.PortfolioItemFragment.Stats? = null
      var _createdAt: Instant? = null
      var _visibility: PortfolioVisibility? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _portfolioKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers this object so the nested adapter can rewind over it.
          1 -> _autoPilotMasterPortfolio =
              AutoPilotMasterPortfolio.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _subscriberOverview =
              SubscriberOverview.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _stats = Stats.obj().nullable().fromJson(reader, customScalarAdapters)
          // createdAt goes through KotlinInstantAdapter directly rather than through a lookup in
          // customScalarAdapters.
          4 -> _createdAt = KotlinInstantAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _visibility =
              PortfolioVisibility_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.jalbeVo.fragment.PortfolioItemFragment(
        portfolioKey = _portfolioKey,
        autoPilotMasterPortfolio = _autoPilotMasterPortfolio,
        subscriberOverview = _subscriberOverview,
        stats = _stats,
        createdAt = _createdAt,
        visibility = _visibility
      )
    }

    /**
     * Writes every field name even when its value is null, in the same order as RESPONSE_NAMES. It
     * writes only name/value pairs, with no beginObject or endObject, so the surrounding object
     * must already be open.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.PortfolioItemFragment,
    ) {
      writer.name("portfolioKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.portfolioKey)
      writer.name("autoPilotMasterPortfolio")
      AutoPilotMasterPortfolio.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.autoPilotMasterPortfolio)
      writer.name("subscriberOverview")
      SubscriberOverview.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.subscriberOverview)
      writer.name("stats")
      Stats.obj().nullable().toJson(writer, customScalarAdapters, value.stats)
      writer.name("createdAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters,
          value.createdAt)
      writer.name("visibility")
      PortfolioVisibility_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.visibility)
    }

    /**
     * The index in this list is the number selectName returns, so reordering the entries without
     * reordering the when branches in fromJson sends values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "portfolioKey",
      "autoPilotMasterPortfolio",
      "subscriberOverview",
      "stats",
      "createdAt",
      "visibility"
    )
  }

  object AutoPilotMasterPortfolio :
      Adapter<com.jalbeVo.fragment.PortfolioItemFragment.AutoPilotMasterPortfolio> {
    /**
     * Reads the object twice. The first pass reads __typename. After reader.rewind(),
     * AutoPilotMasterPortfolioFragmentImpl_ResponseAdapter reads the same fields again from the
     * start, including __typename. The rewind depends on the buffered reader that obj(true) in the
     * parent supplies.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.PortfolioItemFragment.AutoPilotMasterPortfolio {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val autoPilotMasterPortfolioFragment =
          AutoPilotMasterPortfolioFragmentImpl_ResponseAdapter.AutoPilotMasterPortfolioFragment.fromJson(reader,
          customScalarAdapters)

      // __typename is required here. If the first pass never saw it,
      // ComposeGraphqlHelpers.missingField builds the exception that is thrown, after the fragment
      // has already been parsed.
      return com.jalbeVo.fragment.PortfolioItemFragment.AutoPilotMasterPortfolio(
        __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        autoPilotMasterPortfolioFragment = autoPilotMasterPortfolioFragment
      )
    }

    /**
     * The fragment adapter writes its fields into the same object right after __typename,
     * mirroring how fromJson reads both from one object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.PortfolioItemFragment.AutoPilotMasterPortfolio,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AutoPilotMasterPortfolioFragmentImpl_ResponseAdapter.AutoPilotMasterPortfolioFragment.toJson(writer,
          customScalarAdapters, value.autoPilotMasterPortfolioFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  object SubscriberOverview :
      Adapter<com.jalbeVo.fragment.PortfolioItemFragment.SubscriberOverview> {
    /**
     * Uses the same two-pass read as AutoPilotMasterPortfolio, with
     * SubscriptionOverviewFragmentImpl_ResponseAdapter handling the second pass after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.PortfolioItemFragment.SubscriberOverview {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val subscriptionOverviewFragment =
          SubscriptionOverviewFragmentImpl_ResponseAdapter.SubscriptionOverviewFragment.fromJson(reader,
          customScalarAdapters)

      return com.jalbeVo.fragment.PortfolioItemFragment.SubscriberOverview(
        __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        subscriptionOverviewFragment = subscriptionOverviewFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.PortfolioItemFragment.SubscriberOverview,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SubscriptionOverviewFragmentImpl_ResponseAdapter.SubscriptionOverviewFragment.toJson(writer,
          customScalarAdapters, value.subscriptionOverviewFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  object Stats : Adapter<com.jalbeVo.fragment.PortfolioItemFragment.Stats> {
    /**
     * The aggregateRisk adapter is built from the inside out: obj() reads one entry, the inner
     * nullable() allows null elements, list() reads the array, and the outer nullable() allows the
     * whole field to be null. For example, [null, {"score": 0.5}] yields [null,
     * AggregateRisk(null, 0.5)].
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.PortfolioItemFragment.Stats {
      var _aggregateRisk: List<com.jalbeVo.fragment.PortfolioItemFragment.AggregateRisk?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _aggregateRisk =
              AggregateRisk.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If aggregateRisk never appeared, the list is null, not empty.
      return com.jalbeVo.fragment.PortfolioItemFragment.Stats(
        aggregateRisk = _aggregateRisk
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.PortfolioItemFragment.Stats,
    ) {
      writer.name("aggregateRisk")
      AggregateRisk.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.aggregateRisk)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "aggregateRisk"
    )
  }

  object AggregateRisk : Adapter<com.jalbeVo.fragment.PortfolioItemFragment.AggregateRisk> {
    /**
     * Both fields are optional, so an empty object becomes AggregateRisk(null, null);
     * riskAssessment is mapped through RiskAssessment_ResponseAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.PortfolioItemFragment.AggregateRisk {
      var _riskAssessment: RiskAssessment? = null
      var _score: Double? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _riskAssessment = RiskAssessment_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jalbeVo.fragment.PortfolioItemFragment.AggregateRisk(
        riskAssessment = _riskAssessment,
        score = _score
      )
    }

    /**
     * Writes both names unconditionally and emits JSON null for missing values, so a round trip
     * keeps the keys present.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.PortfolioItemFragment.AggregateRisk,
    ) {
      writer.name("riskAssessment")
      RiskAssessment_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.riskAssessment)
      writer.name("score")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.score)
    }

    /**
     * These entries must stay aligned with branches 0 and 1 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "riskAssessment",
      "score"
    )
  }
}
