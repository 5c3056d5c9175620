/*
 * Converts the JSON response of the FAQ list query into FaqListGetQuery model objects and back,
 * using three nested adapters that mirror the response shape. Data reads the top-level faqListGet
 * object through FaqListGet, which reads an items array through Item, which reads two strings per
 * element. Each fromJson collects fields by name into local nullable variables, then builds the
 * model and throws when a required field never appeared. Each toJson writes the same names in a
 * fixed order.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.jalbeVo.FaqListGetQuery
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object FaqListGetQuery_ResponseAdapter {
    object Data : Adapter<FaqListGetQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("faqListGet")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                FaqListGetQuery.Data {
            var _faqListGet: FaqListGetQuery.FaqListGet? = null
            while (true) {
                // selectName returns the position of the next known key in RESPONSE_NAMES and
                // skips unknown keys. Any other result ends the loop, so a repeated key simply
                // overwrites the earlier value.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _faqListGet = FaqListGet.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Every field in this file is required. If faqListGet never appeared in the object,
            // the helper's throwable is thrown with that field name instead of returning a partial
            // Data.
            return FaqListGetQuery.Data(
                    faqListGet = _faqListGet ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "faqListGet")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FaqListGetQuery.Data
        ) {
            // Only the field name and its value are written here; obj() at the call site opens and
            // closes the surrounding braces.
            writer.name("faqListGet")
            FaqListGet.obj().toJson(writer, customScalarAdapters, value.faqListGet)
        }
    }

    object FaqListGet : Adapter<FaqListGetQuery.FaqListGet> {
        val RESPONSE_NAMES: List<String> = listOf("items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                FaqListGetQuery.FaqListGet {
            var _items: List<FaqListGetQuery.Item>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and applies Item's object adapter to each element.
                    // An empty array gives an empty list, which is accepted, since only a missing
                    // key throws.
                    0 -> _items = Item.obj().list().fromJson(reader,
                        customScalarAdapters)
                    else -> break
                }
            }
            return FaqListGetQuery.FaqListGet(
                    items = _items ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "items")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FaqListGetQuery.FaqListGet
        ) {
            writer.name("items")
            Item.obj().list().toJson(writer, customScalarAdapters, value.items)
        }
    }

    object Item : Adapter<FaqListGetQuery.Item> {
        val RESPONSE_NAMES: List<String> = listOf("question", "answer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                FaqListGetQuery.Item {
            var _question: String? = null
            var _answer: String? = null
            while (true) {
                // For {"question":"Q","answer":"A"} this yields 0, then 1, then the end of the
                // object, giving Item(question = "Q", answer = "A"). Without "answer", the build
                // step below throws naming "answer".
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _question = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _answer = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FaqListGetQuery.Item(
                    question = _question ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "question"),
                    answer = _answer ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "answer")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FaqListGetQuery.Item
        ) {
            // Writes question before answer, in the same order as RESPONSE_NAMES.
            writer.name("question")
            StringAdapter.toJson(writer, customScalarAdapters, value.question)
            writer.name("answer")
            StringAdapter.toJson(writer, customScalarAdapters, value.answer)
        }
    }
}
