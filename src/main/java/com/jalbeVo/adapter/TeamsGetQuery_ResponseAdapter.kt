/*
 * Converts the teams query's JSON response to and from Kotlin models. Data reads the optional
 * teamsGet object, and TeamsGet reads an optional list of optional teams. Team reads __typename
 * and then rewinds, so TeamFragmentImpl_ResponseAdapter can parse the same team object into
 * teamFragment. The rewind depends on TeamsGet reading each team through obj(true), which buffers
 * the object. toJson reverses the path with the same wrappers.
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
import com.jalbeVo.fragment.TeamFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object TeamsGetQuery_ResponseAdapter {
    /**
     * @see [com.jalbeVo.TeamsGetQuery.Data]
     */
    object Data: Adapter<com.jalbeVo.TeamsGetQuery.Data> {
        val responseNames: List<String> = listOf(
            "teamsGet",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.jalbeVo.TeamsGetQuery.Data {
            var _teamsGet: com.jalbeVo.TeamsGetQuery.TeamsGet? = null
            while(true) {
                when(reader.selectName(responseNames)) {
                    // An absent or null teamsGet gives Data(teamsGet = null) without error.
                    0 -> _teamsGet = TeamsGet.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.jalbeVo.TeamsGetQuery.Data(
                teamsGet = _teamsGet
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.jalbeVo.TeamsGetQuery.Data,
        ) {
            writer.name("teamsGet")
            TeamsGet.obj().nullable().toJson(writer, customScalarAdapters, value.teamsGet)
        }
    }

    /**
     * @see [com.jalbeVo.TeamsGetQuery.TeamsGet]
     */
    object TeamsGet: Adapter<com.jalbeVo.TeamsGetQuery.TeamsGet> {
        val responseNames: List<String> = listOf(
            "teams",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.jalbeVo.TeamsGetQuery.TeamsGet {
            var _teams: List<com.jalbeVo.TeamsGetQuery.Team?>? = null
            while(true) {
                when(reader.selectName(responseNames)) {
                    // obj(true) buffers each team so Team.fromJson can rewind. The inner
                    // nullable() lets entries be null and the outer one lets the whole list be
                    // null, so {"teams": null} gives teams = null.
                    0 -> _teams = Team.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.jalbeVo.TeamsGetQuery.TeamsGet(
                teams = _teams
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.jalbeVo.TeamsGetQuery.TeamsGet,
        ) {
            writer.name("teams")
            // The wrapper chain must match fromJson, or written teams would not nest and null the
            // same way they are read.
            Team.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.teams)
        }
    }

    /**
     * @see [com.jalbeVo.TeamsGetQuery.Team]
     */
    object Team: Adapter<com.jalbeVo.TeamsGetQuery.Team> {
        val responseNames: List<String> = listOf(
            "__typename",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.jalbeVo.TeamsGetQuery.Team {
            var _typename: String? = null
            // This first pass collects only __typename. The fragment reads the full object after
            // the rewind below.
            while(true) {
                when(reader.selectName(responseNames)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Returns to the start of the buffered team object, so the fragment adapter sees every
            // field from the first one onward.
            reader.rewind()
            val fragment__teamFragment = TeamFragmentImpl_ResponseAdapter.TeamFragment.fromJson(reader, customScalarAdapters)
            // Checked only after the fragment parse, so a team without __typename still runs the
            // fragment adapter before this throws.
            if(_typename == null) {
                throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename")
            }

            return com.jalbeVo.TeamsGetQuery.Team(
                __typename = _typename,
                teamFragment = fragment__teamFragment
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.jalbeVo.TeamsGetQuery.Team,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields go into the same team object after __typename, matching the single
            // object fromJson read both from.
            TeamFragmentImpl_ResponseAdapter.TeamFragment.toJson(writer, customScalarAdapters, value.teamFragment)
        }
    }
}
