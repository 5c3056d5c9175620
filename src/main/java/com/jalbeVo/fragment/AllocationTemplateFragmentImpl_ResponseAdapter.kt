/*
 * Converts the allocation template response between streamed JSON and its Kotlin model tree. The
 * AllocationTemplateFragment adapter reads the template fields itself and hands off three nested
 * parts: the allocations array goes to Allocation, each allocation's asset object to Asset, and
 * the content object to Content. Asset and Content read only __typename, then rewind and let a
 * shared fragment adapter parse the same JSON object, so two Kotlin objects describe one JSON
 * object. Required fields throw through ComposeGraphqlHelpers.missingField when absent, and
 * optional ones stay null. Each toJson writes fields in RESPONSE_NAMES order.
 */
package com.jalbeVo.fragment

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import kotlin.time.Instant

object AllocationTemplateFragmentImpl_ResponseAdapter {
  object Content : Adapter<com.jalbeVo.fragment.AllocationTemplateFragment.Content> {
    /**
     * selectName returns an index into this list, so the order here fixes the numbers matched in
     * the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.AllocationTemplateFragment.Content {
      var typename: String? = null
      // Loops until selectName yields an index outside this list; keys other than __typename are
      // read by the fragment adapter after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start.
      reader.rewind()
      // The rewind depends on the parent reading this object through obj(true), which buffers the
      // object before this adapter runs.
      val contentFragment = ContentFragmentImpl_ResponseAdapter.ContentFragment.fromJson(reader,
          customScalarAdapters)
      // If the object had no __typename key, the exception from missingField is thrown here, after
      // the fragment has already been parsed.
      return com.jalbeVo.fragment.AllocationTemplateFragment.Content(
        __typename = typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        contentFragment = contentFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.AllocationTemplateFragment.Content,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // There is no beginObject here because the parent obj adapter has already opened the object,
      // so the fragment's fields land in the same JSON object right after __typename.
      ContentFragmentImpl_ResponseAdapter.ContentFragment.toJson(writer, customScalarAdapters, value.contentFragment)
    }
  }

  object Asset : Adapter<com.jalbeVo.fragment.AllocationTemplateFragment.Asset> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.AllocationTemplateFragment.Asset {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start.
      reader.rewind()
      // The rewound reader lets AssetFields parse this object from its first key, so symbol, name
      // and the other asset keys never pass through the loop above.
      val assetFields = AssetFieldsImpl_ResponseAdapter.AssetFields.fromJson(reader,
            customScalarAdapters)
      return com.jalbeVo.fragment.AllocationTemplateFragment.Asset(
        __typename = typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        assetFields = assetFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.AllocationTemplateFragment.Asset,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AssetFieldsImpl_ResponseAdapter.AssetFields.toJson(writer,
          customScalarAdapters, value.assetFields)
    }
  }

  object Allocation : Adapter<com.jalbeVo.fragment.AllocationTemplateFragment.Allocation> {
    /**
     * These seven names map to indices 0 to 6 in the when below; reordering the list without
     * reordering the branches would put values into the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("allocationKey", "allocationTemplateKey",
        "percentage", "asset", "description", "previousPercentage", "percentageChange")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.AllocationTemplateFragment.Allocation {
      var allocationKey: Int? = null
      var allocationTemplateKey: Int? = null
      var percentage: Double? = null
      var asset: com.jalbeVo.fragment.AllocationTemplateFragment.Asset? = null
      var description: String? = null
      var previousPercentage: Double? = null
      var percentageChange: Double? = null
      // Each variable stays null until its key appears; if a key repeats, the later value
      // overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> allocationKey = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> allocationTemplateKey = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> percentage = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the asset object so Asset.fromJson can rewind it, and nullable()
          // turns a JSON null into a null asset without calling Asset.
          3 -> asset = Asset.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> previousPercentage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> percentageChange = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only allocationKey, allocationTemplateKey and percentage are required. For example, an
      // allocation with percentage 40.0 but no allocationKey throws, while one lacking asset or
      // description is built with those fields set to null.
      return com.jalbeVo.fragment.AllocationTemplateFragment.Allocation(
        allocationKey = allocationKey ?: throw ComposeGraphqlHelpers.missingField(reader, "allocationKey"),
        allocationTemplateKey = allocationTemplateKey
            ?: throw ComposeGraphqlHelpers.missingField(reader, "allocationTemplateKey"),
        percentage = percentage ?: throw ComposeGraphqlHelpers.missingField(reader, "percentage"),
        asset = asset,
        description = description,
        previousPercentage = previousPercentage,
        percentageChange = percentageChange
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.AllocationTemplateFragment.Allocation,
    ) {
      writer.name("allocationKey")
      IntAdapter.toJson(writer, customScalarAdapters, value.allocationKey)
      writer.name("allocationTemplateKey")
      IntAdapter.toJson(writer, customScalarAdapters, value.allocationTemplateKey)
      writer.name("percentage")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.percentage)
      writer.name("asset")
      // This uses the same obj(true).nullable() chain as reading, so a null asset is written as
      // JSON null, and a present asset has its object opened before Asset.toJson adds __typename
      // and the AssetFields keys.
      Asset.obj(true).nullable().toJson(writer, customScalarAdapters, value.asset)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("previousPercentage")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.previousPercentage)
      writer.name("percentageChange")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percentageChange)
    }
  }

  object AllocationTemplateFragment : Adapter<com.jalbeVo.fragment.AllocationTemplateFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("allocationTemplateKey", "portfolioKey",
        "createdAt", "updatedAt", "description", "allocations", "content")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.AllocationTemplateFragment {
      var allocationTemplateKey: Int? = null
      var portfolioKey: Int? = null
      var createdAt: Instant? = null
      var updatedAt: Instant? = null
      var description: String? = null
      var allocations: List<com.jalbeVo.fragment.AllocationTemplateFragment.Allocation?>? = null
      var content: com.jalbeVo.fragment.AllocationTemplateFragment.Content? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> allocationTemplateKey = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> portfolioKey = IntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() wraps KotlinInstantAdapter, so a JSON null leaves the timestamp null
          // instead of reaching the Instant parser.
          2 -> createdAt = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> updatedAt = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read the chain from the inside out: each element may be null, and the list itself may
          // be null. obj() is unbuffered because Allocation never rewinds. For example, [null,
          // {...}] yields a two-item list whose first item is null.
          5 -> allocations = Allocation.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // This uses obj(true) for the same rewind reason as Asset.
          6 -> content = Content.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the two keys are required here. A template with allocationTemplateKey 7 and
      // portfolioKey 3 and nothing else decodes with every other field null.
      return com.jalbeVo.fragment.AllocationTemplateFragment(
        allocationTemplateKey = allocationTemplateKey
            ?: throw ComposeGraphqlHelpers.missingField(reader, "allocationTemplateKey"),
        portfolioKey = portfolioKey ?: throw ComposeGraphqlHelpers.missingField(reader, "portfolioKey"),
        createdAt = createdAt,
        updatedAt = updatedAt,
        description = description,
        allocations = allocations,
        content = content
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.AllocationTemplateFragment,
    ) {
      writer.name("allocationTemplateKey")
      IntAdapter.toJson(writer, customScalarAdapters, value.allocationTemplateKey)
      writer.name("portfolioKey")
      IntAdapter.toJson(writer, customScalarAdapters, value.portfolioKey)
      writer.name("createdAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("allocations")
      // This chain mirrors the one in fromJson, so a list written here reads back with the same
      // nesting of nulls.
      Allocation.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.allocations)
      writer.name("content")
      Content.obj(true).nullable().toJson(writer, customScalarAdapters, value.content)
    }
  }
}
