/*
 * Converts the featured-teams query response between JSON and Kotlin objects using Apollo
 * adapters. Data reads the discoverPortfolio object, which reads an optional list of
 * featuredTeams. Each team entry reads its __typename, rewinds, and lets the team-item fragment
 * adapter parse the same object again. Team entries are wrapped with obj(true) so that the rewind
 * is possible. Writing follows the same nesting and emits __typename before the fragment's fields.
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
import com.jalbeVo.DiscoverFeaturedTeamsQuery
import com.jalbeVo.fragment.TeamItemFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object DiscoverFeaturedTeamsQuery_ResponseAdapter {
  /**
   * @return a [Adapter] for the type [DiscoverFeaturedTeamsQuery.Data]
   */
  object Data : Adapter<DiscoverFeaturedTeamsQuery.Data> {
    /**
     * selectName returns a position in this list, and the when branches match on that position, so
     * branch 0 must stay aligned with the first entry.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "discoverPortfolio"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoverFeaturedTeamsQuery.Data {
      var discoverPortfolio: DiscoverFeaturedTeamsQuery.DiscoverPortfolio? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the key is absent, the var keeps its initial null; the nullable wrapper also maps
          // an explicit JSON null to null, so neither case throws.
          0 -> discoverPortfolio = DiscoverFeaturedTeamsQuery_ResponseAdapter.DiscoverPortfolio.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DiscoverFeaturedTeamsQuery.Data(
        discoverPortfolio = discoverPortfolio
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscoverFeaturedTeamsQuery.Data) {
      writer.name("discoverPortfolio")
      // The name is written even when the value is null, which produces an explicit JSON null
      // rather than omitting the key.
      DiscoverFeaturedTeamsQuery_ResponseAdapter.DiscoverPortfolio.obj().nullable().toJson(writer, customScalarAdapters, value.discoverPortfolio)
    }
  }

  /**
   * @return a [Adapter] for the type [DiscoverFeaturedTeamsQuery.DiscoverPortfolio]
   */
  object DiscoverPortfolio : Adapter<DiscoverFeaturedTeamsQuery.DiscoverPortfolio> {
    val RESPONSE_NAMES: List<String> = listOf(
      "featuredTeams"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoverFeaturedTeamsQuery.DiscoverPortfolio {
      var featuredTeams: List<DiscoverFeaturedTeamsQuery.FeaturedTeam?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable allows a null list and the inner nullable allows null entries, so
          // [null, {…}] yields a two-item list whose first item is null. obj(true) buffers each
          // entry so FeaturedTeam.fromJson can rewind it.
          0 -> featuredTeams = DiscoverFeaturedTeamsQuery_ResponseAdapter.FeaturedTeam.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DiscoverFeaturedTeamsQuery.DiscoverPortfolio(
        featuredTeams = featuredTeams
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscoverFeaturedTeamsQuery.DiscoverPortfolio) {
      writer.name("featuredTeams")
      DiscoverFeaturedTeamsQuery_ResponseAdapter.FeaturedTeam.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.featuredTeams)
    }
  }

  /**
   * @return a [Adapter] for the type [DiscoverFeaturedTeamsQuery.FeaturedTeam]
   */
  object FeaturedTeam : Adapter<DiscoverFeaturedTeamsQuery.FeaturedTeam> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoverFeaturedTeamsQuery.FeaturedTeam {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this buffered object so the fragment adapter sees
      // every field, including __typename, which was already consumed; this works only because the
      // caller wrapped the entry with obj(true).
      reader.rewind()
      val teamItemFragment = TeamItemFragmentImpl_ResponseAdapter.TeamItemFragment.fromJson(reader, customScalarAdapters)
      // The fragment has already been parsed at this point, so a fragment failure is raised before
      // a missing __typename is reported.
      return DiscoverFeaturedTeamsQuery.FeaturedTeam(
        __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        teamItemFragment = teamItemFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscoverFeaturedTeamsQuery.FeaturedTeam) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // This is called inside the object that the obj() wrapper opened, so the fragment's output
      // follows __typename within the same entry.
      TeamItemFragmentImpl_ResponseAdapter.TeamItemFragment.toJson(writer, customScalarAdapters, value.teamItemFragment)
    }
  }
}
