/*
 * Holds a feature's data from a GraphQL fragment; only imageUrl may be null.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment

import kotlin.time.Instant

data class FeatureBrokerFragment(
  val featureKey: Int,
  val description: String,
  val shortDescription: String,
  val requiresApproval: Boolean,
  val createdAt: Instant,
  val imageUrl: String?,
) : Fragment.Data
