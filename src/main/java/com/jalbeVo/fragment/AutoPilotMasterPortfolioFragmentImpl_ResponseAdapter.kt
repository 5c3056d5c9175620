/*
 * Converts the fragment between JSON and its Kotlin class for the Apollo runtime. fromJson matches
 * each incoming name against RESPONSE_NAMES, stores the value in a local, and builds the fragment
 * once no further name matches. toJson writes all twelve fields back in the same order. Only
 * autoPilotMasterPortfolioKey is required, and any other field may be absent or null.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object AutoPilotMasterPortfolioFragmentImpl_ResponseAdapter {
  public object AutoPilotMasterPortfolioFragment :
      Adapter<com.jalbeVo.fragment.AutoPilotMasterPortfolioFragment> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.AutoPilotMasterPortfolioFragment {
      // Every local starts null, so a field missing from the JSON stays null in the result. For
      // example, {"title":"A","autoPilotMasterPortfolioKey":7} matches index 1, then index 2, then
      // ends the loop, giving title "A", key 7 and null for the other ten.
      var teamKey: Int? = null
      var title: String? = null
      var autoPilotMasterPortfolioKey: Int? = null
      var profileImageUrl: String? = null
      var cardImageUrl: String? = null
      var sourceDescription: String? = null
      var tradeDelayTime: String? = null
      var profileImageLargeUrl: String? = null
      var description: String? = null
      var subtitle: String? = null
      var deeplinkUrl: String? = null
      var priority: Int? = null
      // Each branch reads exactly one value, which moves the reader on to the next name. The loop
      // stops only when selectName returns a number with no branch, through else.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> teamKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read with IntAdapter rather than NullableIntAdapter, so this value is expected to be
          // an integer and not null.
          2 -> autoPilotMasterPortfolioKey = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> profileImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> cardImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> sourceDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> tradeDelayTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> profileImageLargeUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> deeplinkUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> priority = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The key can still be null here only if its name never matched, because IntAdapter yields a
      // non-null Int. The exception comes from ComposeGraphqlHelpers.missingField and is thrown
      // before any fragment is built.
      if (autoPilotMasterPortfolioKey == null) {
        throw ComposeGraphqlHelpers.missingField(reader, "autoPilotMasterPortfolioKey")
      }
      return com.jalbeVo.fragment.AutoPilotMasterPortfolioFragment(
        teamKey = teamKey,
        title = title,
        autoPilotMasterPortfolioKey = autoPilotMasterPortfolioKey,
        profileImageUrl = profileImageUrl,
        cardImageUrl = cardImageUrl,
        sourceDescription = sourceDescription,
        tradeDelayTime = tradeDelayTime,
        profileImageLargeUrl = profileImageLargeUrl,
        description = description,
        subtitle = subtitle,
        deeplinkUrl = deeplinkUrl,
        priority = priority
      )
    }

    /**
     * Writes only name and value pairs, with no beginObject or endObject, so the caller must
     * already have opened the enclosing object. Null fields go through the nullable adapters
     * instead of being skipped.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.AutoPilotMasterPortfolioFragment,
    ) {
      writer.name("teamKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.teamKey)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("autoPilotMasterPortfolioKey")
      // Writes the key with the given adapter, then names the next field
      ComposeGraphqlHelpers.writeValueThenName(value.autoPilotMasterPortfolioKey,
          IntAdapter, writer, customScalarAdapters, "profileImageUrl")
      // No writer.name call comes before this value, because writeValueThenName already emitted
      // "profileImageUrl".
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImageUrl)
      writer.name("cardImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cardImageUrl)
      writer.name("sourceDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sourceDescription)
      writer.name("tradeDelayTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tradeDelayTime)
      writer.name("profileImageLargeUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.profileImageLargeUrl)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("deeplinkUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deeplinkUrl)
      writer.name("priority")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.priority)
    }

    /**
     * The position of a name in this list is the number selectName returns, and the when branches
     * in fromJson depend on it. Reordering or inserting a name means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "teamKey",
      "title",
      "autoPilotMasterPortfolioKey",
      "profileImageUrl",
      "cardImageUrl",
      "sourceDescription",
      "tradeDelayTime",
      "profileImageLargeUrl",
      "description",
      "subtitle",
      "deeplinkUrl",
      "priority"
    )
  }
}
