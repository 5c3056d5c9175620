/*
 * Fragment data: a required stats column and an optional list of portfolio keys whose entries may
 * be null.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import com.jalbeVo.type.StatsColumn

data class StatsLeaderboardFragment(
  val statsColumn: StatsColumn,
  val portfolioKeys: List<Int?>?
) : Fragment.Data
