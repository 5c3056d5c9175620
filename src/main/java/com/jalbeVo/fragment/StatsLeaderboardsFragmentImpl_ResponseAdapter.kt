/*
 * Converts the stats leaderboards fragment's JSON object into its data class and back, using
 * Apollo's Adapter interface. The outer adapter reads two optional lists and hands each element to
 * the Leaderboard or AllPortfolio adapter. Each element adapter first scans the object for
 * __typename. It then rewinds the reader so a separate fragment adapter can read the same object
 * again. On write, that fragment's fields go into the same object after __typename.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object StatsLeaderboardsFragmentImpl_ResponseAdapter {
  /**
   * @return [com.jalbeVo.fragment.StatsLeaderboardsFragment]
   */
  public object StatsLeaderboardsFragment : Adapter<com.jalbeVo.fragment.StatsLeaderboardsFragment> {
    /**
     * The position of each key is the index that selectName returns in fromJson: 0 fills
     * leaderboards and 1 fills allPortfolios.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "leaderboards",
        "allPortfolios"
      )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.StatsLeaderboardsFragment {
      // Both lists start as null, so a key missing from the JSON gives a null list, not an empty
      // one.
      var _leaderboards: List<com.jalbeVo.fragment.StatsLeaderboardsFragment.Leaderboard?>? = null
      var _allPortfolios: List<com.jalbeVo.fragment.StatsLeaderboardsFragment.AllPortfolio?>? = null

      while (true) {
        // The loop stops at the first result other than 0 or 1, so only these two keys are ever
        // assigned. If a key repeats, its later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a nullable list of nullable elements. obj(true) buffers each element so that the
          // Leaderboard adapter's rewind can read it a second time.
          0 -> _leaderboards =
              Leaderboard.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _allPortfolios =
              AllPortfolio.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.jalbeVo.fragment.StatsLeaderboardsFragment(
        leaderboards = _leaderboards,
        allPortfolios = _allPortfolios
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.StatsLeaderboardsFragment,
    ) {
      // Both keys are always written, even when a list is null, so the output holds explicit nulls
      // instead of leaving keys out.
      writer.name("leaderboards")
      Leaderboard.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.leaderboards)

      writer.name("allPortfolios")
      AllPortfolio.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.allPortfolios)
    }
  }

  /**
   * @return [com.jalbeVo.fragment.StatsLeaderboardsFragment.Leaderboard]
   */
  public object Leaderboard : Adapter<com.jalbeVo.fragment.StatsLeaderboardsFragment.Leaderboard> {
    /**
     * Only __typename is matched here. Every other key of the element is left for the nested
     * fragment adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.StatsLeaderboardsFragment.Leaderboard {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of the buffered element, so the
      // StatsLeaderboardFragment adapter sees all its keys, __typename included. Without it, that
      // adapter would start where this loop stopped.
      reader.rewind()
      val statsLeaderboardFragment = StatsLeaderboardFragmentImpl_ResponseAdapter.StatsLeaderboardFragment.fromJson(reader, customScalarAdapters)
      // This check runs after the fragment has been read, so a missing __typename fails the whole
      // element even when the fragment itself parsed.
      if (__typename == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename")
      }
      return com.jalbeVo.fragment.StatsLeaderboardsFragment.Leaderboard(
        __typename = __typename,
        statsLeaderboardFragment = statsLeaderboardFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.StatsLeaderboardsFragment.Leaderboard,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call, so the fragment's fields land in the same object as
      // __typename, matching how fromJson reads both from one object.
      StatsLeaderboardFragmentImpl_ResponseAdapter.StatsLeaderboardFragment.toJson(writer, customScalarAdapters, value.statsLeaderboardFragment)
    }
  }

  /**
   * @return [com.jalbeVo.fragment.StatsLeaderboardsFragment.AllPortfolio]
   */
  public object AllPortfolio : Adapter<com.jalbeVo.fragment.StatsLeaderboardsFragment.AllPortfolio> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.StatsLeaderboardsFragment.AllPortfolio {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same rewind-and-reread step as in Leaderboard, here feeding the
      // PortfolioFragment adapter.
      reader.rewind()
      val portfolioFragment = PortfolioFragmentImpl_ResponseAdapter.PortfolioFragment.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename")
      }
      return com.jalbeVo.fragment.StatsLeaderboardsFragment.AllPortfolio(
        __typename = __typename,
        portfolioFragment = portfolioFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.StatsLeaderboardsFragment.AllPortfolio,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PortfolioFragmentImpl_ResponseAdapter.PortfolioFragment.toJson(writer, customScalarAdapters, value.portfolioFragment)
    }
  }
}
