/*
 * Holds the four optional disclaimer fields a GraphQL fragment returns.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment

data class DisclaimerFragment(
  val disclaimerLink: String?,
  val title: String?,
  val shortVersion: String?,
  val longVersion: String?,
) : Fragment.Data
