/*
 * Converts the response of the single allocation-template query to and from typed objects. Data
 * reads the nullable "allocationTemplateGet" field and hands it to AllocationTemplateGet. That
 * adapter reads "__typename" itself, then rewinds and lets the shared fragment adapter read the
 * same object again, so both results come from one JSON object. Writing reverses this: __typename
 * first, then the fragment's fields into the same object.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.AllocationTemplateGetQuery
import com.jalbeVo.fragment.AllocationTemplateFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
object AllocationTemplateGetQuery_ResponseAdapter {
  object Data: Adapter<AllocationTemplateGetQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("allocationTemplateGet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllocationTemplateGetQuery.Data {
      var _allocationTemplateGet: AllocationTemplateGetQuery.AllocationTemplateGet? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object in memory, which is what lets AllocationTemplateGet call
          // reader.rewind() and read it a second time.
          0 -> _allocationTemplateGet = AllocationTemplateGet.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key is absent or null, allocationTemplateGet is null rather than an error.
      return AllocationTemplateGetQuery.Data(
        allocationTemplateGet = _allocationTemplateGet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AllocationTemplateGetQuery.Data
    ) {
      writer.name("allocationTemplateGet")
      AllocationTemplateGet.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.allocationTemplateGet)
    }
  }

  object AllocationTemplateGet: Adapter<AllocationTemplateGetQuery.AllocationTemplateGet> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllocationTemplateGetQuery.AllocationTemplateGet {
      var __typename: String? = null
      // This first pass collects only __typename; the fragment's fields are left to the fragment
      // adapter after the rewind.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val __allocationTemplateFragment =
          AllocationTemplateFragmentImpl_ResponseAdapter.AllocationTemplateFragment.fromJson(reader,
          customScalarAdapters)

      // A missing __typename throws through missingField even though the fragment has already been
      // read.
      return AllocationTemplateGetQuery.AllocationTemplateGet(
        __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        allocationTemplateFragment = __allocationTemplateFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AllocationTemplateGetQuery.AllocationTemplateGet
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields with no name of its own, so they land in the same object as
      // __typename.
      AllocationTemplateFragmentImpl_ResponseAdapter.AllocationTemplateFragment.toJson(writer,
          customScalarAdapters, value.allocationTemplateFragment)
    }
  }
}
