/*
 * Holds one parsed fragment result: two names, a contact value, a count and a key list, each
 * nullable.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment

data class UserFriend(
  val firstName: String?,
  val lastName: String?,
  val contactValue: String?,
  val pilotsCount: Int?,
  val masterPortfolioKeys: List<Int>?
) : Fragment.Data
