/*
 * Converts the JSON response of DiscoverTeamByDeeplinkQuery into its Data model and back along the
 * path discoverPortfolio, then teamGet, and both levels are optional. TeamGet reads __typename,
 * rewinds to the start of the same object and lets TeamFragmentImpl_ResponseAdapter read the team
 * fields from it. As a result, one JSON object fills both the typename and the fragment. toJson
 * writes the same keys in the same nesting.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.DiscoverTeamByDeeplinkQuery
import com.jalbeVo.fragment.TeamFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object DiscoverTeamByDeeplinkQuery_ResponseAdapter {
  public object Data : Adapter<DiscoverTeamByDeeplinkQuery.Data> {
    public val selectionNames: List<String> = listOf("discoverPortfolio")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DiscoverTeamByDeeplinkQuery.Data {
      // Left null when the key is missing or JSON null; no required-field check follows.
      var discoverPortfolio: DiscoverTeamByDeeplinkQuery.DiscoverPortfolio? = null
      loop@ while (true) {
        when (reader.selectName(selectionNames)) {
          0 -> discoverPortfolio = DiscoverPortfolio.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return DiscoverTeamByDeeplinkQuery.Data(
        discoverPortfolio = discoverPortfolio
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DiscoverTeamByDeeplinkQuery.Data,
    ) {
      writer.name("discoverPortfolio")
      DiscoverPortfolio.obj().nullable().toJson(writer, customScalarAdapters,
          value.discoverPortfolio)
    }
  }

  public object DiscoverPortfolio : Adapter<DiscoverTeamByDeeplinkQuery.DiscoverPortfolio> {
    /**
     * teamGet sits at index 0, so selectName returning 0 means the next key is teamGet.
     */
    public val selectionNames: List<String> = listOf("teamGet")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DiscoverTeamByDeeplinkQuery.DiscoverPortfolio {
      var teamGet: DiscoverTeamByDeeplinkQuery.TeamGet? = null
      loop@ while (true) {
        when (reader.selectName(selectionNames)) {
          // Buffered with obj(true) because TeamGet.fromJson calls reader.rewind(), which needs
          // the object's contents kept. nullable() lets teamGet itself be null.
          0 -> teamGet = TeamGet.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DiscoverTeamByDeeplinkQuery.DiscoverPortfolio(
        teamGet = teamGet
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DiscoverTeamByDeeplinkQuery.DiscoverPortfolio,
    ) {
      writer.name("teamGet")
      TeamGet.obj(true).nullable().toJson(writer, customScalarAdapters, value.teamGet)
    }
  }

  public object TeamGet : Adapter<DiscoverTeamByDeeplinkQuery.TeamGet> {
    public val selectionNames: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DiscoverTeamByDeeplinkQuery.TeamGet {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(selectionNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of this object so TeamFragment reads all of its keys, __typename
      // included, from the same data.
      reader.rewind()
      val teamFragment = TeamFragmentImpl_ResponseAdapter.TeamFragment.fromJson(reader, customScalarAdapters)
      // A teamGet object without __typename fails here, after the fragment has already been
      // parsed, so the fragment's own errors surface first.
      if (__typename == null) {
        throw ComposeGraphqlHelpers.missingField(reader, "__typename")
      }
      return DiscoverTeamByDeeplinkQuery.TeamGet(
        __typename = __typename,
        teamFragment = teamFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DiscoverTeamByDeeplinkQuery.TeamGet,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds the fragment's fields to the object that the obj wrapper already opened, after
      // __typename.
      TeamFragmentImpl_ResponseAdapter.TeamFragment.toJson(writer, customScalarAdapters, value.teamFragment)
    }
  }
}
