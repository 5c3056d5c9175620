/*
 * Converts the ContentGetQuery response JSON to and from its model through three nested adapters.
 * Data holds the optional contentGet object, ContentGet holds the optional content object, and
 * Content reads __typename and then rewinds to read the same object again as ContentFragment.
 * Content relies on ContentGet reading it through obj(true), which buffers the object so the
 * rewind works. When writing, the fragment's fields are appended to the same object after
 * __typename.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.ContentGetQuery
import com.jalbeVo.fragment.ContentFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object ContentGetQuery_ResponseAdapter {
    object Data : Adapter<ContentGetQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("contentGet")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentGetQuery.Data {
            var contentGet: ContentGetQuery.ContentGet? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> contentGet = ContentGet.obj().nullable().fromJson(reader, customScalarAdapters)
                    else ->  break
                }
            }
            // No field is required here, so an absent or null contentGet key gives Data with
            // contentGet set to null.
            return ContentGetQuery.Data(
                    contentGet = contentGet
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentGetQuery.Data) {
            writer.name("contentGet")
            ContentGet.obj().nullable().toJson(writer, customScalarAdapters, value.contentGet)
        }
    }

    object ContentGet : Adapter<ContentGetQuery.ContentGet> {
        val RESPONSE_NAMES: List<String> = listOf("content")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentGetQuery.ContentGet {
            var content: ContentGetQuery.Content? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffering here is what lets Content.fromJson call reader.rewind; switching
                    // to obj() would leave nothing to rewind to.
                    0 -> content = Content.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else ->  break
                }
            }
            return ContentGetQuery.ContentGet(
                    content = content
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentGetQuery.ContentGet) {
            writer.name("content")
            // Writes through the same buffered adapter, so __typename and the fragment's fields
            // stay in one JSON object.
            Content.obj(true).nullable().toJson(writer, customScalarAdapters, value.content)
        }
    }

    object Content : Adapter<ContentGetQuery.Content> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentGetQuery.Content {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else ->  break
                }
            }
            // Goes back to the first key of the buffered object, so ContentFragment reads every
            // field, including __typename again.
            reader.rewind()
            val contentFragment = ContentFragmentImpl_ResponseAdapter.ContentFragment.fromJson(reader, customScalarAdapters)
            // This check comes after the fragment read, so a failure inside the fragment is raised
            // before a missing __typename.
            if (__typename == null) {
                throw ComposeGraphqlHelpers.composeMissingFieldError(reader, "__typename")
            }
            return ContentGetQuery.Content(
                    __typename = __typename,
                    contentFragment = contentFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentGetQuery.Content) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment writes its fields without a name of its own, continuing the object that
            // __typename opened.
            ContentFragmentImpl_ResponseAdapter.ContentFragment.toJson(writer, customScalarAdapters, value.contentFragment, )
        }
    }
}
