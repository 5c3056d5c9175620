/*
 * Converts the suitability buckets fragment between JSON and its Kotlin classes, using one adapter
 * object per level: the fragment, each bucket, and each portfolio inside a bucket. Reading flows
 * downward. The fragment reader passes the buckets array to Bucket through obj().list(), and
 * Bucket passes its portfolio array to SlaveAutoPilotPortfolio the same way; writing follows the
 * same order. Each reader gathers fields into local nullable variables in whatever order the JSON
 * gives them, then builds the result and throws for any required field that never arrived.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.jalbeVo.type.RISK_LEVEL
import com.jalbeVo.type.adapter.RISK_LEVEL_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object SuitabilityBucketsFragmentImpl_ResponseAdapter {
  public object SuitabilityBucketsFragment :
      Adapter<com.jalbeVo.fragment.SuitabilityBucketsFragment> {
    /**
     * selectName returns a field's position in this list, so the order here must match the branch
     * numbers in parseFields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "capacity",
      "buckets"
    )

    /**
     * Reads the fields of an object the reader has already entered, since nothing here opens or
     * closes it. For {"buckets":[],"capacity":2.5} the loop sees index 1 and then 0, so field
     * order does not matter, and any other result ends the loop. Had capacity been absent it would
     * stay null, while an absent buckets throws.
     */
    @JvmStatic
    public fun parseFields(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.SuitabilityBucketsFragment {
      var _capacity: Double? = null
      var _buckets: List<com.jalbeVo.fragment.SuitabilityBucketsFragment.Bucket>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _capacity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _buckets =
              Bucket.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.jalbeVo.fragment.SuitabilityBucketsFragment(
        capacity = _capacity,
        buckets = _buckets ?: throw ComposeGraphqlHelpers.missingField(reader, "buckets")
      )
    }

    /**
     * Writes only name and value pairs into an object the caller has opened; capacity is written
     * even when null, so its key always appears.
     */
    @JvmStatic
    public fun writeFields(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.SuitabilityBucketsFragment
    ) {
      writer.name("capacity")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.capacity)
      writer.name("buckets")
      Bucket.obj().list().toJson(writer, customScalarAdapters,
          value.buckets)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.SuitabilityBucketsFragment =
        parseFields(reader, customScalarAdapters)

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.SuitabilityBucketsFragment
    ) {
      writeFields(writer, customScalarAdapters, value)
    }
  }

  /**
   * Handles one element of the buckets array, reached from the fragment adapter through
   * obj().list().
   */
  public object Bucket : Adapter<com.jalbeVo.fragment.SuitabilityBucketsFragment.Bucket> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "riskLevel",
      "maxAmount",
      "currentAmountAllocated",
      "pendingAmountAllocated",
      "remaining",
      "slaveAutoPilotPortfolios"
    )

    /**
     * The required fields are riskLevel, the two allocated amounts and the portfolio list, while
     * maxAmount and remaining may be absent or null. A bucket lacking only remaining builds with
     * remaining = null, but one lacking pendingAmountAllocated throws at the constructor call
     * below, after the whole object has been read.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.SuitabilityBucketsFragment.Bucket {
      var _riskLevel: RISK_LEVEL? = null
      var _maxAmount: Double? = null
      var _currentAmountAllocated: Double? = null
      var _pendingAmountAllocated: Double? = null
      var _remaining: Double? = null
      var _slaveAutoPilotPortfolios: List<com.jalbeVo.fragment.SuitabilityBucketsFragment.SlaveAutoPilotPortfolio>? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nextString() is asserted non-null, so a JSON null riskLevel throws here instead of
          // reaching the missing-field check below.
          0 -> _riskLevel = RISK_LEVEL.safeValueOf(reader.nextString()!!)
          1 -> _maxAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _currentAmountAllocated = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _pendingAmountAllocated = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _remaining = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _slaveAutoPilotPortfolios =
              SlaveAutoPilotPortfolio.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jalbeVo.fragment.SuitabilityBucketsFragment.Bucket(
        riskLevel = _riskLevel ?: throw ComposeGraphqlHelpers.missingField(reader, "riskLevel"),
        maxAmount = _maxAmount,
        currentAmountAllocated = _currentAmountAllocated
            ?: throw ComposeGraphqlHelpers.missingField(reader, "currentAmountAllocated"),
        pendingAmountAllocated = _pendingAmountAllocated
            ?: throw ComposeGraphqlHelpers.missingField(reader, "pendingAmountAllocated"),
        remaining = _remaining,
        slaveAutoPilotPortfolios = _slaveAutoPilotPortfolios
            ?: throw ComposeGraphqlHelpers.missingField(reader, "slaveAutoPilotPortfolios")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.SuitabilityBucketsFragment.Bucket
    ) {
      writer.name("riskLevel")
      // Writing uses RISK_LEVEL_ResponseAdapter while reading uses RISK_LEVEL.safeValueOf
      // directly, so a change to how levels are encoded touches both places.
      RISK_LEVEL_ResponseAdapter.toJson(writer, customScalarAdapters, value.riskLevel)
      writer.name("maxAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maxAmount)
      writer.name("currentAmountAllocated")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.currentAmountAllocated)
      writer.name("pendingAmountAllocated")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.pendingAmountAllocated)
      writer.name("remaining")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.remaining)
      writer.name("slaveAutoPilotPortfolios")
      SlaveAutoPilotPortfolio.obj().list().toJson(writer,
          customScalarAdapters, value.slaveAutoPilotPortfolios)
    }
  }

  /**
   * Handles each entry of a bucket's slaveAutoPilotPortfolios list, which carries a single
   * required integer key.
   */
  public object SlaveAutoPilotPortfolio :
      Adapter<com.jalbeVo.fragment.SuitabilityBucketsFragment.SlaveAutoPilotPortfolio> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "autoPilotSettingsKey"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.SuitabilityBucketsFragment.SlaveAutoPilotPortfolio {
      var _autoPilotSettingsKey: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the key appears twice, the later value overwrites the earlier one; if it never
          // appears, the constructor call below throws.
          0 -> _autoPilotSettingsKey = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jalbeVo.fragment.SuitabilityBucketsFragment.SlaveAutoPilotPortfolio(
        autoPilotSettingsKey = _autoPilotSettingsKey
            ?: throw ComposeGraphqlHelpers.missingField(reader, "autoPilotSettingsKey")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.SuitabilityBucketsFragment.SlaveAutoPilotPortfolio
    ) {
      writer.name("autoPilotSettingsKey")
      IntAdapter.toJson(writer, customScalarAdapters, value.autoPilotSettingsKey)
    }
  }
}
