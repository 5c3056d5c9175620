/*
 * Decodes and encodes the JSON response of the trigger-history-orders query with Apollo adapters.
 * Data reads the single required list field and hands each element to TriggerHistoryOrdersGet.
 * That adapter reads __typename, rewinds the buffered element object, and lets the history-order
 * fragment adapter read the same fields again. Encoding follows the same path in reverse, writing
 * __typename and then the fragment's fields into one JSON object.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.fragment.HistoryOrderFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object TriggerHistoryOrdersQuery_ResponseAdapter {
  object Data : Adapter<com.jalbeVo.TriggerHistoryOrdersQuery.Data> {
    val selectionNames: List<String> = listOf("triggerHistoryOrdersGet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.TriggerHistoryOrdersQuery.Data {
      var triggerHistoryOrdersGet: List<com.jalbeVo.TriggerHistoryOrdersQuery.TriggerHistoryOrdersGet>? = null
      while (true) {
        // selectName returns 0 for the one known key, and any other result ends the loop, so the
        // list stays null if the key never appears.
        when (reader.selectName(selectionNames)) {
          // obj(true) buffers each element so that its adapter can rewind it, and the list adapter
          // expects a JSON array of such objects.
          0 -> triggerHistoryOrdersGet = TriggerHistoryOrdersGet.obj(true).list().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // An absent list is an error: the elvis throws whatever throwMissingField returns.
      return com.jalbeVo.TriggerHistoryOrdersQuery.Data(
        triggerHistoryOrdersGet =
            triggerHistoryOrdersGet ?: throw ComposeGraphqlHelpers.throwMissingField(reader,
            "triggerHistoryOrdersGet"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.TriggerHistoryOrdersQuery.Data,
    ) {
      writer.name("triggerHistoryOrdersGet")
      TriggerHistoryOrdersGet.obj(true).list().toJson(writer, customScalarAdapters, value.triggerHistoryOrdersGet)
    }
  }

  object TriggerHistoryOrdersGet : Adapter<com.jalbeVo.TriggerHistoryOrdersQuery.TriggerHistoryOrdersGet> {
    val selectionNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.TriggerHistoryOrdersQuery.TriggerHistoryOrdersGet {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(selectionNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Read the same object again for the fragment's fields.
      reader.rewind()
      val historyOrderFragment =
          HistoryOrderFragmentImpl_ResponseAdapter.HistoryOrderFragment.fromJson(reader,
          customScalarAdapters)
      // __typename is required, while the fragment result is used as returned.
      return com.jalbeVo.TriggerHistoryOrdersQuery.TriggerHistoryOrdersGet(
        __typename = __typename ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename"),
        historyOrderFragment = historyOrderFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.TriggerHistoryOrdersQuery.TriggerHistoryOrdersGet,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object right after __typename, which mirrors
      // the rewind on read.
      HistoryOrderFragmentImpl_ResponseAdapter.HistoryOrderFragment.toJson(writer,
          customScalarAdapters, value.historyOrderFragment)
    }
  }
}
