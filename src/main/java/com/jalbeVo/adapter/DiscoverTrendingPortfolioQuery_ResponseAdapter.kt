/*
 * Converts the JSON response of DiscoverTrendingPortfolioQuery into its Data model and back. Data
 * holds an optional discoverPortfolio, which holds an optional trending array of optional
 * elements. Each Trending element reads __typename, rewinds, and passes the same element to
 * PortfolioFragmentImpl_ResponseAdapter, so the typename and the portfolio fields come from one
 * JSON object. The toJson methods write the same structure back in the same key order.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.DiscoverTrendingPortfolioQuery
import com.jalbeVo.fragment.PortfolioFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object DiscoverTrendingPortfolioQuery_ResponseAdapter {
  public object Data : Adapter<DiscoverTrendingPortfolioQuery.Data> {
    public val selectionNames: List<String> = listOf("discoverPortfolio")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DiscoverTrendingPortfolioQuery.Data {
      // Null when discoverPortfolio is absent or JSON null; the model accepts that.
      var discoverPortfolio: DiscoverTrendingPortfolioQuery.DiscoverPortfolio? = null
      loop@ while (true) {
        when (reader.selectName(selectionNames)) {
          0 -> discoverPortfolio = DiscoverPortfolio.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return DiscoverTrendingPortfolioQuery.Data(
        discoverPortfolio = discoverPortfolio
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DiscoverTrendingPortfolioQuery.Data,
    ) {
      writer.name("discoverPortfolio")
      DiscoverPortfolio.obj().nullable().toJson(writer, customScalarAdapters,
          value.discoverPortfolio)
    }
  }

  public object DiscoverPortfolio : Adapter<DiscoverTrendingPortfolioQuery.DiscoverPortfolio> {
    public val selectionNames: List<String> = listOf("trending")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DiscoverTrendingPortfolioQuery.DiscoverPortfolio {
      // Example: "trending": null gives null, [] gives an empty list, and [{...}, null] gives two
      // entries, the second null, because both the list and its elements are nullable.
      var trending: List<DiscoverTrendingPortfolioQuery.Trending?>? = null
      loop@ while (true) {
        when (reader.selectName(selectionNames)) {
          // The element adapter is buffered with obj(true) because Trending.fromJson rewinds the
          // reader to parse each element twice.
          0 -> trending = Trending.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DiscoverTrendingPortfolioQuery.DiscoverPortfolio(
        trending = trending
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DiscoverTrendingPortfolioQuery.DiscoverPortfolio,
    ) {
      writer.name("trending")
      Trending.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.trending)
    }
  }

  public object Trending : Adapter<DiscoverTrendingPortfolioQuery.Trending> {
    public val selectionNames: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DiscoverTrendingPortfolioQuery.Trending {
      var __typename: String? = null
      // Keeps the last __typename if the key repeats; the loop ends on the first selectName result
      // other than 0.
      while (true) {
        when (reader.selectName(selectionNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Restarts this element so PortfolioFragment reads every key from its start, __typename
      // included; without the rewind, the fragment would see only the keys left after __typename.
      reader.rewind()
      val portfolioFragment = PortfolioFragmentImpl_ResponseAdapter.PortfolioFragment.fromJson(reader, customScalarAdapters)
      // The check runs only after the fragment parse, so fragment errors are thrown before a
      // missing __typename is reported.
      if (__typename == null) {
        throw ComposeGraphqlHelpers.missingField(reader, "__typename")
      }
      return DiscoverTrendingPortfolioQuery.Trending(
        __typename = __typename,
        portfolioFragment = portfolioFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DiscoverTrendingPortfolioQuery.Trending,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the portfolio fields into the object already holding __typename.
      PortfolioFragmentImpl_ResponseAdapter.PortfolioFragment.toJson(writer, customScalarAdapters, value.portfolioFragment)
    }
  }
}
