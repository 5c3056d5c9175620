/*
 * Converts a team item between JSON and its TeamItemFragment object in both directions. fromJson
 * reads fields by name, in any order, into local variables and then builds the object, throwing if
 * any of the four required fields was never set. The disclaimerPortfolio field goes through the
 * DisclaimerPortfolio adapter, which reads __typename, rewinds the reader and hands the same
 * object to the disclaimer fragment adapter. toJson goes the other way, writing each name before
 * its value.
 */
package com.jalbeVo.fragment

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object TeamItemFragmentImpl_ResponseAdapter {
  public object TeamItemFragment : Adapter<com.jalbeVo.fragment.TeamItemFragment> {
    /**
     * The position of each name in this list is its branch number in fromJson's when, so moving a
     * name here means renumbering its branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("teamKey", "title", "description",
        "createdAt", "companyUrl", "companyImageUrl", "deeplinkUrl", "disclaimerPortfolio")

    @Suppress("NAME_SHADOWING")
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.TeamItemFragment {
      var teamKey: Int? = null
      var title: String? = null
      var description: String? = null
      var createdAt: kotlin.time.Instant? = null
      var companyUrl: String? = null
      var companyImageUrl: String? = null
      var deeplinkUrl: String? = null
      var disclaimerPortfolio: com.jalbeVo.fragment.TeamItemFragment.DisclaimerPortfolio? = null
      while(true) {
        // selectName gives the index of the next name in RESPONSE_NAMES, and any other result ends
        // the loop, so fields may arrive in any order; an object holding only teamKey and title
        // sets those two and leaves the other six null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> teamKey = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> createdAt = KotlinInstantAdapter.fromJson(reader, customScalarAdapters)
          4 -> companyUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> companyImageUrl = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> deeplinkUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so the DisclaimerPortfolio adapter can rewind and
          // read it twice, and nullable() turns a JSON null into a null field.
          7 -> disclaimerPortfolio =
              DisclaimerPortfolio.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first four fields are required: for input without "title", title is still null here
      // and missingField builds the exception that is thrown, while the last four may stay null.
      return com.jalbeVo.fragment.TeamItemFragment(
        teamKey = teamKey ?: throw ComposeGraphqlHelpers.missingField(reader, "teamKey"),
        title = title ?: throw ComposeGraphqlHelpers.missingField(reader, "title"),
        description = description ?: throw ComposeGraphqlHelpers.missingField(reader, "description"),
        createdAt = createdAt ?: throw ComposeGraphqlHelpers.missingField(reader, "createdAt"),
        companyUrl = companyUrl,
        companyImageUrl = companyImageUrl,
        deeplinkUrl = deeplinkUrl,
        disclaimerPortfolio = disclaimerPortfolio
      )
    }

    /**
     * There is no beginObject or endObject call here, so the enclosing object must already be open
     * when this runs.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.TeamItemFragment,
    ) {
      writer.name("teamKey")
      ComposeGraphqlHelpers.writeAdapterField(value.teamKey, IntAdapter, writer,
          customScalarAdapters, "title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("createdAt")
      KotlinInstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("companyUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.companyUrl)
      writer.name("companyImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.companyImageUrl)
      writer.name("deeplinkUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deeplinkUrl)
      writer.name("disclaimerPortfolio")
      // It uses the same buffered, nullable wrapper as fromJson, so a null disclaimerPortfolio is
      // written as JSON null.
      DisclaimerPortfolio.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.disclaimerPortfolio)
    }
  }

  /**
   * It relies on a buffered reader, as obj(true) supplies, because fromJson rewinds to the start
   * of the disclaimer object.
   */
  public object DisclaimerPortfolio :
      Adapter<com.jalbeVo.fragment.TeamItemFragment.DisclaimerPortfolio> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.TeamItemFragment.DisclaimerPortfolio {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read from the same object again.
      reader.rewind()
      // Because of the rewind, the fragment adapter scans the whole object from its start,
      // including names the loop above has already passed.
      val disclaimerFragment =
          DisclaimerFragmentImpl_ResponseAdapter.DisclaimerFragment.fromJson(reader,
          customScalarAdapters)
      // Only __typename is required here, and a missing one throws only after the fragment has
      // already been read.
      return com.jalbeVo.fragment.TeamItemFragment.DisclaimerPortfolio(
        __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        disclaimerFragment = disclaimerFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.TeamItemFragment.DisclaimerPortfolio,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, matching
      // how fromJson reads both from one object.
      DisclaimerFragmentImpl_ResponseAdapter.DisclaimerFragment.toJson(writer, customScalarAdapters,
          value.disclaimerFragment)
    }
  }
}
