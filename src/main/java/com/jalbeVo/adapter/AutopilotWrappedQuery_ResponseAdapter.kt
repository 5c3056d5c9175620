/*
 * Converts the autopilot wrapped query's JSON response to and from its Kotlin data classes, with
 * one adapter object per nesting level. Data reads the root field and hands that object to
 * AutopilotWrapped, which passes each element of the investorStats array to InvestorStat. Every
 * reader walks the object's keys through selectName and keeps each recognised value in a local
 * nullable variable. Once reading stops, any required field that is still null raises the
 * missing-field error. Writers emit the same keys in the fixed order of each adapter's name list.
 */
package com.jalbeVo.adapter

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.jalbeVo.AutopilotWrappedQuery
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import kotlin.time.Instant

public object AutopilotWrappedQuery_ResponseAdapter {
  public object Data : Adapter<AutopilotWrappedQuery.Data> {
    /**
     * Each name's position is the case number matched in fromJson, so index 0 means the
     * autopilotWrapped key; reordering the list without changing the when branches would send
     * values to the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("autopilotWrapped")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutopilotWrappedQuery.Data {
      // Stays null until the key is seen, which lets the return step tell an absent field apart
      // from a parsed one.
      var _autopilotWrapped: AutopilotWrappedQuery.AutopilotWrapped? = null

      // Repeats once per matched key and leaves on any result other than 0; a key that appears
      // twice is overwritten by its later value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _autopilotWrapped = AutopilotWrapped.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The root field is non-null, so an object without autopilotWrapped is rejected here rather
      // than producing a partial Data.
      return AutopilotWrappedQuery.Data(
        autopilotWrapped = _autopilotWrapped ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "autopilotWrapped"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutopilotWrappedQuery.Data,
    ) {
      writer.name("autopilotWrapped")
      // obj() wraps the nested adapter so the value is written as its own JSON object under the
      // name written just above.
      AutopilotWrapped.obj().toJson(writer, customScalarAdapters, value.autopilotWrapped)
    }
  }

  public object AutopilotWrapped : Adapter<AutopilotWrappedQuery.AutopilotWrapped> {
    /**
     * The order fixes the case numbers below; for example, "startAt" at index 4 is parsed with
     * KotlinInstantAdapter into _startAt.
     */
    public val RESPONSE_NAMES: List<String> = listOf("investorStats", "investorProfileType",
        "investorProfileDefinition", "investorProfileImageUrl", "startAt", "endAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutopilotWrappedQuery.AutopilotWrapped {
      var _investorStats: List<AutopilotWrappedQuery.InvestorStat>? = null
      var _investorProfileType: String? = null
      var _investorProfileDefinition: String? = null
      var _investorProfileImageUrl: String? = null
      var _startAt: Instant? = null
      var _endAt: Instant? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is decoded by InvestorStat as its own object, giving a list in the
          // same order as the JSON array.
          0 -> _investorStats = InvestorStat.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _investorProfileType = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _investorProfileDefinition = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _investorProfileImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both time bounds go through KotlinInstantAdapter, so they arrive as
          // kotlin.time.Instant values rather than strings.
          4 -> _startAt = KotlinInstantAdapter.fromJson(reader, customScalarAdapters)
          5 -> _endAt = KotlinInstantAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // All six fields are required, and the arguments are evaluated in the order written, so when
      // several are absent the error names the first missing one in this list, such as
      // investorStats before endAt.
      return AutopilotWrappedQuery.AutopilotWrapped(
        investorStats = _investorStats ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "investorStats"),
        investorProfileType = _investorProfileType ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "investorProfileType"),
        investorProfileDefinition = _investorProfileDefinition ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "investorProfileDefinition"),
        investorProfileImageUrl = _investorProfileImageUrl ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "investorProfileImageUrl"),
        startAt = _startAt ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "startAt"),
        endAt = _endAt ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "endAt"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutopilotWrappedQuery.AutopilotWrapped,
    ) {
      // Keys are written in the fixed order of RESPONSE_NAMES, whatever order they were read in.
      writer.name("investorStats")
      InvestorStat.obj().list().toJson(writer, customScalarAdapters, value.investorStats)
      writer.name("investorProfileType")
      StringAdapter.toJson(writer, customScalarAdapters, value.investorProfileType)
      writer.name("investorProfileDefinition")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.investorProfileDefinition)
      writer.name("investorProfileImageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.investorProfileImageUrl)
      writer.name("startAt")
      KotlinInstantAdapter.toJson(writer, customScalarAdapters, value.startAt)
      writer.name("endAt")
      KotlinInstantAdapter.toJson(writer, customScalarAdapters, value.endAt)
    }
  }

  public object InvestorStat : Adapter<AutopilotWrappedQuery.InvestorStat> {
    public val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutopilotWrappedQuery.InvestorStat {
      var _key: String? = null
      var _value: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both parts of a stat pair must be present; a stat object that has only a key fails on
      // value.
      return AutopilotWrappedQuery.InvestorStat(
        key = _key ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "key"),
        value = _value ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "value"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutopilotWrappedQuery.InvestorStat,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
