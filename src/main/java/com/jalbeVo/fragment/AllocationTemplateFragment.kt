/*
 * Describes an allocation template keyed to a portfolio. Both keys are required, while the
 * allocation list, its entries, asset and content may be null. Asset and Content pair a __typename
 * with an included fragment's fields.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import kotlin.time.Instant

data class AllocationTemplateFragment(
  val allocationTemplateKey: Int,
  val portfolioKey: Int,
  val createdAt: Instant?,
  val updatedAt: Instant?,
  val description: String?,
  val allocations: List<Allocation?>?,
  val content: Content?,
) : Fragment.Data {
  data class Allocation(
    val allocationKey: Int,
    val allocationTemplateKey: Int,
    val percentage: Double,
    val asset: Asset?,
    val description: String?,
    val previousPercentage: Double?,
    val percentageChange: Double?,
  )

  data class Asset(
    val __typename: String,
    val assetFields: AssetFields,
  )

  data class Content(
    val __typename: String,
    val contentFragment: ContentFragment,
  )
}
