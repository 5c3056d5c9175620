/*
 * Converts the JSON object for an autopilot product attribution to and from the
 * AutopilotProductAttributionFragment data class. The nested adapter reads fields in any order by
 * matching each name against a fixed list and stores each value in a local variable. After the
 * object's fields are used up it builds the fragment, and it fails on any required field that was
 * absent or null. toJson writes all ten fields back in the list's order, using the same scalar and
 * enum adapters.
 */
package com.jalbeVo.fragment

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.jalbeVo.type.ATTRIBUTION_REFERRAL_SOURCE
import com.jalbeVo.type.ATTRIBUTION_SOURCE_GENERAL_TYPE
import com.jalbeVo.type.ATTRIBUTION_SOURCE_SPECIFIC_TYPE
import com.jalbeVo.type.adapter.ATTRIBUTION_REFERRAL_SOURCE_ResponseAdapter
import com.jalbeVo.type.adapter.ATTRIBUTION_SOURCE_GENERAL_TYPE_ResponseAdapter
import com.jalbeVo.type.adapter.ATTRIBUTION_SOURCE_SPECIFIC_TYPE_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object AutopilotProductAttributionFragmentImpl_ResponseAdapter {
  /**
   * Stateless singleton, so it can be shared, and its only state is the immutable name list.
   */
  object AutopilotProductAttributionFragment : Adapter<com.jalbeVo.fragment.AutopilotProductAttributionFragment> {
    /**
     * The position of each name is the branch number in fromJson, so reordering or inserting a
     * name here means renumbering those branches to match.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "autoPilotProductKey",
      "autoPilotProductAttributionKey",
      "userKey",
      "referrerSource",
      "sourceGeneralType",
      "sourceSpecificType",
      "teamKey",
      "referrerPortfolioKey",
      "createdAt",
      "onboarding"
    )

    /**
     * Expects the reader to be positioned inside an already-opened object; it consumes name/value
     * pairs until selectName stops matching, and it returns without ending the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jalbeVo.fragment.AutopilotProductAttributionFragment {
      // Every field starts as null, which means "not seen"; a later duplicate name simply
      // overwrites the earlier value.
      var autoPilotProductKey: Int? = null
      var autoPilotProductAttributionKey: Int? = null
      var userKey: Int? = null
      var referrerSource: ATTRIBUTION_REFERRAL_SOURCE? = null
      var sourceGeneralType: ATTRIBUTION_SOURCE_GENERAL_TYPE? = null
      var sourceSpecificType: ATTRIBUTION_SOURCE_SPECIFIC_TYPE? = null
      var teamKey: Int? = null
      var referrerPortfolioKey: Int? = null
      var createdAt: kotlin.time.Instant? = null
      var onboarding: Boolean? = null

      while (true) {
        // Example: for the name "userKey" selectName yields 2, so that branch reads an Int; any
        // result outside 0..9 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> autoPilotProductKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> autoPilotProductAttributionKey = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> userKey = IntAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the other enums this reads the raw string and maps it with safeValueOf; the
          // non-null assertion makes a JSON null here throw at once instead of reaching the
          // missing-field check.
          3 -> referrerSource = ATTRIBUTION_REFERRAL_SOURCE.safeValueOf(reader.nextString()!!)
          // nullable() lets an explicit JSON null pass through as null instead of failing.
          4 -> sourceGeneralType = ATTRIBUTION_SOURCE_GENERAL_TYPE_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> sourceSpecificType = ATTRIBUTION_SOURCE_SPECIFIC_TYPE_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> teamKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> referrerPortfolioKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Non-null adapter, so the value must be present; absence is caught by the check below.
          8 -> createdAt = KotlinInstantAdapter.fromJson(reader, customScalarAdapters)
          9 -> onboarding = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Five fields are required: autoPilotProductAttributionKey, userKey, referrerSource,
      // createdAt and onboarding; the others may stay null when missing or null in the JSON.
      return com.jalbeVo.fragment.AutopilotProductAttributionFragment(
          autoPilotProductKey = autoPilotProductKey,
          autoPilotProductAttributionKey = autoPilotProductAttributionKey ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "autoPilotProductAttributionKey"),
          userKey = userKey ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "userKey"),
          referrerSource = referrerSource ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "referrerSource"),
          sourceGeneralType = sourceGeneralType,
          sourceSpecificType = sourceSpecificType,
          teamKey = teamKey,
          referrerPortfolioKey = referrerPortfolioKey,
          createdAt = createdAt ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "createdAt"),
          onboarding = onboarding ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "onboarding")
      )
    }

    /**
     * Writes only name/value pairs, so the caller must have begun the enclosing object and must
     * end it afterwards; null optional fields are written as explicit JSON nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.jalbeVo.fragment.AutopilotProductAttributionFragment) {
      writer.name("autoPilotProductKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.autoPilotProductKey)
      writer.name("autoPilotProductAttributionKey")
      IntAdapter.toJson(writer, customScalarAdapters, value.autoPilotProductAttributionKey)
      writer.name("userKey")
      IntAdapter.toJson(writer, customScalarAdapters, value.userKey)
      writer.name("referrerSource")
      // Written through the response adapter, while fromJson reads it via safeValueOf.
      ATTRIBUTION_REFERRAL_SOURCE_ResponseAdapter.toJson(writer, customScalarAdapters, value.referrerSource)
      writer.name("sourceGeneralType")
      ATTRIBUTION_SOURCE_GENERAL_TYPE_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.sourceGeneralType)
      writer.name("sourceSpecificType")
      ATTRIBUTION_SOURCE_SPECIFIC_TYPE_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.sourceSpecificType)
      writer.name("teamKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.teamKey)
      writer.name("referrerPortfolioKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.referrerPortfolioKey)
      writer.name("createdAt")
      KotlinInstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("onboarding")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.onboarding)
    }
  }
}
