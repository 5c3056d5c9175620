/*
 * Parses and writes DisclaimerFragment, whose four string fields are all optional. fromJson
 * collects whichever keys appear inside an object that is already open and builds the class from
 * them. toJson writes all four keys back in list order.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object DisclaimerFragmentImpl_ResponseAdapter {
  public object DisclaimerFragment : Adapter<com.jalbeVo.fragment.DisclaimerFragment> {
    /**
     * Each entry's position is the index selectName returns, matching the when branches 0 to 3.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "disclaimerLink",
      "title",
      "shortVersion",
      "longVersion"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.DisclaimerFragment {
      var disclaimerLink: String? = null
      var title: String? = null
      var shortVersion: String? = null
      var longVersion: String? = null
      // Keys may come in any order. An absent key or a JSON null leaves the field null, and the
      // loop stops once selectName returns no listed index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> disclaimerLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> shortVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> longVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jalbeVo.fragment.DisclaimerFragment(
        disclaimerLink = disclaimerLink,
        title = title,
        shortVersion = shortVersion,
        longVersion = longVersion
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.DisclaimerFragment,
    ) {
      // All four names are written every time, with null values written as JSON null. There is no
      // beginObject here, so the caller must already have the object open.
      writer.name("disclaimerLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.disclaimerLink)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("shortVersion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortVersion)
      writer.name("longVersion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longVersion)
    }
  }
}
