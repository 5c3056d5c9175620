/*
 * Decodes and encodes the JSON response of PortfolioContentGetQuery through a chain of nested
 * adapters. Data reads portfolioGet, PortfolioGet reads portfolio, Portfolio reads content,
 * Content reads a required list, and Content1 reads each item of that list. Each fromJson stores
 * the fields that selectName matches into locals and builds the model once the loop breaks, and
 * toJson writes the same names back in a fixed order. The three outer levels accept null or absent
 * values, but the content list and each item's __typename are required and fail through
 * ComposeGraphqlHelpers.missingField. Content1 reads each item twice: once for __typename, then
 * again through the shared ContentFragment adapter after a rewind.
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
import com.jalbeVo.PortfolioContentGetQuery
import com.jalbeVo.fragment.ContentFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object PortfolioContentGetQuery_ResponseAdapter {
  object Data : Adapter<PortfolioContentGetQuery.Data> {
    /**
     * selectName returns the index of the matched name in this list, so the when branch 0 must
     * stay paired with "portfolioGet".
     */
    val RESPONSE_NAMES: List<String> = listOf("portfolioGet")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PortfolioContentGetQuery.Data {
      var _portfolioGet: PortfolioContentGetQuery.PortfolioGet? = null
      while (true) {
        // Any result other than 0 breaks the loop. If the field never appears, _portfolioGet stays
        // null, which the model accepts.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _portfolioGet = PortfolioGet.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PortfolioContentGetQuery.Data(
        portfolioGet = _portfolioGet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PortfolioContentGetQuery.Data,
    ) {
      writer.name("portfolioGet")
      // obj() wraps the nested adapter with the object's begin and end, and nullable() writes a
      // JSON null when portfolioGet is null.
      PortfolioGet.obj().nullable().toJson(writer, customScalarAdapters,
          value.portfolioGet)
    }
  }

  object PortfolioGet : Adapter<PortfolioContentGetQuery.PortfolioGet> {
    val RESPONSE_NAMES: List<String> = listOf("portfolio")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PortfolioContentGetQuery.PortfolioGet {
      var _portfolio: PortfolioContentGetQuery.Portfolio? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The same pattern one level down: an absent or null "portfolio" gives
          // PortfolioGet(portfolio = null) rather than an error.
          0 -> _portfolio = Portfolio.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PortfolioContentGetQuery.PortfolioGet(
        portfolio = _portfolio
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PortfolioContentGetQuery.PortfolioGet,
    ) {
      writer.name("portfolio")
      Portfolio.obj().nullable().toJson(writer, customScalarAdapters,
          value.portfolio)
    }
  }

  object Portfolio : Adapter<PortfolioContentGetQuery.Portfolio> {
    val RESPONSE_NAMES: List<String> = listOf("content")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PortfolioContentGetQuery.Portfolio {
      var _content: PortfolioContentGetQuery.Content? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _content = Content.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PortfolioContentGetQuery.Portfolio(
        content = _content
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PortfolioContentGetQuery.Portfolio,
    ) {
      writer.name("content")
      Content.obj().nullable().toJson(writer, customScalarAdapters,
          value.content)
    }
  }

  object Content : Adapter<PortfolioContentGetQuery.Content> {
    /**
     * This is the same JSON name as the field in Portfolio, but one level deeper.
     * Portfolio.content is this object, and this object's own "content" is the list of items.
     */
    val RESPONSE_NAMES: List<String> = listOf("content")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PortfolioContentGetQuery.Content {
      var _content: List<PortfolioContentGetQuery.Content1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() without nullable() means the items are non-null objects. obj(true) asks for a
          // buffered object reader, which the rewind in Content1 needs so it can read each item
          // again.
          0 -> _content = Content1.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Unlike the outer levels, the list is required: if "content" never appeared, decoding stops
      // with the exception built by missingField. An empty array still passes and gives an empty
      // list.
      if (_content == null) {
          throw ComposeGraphqlHelpers.missingField(reader, "content")
      }
      return PortfolioContentGetQuery.Content(
        content = _content
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PortfolioContentGetQuery.Content,
    ) {
      writer.name("content")
      Content1.obj(true).list().toJson(writer, customScalarAdapters,
          value.content)
    }
  }

  object Content1 : Adapter<PortfolioContentGetQuery.Content1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PortfolioContentGetQuery.Content1 {
      var __typename: String? = null
      while (true) {
        // Only __typename is picked out here. The fragment's own fields are read on the second
        // pass below.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the current item so the fragment adapter sees every field,
      // including the ones this loop passed over. Without it, the fragment would start reading
      // from wherever the loop stopped.
      reader.rewind()
      val contentFragment = ContentFragmentImpl_ResponseAdapter.ContentFragment.fromJson(reader,
          customScalarAdapters)
      // The check comes after the fragment read, so a missing __typename is reported only once the
      // whole item has been consumed.
      if (__typename == null) {
          throw ComposeGraphqlHelpers.missingField(reader, "__typename")
      }
      return PortfolioContentGetQuery.Content1(
        __typename = __typename,
        contentFragment = contentFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PortfolioContentGetQuery.Content1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, with no nested name,
      // just as they were read from the same item.
      ContentFragmentImpl_ResponseAdapter.ContentFragment.toJson(writer, customScalarAdapters, value.contentFragment)
    }
  }
}
