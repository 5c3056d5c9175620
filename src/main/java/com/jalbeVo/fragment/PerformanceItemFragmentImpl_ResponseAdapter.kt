/*
 * Reads and writes one performance item: a span enum plus two Double values, all of them required.
 * Keys are matched by their index in RESPONSE_NAMES. After the loop, any value that is still null
 * throws the missingField error named after that field. Writing uses the same three keys in the
 * same order.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.PERFORMANCE_HISTORICAL_SPAN
import com.jalbeVo.type.adapter.PERFORMANCE_HISTORICAL_SPAN_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object PerformanceItemFragmentImpl_ResponseAdapter {
  public object PerformanceItemFragment : Adapter<com.jalbeVo.fragment.PerformanceItemFragment> {
    /**
     * The loop ends once selectName returns something other than 0, 1 or 2. Only after that are
     * the required fields checked.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.PerformanceItemFragment {
      var span: PERFORMANCE_HISTORICAL_SPAN? = null
      var profitLoss: Double? = null
      var profitLossPercent: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> span = PERFORMANCE_HISTORICAL_SPAN_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> profitLoss = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> profitLossPercent = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "profitLossPercent" is absent, for example, span and profitLoss are fine but
      // missingField(reader, "profitLossPercent") is thrown.
      return com.jalbeVo.fragment.PerformanceItemFragment(
        span = span ?: throw ComposeGraphqlHelpers.missingField(reader, "span"),
        profitLoss = profitLoss ?: throw ComposeGraphqlHelpers.missingField(reader, "profitLoss"),
        profitLossPercent = profitLossPercent ?: throw ComposeGraphqlHelpers.missingField(reader, "profitLossPercent")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.PerformanceItemFragment,
    ) {
      writer.name("span")
      // The span is written as its raw string, while it is read through
      // PERFORMANCE_HISTORICAL_SPAN_ResponseAdapter, so both must use the same string form.
      writer.value(value.span.rawValue)
      writer.name("profitLoss")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.profitLoss)
      writer.name("profitLossPercent")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.profitLossPercent)
    }

    /**
     * Index 0 is span, 1 is profitLoss and 2 is profitLossPercent, matching the when branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("span", "profitLoss", "profitLossPercent")
  }
}
