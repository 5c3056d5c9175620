/*
 * Reads and writes LinkFragment as JSON for Apollo. fromJson collects up to seven named values
 * into nullable locals while the reader sits inside an open object, then checks the three required
 * ones and builds the data class. toJson emits all seven names, nulls included, in the same order
 * as RESPONSE_NAMES, without opening or closing the object itself.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.jalbeVo.type.adapter.LINK_SOURCE_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object LinkFragmentImpl_ResponseAdapter {
  object LinkFragment : Adapter<com.jalbeVo.fragment.LinkFragment> {
    /**
     * Each index here selects a when branch below; for example, the key "teamKey" yields 4 and is
     * read with NullableIntAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("linkKey", "source", "linkSource", "url", "teamKey", "description", "displayName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jalbeVo.fragment.LinkFragment {
      var linkKey: kotlin.Int? = null
      var source: kotlin.String? = null
      var linkSource: com.jalbeVo.type.LINK_SOURCE? = null
      var url: kotlin.String? = null
      var teamKey: kotlin.Int? = null
      var description: kotlin.String? = null
      var displayName: kotlin.String? = null
      // The loop leaves through else once selectName gives no index from the list; a key seen
      // twice keeps its later value, since each branch just reassigns.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> linkKey = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> source = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null for linkSource become a Kotlin null without being passed
          // to the enum adapter.
          2 -> linkSource = LINK_SOURCE_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> teamKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only linkKey, source and url are checked; the other four may be absent and then stay null.
      // The checks run in this order, so a payload missing both source and url reports source.
      if (linkKey == null) {
        throw ComposeGraphqlHelpers.missingField(reader, "linkKey")
      }
      if (source == null) {
        throw ComposeGraphqlHelpers.missingField(reader, "source")
      }
      if (url == null) {
        throw ComposeGraphqlHelpers.missingField(reader, "url")
      }
      return com.jalbeVo.fragment.LinkFragment(
        linkKey = linkKey,
        source = source,
        linkSource = linkSource,
        url = url,
        teamKey = teamKey,
        description = description,
        displayName = displayName,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.jalbeVo.fragment.LinkFragment) {
      writer.name("linkKey")
      IntAdapter.toJson(writer, customScalarAdapters, value.linkKey)
      writer.name("source")
      StringAdapter.toJson(writer, customScalarAdapters, value.source)
      writer.name("linkSource")
      LINK_SOURCE_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.linkSource)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("teamKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.teamKey)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
  }
}
