/*
 * Converts the JSON response of the portfolio query to and from Kotlin data classes, with one
 * adapter object per nesting level. Data reads portfolioGet, PortfolioGet reads portfolio, and
 * Portfolio reads __typename. Portfolio then rewinds the same JSON object so the fragment adapter
 * can read its fields from it, which means those fields sit beside __typename and not under a key
 * of their own. Writing follows the same chain, with each key name written before its value.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.PortfolioGetQuery
import com.jalbeVo.fragment.PortfolioFragmentImpl_ResponseAdapter

import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object PortfolioGetQuery_ResponseAdapter {
  object Data : Adapter<PortfolioGetQuery.Data> {
    /**
     * selectName returns the index of a matching key in this list, and the when below handles
     * index 0; any other result ends the loop.
     */
    private val RESPONSE_NAMES: List<String> = listOf("portfolioGet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PortfolioGetQuery.Data {
      // Stays null when the key is absent or holds JSON null, and Data is still built, because
      // this field is optional.
      var _portfolioGet: PortfolioGetQuery.PortfolioGet? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _portfolioGet = PortfolioGet.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PortfolioGetQuery.Data(
        portfolioGet = _portfolioGet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PortfolioGetQuery.Data,
    ) {
      writer.name("portfolioGet")
      PortfolioGet.obj().nullable().toJson(writer, customScalarAdapters, value.portfolioGet)
    }
  }

  object PortfolioGet : Adapter<PortfolioGetQuery.PortfolioGet> {
    private val RESPONSE_NAMES: List<String> = listOf("portfolio")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PortfolioGetQuery.PortfolioGet {
      var _portfolio: PortfolioGetQuery.Portfolio? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object, which lets the rewind call in Portfolio.fromJson read it
          // a second time.
          0 -> _portfolio = Portfolio.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PortfolioGetQuery.PortfolioGet(
        portfolio = _portfolio
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PortfolioGetQuery.PortfolioGet,
    ) {
      writer.name("portfolio")
      Portfolio.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.portfolio)
    }
  }

  object Portfolio : Adapter<PortfolioGetQuery.Portfolio> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PortfolioGetQuery.Portfolio {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val _portfolioFragment = PortfolioFragmentImpl_ResponseAdapter.PortfolioFragment.fromJson(reader,
          customScalarAdapters)
      // A missing __typename throws the helper's missing-field error instead of building a
      // Portfolio with no type name.
      return PortfolioGetQuery.Portfolio(
        __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        portfolioFragment = _portfolioFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PortfolioGetQuery.Portfolio,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same open object right after __typename, matching
      // the rewind on the read side; no key name is written for the fragment.
      PortfolioFragmentImpl_ResponseAdapter.PortfolioFragment.toJson(writer, customScalarAdapters,
          value.portfolioFragment)
    }
  }
}
