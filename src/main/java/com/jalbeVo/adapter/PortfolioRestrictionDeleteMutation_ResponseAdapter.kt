/*
 * Converts the JSON response of the portfolio restriction delete mutation into
 * PortfolioRestrictionDeleteMutation data classes, and converts those classes back to JSON. Data
 * reads the single top-level field and passes its object to PortfolioRestrictionDelete.
 * PortfolioRestrictionDelete reads __typename itself, then rewinds the same reader so the
 * PortfolioRestrictionFragment adapter can parse the same object. Writing follows the same path,
 * emitting __typename before the fragment's fields.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.PortfolioRestrictionDeleteMutation
import com.jalbeVo.fragment.PortfolioRestrictionFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object PortfolioRestrictionDeleteMutation_ResponseAdapter {
  public object Data : Adapter<PortfolioRestrictionDeleteMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("portfolioRestrictionDelete")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): PortfolioRestrictionDeleteMutation.Data {
      var _portfolioRestrictionDelete: PortfolioRestrictionDeleteMutation.PortfolioRestrictionDelete? = null
      // selectName skips keys that are not in RESPONSE_NAMES and returns -1 at the end of the
      // object, which ends the loop through the else branch.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so the rewind inside
          // PortfolioRestrictionDelete.fromJson can re-read it. A JSON null or an absent key
          // leaves the field null instead of failing.
          0 -> _portfolioRestrictionDelete = PortfolioRestrictionDelete.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PortfolioRestrictionDeleteMutation.Data(portfolioRestrictionDelete = _portfolioRestrictionDelete)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PortfolioRestrictionDeleteMutation.Data
    ) {
      writer.name("portfolioRestrictionDelete")
      PortfolioRestrictionDelete.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.portfolioRestrictionDelete)
    }
  }

  public object PortfolioRestrictionDelete : Adapter<PortfolioRestrictionDeleteMutation.PortfolioRestrictionDelete> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): PortfolioRestrictionDeleteMutation.PortfolioRestrictionDelete {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      val portfolioRestrictionFragment = PortfolioRestrictionFragmentImpl_ResponseAdapter.PortfolioRestrictionFragment.fromJson(reader,
          customScalarAdapters)
      // __typename is checked only after the fragment has been parsed, so a fragment parse error
      // is raised before a missing-__typename error.
      return PortfolioRestrictionDeleteMutation.PortfolioRestrictionDelete(__typename = __typename
          ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
          portfolioRestrictionFragment = portfolioRestrictionFragment)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PortfolioRestrictionDeleteMutation.PortfolioRestrictionDelete
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name precedes this call, so the fragment writes its fields into the same object
      // that holds __typename, not under a nested key.
      PortfolioRestrictionFragmentImpl_ResponseAdapter.PortfolioRestrictionFragment.toJson(writer, customScalarAdapters,
          value.portfolioRestrictionFragment)
    }
  }
}
