/*
 * Converts the stats leaderboard fragment between JSON and its data class. fromJson collects both
 * fields by name into locals and then builds the object, requiring only statsColumn. toJson writes
 * both fields back in a fixed order.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.jalbeVo.type.StatsColumn
import com.jalbeVo.type.adapter.StatsColumn_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object StatsLeaderboardFragmentImpl_ResponseAdapter {
  object StatsLeaderboardFragment : Adapter<com.jalbeVo.fragment.StatsLeaderboardFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
          "statsColumn",
          "portfolioKeys"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jalbeVo.fragment.StatsLeaderboardFragment {
      var statsColumn: StatsColumn? = null
      var portfolioKeys: List<Int?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> statsColumn = StatsColumn_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Accepts null both for the whole list and for any element, so for example [3,null,5]
          // becomes listOf(3, null, 5).
          1 -> portfolioKeys = NullableIntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent portfolioKeys stays null, which is the same result as an explicit JSON null.
      return com.jalbeVo.fragment.StatsLeaderboardFragment(
          statsColumn = statsColumn ?: throw ComposeGraphqlHelpers.missingField(reader, "statsColumn"),
          portfolioKeys = portfolioKeys
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.fragment.StatsLeaderboardFragment,
    ) {
      writer.name("statsColumn")
      // The enum is written as its rawValue string rather than through
      // StatsColumn_ResponseAdapter.
      writer.value(value.statsColumn.rawValue)

      writer.name("portfolioKeys")
      NullableIntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.portfolioKeys)
    }
  }
}
