/*
 * Maps the leaderboard portfolio query response to and from JSON with Apollo adapters. The chain
 * runs from Data through discoverPortfolio to a single optional statsLeaderboards object. That
 * object's adapter reads __typename, then rewinds and hands the whole object to the
 * stats-leaderboards fragment adapter. Because of that rewind, the object must be read through a
 * buffered obj(true) wrapper. Writing nests the same way and puts __typename first.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.DiscoverLeaderboardPortfolioQuery
import com.jalbeVo.fragment.StatsLeaderboardsFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object DiscoverLeaderboardPortfolioQuery_ResponseAdapter {
  /**
   * @return a [Adapter] for the type [DiscoverLeaderboardPortfolioQuery.Data]
   */
  object Data : Adapter<DiscoverLeaderboardPortfolioQuery.Data> {
    /**
     * The when branch number is the position of the key in this list, so reordering the list
     * without updating the branches would assign values to the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "discoverPortfolio"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoverLeaderboardPortfolioQuery.Data {
      var discoverPortfolio: DiscoverLeaderboardPortfolioQuery.DiscoverPortfolio? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent key or a JSON null both leave discoverPortfolio null; no error is raised for
          // it.
          0 -> discoverPortfolio = DiscoverLeaderboardPortfolioQuery_ResponseAdapter.DiscoverPortfolio.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DiscoverLeaderboardPortfolioQuery.Data(
        discoverPortfolio = discoverPortfolio
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscoverLeaderboardPortfolioQuery.Data) {
      writer.name("discoverPortfolio")
      // The key is always written, and a null value is written as JSON null.
      DiscoverLeaderboardPortfolioQuery_ResponseAdapter.DiscoverPortfolio.obj().nullable().toJson(writer, customScalarAdapters, value.discoverPortfolio)
    }
  }

  /**
   * @return a [Adapter] for the type [DiscoverLeaderboardPortfolioQuery.DiscoverPortfolio]
   */
  object DiscoverPortfolio : Adapter<DiscoverLeaderboardPortfolioQuery.DiscoverPortfolio> {
    val RESPONSE_NAMES: List<String> = listOf(
      "statsLeaderboards"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoverLeaderboardPortfolioQuery.DiscoverPortfolio {
      var statsLeaderboards: DiscoverLeaderboardPortfolioQuery.StatsLeaderboards? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is a single nullable object, not a list. obj(true) buffers it in memory, which
          // the rewind in StatsLeaderboards.fromJson needs; with plain obj() the reader could not
          // go back.
          0 -> statsLeaderboards = DiscoverLeaderboardPortfolioQuery_ResponseAdapter.StatsLeaderboards.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DiscoverLeaderboardPortfolioQuery.DiscoverPortfolio(
        statsLeaderboards = statsLeaderboards
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscoverLeaderboardPortfolioQuery.DiscoverPortfolio) {
      writer.name("statsLeaderboards")
      DiscoverLeaderboardPortfolioQuery_ResponseAdapter.StatsLeaderboards.obj(true).nullable().toJson(writer, customScalarAdapters, value.statsLeaderboards)
    }
  }

  /**
   * @return a [Adapter] for the type [DiscoverLeaderboardPortfolioQuery.StatsLeaderboards]
   */
  object StatsLeaderboards : Adapter<DiscoverLeaderboardPortfolioQuery.StatsLeaderboards> {
    /**
     * Only __typename is read directly here; all remaining fields are parsed by the fragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoverLeaderboardPortfolioQuery.StatsLeaderboards {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object, so the fragment adapter reads the fields from
      // the beginning, __typename included.
      reader.rewind()
      val statsLeaderboardsFragment = StatsLeaderboardsFragmentImpl_ResponseAdapter.StatsLeaderboardsFragment.fromJson(reader, customScalarAdapters)
      // The fragment is parsed before __typename is checked, so a fragment parse failure surfaces
      // first; when __typename was never seen, the exception built by
      // ComposeGraphqlHelpers.missingField is thrown.
      return DiscoverLeaderboardPortfolioQuery.StatsLeaderboards(
        statsLeaderboardsFragment = statsLeaderboardsFragment,
        __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscoverLeaderboardPortfolioQuery.StatsLeaderboards) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // This is written into the same object the obj(true) wrapper opened, directly after
      // __typename.
      StatsLeaderboardsFragmentImpl_ResponseAdapter.StatsLeaderboardsFragment.toJson(writer, customScalarAdapters, value.statsLeaderboardsFragment)
    }
  }
}
