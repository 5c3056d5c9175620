/*
 * Converts the JSON response of PilotTradedReviewQuery into its Kotlin model classes and back.
 * Data reads the single pilotTradedReview object, which holds two nullable lists of holdings and
 * an optional trigger history, and the trigger history may in turn hold an allocation template.
 * Each adapter reads fields by name in whatever order they arrive, keeps the last value seen for a
 * key, and checks any required fields only after its loop ends. Holdings and the allocation
 * template read __typename, then rewind so a fragment adapter can parse the same object again,
 * which is why callers wrap them with obj(true).
 */
package com.jalbeVo.adapter

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.PilotTradedReviewQuery
import com.jalbeVo.fragment.AllocationTemplateFragmentImpl_ResponseAdapter
import com.jalbeVo.fragment.HoldingFragmentImpl_ResponseAdapter
import com.jalbeVo.type.TRIGGER_APPROVAL_STATUS
import com.jalbeVo.type.TRIGGER_TYPE
import com.jalbeVo.type.adapter.TRIGGER_APPROVAL_STATUS_ResponseAdapter
import com.jalbeVo.type.adapter.TRIGGER_TYPE_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import kotlin.time.Instant

public object PilotTradedReviewQuery_ResponseAdapter {

  public object Data : Adapter<PilotTradedReviewQuery.Data> {
    /**
     * The index of a name in this list is what selectName returns, so the branch numbers in
     * fromJson must follow this order.
     */
    internal val RESPONSE_NAMES: List<String> = listOf("pilotTradedReview")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PilotTradedReviewQuery.Data {
      var _pilotTradedReview: PilotTradedReviewQuery.PilotTradedReview? = null
      // Loops until selectName gives no index from RESPONSE_NAMES; a repeated key simply
      // overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the object braces, and nullable() lets a JSON null give a null
          // pilotTradedReview instead of an error.
          0 -> _pilotTradedReview = PilotTradedReview.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PilotTradedReviewQuery.Data(
        pilotTradedReview = _pilotTradedReview
      )
    }

    /**
     * Writes only the field name and value; the surrounding object is opened and closed by the
     * caller, for example an obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PilotTradedReviewQuery.Data) {
      writer.name("pilotTradedReview")
      PilotTradedReview.obj().nullable().toJson(writer, customScalarAdapters, value.pilotTradedReview)
    }
  }

  public object PilotTradedReview : Adapter<PilotTradedReviewQuery.PilotTradedReview> {
    internal val RESPONSE_NAMES: List<String> = listOf("currentHoldings", "previousHoldings", "triggerHistory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PilotTradedReviewQuery.PilotTradedReview {
      var _currentHoldings: List<PilotTradedReviewQuery.CurrentHolding?>? = null
      var _previousHoldings: List<PilotTradedReviewQuery.PreviousHolding?>? = null
      var _triggerHistory: PilotTradedReviewQuery.TriggerHistory? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from the inside out: each element is a buffered object or null, the
          // elements form a list, and the list itself may be null, so [null, {...}] yields a
          // two-item list whose first entry is null.
          0 -> _currentHoldings = CurrentHolding.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _previousHoldings = PreviousHolding.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Not buffered, since TriggerHistory never rewinds; its nested allocation template is
          // buffered instead.
          2 -> _triggerHistory = TriggerHistory.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // None of these three fields is required; each stays null when its key is absent.
      return PilotTradedReviewQuery.PilotTradedReview(
        currentHoldings = _currentHoldings,
        previousHoldings = _previousHoldings,
        triggerHistory = _triggerHistory
      )
    }

    /**
     * Fields are written in the fixed order of RESPONSE_NAMES, while fromJson accepts them in any
     * order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PilotTradedReviewQuery.PilotTradedReview) {
      writer.name("currentHoldings")
      CurrentHolding.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.currentHoldings)

      writer.name("previousHoldings")
      PreviousHolding.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.previousHoldings)

      writer.name("triggerHistory")
      TriggerHistory.obj().nullable().toJson(writer, customScalarAdapters, value.triggerHistory)
    }
  }

  /**
   * Its own selection is only __typename; all other holding fields come from the holding fragment.
   */
  public object CurrentHolding : Adapter<PilotTradedReviewQuery.CurrentHolding> {
    internal val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PilotTradedReviewQuery.CurrentHolding {
      var _typename: String? = null
      // This first pass collects __typename only; the fragment adapter reads the remaining fields
      // in a second pass.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter parses the rewound object from its start, which needs the buffered
      // reader supplied by the obj(true) wrapper in PilotTradedReview.
      val _holdingFragment = HoldingFragmentImpl_ResponseAdapter.HoldingFragment.fromJson(reader, customScalarAdapters)

      // __typename is checked only after the fragment has been parsed, so a missing __typename
      // throws the error from ComposeGraphqlHelpers.missingField after both passes.
      return PilotTradedReviewQuery.CurrentHolding(
        __typename = _typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        holdingFragment = _holdingFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PilotTradedReviewQuery.CurrentHolding) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Called directly rather than through obj(), so the fragment writes into the same object as
      // __typename.
      HoldingFragmentImpl_ResponseAdapter.HoldingFragment.toJson(writer, customScalarAdapters, value.holdingFragment)
    }
  }

  /**
   * Mirrors CurrentHolding line for line, differing only in the model class it builds.
   */
  public object PreviousHolding : Adapter<PilotTradedReviewQuery.PreviousHolding> {
    internal val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PilotTradedReviewQuery.PreviousHolding {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val _holdingFragment = HoldingFragmentImpl_ResponseAdapter.HoldingFragment.fromJson(reader, customScalarAdapters)

      return PilotTradedReviewQuery.PreviousHolding(
        __typename = _typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        holdingFragment = _holdingFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PilotTradedReviewQuery.PreviousHolding) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      HoldingFragmentImpl_ResponseAdapter.HoldingFragment.toJson(writer, customScalarAdapters, value.holdingFragment)
    }
  }

  public object TriggerHistory : Adapter<PilotTradedReviewQuery.TriggerHistory> {
    /**
     * Ten names, mapped to branches 0 through 9 in this order; inserting a name shifts the index
     * of every later branch.
     */
    internal val RESPONSE_NAMES: List<String> = listOf("autoPilotSettingsKey", "triggerHistoryKey", "createdAt",
        "approvedAt", "rejectedAt", "type", "status", "lastSuppressedAt", "equilibriumAchievedAt",
        "allocationTemplate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PilotTradedReviewQuery.TriggerHistory {
      var _autoPilotSettingsKey: Int? = null
      var _triggerHistoryKey: Int? = null
      var _createdAt: Instant? = null
      var _approvedAt: Instant? = null
      var _rejectedAt: Instant? = null
      var _type: TRIGGER_TYPE? = null
      var _status: TRIGGER_APPROVAL_STATUS? = null
      var _lastSuppressedAt: Instant? = null
      var _equilibriumAchievedAt: Instant? = null
      var _allocationTemplate: PilotTradedReviewQuery.AllocationTemplate? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both keys use the non-null IntAdapter; if a key is absent, its variable stays null and
          // fails the required check below.
          0 -> _autoPilotSettingsKey = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _triggerHistoryKey = IntAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null and a missing key both leave a timestamp null, because
          // KotlinInstantAdapter is wrapped in nullable().
          2 -> _createdAt = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _approvedAt = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _rejectedAt = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          // type and status are enums decoded by their own adapters, and both are required.
          5 -> _type = TRIGGER_TYPE_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> _status = TRIGGER_APPROVAL_STATUS_ResponseAdapter.fromJson(reader, customScalarAdapters)
          7 -> _lastSuppressedAt = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> _equilibriumAchievedAt = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Buffered because AllocationTemplate rewinds the reader to parse its fragment.
          9 -> _allocationTemplate = AllocationTemplate.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Four fields are required: autoPilotSettingsKey, triggerHistoryKey, type and status; the
      // first one missing, in this order, throws via missingField. The five timestamps and the
      // template may be null.
      return PilotTradedReviewQuery.TriggerHistory(
        autoPilotSettingsKey = _autoPilotSettingsKey ?: throw ComposeGraphqlHelpers.missingField(reader, "autoPilotSettingsKey"),
        triggerHistoryKey = _triggerHistoryKey ?: throw ComposeGraphqlHelpers.missingField(reader, "triggerHistoryKey"),
        createdAt = _createdAt,
        approvedAt = _approvedAt,
        rejectedAt = _rejectedAt,
        type = _type ?: throw ComposeGraphqlHelpers.missingField(reader, "type"),
        status = _status ?: throw ComposeGraphqlHelpers.missingField(reader, "status"),
        lastSuppressedAt = _lastSuppressedAt,
        equilibriumAchievedAt = _equilibriumAchievedAt,
        allocationTemplate = _allocationTemplate
      )
    }

    /**
     * Every key is written even when its value is null, since the nullable() wrappers write a JSON
     * null rather than skipping the field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PilotTradedReviewQuery.TriggerHistory) {
      writer.name("autoPilotSettingsKey")
      IntAdapter.toJson(writer, customScalarAdapters, value.autoPilotSettingsKey)

      writer.name("triggerHistoryKey")
      IntAdapter.toJson(writer, customScalarAdapters, value.triggerHistoryKey)

      writer.name("createdAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("approvedAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.approvedAt)

      writer.name("rejectedAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.rejectedAt)

      writer.name("type")
      TRIGGER_TYPE_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("status")
      TRIGGER_APPROVAL_STATUS_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("lastSuppressedAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.lastSuppressedAt)

      writer.name("equilibriumAchievedAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.equilibriumAchievedAt)

      writer.name("allocationTemplate")
      // Uses the same buffered wrapper as fromJson, so both directions go through one adapter
      // shape.
      AllocationTemplate.obj(true).nullable().toJson(writer, customScalarAdapters, value.allocationTemplate)
    }
  }

  /**
   * Same __typename-then-rewind pattern as the holdings, with the allocation template fragment
   * supplying all the other fields.
   */
  public object AllocationTemplate : Adapter<PilotTradedReviewQuery.AllocationTemplate> {
    internal val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PilotTradedReviewQuery.AllocationTemplate {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // Parses the rewound object, relying on the buffering that obj(true) in TriggerHistory
      // provides.
      val _allocationTemplateFragment = AllocationTemplateFragmentImpl_ResponseAdapter.AllocationTemplateFragment.fromJson(reader,
          customScalarAdapters)

      return PilotTradedReviewQuery.AllocationTemplate(
        __typename = _typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        allocationTemplateFragment = _allocationTemplateFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PilotTradedReviewQuery.AllocationTemplate) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields follow __typename in the same object, with no nested object around
      // them.
      AllocationTemplateFragmentImpl_ResponseAdapter.AllocationTemplateFragment.toJson(writer, customScalarAdapters,
          value.allocationTemplateFragment)
    }
  }
}
