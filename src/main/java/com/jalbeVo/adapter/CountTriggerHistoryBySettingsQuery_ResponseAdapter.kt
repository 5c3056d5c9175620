/*
 * Converts the JSON response of CountTriggerHistoryBySettingsQuery into its Kotlin data classes
 * and back. Data reads the top-level triggerHistoryGet list and hands each element to
 * TriggerHistoryGet, which hands each triggerHistoryOrders element to TriggerHistoryOrder. Each
 * fromJson collects fields into local nullable variables while selectName matches keys against
 * RESPONSE_NAMES, then builds the result, throwing for any required field that never arrived. Each
 * toJson writes the same fields by name in the fixed RESPONSE_NAMES order, so the order of keys in
 * the output never depends on the order they were read in.
 */
package com.jalbeVo.adapter

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.CountTriggerHistoryBySettingsQuery
import com.jalbeVo.type.ORDER_STATE
import com.jalbeVo.type.TRIGGER_APPROVAL_STATUS
import com.jalbeVo.type.TRIGGER_EQUILIBRIUM_STATUS
import com.jalbeVo.type.TRIGGER_TYPE
import com.jalbeVo.type.adapter.ORDER_STATE_ResponseAdapter
import com.jalbeVo.type.adapter.TRIGGER_APPROVAL_STATUS_ResponseAdapter
import com.jalbeVo.type.adapter.TRIGGER_EQUILIBRIUM_STATUS_ResponseAdapter
import com.jalbeVo.type.adapter.TRIGGER_TYPE_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import kotlin.time.Instant

object CountTriggerHistoryBySettingsQuery_ResponseAdapter {

  object Data : com.apollographql.apollo.api.Adapter<CountTriggerHistoryBySettingsQuery.Data> {
    /**
     * The index of each name here is the when-branch that handles it in fromJson, so a new field
     * needs both an entry here and a matching branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("triggerHistoryGet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CountTriggerHistoryBySettingsQuery.Data {
      // Stays null until the key is read; null after the loop means the key was absent.
      var _triggerHistoryGet: List<CountTriggerHistoryBySettingsQuery.TriggerHistoryGet>? = null
      while (true) {
        // selectName gives the position of the current key in RESPONSE_NAMES and any other result
        // ends the loop; a repeated key simply overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes each element's braces around TriggerHistoryGet.fromJson and list()
          // repeats that for every array item, so a two-element array yields a two-item list in
          // the same order.
          0 -> _triggerHistoryGet = TriggerHistoryGet.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // triggerHistoryGet is required: if it never appeared, the Throwable returned by
      // ComposeGraphqlHelpers.throwMissingField is thrown instead of building Data.
      return CountTriggerHistoryBySettingsQuery.Data(
        triggerHistoryGet = _triggerHistoryGet ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "triggerHistoryGet")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CountTriggerHistoryBySettingsQuery.Data
    ) {
      // This method writes only the name and value pair; it does not open or close the enclosing
      // object itself.
      writer.name("triggerHistoryGet")
      TriggerHistoryGet.obj().list().toJson(writer, customScalarAdapters, value.triggerHistoryGet)
    }
  }

  object TriggerHistoryGet : com.apollographql.apollo.api.Adapter<CountTriggerHistoryBySettingsQuery.TriggerHistoryGet> {
    /**
     * Positions 0 to 12 match the when-branches below, for example index 5 is createdAt and is
     * read through KotlinInstantAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("autoPilotSettingsKey",
        "triggerHistoryKey", "type", "transactionAmount", "tradeCount", "createdAt", "title",
        "userKey", "approvedAt", "rejectedAt", "triggerApprovalStatus", "triggerHistoryOrders",
        "triggerStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CountTriggerHistoryBySettingsQuery.TriggerHistoryGet {
      // One holder per field; required ones must be non-null once the loop ends, while optional
      // ones may stay null.
      var _autoPilotSettingsKey: Int? = null
      var _triggerHistoryKey: Int? = null
      var _type: TRIGGER_TYPE? = null
      var _transactionAmount: Double? = null
      var _tradeCount: Int? = null
      var _createdAt: Instant? = null
      var _title: String? = null
      var _userKey: Int? = null
      var _approvedAt: Instant? = null
      var _rejectedAt: Instant? = null
      var _triggerApprovalStatus: TRIGGER_APPROVAL_STATUS? = null
      var _triggerHistoryOrders: List<CountTriggerHistoryBySettingsQuery.TriggerHistoryOrder?>? =
          null
      var _triggerStatus: TRIGGER_EQUILIBRIUM_STATUS? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain IntAdapter, StringAdapter and the enum adapters serve required fields, while
          // NullableIntAdapter, NullableDoubleAdapter and nullable() accept JSON null and store
          // Kotlin null.
          0 -> _autoPilotSettingsKey = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _triggerHistoryKey = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = TRIGGER_TYPE_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // transactionAmount is optional: a JSON null and an absent key both leave it null, and
          // the constructor takes it without a check.
          3 -> _transactionAmount = com.apollographql.apollo.api.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _tradeCount = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _createdAt = KotlinInstantAdapter.fromJson(reader, customScalarAdapters)
          6 -> _title = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _userKey = com.apollographql.apollo.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // approvedAt and rejectedAt go through the nullable Instant adapter, so a null timestamp
          // is allowed here, unlike createdAt.
          8 -> _approvedAt = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> _rejectedAt = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          10 ->
              _triggerApprovalStatus = TRIGGER_APPROVAL_STATUS_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Reads an optional array whose items may each be null: the outer nullable() allows a
          // null array, list() iterates it, the inner nullable() allows a null item and obj()
          // parses a present item with TriggerHistoryOrder.
          11 -> _triggerHistoryOrders =
              TriggerHistoryOrder.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          12 -> _triggerStatus = TRIGGER_EQUILIBRIUM_STATUS_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: an element that lacks title keeps _title null, so the title argument throws and
      // the whole read fails even though every other field arrived.
      return CountTriggerHistoryBySettingsQuery.TriggerHistoryGet(
        autoPilotSettingsKey = _autoPilotSettingsKey ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "autoPilotSettingsKey"),
        triggerHistoryKey = _triggerHistoryKey ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "triggerHistoryKey"),
        type = _type ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "type"),
        transactionAmount = _transactionAmount,
        tradeCount = _tradeCount ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "tradeCount"),
        createdAt = _createdAt ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "createdAt"),
        title = _title ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "title"),
        userKey = _userKey,
        approvedAt = _approvedAt,
        rejectedAt = _rejectedAt,
        triggerApprovalStatus = _triggerApprovalStatus ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "triggerApprovalStatus"),
        triggerHistoryOrders = _triggerHistoryOrders,
        triggerStatus = _triggerStatus ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "triggerStatus")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CountTriggerHistoryBySettingsQuery.TriggerHistoryGet
    ) {
      // Fields are written in RESPONSE_NAMES order; optional fields are still written, as JSON
      // null when they hold null.
      writer.name("autoPilotSettingsKey")
      com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters,
          value.autoPilotSettingsKey)
      writer.name("triggerHistoryKey")
      com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters,
          value.triggerHistoryKey)
      writer.name("type")
      TRIGGER_TYPE_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("transactionAmount")
      com.apollographql.apollo.api.NullableDoubleAdapter.toJson(writer,
          customScalarAdapters, value.transactionAmount)
      writer.name("tradeCount")
      com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters,
          value.tradeCount)
      writer.name("createdAt")
      KotlinInstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("title")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.title)
      writer.name("userKey")
      com.apollographql.apollo.api.NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.userKey)
      writer.name("approvedAt")
      KotlinInstantAdapter.nullable().toJson(writer,
          customScalarAdapters, value.approvedAt)
      writer.name("rejectedAt")
      KotlinInstantAdapter.nullable().toJson(writer,
          customScalarAdapters, value.rejectedAt)
      writer.name("triggerApprovalStatus")
      TRIGGER_APPROVAL_STATUS_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.triggerApprovalStatus)
      writer.name("triggerHistoryOrders")
      // Must mirror the adapter chain used in fromJson so the nesting of nullable list and
      // nullable items round-trips unchanged.
      TriggerHistoryOrder.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.triggerHistoryOrders)
      writer.name("triggerStatus")
      TRIGGER_EQUILIBRIUM_STATUS_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.triggerStatus)
    }
  }

  object TriggerHistoryOrder : com.apollographql.apollo.api.Adapter<CountTriggerHistoryBySettingsQuery.TriggerHistoryOrder> {
    val RESPONSE_NAMES: List<String> = listOf("orderState")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CountTriggerHistoryBySettingsQuery.TriggerHistoryOrder {
      var _orderState: ORDER_STATE? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // orderState is optional; a null or missing value gives a TriggerHistoryOrder whose
          // orderState is null rather than an error.
          0 -> _orderState = ORDER_STATE_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CountTriggerHistoryBySettingsQuery.TriggerHistoryOrder(
        orderState = _orderState
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CountTriggerHistoryBySettingsQuery.TriggerHistoryOrder
    ) {
      // Written even when null, as JSON null, keeping the key present in every order.
      writer.name("orderState")
      ORDER_STATE_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.orderState)
    }
  }
}
