/*
 * Converts the JSON response of DiscoverTaggedPortfolioQuery into its Data model and back, with
 * one adapter object per nesting level. Data reads the optional discoverPortfolio object, and
 * DiscoverPortfolio reads the optional tagged array. Tagged reads each element: it takes
 * __typename itself, then rewinds and hands the same element to
 * TagsPortfolioFragmentImpl_ResponseAdapter for the fragment's fields. The toJson methods walk the
 * same path in the same key order.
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
import com.jalbeVo.DiscoverTaggedPortfolioQuery
import com.jalbeVo.fragment.TagsPortfolioFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object DiscoverTaggedPortfolioQuery_ResponseAdapter {
  public object Data : Adapter<DiscoverTaggedPortfolioQuery.Data> {
    public val selectionNames: List<String> = listOf("discoverPortfolio")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DiscoverTaggedPortfolioQuery.Data {
      // Stays null when the key is absent or its value is JSON null, since nothing here checks for
      // it.
      var discoverPortfolio: DiscoverTaggedPortfolioQuery.DiscoverPortfolio? = null
      // Only index 0 (discoverPortfolio) is in selectionNames, so any other result from selectName
      // ends the loop.
      loop@ while (true) {
        when (reader.selectName(selectionNames)) {
          0 -> discoverPortfolio = DiscoverPortfolio.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return DiscoverTaggedPortfolioQuery.Data(
        discoverPortfolio = discoverPortfolio
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DiscoverTaggedPortfolioQuery.Data,
    ) {
      writer.name("discoverPortfolio")
      DiscoverPortfolio.obj().nullable().toJson(writer, customScalarAdapters,
          value.discoverPortfolio)
    }
  }

  public object DiscoverPortfolio : Adapter<DiscoverTaggedPortfolioQuery.DiscoverPortfolio> {
    public val selectionNames: List<String> = listOf("tagged")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DiscoverTaggedPortfolioQuery.DiscoverPortfolio {
      var tagged: List<DiscoverTaggedPortfolioQuery.Tagged?>? = null
      loop@ while (true) {
        when (reader.selectName(selectionNames)) {
          // The element adapter is buffered with obj(true) because Tagged.fromJson rewinds the
          // reader. Both the array and each element may be null, so [{...}, null] gives a two-item
          // list whose second entry is null.
          0 -> tagged = Tagged.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DiscoverTaggedPortfolioQuery.DiscoverPortfolio(
        tagged = tagged
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DiscoverTaggedPortfolioQuery.DiscoverPortfolio,
    ) {
      writer.name("tagged")
      Tagged.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.tagged)
    }
  }

  public object Tagged : Adapter<DiscoverTaggedPortfolioQuery.Tagged> {
    public val selectionNames: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DiscoverTaggedPortfolioQuery.Tagged {
      var __typename: String? = null
      // If __typename appears twice, the last value read is kept.
      while (true) {
        when (reader.selectName(selectionNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Restarts the current element so the fragment adapter sees every key, including __typename;
      // this depends on the buffering set up by obj(true) in DiscoverPortfolio.
      reader.rewind()
      val tagsPortfolioFragment = TagsPortfolioFragmentImpl_ResponseAdapter.TagsPortfolioFragment.fromJson(reader, customScalarAdapters)
      // This check runs only after the fragment is parsed, so an error from the fragment adapter
      // is thrown before a missing __typename is reported.
      if (__typename == null) {
        throw ComposeGraphqlHelpers.missingField(reader, "__typename")
      }
      return DiscoverTaggedPortfolioQuery.Tagged(
        __typename = __typename,
        tagsPortfolioFragment = tagsPortfolioFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DiscoverTaggedPortfolioQuery.Tagged,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields into the same JSON object that already holds __typename,
      // mirroring how fromJson reads both from one element.
      TagsPortfolioFragmentImpl_ResponseAdapter.TagsPortfolioFragment.toJson(writer, customScalarAdapters, value.tagsPortfolioFragment)
    }
  }
}
