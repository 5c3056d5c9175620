/*
 * Holds a perk's team key, description and inclusion flag, each possibly null.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment

data class Perk(
  val teamKey: Int?,
  val description: String?,
  val isIncluded: Boolean?,
) : Fragment.Data
