/*
 * Defines a GraphQL query for investment suitability buckets that takes one optional input object.
 * The input is wrapped in Optional, so an omitted variable differs from one sent as null, and
 * serializeVariables decides which to write. The response is read through the adapter into Data,
 * then InvestmentSuitabilityBuckets, then Buckets. Buckets holds the __typename together with
 * fragment data: capacity and per-risk-level amounts, from maxAmount through remaining. Because
 * this is a data class, two queries with equal input are equal.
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
import com.jalbeVo.adapter.InvestmentSuitabilityBucketsQuery_ResponseAdapter
import com.jalbeVo.fragment.SuitabilityBucketsFragment
import com.jalbeVo.selections.InvestmentSuitabilityBucketsQuerySelections
import com.jalbeVo.type.SuitabilityBucketsInput
import com.jalbeVo.type.adapter.SuitabilityBucketsInput_InputAdapter

/**
 * The default Optional.Absent omits the variable entirely.
 */
data class InvestmentSuitabilityBucketsQuery(
  val input: Optional<SuitabilityBucketsInput?> = Optional.Absent
) : Query<InvestmentSuitabilityBucketsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = InvestmentSuitabilityBucketsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    val builder = CompiledField.Builder(
      name = "data",
      type = com.jalbeVo.type.Query.type
    )
    return builder.selections(selections =
        InvestmentSuitabilityBucketsQuerySelections.investmentSuitabilityBucketsSelections).build()
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withKeys: Boolean) {
    // Only a Present value is written. With Absent the "input" key is skipped, so the server
    // receives no such variable. Optional.Present(null) writes "input": null instead.
    if (input is Optional.Present) {
      writer.name("input")
      // The adapter chain unwraps the Present wrapper, lets a null value through, and otherwise
      // serializes the input object.
      SuitabilityBucketsInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, input)
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  data class Data(
    val investmentSuitabilityBuckets: InvestmentSuitabilityBuckets
  ) : Query.Data

  data class InvestmentSuitabilityBuckets(
    val buckets: Buckets
  )

  /**
   * __typename is read alongside the fragment fields from the same JSON object, so
   * suitabilityBucketsFragment gets capacity and the bucket list without another nesting level.
   */
  data class Buckets(
    val __typename: String,
    val suitabilityBucketsFragment: SuitabilityBucketsFragment
  )

  companion object {
    /**
     * id() returns this value unchanged.
     */
    const val OPERATION_ID: String = "a1993b98c2d12903ca738ba8248c61b1e25d5d76ba217c7d15433755cbea66d5"

    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * query investmentSuitabilityBuckets($input: SuitabilityBucketsInput) {
     *   investmentSuitabilityBuckets(input: $input) {
     *     buckets {
     *       __typename
     *       ...suitabilityBucketsFragment
     *     }
     *   }
     * }
     * fragment suitabilityBucketsFragment on SuitabilityBuckets {
     *   capacity
     *   buckets {
     *     riskLevel
     *     maxAmount
     *     currentAmountAllocated
     *     pendingAmountAllocated
     *     remaining
     *     slaveAutoPilotPortfolios {
     *       autoPilotSettingsKey
     *     }
     *   }
     * }
     */
    const val OPERATION_DOCUMENT: String =
        "query investmentSuitabilityBuckets(\$input: SuitabilityBucketsInput) { investmentSuitabilityBuckets(input: \$input) { buckets { __typename ...suitabilityBucketsFragment } } }  fragment suitabilityBucketsFragment on SuitabilityBuckets { capacity buckets { riskLevel maxAmount currentAmountAllocated pendingAmountAllocated remaining slaveAutoPilotPortfolios { autoPilotSettingsKey } } }"

    /**
     * This matches the operation name written inside OPERATION_DOCUMENT.
     */
    val OPERATION_NAME: String = "investmentSuitabilityBuckets"
  }
}
