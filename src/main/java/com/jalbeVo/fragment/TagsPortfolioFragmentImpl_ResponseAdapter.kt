/*
 * Converts the tags portfolio fragment between JSON and its Kotlin classes. The fragment reader
 * handles tag, priority and the portfolios array and passes each element to the Portfolio adapter.
 * That adapter reads __typename, rewinds to the start of the same object and lets
 * PortfolioFragment's adapter read the object again for its own fields. Writing follows the same
 * path.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object TagsPortfolioFragmentImpl_ResponseAdapter {
  public object TagsPortfolioFragment : Adapter<com.jalbeVo.fragment.TagsPortfolioFragment> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "tag",
      "priority",
      "portfolios"
    )

    /**
     * No field is required here, so an empty object parses to a fragment with tag, priority and
     * portfolios all null, and nothing is thrown.
     */
    @JvmStatic
    public fun parseFields(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.TagsPortfolioFragment {
      var _tag: String? = null
      var _priority: Int? = null
      var _portfolios: List<com.jalbeVo.fragment.TagsPortfolioFragment.Portfolio?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _priority = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each portfolio object so that the rewind in Portfolio.fromJson can
          // read it twice. The inner nullable() allows null elements and the outer one a null
          // list, so [null, {...}] keeps the null at index 0.
          2 -> _portfolios =
              Portfolio.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jalbeVo.fragment.TagsPortfolioFragment(
        tag = _tag,
        priority = _priority,
        portfolios = _portfolios
      )
    }

    @JvmStatic
    public fun writeFields(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.TagsPortfolioFragment
    ) {
      writer.name("tag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tag)
      writer.name("priority")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.priority)
      writer.name("portfolios")
      Portfolio.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.portfolios)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.TagsPortfolioFragment =
        parseFields(reader, customScalarAdapters)

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.TagsPortfolioFragment
    ) {
      writeFields(writer, customScalarAdapters, value)
    }
  }

  public object Portfolio : Adapter<com.jalbeVo.fragment.TagsPortfolioFragment.Portfolio> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * This first pass collects only __typename, and the remaining fields are left to
     * PortfolioFragment after the rewind.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.TagsPortfolioFragment.Portfolio {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      val portfolioFragment = PortfolioFragmentImpl_ResponseAdapter.PortfolioFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename is detected only after PortfolioFragment has parsed, so an error
      // raised by that adapter surfaces first.
      return com.jalbeVo.fragment.TagsPortfolioFragment.Portfolio(
        __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        portfolioFragment = portfolioFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.TagsPortfolioFragment.Portfolio
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Nothing here opens a new object, so PortfolioFragment's output lands in the same object as
      // __typename, matching how fromJson reads both from one object.
      PortfolioFragmentImpl_ResponseAdapter.PortfolioFragment.toJson(writer, customScalarAdapters, value.portfolioFragment)
    }
  }
}
