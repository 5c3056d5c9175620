package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.fragment.PortfolioFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object UnlockedPortfoliosGetQuery_ResponseAdapter {
  object Data : Adapter<com.jalbeVo.UnlockedPortfoliosGetQuery.Data> {
    val selectionNames: List<String> = listOf("unlockedPortfoliosGet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.UnlockedPortfoliosGetQuery.Data {
      var unlockedPortfoliosGet: List<com.jalbeVo.UnlockedPortfoliosGetQuery.UnlockedPortfoliosGet?>? = null
      while (true) {
        when (reader.selectName(selectionNames)) {
          // Nullable at three levels: the field, the list and each entry. For example [null, {…}]
          // gives a two-entry list whose first entry is null. Entries that are present are
          // buffered for the rewind.
          0 -> unlockedPortfoliosGet = Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(UnlockedPortfoliosGet,
              true)))).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // An absent or null field gives null here, never an exception.
      return com.jalbeVo.UnlockedPortfoliosGetQuery.Data(
        unlockedPortfoliosGet = unlockedPortfoliosGet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.UnlockedPortfoliosGetQuery.Data,
    ) {
      writer.name("unlockedPortfoliosGet")
      Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(UnlockedPortfoliosGet,
          true)))).toJson(writer, customScalarAdapters, value.unlockedPortfoliosGet)
    }
  }

  object UnlockedPortfoliosGet : Adapter<com.jalbeVo.UnlockedPortfoliosGetQuery.UnlockedPortfoliosGet> {
    val selectionNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.UnlockedPortfoliosGetQuery.UnlockedPortfoliosGet {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(selectionNames)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Read the same object again for the fragment's fields.
      reader.rewind()
      // After the rewind the fragment reader starts again at the object's first field, so it can
      // read fields the loop above skipped.
      val portfolioFragment =
          PortfolioFragmentImpl_ResponseAdapter.PortfolioFragment.parseFields(reader,
          customScalarAdapters)
      return com.jalbeVo.UnlockedPortfoliosGetQuery.UnlockedPortfoliosGet(
        __typename = __typename ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename"),
        portfolioFragment = portfolioFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.UnlockedPortfoliosGetQuery.UnlockedPortfoliosGet,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename.
      PortfolioFragmentImpl_ResponseAdapter.PortfolioFragment.writeFields(writer,
          customScalarAdapters, value.portfolioFragment)
    }
  }
}
