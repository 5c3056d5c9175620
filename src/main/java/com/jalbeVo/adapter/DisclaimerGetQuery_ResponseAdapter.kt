/*
 * Converts the disclaimer query's JSON response into DisclaimerGetQuery objects and back. Data
 * requires the disclaimerGet field, and DisclaimerGet reads __typename and then rewinds so that
 * the disclaimer fragment adapter can parse the same object. Unlike a nullable field, a missing
 * disclaimerGet is an error.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.DisclaimerGetQuery
import com.jalbeVo.fragment.DisclaimerFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object DisclaimerGetQuery_ResponseAdapter {
  public object Data : Adapter<DisclaimerGetQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("disclaimerGet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DisclaimerGetQuery.Data {
      var disclaimerGet: DisclaimerGetQuery.DisclaimerGet? = null

      // The loop ends when selectName gives anything but 0, such as at the end of the object; a
      // repeated key keeps the last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No nullable() wrapper is used, and obj(true) buffers the object for the rewind below.
          0 -> disclaimerGet = DisclaimerGet.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the response has no disclaimerGet key, parsing stops with the helper's exception
      // instead of building Data.
      return DisclaimerGetQuery.Data(disclaimerGet ?:
          throw ComposeGraphqlHelpers.throwMissingField(reader, "disclaimerGet"))
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DisclaimerGetQuery.Data,
    ) {
      writer.name("disclaimerGet")
      DisclaimerGet.obj(true).toJson(writer, customScalarAdapters, value.disclaimerGet)
    }
  }

  public object DisclaimerGet : Adapter<DisclaimerGetQuery.DisclaimerGet> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DisclaimerGetQuery.DisclaimerGet {
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The buffered object is replayed from its start, so the fragment adapter reads all of its
      // fields.
      reader.rewind()
      val disclaimerFragment =
          DisclaimerFragmentImpl_ResponseAdapter.DisclaimerFragment.fromJson(reader,
          customScalarAdapters)

      // Missing __typename throws here even though the fragment parsed.
      return DisclaimerGetQuery.DisclaimerGet(
        __typename = typename ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename"),
        disclaimerFragment = disclaimerFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DisclaimerGetQuery.DisclaimerGet,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the object that already holds __typename.
      DisclaimerFragmentImpl_ResponseAdapter.DisclaimerFragment.toJson(writer,
          customScalarAdapters, value.disclaimerFragment)
    }
  }
}
