/*
 * Holds one link's fields as read from a GraphQL response; linkKey, source and url are required.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import com.jalbeVo.type.LINK_SOURCE

data class LinkFragment(
  val linkKey: Int,
  val source: String,
  val linkSource: LINK_SOURCE?,
  val url: String,
  val teamKey: Int?,
  val description: String?,
  val displayName: String?,
) : Fragment.Data
