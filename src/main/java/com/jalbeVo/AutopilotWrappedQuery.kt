/*
 * Describes a GraphQL query that takes no variables and returns one autopilotWrapped object for
 * Apollo Kotlin. id(), document() and name() hand the client the constants in the companion
 * object, and rootField() supplies the compiled selections. adapter() parses the response JSON
 * into Data, which nests AutopilotWrapped and its InvestorStat list. The class holds no state, so
 * every instance sends the same request.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.AutopilotWrappedQuery_ResponseAdapter
import com.jalbeVo.selections.AutopilotWrappedQuerySelections
import kotlin.time.Instant

/**
 * ```
 * query autopilotWrapped {
 *   autopilotWrapped {
 *     investorStats {
 *       key
 *       value
 *     }
 *     investorProfileType
 *     investorProfileDefinition
 *     investorProfileImageUrl
 *     startAt
 *     endAt
 *   }
 * }
 * ```
 */
class AutopilotWrappedQuery : Query<AutopilotWrappedQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Query.type
  ).selections(AutopilotWrappedQuerySelections.autopilotWrappedSelections).build()

  override fun adapter(): Adapter<Data> = AutopilotWrappedQuery_ResponseAdapter.Data.obj()

  /**
   * Left empty because the operation declares no variables, so nothing is written to the writer
   * whatever withDefaultValues is.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  /**
   * With no properties to compare, any two instances count as equal and share the class's hash
   * code, which matches the identical request each one produces.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()

  data class InvestorStat(
    val key: String,
    val `value`: String,
  )

  data class AutopilotWrapped(
    val investorStats: List<InvestorStat>,
    val investorProfileType: String,
    val investorProfileDefinition: String,
    val investorProfileImageUrl: String,
    val startAt: Instant,
    val endAt: Instant,
  )

  data class Data(
    val autopilotWrapped: AutopilotWrapped,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "91ad4929c3befa654bcb24f5e06ae70ac8e7c47e281af862e4099387f1fa52f4"

    val OPERATION_DOCUMENT: String =
        "query autopilotWrapped { autopilotWrapped { investorStats { key value } investorProfileType investorProfileDefinition investorProfileImageUrl startAt endAt } }"

    const val OPERATION_NAME: String = "autopilotWrapped"
  }
}
