/*
 * Describes one GraphQL query that fetches the main portfolio's performance for a caller-supplied
 * input. An Apollo client sends it using name(), id() and document(), and writes its single
 * variable through serializeVariables. It then uses adapter() and rootField() to parse the reply
 * into nested classes: Data, then PortfolioPerformanceGet, MainPortfolio, Performance and
 * CumulativePerformance. Equality and hashing depend only on input, so two instances with equal
 * inputs are treated as the same operation.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.PortfolioPerformanceGetQuery_ResponseAdapter
import com.jalbeVo.selections.PortfolioPerformanceGetQuerySelections
import com.jalbeVo.type.PORTFOLIO_PERFORMANCE_SPAN
import com.jalbeVo.type.PortfolioPerformanceGetInput
import com.jalbeVo.type.adapter.PortfolioPerformanceGetInput_InputAdapter
import kotlin.time.Instant

/**
 * The input property is the query's only state, so it is the only thing that tells one instance
 * from another.
 */
class PortfolioPerformanceGetQuery(
  val input: PortfolioPerformanceGetInput
) : Query<PortfolioPerformanceGetQuery.Data> {
  override fun `name`(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = PortfolioPerformanceGetQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response tree starting at a root named "data" of the schema's Query type, with
   * the nested fields taken from the selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Query.type
  ).selections(PortfolioPerformanceGetQuerySelections.`performanceGetSelections`).build()

  /**
   * Writes exactly one entry: the name "input", then the object that the input adapter produces.
   * The name must be written before the value.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("input")
    PortfolioPerformanceGetInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * Compares input alone, which matches hashCode below, so equal queries hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PortfolioPerformanceGetQuery) return false
    return input == other.input
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "PortfolioPerformanceGetQuery(input=$input)"

  data class Data(
    val portfolioPerformanceGet: PortfolioPerformanceGet?
  ) : Query.Data

  data class PortfolioPerformanceGet(
    val mainPortfolio: MainPortfolio?
  )

  data class MainPortfolio(
    val performance: List<Performance?>?
  )

  /**
   * The span and spanPerformance fields may be null, but cumulativePerformance is always a list of
   * non-null points. The performance list above it may itself be null or hold nulls, so readers
   * must check each level.
   */
  data class Performance(
    val span: PORTFOLIO_PERFORMANCE_SPAN?,
    val spanPerformance: Double?,
    val cumulativePerformance: List<CumulativePerformance>
  )

  /**
   * The name return is wrapped in backticks because it is a Kotlin keyword, and it must match the
   * field return in the document.
   */
  data class CumulativePerformance(
    val date: Instant,
    val `return`: Double
  )

  /**
   * The span list and the includeIntraday flag are literals inside OPERATION_DOCUMENT rather than
   * parts of input, so changing them means editing that text.
   */
  companion object {
    const val OPERATION_ID: String =
        "f44c705dabbd90449eae040fa24732d5741195600dec90ec994ecd7b219b74e1"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * query portfolioPerformanceGet($input: PortfolioPerformanceGetInput!) {
     *   portfolioPerformanceGet(input: $input) {
     *     mainPortfolio {
     *       performance(input: {
     *            includeIntraday: true
     *            spans: [
     *
     *              ALL_TIME,
     *              FIVE_YEAR,
     *              THREE_YEAR,
     *              TWO_YEAR,
     *              ONE_YEAR,
     *              YTD,
     *              SIX_MONTH,
     *              THREE_MONTH,
     *              ONE_MONTH,
     *              ONE_WEEK
     *            ]
     *       }) {
     *         span
     *         spanPerformance
     *         cumulativePerformance {
     *           date
     *           return
     *         }
     *       }
     *     }
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String =
        "query portfolioPerformanceGet(${'$'}input: PortfolioPerformanceGetInput!)" +
        " { portfolioPerformanceGet(input: ${'$'}input) { mainPortfolio { performance(input:" +
        " { includeIntraday: true spans: [ALL_TIME,FIVE_YEAR,THREE_YEAR,TWO_YEAR,ONE_YEAR," +
        "YTD,SIX_MONTH,THREE_MONTH,ONE_MONTH,ONE_WEEK] } ) { span spanPerformance" +
        " cumulativePerformance { date return } } } } }"

    /**
     * This value equals the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "portfolioPerformanceGet"
  }
}
