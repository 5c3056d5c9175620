/*
 * Reads and writes the new-portfolios query response with Apollo adapters. Data holds
 * discoverPortfolio, which holds an optional list of entries under the JSON key "new". Each entry
 * reads __typename, rewinds, and passes the same object to the portfolio fragment adapter. The
 * entries therefore go through buffered obj(true) wrappers. Serialization walks the same path and
 * writes __typename ahead of the fragment's fields.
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
import com.jalbeVo.DiscoverNewPortfolioQuery
import com.jalbeVo.fragment.PortfolioFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object DiscoverNewPortfolioQuery_ResponseAdapter {
  /**
   * @return a [Adapter] for the type [DiscoverNewPortfolioQuery.Data]
   */
  object Data : Adapter<DiscoverNewPortfolioQuery.Data> {
    /**
     * selectName reports a position in this list, and branch 0 below depends on
     * "discoverPortfolio" staying first.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "discoverPortfolio"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoverNewPortfolioQuery.Data {
      var discoverPortfolio: DiscoverNewPortfolioQuery.DiscoverPortfolio? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key or a JSON null both yield a null discoverPortfolio without failing.
          0 -> discoverPortfolio = DiscoverNewPortfolioQuery_ResponseAdapter.DiscoverPortfolio.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DiscoverNewPortfolioQuery.Data(
        discoverPortfolio = discoverPortfolio
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscoverNewPortfolioQuery.Data) {
      writer.name("discoverPortfolio")
      DiscoverNewPortfolioQuery_ResponseAdapter.DiscoverPortfolio.obj().nullable().toJson(writer, customScalarAdapters, value.discoverPortfolio)
    }
  }

  /**
   * @return a [Adapter] for the type [DiscoverNewPortfolioQuery.DiscoverPortfolio]
   */
  object DiscoverPortfolio : Adapter<DiscoverNewPortfolioQuery.DiscoverPortfolio> {
    /**
     * The JSON key is "new", but the value is stored in the Kotlin property newPortfolios;
     * fromJson and toJson both hard-code this pairing and must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "new"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoverNewPortfolioQuery.DiscoverPortfolio {
      var new: List<DiscoverNewPortfolioQuery.New?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null list and null items are both allowed: "new": [] gives an empty list, "new":
          // null gives null, and [{…}, null] keeps the null at index 1.
          0 -> new = DiscoverNewPortfolioQuery_ResponseAdapter.New.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DiscoverNewPortfolioQuery.DiscoverPortfolio(
        newPortfolios = new
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscoverNewPortfolioQuery.DiscoverPortfolio) {
      writer.name("new")
      DiscoverNewPortfolioQuery_ResponseAdapter.New.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.newPortfolios)
    }
  }

  /**
   * @return a [Adapter] for the type [DiscoverNewPortfolioQuery.New]
   */
  object New : Adapter<DiscoverNewPortfolioQuery.New> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoverNewPortfolioQuery.New {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding the buffered entry lets the portfolio fragment adapter read it from its first
      // field; it relies on the obj(true) wrapper applied by DiscoverPortfolio.
      reader.rewind()
      val portfolioFragment = PortfolioFragmentImpl_ResponseAdapter.PortfolioFragment.fromJson(reader, customScalarAdapters)
      // The fragment result is computed before the __typename check, so an error inside the
      // fragment is raised before a missing-__typename error.
      return DiscoverNewPortfolioQuery.New(
        portfolioFragment = portfolioFragment,
        __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscoverNewPortfolioQuery.New) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Runs inside the entry object opened by the obj(true) wrapper, after __typename.
      PortfolioFragmentImpl_ResponseAdapter.PortfolioFragment.toJson(writer, customScalarAdapters, value.portfolioFragment)
    }
  }
}
