/*
 * Converts a recurring investment GraphQL response object to and from JSON. read matches each key
 * against RESPONSE_NAMES and decodes its value with a scalar, enum or Instant adapter. It fails if
 * any of the four required fields never arrived. toJson writes all eleven fields back in the same
 * order, nulls included.
 */
package com.jalbeVo.fragment

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.RECURRING_INVESTMENTS_INTERVAL
import com.jalbeVo.type.RECURRING_INVESTMENTS_STATUS
import com.jalbeVo.type.adapter.BROKER_NAME_ResponseAdapter
import com.jalbeVo.type.adapter.RECURRING_INVESTMENTS_INTERVAL_ResponseAdapter
import com.jalbeVo.type.adapter.RECURRING_INVESTMENTS_STATUS_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import kotlin.time.Instant

object RecurringInvestmentImpl_ResponseAdapter {
  object RecurringInvestment : Adapter<com.jalbeVo.fragment.RecurringInvestment> {
    /**
     * Each name's position is the index that read's when branches use, from 0 for
     * autoPilotSettingsKey to 10 for startAt. Adding a field means adding both a name here and a
     * branch there.
     */
    private val RESPONSE_NAMES: List<String> = listOf("autoPilotSettingsKey", "portfolioName",
        "brokerName", "amount", "interval", "intervalCount", "status", "lastDepositAt",
        "nextDepositAt", "createdAt", "startAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = read(reader, customScalarAdapters)

    /**
     * Locals start null and take the last value seen for their key. Nullable fields that never
     * appear stay null in the result rather than failing.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jalbeVo.fragment.RecurringInvestment {
      var _autoPilotSettingsKey: Int? = null
      var _portfolioName: String? = null
      var _brokerName: BROKER_NAME? = null
      var _amount: Double? = null
      var _interval: RECURRING_INVESTMENTS_INTERVAL? = null
      var _intervalCount: Int? = null
      var _status: RECURRING_INVESTMENTS_STATUS? = null
      var _lastDepositAt: Instant? = null
      var _nextDepositAt: Instant? = null
      var _createdAt: Instant? = null
      var _startAt: Instant? = null
      // The scan ends as soon as selectName returns anything outside 0..10.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Required fields use non-null adapters, so a JSON null here cannot become a null value;
          // only an absent key reaches the missingField check below.
          0 -> _autoPilotSettingsKey = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _portfolioName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _brokerName = BROKER_NAME_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // NullableDoubleAdapter and NullableIntAdapter give the same null handling as wrapping a
          // plain adapter in nullable(), which is what the enums and instants use.
          3 -> _amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _interval = RECURRING_INVESTMENTS_INTERVAL_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _intervalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _status = RECURRING_INVESTMENTS_STATUS_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Three of the four instants are optional; only createdAt, at index 9, goes through the
          // plain KotlinInstantAdapter.
          7 -> _lastDepositAt = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> _nextDepositAt = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> _createdAt = KotlinInstantAdapter.fromJson(reader, customScalarAdapters)
          10 -> _startAt = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks run in argument order, so a response lacking both portfolioName and createdAt
      // reports portfolioName.
      return com.jalbeVo.fragment.RecurringInvestment(
        autoPilotSettingsKey = _autoPilotSettingsKey ?: throw ComposeGraphqlHelpers.missingField(reader, "autoPilotSettingsKey"),
        portfolioName = _portfolioName ?: throw ComposeGraphqlHelpers.missingField(reader, "portfolioName"),
        brokerName = _brokerName ?: throw ComposeGraphqlHelpers.missingField(reader, "brokerName"),
        amount = _amount,
        interval = _interval,
        intervalCount = _intervalCount,
        status = _status,
        lastDepositAt = _lastDepositAt,
        nextDepositAt = _nextDepositAt,
        createdAt = _createdAt ?: throw ComposeGraphqlHelpers.missingField(reader, "createdAt"),
        startAt = _startAt
      )
    }

    /**
     * Each adapter's nullability must match the one in read, or a written value may not parse
     * back. For example, a null amount is written as JSON null and read back as null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.jalbeVo.fragment.RecurringInvestment) {
      writer.name("autoPilotSettingsKey")
      IntAdapter.toJson(writer, customScalarAdapters, value.autoPilotSettingsKey)
      writer.name("portfolioName")
      StringAdapter.toJson(writer, customScalarAdapters, value.portfolioName)
      writer.name("brokerName")
      BROKER_NAME_ResponseAdapter.toJson(writer, customScalarAdapters, value.brokerName)
      writer.name("amount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("interval")
      RECURRING_INVESTMENTS_INTERVAL_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.interval)
      writer.name("intervalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.intervalCount)
      writer.name("status")
      RECURRING_INVESTMENTS_STATUS_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("lastDepositAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.lastDepositAt)
      writer.name("nextDepositAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.nextDepositAt)
      writer.name("createdAt")
      // createdAt is non-null in the data class, so the plain adapter is used and there is no null
      // path.
      KotlinInstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("startAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.startAt)
    }
  }
}
