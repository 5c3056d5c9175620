/*
 * Converts the layout-ordering fragment between JSON and LayoutOrderingFragment. fromJson walks
 * the fields of an object the caller has already opened, keeps each recognised value in a local,
 * then requires the category and builds the object. toJson writes both fields back in a fixed
 * order and leaves the enclosing braces to the caller.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.adapter.DiscoverCategoryType_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object LayoutOrderingFragmentImpl_ResponseAdapter {
  object LayoutOrderingFragment : Adapter<com.jalbeVo.fragment.LayoutOrderingFragment> {
    /**
     * The position of each name is the index that selectName returns and that the when branches
     * below match, so reordering this list means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("discoverCategoryType", "tagName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jalbeVo.fragment.LayoutOrderingFragment {
      var discoverCategoryType: com.jalbeVo.type.DiscoverCategoryType? = null
      var tagName: kotlin.String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> discoverCategoryType = DiscoverCategoryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> tagName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The category is required while tagName may stay null, so an object that carries only
      // tagName fails here.
      if (discoverCategoryType == null) {
        throw ComposeGraphqlHelpers.missingField(reader, "discoverCategoryType")
      }
      return com.jalbeVo.fragment.LayoutOrderingFragment(
        discoverCategoryType = discoverCategoryType,
        tagName = tagName,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.jalbeVo.fragment.LayoutOrderingFragment) {
      writer.name("discoverCategoryType")
      writer.value(value.discoverCategoryType.rawValue)
      writer.name("tagName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagName)
    }
  }
}
