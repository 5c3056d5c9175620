/*
 * Converts the response of the discover leaderboard preload query between JSON and
 * PreloadDiscoverLeaderboardPortfolioQuery classes. Data reads the optional discoverPortfolio
 * object. DiscoverPortfolio reads up to three optional tiers keyed low, medium and high. Low,
 * Medium and High each read __typename, rewind, and let the StatsLeaderboardsFragment adapter
 * parse the same tier object. The three tier adapters follow identical steps and differ only in
 * the class they build. toJson mirrors fromJson key for key.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.PreloadDiscoverLeaderboardPortfolioQuery
import com.jalbeVo.fragment.StatsLeaderboardsFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object PreloadDiscoverLeaderboardPortfolioQuery_ResponseAdapter {
  public object Data : Adapter<PreloadDiscoverLeaderboardPortfolioQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("discoverPortfolio")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): PreloadDiscoverLeaderboardPortfolioQuery.Data {
      var _discoverPortfolio: PreloadDiscoverLeaderboardPortfolioQuery.DiscoverPortfolio? = null
      // The loop ends when selectName returns -1, after the reader has skipped any key not listed
      // in RESPONSE_NAMES. If a key repeats, the later value overwrites the earlier one.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Unbuffered obj() suffices here because DiscoverPortfolio.fromJson never rewinds. An
          // absent key or a JSON null gives discoverPortfolio = null.
          0 -> _discoverPortfolio = DiscoverPortfolio.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PreloadDiscoverLeaderboardPortfolioQuery.Data(discoverPortfolio = _discoverPortfolio)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreloadDiscoverLeaderboardPortfolioQuery.Data
    ) {
      writer.name("discoverPortfolio")
      // A null discoverPortfolio is written as a JSON null value under its key, not omitted.
      DiscoverPortfolio.obj().nullable().toJson(writer, customScalarAdapters,
          value.discoverPortfolio)
    }
  }

  public object DiscoverPortfolio : Adapter<PreloadDiscoverLeaderboardPortfolioQuery.DiscoverPortfolio> {
    /**
     * selectName returns the list index, so branch 0 is low, 1 is medium and 2 is high. Reordering
     * this list without reordering the when branches would swap the tiers.
     */
    public val RESPONSE_NAMES: List<String> = listOf("low", "medium", "high")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): PreloadDiscoverLeaderboardPortfolioQuery.DiscoverPortfolio {
      var _low: PreloadDiscoverLeaderboardPortfolioQuery.Low? = null
      var _medium: PreloadDiscoverLeaderboardPortfolioQuery.Medium? = null
      var _high: PreloadDiscoverLeaderboardPortfolioQuery.High? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Each tier is buffered with obj(true) because its adapter rewinds to hand the same
          // object to StatsLeaderboardsFragment.
          0 -> _low = Low.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _medium = Medium.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _high = High.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // No tier is required. A response with only a low object and no medium or high keys yields
      // medium = null and high = null.
      return PreloadDiscoverLeaderboardPortfolioQuery.DiscoverPortfolio(low = _low, medium = _medium,
          high = _high)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreloadDiscoverLeaderboardPortfolioQuery.DiscoverPortfolio
    ) {
      writer.name("low")
      // All three keys are always written, with null for any absent tier.
      Low.obj(true).nullable().toJson(writer, customScalarAdapters, value.low)

      writer.name("medium")
      Medium.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.medium)

      writer.name("high")
      High.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.high)
    }
  }

  public object Low : Adapter<PreloadDiscoverLeaderboardPortfolioQuery.Low> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): PreloadDiscoverLeaderboardPortfolioQuery.Low {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      // The fragment adapter reads from the start of the rewound tier object, so the keys already
      // consumed above are available to it again.
      val statsLeaderboardsFragment =
          StatsLeaderboardsFragmentImpl_ResponseAdapter.StatsLeaderboardsFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename throws only after the fragment has been parsed, so a fragment error
      // would be raised first.
      return PreloadDiscoverLeaderboardPortfolioQuery.Low(__typename = __typename
          ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
          statsLeaderboardsFragment = statsLeaderboardsFragment)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreloadDiscoverLeaderboardPortfolioQuery.Low
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key name precedes this call, so the fragment's fields share the tier object with
      // __typename.
      StatsLeaderboardsFragmentImpl_ResponseAdapter.StatsLeaderboardsFragment.toJson(writer, customScalarAdapters,
          value.statsLeaderboardsFragment)
    }
  }

  public object Medium : Adapter<PreloadDiscoverLeaderboardPortfolioQuery.Medium> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): PreloadDiscoverLeaderboardPortfolioQuery.Medium {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      // These are the same steps as Low: the rewound Medium object is parsed again by the fragment
      // adapter.
      val statsLeaderboardsFragment =
          StatsLeaderboardsFragmentImpl_ResponseAdapter.StatsLeaderboardsFragment.fromJson(reader, customScalarAdapters)
      return PreloadDiscoverLeaderboardPortfolioQuery.Medium(__typename = __typename
          ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
          statsLeaderboardsFragment = statsLeaderboardsFragment)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreloadDiscoverLeaderboardPortfolioQuery.Medium
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the medium object itself, right after __typename.
      StatsLeaderboardsFragmentImpl_ResponseAdapter.StatsLeaderboardsFragment.toJson(writer, customScalarAdapters,
          value.statsLeaderboardsFragment)
    }
  }

  public object High : Adapter<PreloadDiscoverLeaderboardPortfolioQuery.High> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): PreloadDiscoverLeaderboardPortfolioQuery.High {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      // These are the same steps as Low and Medium, applied to the rewound High object.
      val statsLeaderboardsFragment =
          StatsLeaderboardsFragmentImpl_ResponseAdapter.StatsLeaderboardsFragment.fromJson(reader, customScalarAdapters)
      return PreloadDiscoverLeaderboardPortfolioQuery.High(__typename = __typename
          ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
          statsLeaderboardsFragment = statsLeaderboardsFragment)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreloadDiscoverLeaderboardPortfolioQuery.High
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the high object itself, right after __typename.
      StatsLeaderboardsFragmentImpl_ResponseAdapter.StatsLeaderboardsFragment.toJson(writer, customScalarAdapters,
          value.statsLeaderboardsFragment)
    }
  }
}
