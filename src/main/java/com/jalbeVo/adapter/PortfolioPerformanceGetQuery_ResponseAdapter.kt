/*
 * Converts the JSON response of the portfolio performance query to and from Kotlin data classes.
 * Reading walks a chain of adapters: Data takes portfolioPerformanceGet, PortfolioPerformanceGet
 * takes mainPortfolio, MainPortfolio takes a list of performance entries, and each Performance
 * entry holds a list of CumulativePerformance points. The outer levels and most entry fields may
 * be null. Each cumulativePerformance list, and each point's date and return value, must be
 * present, or fromJson throws through the shared missingField helper. Writing walks the same
 * chain, always naming each key before its value.
 */
package com.jalbeVo.adapter

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.PortfolioPerformanceGetQuery
import com.jalbeVo.type.PORTFOLIO_PERFORMANCE_SPAN
import com.jalbeVo.type.adapter.PORTFOLIO_PERFORMANCE_SPAN_ResponseAdapter

import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

import kotlin.time.Instant

object PortfolioPerformanceGetQuery_ResponseAdapter {
  object Data : Adapter<PortfolioPerformanceGetQuery.Data> {
    /**
     * selectName returns the index of a matching key in this list; any other result ends the read
     * loop.
     */
    private val RESPONSE_NAMES: List<String> = listOf("portfolioPerformanceGet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PortfolioPerformanceGetQuery.Data {
      var _portfolioPerformanceGet: PortfolioPerformanceGetQuery.PortfolioPerformanceGet? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _portfolioPerformanceGet =
              PortfolioPerformanceGet.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PortfolioPerformanceGetQuery.Data(
        portfolioPerformanceGet = _portfolioPerformanceGet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PortfolioPerformanceGetQuery.Data,
    ) {
      writer.name("portfolioPerformanceGet")
      PortfolioPerformanceGet.obj().nullable().toJson(writer, customScalarAdapters,
          value.portfolioPerformanceGet)
    }
  }

  object PortfolioPerformanceGet : Adapter<PortfolioPerformanceGetQuery.PortfolioPerformanceGet> {
    private val RESPONSE_NAMES: List<String> = listOf("mainPortfolio")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PortfolioPerformanceGetQuery.PortfolioPerformanceGet {
      var _mainPortfolio: PortfolioPerformanceGetQuery.MainPortfolio? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A mainPortfolio that is missing or null leaves the field null instead of failing.
          0 -> _mainPortfolio =
              MainPortfolio.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PortfolioPerformanceGetQuery.PortfolioPerformanceGet(
        mainPortfolio = _mainPortfolio
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PortfolioPerformanceGetQuery.PortfolioPerformanceGet,
    ) {
      writer.name("mainPortfolio")
      MainPortfolio.obj().nullable().toJson(writer, customScalarAdapters,
          value.mainPortfolio)
    }
  }

  object MainPortfolio : Adapter<PortfolioPerformanceGetQuery.MainPortfolio> {
    private val RESPONSE_NAMES: List<String> = listOf("performance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PortfolioPerformanceGetQuery.MainPortfolio {
      var _performance: List<PortfolioPerformanceGetQuery.Performance?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter chain reads from the inside out: an object that may be null, inside a
          // list, where the list itself may be null. So [null, {...}] gives a two-element list
          // whose first entry is null, and a JSON null gives a null list.
          0 -> _performance =
              Performance.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PortfolioPerformanceGetQuery.MainPortfolio(
        performance = _performance
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PortfolioPerformanceGetQuery.MainPortfolio,
    ) {
      writer.name("performance")
      Performance.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.performance)
    }
  }

  object Performance : Adapter<PortfolioPerformanceGetQuery.Performance> {
    private val RESPONSE_NAMES: List<String> = listOf("span", "spanPerformance",
        "cumulativePerformance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PortfolioPerformanceGetQuery.Performance {
      var _span: PORTFOLIO_PERFORMANCE_SPAN? = null
      var _spanPerformance: Double? = null
      var _cumulativePerformance: List<PortfolioPerformanceGetQuery.CumulativePerformance>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The span value is read by the enum's own response adapter, and a JSON null gives a
          // null span.
          0 -> _span = PORTFOLIO_PERFORMANCE_SPAN_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _spanPerformance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // list() has no nullable() after it, so the list is required, and each item uses obj()
          // with no null wrapper.
          2 -> _cumulativePerformance = CumulativePerformance.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: an entry with span and spanPerformance but no cumulativePerformance key throws a
      // missing-field error naming cumulativePerformance, while an entry with an empty list is
      // kept with an empty list.
      return PortfolioPerformanceGetQuery.Performance(
        span = _span,
        spanPerformance = _spanPerformance,
        cumulativePerformance = _cumulativePerformance
            ?: throw ComposeGraphqlHelpers.missingField(reader, "cumulativePerformance")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PortfolioPerformanceGetQuery.Performance,
    ) {
      // toJson writes all three keys in this fixed order, including span and spanPerformance when
      // they are null.
      writer.name("span")
      PORTFOLIO_PERFORMANCE_SPAN_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.span)
      writer.name("spanPerformance")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.spanPerformance)
      writer.name("cumulativePerformance")
      CumulativePerformance.obj().list().toJson(writer, customScalarAdapters,
          value.cumulativePerformance)
    }
  }

  object CumulativePerformance : Adapter<PortfolioPerformanceGetQuery.CumulativePerformance> {
    /**
     * "return" is a Kotlin keyword, so the data class property is written `return` in backticks
     * and the local variable below is named _returnProperty.
     */
    private val RESPONSE_NAMES: List<String> = listOf("date", "return")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PortfolioPerformanceGetQuery.CumulativePerformance {
      var _date: Instant? = null
      var _returnProperty: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The date is read directly through KotlinInstantAdapter into a kotlin.time.Instant.
          0 -> _date = KotlinInstantAdapter.fromJson(reader, customScalarAdapters)
          // DoubleAdapter, unlike the NullableDoubleAdapter used for spanPerformance, reads return
          // as a non-null Double.
          1 -> _returnProperty = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are checked in order, so {"return": 0.05} with no date throws a missing-field
      // error for date before return is looked at.
      return PortfolioPerformanceGetQuery.CumulativePerformance(
        date = _date ?: throw ComposeGraphqlHelpers.missingField(reader, "date"),
        `return` = _returnProperty ?: throw ComposeGraphqlHelpers.missingField(reader, "return")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PortfolioPerformanceGetQuery.CumulativePerformance,
    ) {
      writer.name("date")
      KotlinInstantAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("return")
      // The backticks select the property named return on the value.
      DoubleAdapter.toJson(writer, customScalarAdapters, value.`return`)
    }
  }
}
