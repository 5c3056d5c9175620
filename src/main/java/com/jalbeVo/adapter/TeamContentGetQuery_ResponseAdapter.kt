/*
 * Converts the team content query's JSON response to and from Kotlin models through a chain of
 * Apollo adapters. Data reads teamsGet, TeamsGet reads a list of teams, each Team reads content,
 * and Content reads a required list whose elements go to Content1. Content1 reads only __typename
 * itself, then rewinds the reader so ContentFragmentImpl_ResponseAdapter can parse the same object
 * again. That rewind relies on the buffering Content asks for with obj(true). Levels above Content
 * accept missing or null fields, while Content and Content1 throw when their required key is
 * absent.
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
import com.jalbeVo.fragment.ContentFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object TeamContentGetQuery_ResponseAdapter {
    /**
     * @see [com.jalbeVo.TeamContentGetQuery.Data]
     */
    object Data: Adapter<com.jalbeVo.TeamContentGetQuery.Data> {
        val responseNames: List<String> = listOf(
            "teamsGet",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.jalbeVo.TeamContentGetQuery.Data {
            var _teamsGet: com.jalbeVo.TeamContentGetQuery.TeamsGet? = null
            // Reads fields until selectName gives a value other than 0. An absent teamsGet stays
            // null.
            while(true) {
                when(reader.selectName(responseNames)) {
                    0 -> _teamsGet = TeamsGet.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.jalbeVo.TeamContentGetQuery.Data(
                teamsGet = _teamsGet
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.jalbeVo.TeamContentGetQuery.Data,
        ) {
            writer.name("teamsGet")
            TeamsGet.obj().nullable().toJson(writer, customScalarAdapters, value.teamsGet)
        }
    }

    /**
     * @see [com.jalbeVo.TeamContentGetQuery.TeamsGet]
     */
    object TeamsGet: Adapter<com.jalbeVo.TeamContentGetQuery.TeamsGet> {
        val responseNames: List<String> = listOf(
            "teams",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.jalbeVo.TeamContentGetQuery.TeamsGet {
            var _teams: List<com.jalbeVo.TeamContentGetQuery.Team?>? = null
            while(true) {
                when(reader.selectName(responseNames)) {
                    // Two nullable layers: the whole list may be null, and so may each entry. So
                    // {"teams": [null, {...}]} yields a list whose first entry is null. Team uses
                    // plain obj() because it never rewinds.
                    0 -> _teams = Team.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.jalbeVo.TeamContentGetQuery.TeamsGet(
                teams = _teams
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.jalbeVo.TeamContentGetQuery.TeamsGet,
        ) {
            writer.name("teams")
            Team.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.teams)
        }
    }

    /**
     * @see [com.jalbeVo.TeamContentGetQuery.Team]
     */
    object Team: Adapter<com.jalbeVo.TeamContentGetQuery.Team> {
        val responseNames: List<String> = listOf(
            "content",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.jalbeVo.TeamContentGetQuery.Team {
            var _content: com.jalbeVo.TeamContentGetQuery.Content? = null
            while(true) {
                when(reader.selectName(responseNames)) {
                    // content is optional at this level: absent or null gives Team(content =
                    // null).
                    0 -> _content = Content.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.jalbeVo.TeamContentGetQuery.Team(
                content = _content
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.jalbeVo.TeamContentGetQuery.Team,
        ) {
            writer.name("content")
            Content.obj().nullable().toJson(writer, customScalarAdapters, value.content)
        }
    }

    /**
     * @see [com.jalbeVo.TeamContentGetQuery.Content]
     */
    object Content: Adapter<com.jalbeVo.TeamContentGetQuery.Content> {
        /**
         * Holds one name, so selectName returns 0 only for the content key.
         */
        val responseNames: List<String> = listOf(
            "content",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.jalbeVo.TeamContentGetQuery.Content {
            var _contents: List<com.jalbeVo.TeamContentGetQuery.Content1>? = null
            while(true) {
                when(reader.selectName(responseNames)) {
                    // obj(true) buffers each element object so Content1 can rewind and read it
                    // twice. The elements are not wrapped in nullable(), matching the model's list
                    // of non-null Content1 items.
                    0 -> _contents = Content1.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // content is required here: an object without that key throws. {"content": []} passes
            // and gives an empty list.
            if(_contents == null) {
                throw ComposeGraphqlHelpers.throwMissingField(reader, "content")
            }

            return com.jalbeVo.TeamContentGetQuery.Content(
                content = _contents
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.jalbeVo.TeamContentGetQuery.Content,
        ) {
            writer.name("content")
            // Uses the same obj(true) and list() wrapping as fromJson, so each element is written
            // as its own object inside the array.
            Content1.obj(true).list().toJson(writer, customScalarAdapters, value.content)
        }
    }

    /**
     * @see [com.jalbeVo.TeamContentGetQuery.Content1]
     */
    object Content1: Adapter<com.jalbeVo.TeamContentGetQuery.Content1> {
        val responseNames: List<String> = listOf(
            "__typename",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.jalbeVo.TeamContentGetQuery.Content1 {
            var _typename: String? = null
            // This first pass takes only __typename. The fragment's fields are read in the second
            // pass after the rewind.
            while(true) {
                when(reader.selectName(responseNames)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Moves back to the start of the buffered element, so the fragment adapter reads the
            // object from its first field, including any fields the loop above did not take. This
            // works only because Content read the element through obj(true).
            reader.rewind()
            val fragment__contentFragment = ContentFragmentImpl_ResponseAdapter.ContentFragment.fromJson(reader, customScalarAdapters)
            // The check runs after the fragment parse. If the fragment read fails first, that
            // error surfaces instead of the missing __typename one.
            if(_typename == null) {
                throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename")
            }

            return com.jalbeVo.TeamContentGetQuery.Content1(
                __typename = _typename,
                contentFragment = fragment__contentFragment
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.jalbeVo.TeamContentGetQuery.Content1,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment adapter writes its fields into the same object right after __typename,
            // with no field name of its own. This mirrors how fromJson reads both from one object.
            ContentFragmentImpl_ResponseAdapter.ContentFragment.toJson(writer, customScalarAdapters, value.contentFragment)
        }
    }
}
