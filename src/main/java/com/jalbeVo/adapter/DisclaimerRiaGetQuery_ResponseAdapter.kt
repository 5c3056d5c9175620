/*
 * Converts the RIA disclaimer query's JSON response into DisclaimerRiaGetQuery objects and back.
 * Data requires disclaimerRiaGet, and DisclaimerRiaGet reads __typename and then rewinds the
 * buffered object so that the shared disclaimer fragment adapter can parse it again. The steps and
 * failure rules match those of the other disclaimer query; only the root field name differs.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.DisclaimerRiaGetQuery
import com.jalbeVo.fragment.DisclaimerFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object DisclaimerRiaGetQuery_ResponseAdapter {
  public object Data : Adapter<DisclaimerRiaGetQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("disclaimerRiaGet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DisclaimerRiaGetQuery.Data {
      var disclaimerRiaGet: DisclaimerRiaGetQuery.DisclaimerRiaGet? = null

      // Any selectName result other than 0, including the end of the object, breaks the loop; a
      // duplicate key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object, which the rewind in DisclaimerRiaGet.fromJson requires,
          // and no nullable() wrapper is used.
          0 -> disclaimerRiaGet = DisclaimerRiaGet.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A response without disclaimerRiaGet throws the helper's exception, so Data is never built
      // with that field absent.
      return DisclaimerRiaGetQuery.Data(disclaimerRiaGet ?:
          throw ComposeGraphqlHelpers.throwMissingField(reader, "disclaimerRiaGet"))
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DisclaimerRiaGetQuery.Data,
    ) {
      writer.name("disclaimerRiaGet")
      DisclaimerRiaGet.obj(true).toJson(writer, customScalarAdapters,
          value.disclaimerRiaGet)
    }
  }

  public object DisclaimerRiaGet : Adapter<DisclaimerRiaGetQuery.DisclaimerRiaGet> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DisclaimerRiaGetQuery.DisclaimerRiaGet {
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding replays the whole object, so the fragment sees fields this loop skipped.
      reader.rewind()
      val disclaimerFragment =
          DisclaimerFragmentImpl_ResponseAdapter.DisclaimerFragment.fromJson(reader,
          customScalarAdapters)

      // A missing __typename throws after the fragment has already been read.
      return DisclaimerRiaGetQuery.DisclaimerRiaGet(
        __typename = typename ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename"),
        disclaimerFragment = disclaimerFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DisclaimerRiaGetQuery.DisclaimerRiaGet,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields follow __typename inside the same JSON object.
      DisclaimerFragmentImpl_ResponseAdapter.DisclaimerFragment.toJson(writer,
          customScalarAdapters, value.disclaimerFragment)
    }
  }
}
