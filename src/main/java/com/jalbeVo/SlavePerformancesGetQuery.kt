/*
 * Describes one GraphQL query that fetches slavePerformancesGet: an overall totalValue, a list of
 * totals and a list of per-portfolio performance groups. Constants in the companion object give
 * the id, text and name, and serializeVariables writes the optional input. rootField and adapter
 * give the selection tree and the reply parser, and equality rests on input alone.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.jalbeVo.adapter.SlavePerformancesGetQuery_ResponseAdapter
import com.jalbeVo.fragment.PerformanceItemFragment
import com.jalbeVo.fragment.SlavePerformancesFragment
import com.jalbeVo.selections.SlavePerformancesGetQuerySelections
import com.jalbeVo.type.SlavePerformancesGetInput
import com.jalbeVo.type.adapter.SlavePerformancesGetInput_InputAdapter

@Suppress("ALL", "RedundantVisibilityModifier", "RedundantModalityModifier", "RedundantNullableReturnType", "KDocUnknownTag", "KotlinRedundantDiagnosticSuppress")
public class SlavePerformancesGetQuery(
  public val input: Optional<SlavePerformancesGetInput?> = Optional.Absent,
) : Query<SlavePerformancesGetQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Query.type
  ).selections(selections = SlavePerformancesGetQuerySelections.querySelections).build()

  /**
   * obj() makes the Data adapter read the reply as a JSON object.
   */
  public override fun adapter(): Adapter<Data> = SlavePerformancesGetQuery_ResponseAdapter.Data.obj()

  /**
   * Absent input leaves the variable out, Present(null) writes input as JSON null, and any other
   * Present value is written as an object by the adapter chain below.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Only an explicitly present input is written
    if (input is Optional.Present) {
      writer.name("input")
      SlavePerformancesGetInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, input)
    }
  }

  /**
   * Compares only input, matching hashCode, so two instances with equal inputs are equal and hash
   * alike.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SlavePerformancesGetQuery) return false

    return input == other.input
  }

  public override fun hashCode(): Int = input.hashCode()

  public override fun toString(): String = "SlavePerformancesGetQuery(input=$input)"

  /**
   * The root field is nullable, so a reply with a null slavePerformancesGet still yields a Data.
   */
  public data class Data(
    public val slavePerformancesGet: SlavePerformancesGet?,
  ) : Query.Data

  /**
   * Both lists and their elements are non-null, so an empty result arrives as empty lists rather
   * than null.
   */
  public data class SlavePerformancesGet(
    public val totalValue: Double,
    public val totals: List<Total>,
    public val slavePerformances: List<SlavePerformance>,
  )

  /**
   * Each total carries span, profitLoss and profitLossPercent through performanceItemFragment, the
   * same fragment used for each performances entry inside slavePerformancesFragment, so totals and
   * per-portfolio rows share one shape.
   */
  public data class Total(
    public val __typename: String,
    public val performanceItemFragment: PerformanceItemFragment,
  )

  /**
   * Pairs __typename with the fields of slavePerformancesFragment: slavePortfolioKey,
   * autoPilotSettingsKey, totalValue and a performances list.
   */
  public data class SlavePerformance(
    public val __typename: String,
    public val slavePerformancesFragment: SlavePerformancesFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "0a3ec9de0c475a1dc4d1bc1dde18d03140ec6f9184dbaf72e2a114f0e997a140"

    /**
     * The text defines both fragments because slavePerformancesFragment itself spreads
     * performanceItemFragment; dropping either would leave a spread with no definition.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query slavePerformancesGet(\$input: SlavePerformancesGetInput) { slavePerformancesGet(input: \$input) { totalValue totals { __typename ...performanceItemFragment } slavePerformances { __typename ...slavePerformancesFragment } } }  fragment performanceItemFragment on SlavePerformanceTotals { span profitLoss profitLossPercent }  fragment slavePerformancesFragment on SlavePerformanceGrouped { slavePortfolioKey autoPilotSettingsKey totalValue performances { __typename ...performanceItemFragment } }"

    public const val OPERATION_NAME: String = "slavePerformancesGet"
  }
}
