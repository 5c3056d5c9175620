/*
 * Writes a StatsRanges filter, a set of ten optional StatsRange values, as JSON, and fromJson
 * refuses to parse. Every field follows the same path: if its Optional is Present, the key is
 * written and the value goes through StatsRange_InputAdapter wrapped by obj(false), nullable() and
 * present(). Each range therefore becomes a nested object holding its own low and high. Absent
 * fields produce no key, and Present(null) writes the key with null.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.StatsRange
import com.jalbeVo.type.StatsRanges

object StatsRanges_InputAdapter : Adapter<StatsRanges> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatsRanges
      {
    // Always throws the result of inputTypeInOutputError, so StatsRanges can only be written,
    // never read.
    throw GraphQlTypeSupport.inputTypeInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StatsRanges,
  ) {
    val stdDev: Optional<StatsRange?> = value.stdDev
    val aggRisk: Optional<StatsRange?> = value.aggRisk
    val alpha: Optional<StatsRange?> = value.alpha
    val calmar: Optional<StatsRange?> = value.calmar
    val treynor: Optional<StatsRange?> = value.treynor
    val sortino: Optional<StatsRange?> = value.sortino
    val sharpe: Optional<StatsRange?> = value.sharpe
    val drawdown: Optional<StatsRange?> = value.drawdown
    val beta: Optional<StatsRange?> = value.beta
    val downDev: Optional<StatsRange?> = value.downDev
    // The ten blocks differ only in key and field. A new metric needs both a local above and a
    // block here, and the key string is written to the JSON exactly as typed.
    if (stdDev is Optional.Present) {
      writer.name("stdDev")
      // For stdDev = Present(StatsRange(low = Present(0.1), high absent)), this writes "stdDev":
      // {"low": 0.1}. obj(false) supplies the braces, which StatsRange_InputAdapter never writes
      // itself.
      StatsRange_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, stdDev)
    }
    if (downDev is Optional.Present) {
      writer.name("downDev")
      StatsRange_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, downDev)
    }
    if (beta is Optional.Present) {
      writer.name("beta")
      StatsRange_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, beta)
    }
    if (drawdown is Optional.Present) {
      writer.name("drawdown")
      StatsRange_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, drawdown)
    }
    if (sharpe is Optional.Present) {
      writer.name("sharpe")
      StatsRange_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, sharpe)
    }
    if (sortino is Optional.Present) {
      writer.name("sortino")
      StatsRange_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, sortino)
    }
    if (treynor is Optional.Present) {
      writer.name("treynor")
      StatsRange_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, treynor)
    }
    if (calmar is Optional.Present) {
      writer.name("calmar")
      StatsRange_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, calmar)
    }
    if (alpha is Optional.Present) {
      writer.name("alpha")
      StatsRange_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, alpha)
    }
    if (aggRisk is Optional.Present) {
      writer.name("aggRisk")
      StatsRange_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, aggRisk)
    }
  }
}
