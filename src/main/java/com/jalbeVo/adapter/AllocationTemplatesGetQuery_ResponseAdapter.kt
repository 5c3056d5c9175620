/*
 * Converts the response of the allocation-templates query to and from typed objects, with one
 * adapter per nesting level. Reading follows portfolioGet, then portfolio, then
 * allocationTemplates, then allocationTemplates again, a list whose items go to
 * AllocationTemplate. Each level is nullable, so a null or absent key at any level stops the chain
 * there with null instead of failing. Each list item is read twice: once for its "__typename",
 * then, after a rewind, by the shared allocation-template fragment adapter. toJson walks the same
 * levels and writes the same names in the same order.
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
import com.jalbeVo.AllocationTemplatesGetQuery
import com.jalbeVo.fragment.AllocationTemplateFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
object AllocationTemplatesGetQuery_ResponseAdapter {
  object Data: Adapter<AllocationTemplatesGetQuery.Data> {
    /**
     * Each adapter's name list has a single entry, so 0 is the only index that selects a field.
     */
    val RESPONSE_NAMES: List<String> = listOf("portfolioGet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllocationTemplatesGetQuery.Data {
      var _portfolioGet: AllocationTemplatesGetQuery.PortfolioGet? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() here is unbuffered, since nothing at this level rewinds; only the list items use
          // obj(true).
          0 -> _portfolioGet = PortfolioGet.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AllocationTemplatesGetQuery.Data(
        portfolioGet = _portfolioGet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AllocationTemplatesGetQuery.Data
    ) {
      writer.name("portfolioGet")
      PortfolioGet.obj().nullable().toJson(writer, customScalarAdapters,
          value.portfolioGet)
    }
  }

  object PortfolioGet: Adapter<AllocationTemplatesGetQuery.PortfolioGet> {
    val RESPONSE_NAMES: List<String> = listOf("portfolio")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllocationTemplatesGetQuery.PortfolioGet {
      var _portfolio: AllocationTemplatesGetQuery.Portfolio? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A missing or null "portfolio" leaves portfolio null; this level never raises an error.
          0 -> _portfolio = Portfolio.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AllocationTemplatesGetQuery.PortfolioGet(
        portfolio = _portfolio
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AllocationTemplatesGetQuery.PortfolioGet
    ) {
      writer.name("portfolio")
      Portfolio.obj().nullable().toJson(writer, customScalarAdapters,
          value.portfolio)
    }
  }

  object Portfolio: Adapter<AllocationTemplatesGetQuery.Portfolio> {
    /**
     * Portfolio and AllocationTemplates both look up the key "allocationTemplates": the JSON nests
     * an object under that key, which holds the array under the same key again.
     */
    val RESPONSE_NAMES: List<String> = listOf("allocationTemplates")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllocationTemplatesGetQuery.Portfolio {
      var _allocationTemplates: AllocationTemplatesGetQuery.AllocationTemplates? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _allocationTemplates = AllocationTemplates.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AllocationTemplatesGetQuery.Portfolio(
        allocationTemplates = _allocationTemplates
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AllocationTemplatesGetQuery.Portfolio
    ) {
      writer.name("allocationTemplates")
      AllocationTemplates.obj().nullable().toJson(writer, customScalarAdapters,
          value.allocationTemplates)
    }
  }

  object AllocationTemplates: Adapter<AllocationTemplatesGetQuery.AllocationTemplates> {
    val RESPONSE_NAMES: List<String> = listOf("allocationTemplates")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllocationTemplatesGetQuery.AllocationTemplates {
      var _allocationTemplates: List<AllocationTemplatesGetQuery.AllocationTemplate?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Read from the inside out: each item is a buffered object that may be null, and the
          // array itself may be null. For example, [null, {...}] gives a two-item list whose first
          // item is null, [] gives an empty list, and null gives null.
          0 -> _allocationTemplates = AllocationTemplate.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key is missing, the list is null, not empty.
      return AllocationTemplatesGetQuery.AllocationTemplates(
        allocationTemplates = _allocationTemplates
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AllocationTemplatesGetQuery.AllocationTemplates
    ) {
      writer.name("allocationTemplates")
      // A null list is written as JSON null, and null items inside it as null entries.
      AllocationTemplate.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.allocationTemplates)
    }
  }

  object AllocationTemplate: Adapter<AllocationTemplatesGetQuery.AllocationTemplate> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllocationTemplatesGetQuery.AllocationTemplate {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter reads the same object again from the start
      reader.rewind()
      // The rewind above relies on each list item being read through obj(true), which buffers the
      // item.
      val __allocationTemplateFragment =
          AllocationTemplateFragmentImpl_ResponseAdapter.AllocationTemplateFragment.fromJson(reader,
          customScalarAdapters)

      // __typename is required: a list item without it fails the whole read, even though its
      // fragment was already parsed.
      return AllocationTemplatesGetQuery.AllocationTemplate(
        __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        allocationTemplateFragment = __allocationTemplateFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AllocationTemplatesGetQuery.AllocationTemplate
    ) {
      // Writes __typename first; the fragment's fields then follow in the same object with no name
      // of their own.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AllocationTemplateFragmentImpl_ResponseAdapter.AllocationTemplateFragment.toJson(writer,
          customScalarAdapters, value.allocationTemplateFragment)
    }
  }
}
