/*
 * Maps the unlocked-portfolios query response between JSON and Kotlin objects. Data reads a list
 * that may itself be null and whose entries may be null, and each non-null entry goes to
 * UnlockedPortfoliosGet. That adapter reads __typename, rewinds the buffered entry, and has the
 * portfolio fragment adapter parse the same object, so both results come from one JSON object.
 * Writing repeats the path, emitting __typename followed by the fragment's fields.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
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
          // The adapters wrap from the inside out: each entry is a buffered object that may be
          // null, inside a list that may be null. For example, [null, {...}] yields a two-element
          // list whose first element is null, and a JSON null yields a null list.
          0 -> unlockedPortfoliosGet = UnlockedPortfoliosGet.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // There is no missing-field check here, so an absent key also leaves the list null.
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
      UnlockedPortfoliosGet.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.unlockedPortfoliosGet)
    }
  }

  object UnlockedPortfoliosGet : Adapter<com.jalbeVo.UnlockedPortfoliosGetQuery.UnlockedPortfoliosGet> {
    val selectionNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.UnlockedPortfoliosGetQuery.UnlockedPortfoliosGet {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(selectionNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Read the same object again for the fragment's fields.
      reader.rewind()
      // This works only because obj(true) above buffered the entry; a reader over the raw stream
      // could not be rewound.
      val portfolioFragment =
          PortfolioFragmentImpl_ResponseAdapter.PortfolioFragment.fromJson(reader,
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
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PortfolioFragmentImpl_ResponseAdapter.PortfolioFragment.toJson(writer,
          customScalarAdapters, value.portfolioFragment)
    }
  }
}
