/*
 * Converts the JSON response of the trigger history query into TriggerHistoryGetQuery model
 * objects and back. Data reads the top-level list and hands each entry to TriggerHistoryGet. That
 * adapter passes its nested objects to MasterPortfolio, SlavePortfolio (which nests
 * AutoPilotSettings and then SlavePortfolio1) and TriggerHistoryOrder, which gives the rest of its
 * object to HistoryOrderFragment. Every fromJson works the same way: it collects fields into local
 * nullable variables by their index in RESPONSE_NAMES and stops when selectName gives an unlisted
 * index. It then builds the model, throwing for absent required fields. Every toJson writes the
 * same names in RESPONSE_NAMES order without opening or closing the object itself.
 */
package com.jalbeVo.adapter

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.TriggerHistoryGetQuery
import com.jalbeVo.fragment.HistoryOrderFragmentImpl_ResponseAdapter
import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.TRIGGER_APPROVAL_STATUS
import com.jalbeVo.type.TRIGGER_EQUILIBRIUM_STATUS
import com.jalbeVo.type.TRIGGER_TYPE
import com.jalbeVo.type.adapter.BROKER_NAME_ResponseAdapter
import com.jalbeVo.type.adapter.TRIGGER_APPROVAL_STATUS_ResponseAdapter
import com.jalbeVo.type.adapter.TRIGGER_EQUILIBRIUM_STATUS_ResponseAdapter
import com.jalbeVo.type.adapter.TRIGGER_TYPE_ResponseAdapter

import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

import kotlin.time.Instant

object TriggerHistoryGetQuery_ResponseAdapter {
  /**
   * Top-level adapter; the response has a single field, so RESPONSE_NAMES has one entry, at index
   * 0.
   */
  object Data : Adapter<TriggerHistoryGetQuery.Data> {
    /**
     * A name's position in this list is the value selectName returns, so the branch numbers in the
     * when below must match it.
     */
    val RESPONSE_NAMES: List<String> = listOf("triggerHistoryGet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TriggerHistoryGetQuery.Data {
      // Stays null until the field is read; still null at the end means the key never appeared in
      // the object.
      var _triggerHistoryGet: List<TriggerHistoryGetQuery.TriggerHistoryGet>? = null
      // The loop is labelled so that the break inside when leaves the loop and not just the
      // branch. Each pass consumes one recognised name and its value, and any result other than 0
      // ends reading.
      whileA@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list entry is a non-null object read straight from the stream; obj(false) is
          // enough because nothing rewinds here.
          0 -> _triggerHistoryGet =
              TriggerHistoryGet.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break@whileA
        }
      }
      // An absent field throws the exception that missingField returns, while an empty list is
      // accepted and kept as is.
      return TriggerHistoryGetQuery.Data(
        triggerHistoryGet = _triggerHistoryGet ?: throw ComposeGraphqlHelpers.missingField(reader,"triggerHistoryGet")
      )
    }

    /**
     * Writes only the name and its value; the surrounding object must already be open on the
     * writer.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TriggerHistoryGetQuery.Data,
    ) {
writer.name("triggerHistoryGet")
      // Uses the same obj(false).list() chain as fromJson, so a value written here reads back with
      // the same list shape.
      TriggerHistoryGet.obj(false).list().toJson(writer, customScalarAdapters, value.triggerHistoryGet)
    }
  }

  /**
   * Adapter for one history entry with nineteen fields; their indices 0 to 18 in RESPONSE_NAMES
   * select the branches of fromJson.
   */
  object TriggerHistoryGet : Adapter<TriggerHistoryGetQuery.TriggerHistoryGet> {
    /**
     * Order matters: inserting a name shifts every later index, so the when branches in fromJson
     * must be renumbered with it.
     */
    val RESPONSE_NAMES: List<String> = listOf("autoPilotSettingsKey", "triggerHistoryKey",
        "type", "transactionAmount", "tradeCount", "createdAt", "title", "userKey", "approvedAt",
        "rejectedAt", "triggerApprovalStatus", "triggerStatus", "lastSuppressedAt",
        "equilibriumAchievedAt", "lastSuppressionReason", "allocationTemplateKey",
        "masterPortfolio", "slavePortfolio", "triggerHistoryOrders")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TriggerHistoryGetQuery.TriggerHistoryGet {
      // One nullable local per field; whether each may stay null is decided only when the model is
      // built below.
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
      var _triggerStatus: TRIGGER_EQUILIBRIUM_STATUS? = null
      var _lastSuppressedAt: Instant? = null
      var _equilibriumAchievedAt: Instant? = null
      var _lastSuppressionReason: String? = null
      var _allocationTemplateKey: Int? = null
      var _masterPortfolio: TriggerHistoryGetQuery.MasterPortfolio? = null
      var _slavePortfolio: TriggerHistoryGetQuery.SlavePortfolio? = null
      var _triggerHistoryOrders: List<TriggerHistoryGetQuery.TriggerHistoryOrder?>? = null
      // If a name occurs twice in the object, the later value overwrites the earlier one, because
      // each branch simply assigns.
      whileA@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _autoPilotSettingsKey = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _triggerHistoryKey = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = TRIGGER_TYPE_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // An optional scalar is read with a nullable adapter, while required ones such as
          // tradeCount use the non-null IntAdapter.
          3 -> _transactionAmount =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _tradeCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // createdAt is required, so it uses the plain Instant adapter, unlike approvedAt and the
          // other timestamps, which wrap it with nullable().
          5 -> _createdAt = KotlinInstantAdapter.fromJson(reader, customScalarAdapters)
          6 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _userKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _approvedAt =
              KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> _rejectedAt =
              KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          10 -> _triggerApprovalStatus =
              TRIGGER_APPROVAL_STATUS_ResponseAdapter.fromJson(reader, customScalarAdapters)
          11 -> _triggerStatus =
              TRIGGER_EQUILIBRIUM_STATUS_ResponseAdapter.fromJson(reader, customScalarAdapters)
          12 -> _lastSuppressedAt =
              KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          13 -> _equilibriumAchievedAt =
              KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          14 -> _lastSuppressionReason =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _allocationTemplateKey =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Both portfolio objects are optional and are read directly from the stream with
          // obj(false).
          16 -> _masterPortfolio = MasterPortfolio.obj(false).nullable().fromJson(reader, customScalarAdapters)
          17 -> _slavePortfolio = SlavePortfolio.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // Reads an optional list of optional entries, so null, [] and [entry, null] are all
          // accepted. It uses obj(true) because TriggerHistoryOrder.fromJson rewinds the reader to
          // parse the same object a second time.
          18 -> _triggerHistoryOrders = TriggerHistoryOrder.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@whileA
        }
      }
      // Eight fields are required: autoPilotSettingsKey, triggerHistoryKey, type, tradeCount,
      // createdAt, title, triggerApprovalStatus and triggerStatus. If any was not seen,
      // construction stops with the missingField exception for that name; the other eleven pass
      // through as null.
      return TriggerHistoryGetQuery.TriggerHistoryGet(
        autoPilotSettingsKey = _autoPilotSettingsKey ?:
            throw ComposeGraphqlHelpers.missingField(reader,"autoPilotSettingsKey"),
        triggerHistoryKey = _triggerHistoryKey ?: throw ComposeGraphqlHelpers.missingField(reader,"triggerHistoryKey"),
        type = _type ?: throw ComposeGraphqlHelpers.missingField(reader,"type"),
        transactionAmount = _transactionAmount,
        tradeCount = _tradeCount ?: throw ComposeGraphqlHelpers.missingField(reader,"tradeCount"),
        createdAt = _createdAt ?: throw ComposeGraphqlHelpers.missingField(reader,"createdAt"),
        title = _title ?: throw ComposeGraphqlHelpers.missingField(reader,"title"),
        userKey = _userKey,
        approvedAt = _approvedAt,
        rejectedAt = _rejectedAt,
        triggerApprovalStatus = _triggerApprovalStatus ?:
            throw ComposeGraphqlHelpers.missingField(reader,"triggerApprovalStatus"),
        triggerStatus = _triggerStatus ?: throw ComposeGraphqlHelpers.missingField(reader,"triggerStatus"),
        lastSuppressedAt = _lastSuppressedAt,
        equilibriumAchievedAt = _equilibriumAchievedAt,
        lastSuppressionReason = _lastSuppressionReason,
        allocationTemplateKey = _allocationTemplateKey,
        masterPortfolio = _masterPortfolio,
        slavePortfolio = _slavePortfolio,
        triggerHistoryOrders = _triggerHistoryOrders
      )
    }

    /**
     * Emits every field in RESPONSE_NAMES order and routes each optional field through a nullable
     * adapter, so output read back by fromJson reaches each branch once.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TriggerHistoryGetQuery.TriggerHistoryGet,
    ) {
writer.name("autoPilotSettingsKey")
      IntAdapter.toJson(writer, customScalarAdapters, value.autoPilotSettingsKey)
      writer.name("triggerHistoryKey")
      IntAdapter.toJson(writer, customScalarAdapters, value.triggerHistoryKey)
      writer.name("type")
      TRIGGER_TYPE_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("transactionAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.transactionAmount)
      writer.name("tradeCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.tradeCount)
      writer.name("createdAt")
      KotlinInstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("userKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.userKey)
      writer.name("approvedAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters,
          value.approvedAt)
      writer.name("rejectedAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters,
          value.rejectedAt)
      writer.name("triggerApprovalStatus")
      TRIGGER_APPROVAL_STATUS_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.triggerApprovalStatus)
      writer.name("triggerStatus")
      TRIGGER_EQUILIBRIUM_STATUS_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.triggerStatus)
      writer.name("lastSuppressedAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters,
          value.lastSuppressedAt)
      writer.name("equilibriumAchievedAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters,
          value.equilibriumAchievedAt)
      writer.name("lastSuppressionReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastSuppressionReason)
      writer.name("allocationTemplateKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.allocationTemplateKey)
      writer.name("masterPortfolio")
      MasterPortfolio.obj(false).nullable().toJson(writer, customScalarAdapters, value.masterPortfolio)
      writer.name("slavePortfolio")
      SlavePortfolio.obj(false).nullable().toJson(writer, customScalarAdapters, value.slavePortfolio)
      writer.name("triggerHistoryOrders")
      // Mirrors the obj(true).nullable().list().nullable() chain in fromJson, so a null list and
      // null entries are written in the same shape that is read.
      TriggerHistoryOrder.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.triggerHistoryOrders)
    }
  }

  /**
   * All three fields are optional, so an empty JSON object gives a MasterPortfolio with every
   * field null and never throws.
   */
  object MasterPortfolio : Adapter<TriggerHistoryGetQuery.MasterPortfolio> {
    val RESPONSE_NAMES: List<String> = listOf("userFullName", "portfolioName", "userProfileImage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TriggerHistoryGetQuery.MasterPortfolio {
      var _userFullName: String? = null
      var _portfolioName: String? = null
      var _userProfileImage: String? = null
      whileA@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userFullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _portfolioName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _userProfileImage =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@whileA
        }
      }
      return TriggerHistoryGetQuery.MasterPortfolio(
        userFullName = _userFullName,
        portfolioName = _portfolioName,
        userProfileImage = _userProfileImage
      )
    }

    /**
     * Writes all three names even when their values are null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TriggerHistoryGetQuery.MasterPortfolio,
    ) {
writer.name("userFullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userFullName)
      writer.name("portfolioName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.portfolioName)
      writer.name("userProfileImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.userProfileImage)
    }
  }

  /**
   * Unlike MasterPortfolio, this adapter has a required child, autoPilotSettings, which holds a
   * further nested portfolio.
   */
  object SlavePortfolio : Adapter<TriggerHistoryGetQuery.SlavePortfolio> {
    val RESPONSE_NAMES: List<String> = listOf("brokerName", "autoPilotSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TriggerHistoryGetQuery.SlavePortfolio {
      var _brokerName: BROKER_NAME? = null
      var _autoPilotSettings: TriggerHistoryGetQuery.AutoPilotSettings? = null
      whileA@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // brokerName is an optional enum, so its enum adapter is wrapped with nullable().
          0 -> _brokerName = BROKER_NAME_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // There is no nullable() wrapper here, to match the non-null autoPilotSettings property
          // of the model.
          1 -> _autoPilotSettings = AutoPilotSettings.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@whileA
        }
      }
      // Throws if autoPilotSettings was absent; brokerName may stay null.
      return TriggerHistoryGetQuery.SlavePortfolio(
        brokerName = _brokerName,
        autoPilotSettings = _autoPilotSettings ?: throw ComposeGraphqlHelpers.missingField(reader,"autoPilotSettings")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TriggerHistoryGetQuery.SlavePortfolio,
    ) {
writer.name("brokerName")
      BROKER_NAME_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.brokerName)
      writer.name("autoPilotSettings")
      AutoPilotSettings.obj(false).toJson(writer, customScalarAdapters,
          value.autoPilotSettings)
    }
  }

  /**
   * Wraps one optional SlavePortfolio1, forming the path
   * slavePortfolio.autoPilotSettings.slavePortfolio.portfolioName inside each history entry.
   */
  object AutoPilotSettings : Adapter<TriggerHistoryGetQuery.AutoPilotSettings> {
    val RESPONSE_NAMES: List<String> = listOf("slavePortfolio")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TriggerHistoryGetQuery.AutoPilotSettings {
      var _slavePortfolio: TriggerHistoryGetQuery.SlavePortfolio1? = null
      whileA@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _slavePortfolio = SlavePortfolio1.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@whileA
        }
      }
      // Never throws: an object without slavePortfolio gives slavePortfolio = null.
      return TriggerHistoryGetQuery.AutoPilotSettings(
        slavePortfolio = _slavePortfolio
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TriggerHistoryGetQuery.AutoPilotSettings,
    ) {
writer.name("slavePortfolio")
      SlavePortfolio1.obj(false).nullable().toJson(writer, customScalarAdapters, value.slavePortfolio)
    }
  }

  /**
   * A separate model from SlavePortfolio, because this nested selection carries only
   * portfolioName.
   */
  object SlavePortfolio1 : Adapter<TriggerHistoryGetQuery.SlavePortfolio1> {
    val RESPONSE_NAMES: List<String> = listOf("portfolioName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TriggerHistoryGetQuery.SlavePortfolio1 {
      var _portfolioName: String? = null
      whileA@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _portfolioName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@whileA
        }
      }
      return TriggerHistoryGetQuery.SlavePortfolio1(
        portfolioName = _portfolioName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TriggerHistoryGetQuery.SlavePortfolio1,
    ) {
writer.name("portfolioName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.portfolioName)
    }
  }

  /**
   * Reads an order entry in two passes over the same JSON object: first its __typename, then the
   * fields of HistoryOrderFragment.
   */
  object TriggerHistoryOrder : Adapter<TriggerHistoryGetQuery.TriggerHistoryOrder> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TriggerHistoryGetQuery.TriggerHistoryOrder {
      var __typename: String? = null
      whileA@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is required and is read as a non-null string.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@whileA
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Relies on the rewind above; without it the fragment adapter would start past the fields
      // already consumed and find none to read.
      val historyOrderFragment = HistoryOrderFragmentImpl_ResponseAdapter.HistoryOrderFragment.fromJson(reader, customScalarAdapters)

      // The __typename check runs after the fragment is parsed, so a missing __typename throws
      // only once the fragment read has succeeded.
      return TriggerHistoryGetQuery.TriggerHistoryOrder(
        __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader,"__typename"),
        historyOrderFragment = historyOrderFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TriggerHistoryGetQuery.TriggerHistoryOrder,
    ) {
writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      
      // The fragment's fields go into the same open object right after __typename. This gives one
      // flat object rather than a nested one, matching the two-pass read in fromJson.
      HistoryOrderFragmentImpl_ResponseAdapter.HistoryOrderFragment.toJson(writer,
          customScalarAdapters, value.historyOrderFragment)
    }
  }
}
