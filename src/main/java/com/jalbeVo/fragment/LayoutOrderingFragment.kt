/*
 * Holds a layout fragment result: a required category type and an optional tag name.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import com.jalbeVo.type.DiscoverCategoryType

data class LayoutOrderingFragment(
  val discoverCategoryType: DiscoverCategoryType,
  val tagName: String?,
) : Fragment.Data
