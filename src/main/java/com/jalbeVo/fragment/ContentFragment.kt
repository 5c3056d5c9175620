/*
 * Holds one content record as an immutable value: a non-null key, type, creation time and text,
 * plus an optional team, portfolio, links and notification. Team, Portfolio and Link each pair a
 * __typename with a nested fragment's data.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import com.jalbeVo.type.CONTENT_TYPE
import kotlin.time.Instant

data class ContentFragment(
  val contentKey: Int,
  val type: CONTENT_TYPE,
  val team: Team?,
  val portfolio: Portfolio?,
  val createdAt: Instant,
  val value: String,
  val links: List<Link>?,
  val userNotification: UserNotification?,
) : Fragment.Data {
  data class Team(
    val `__typename`: String,
    val teamItemFragment: TeamItemFragment,
  )

  data class Portfolio(
    val `__typename`: String,
    val portfolioItemFragment: PortfolioItemFragment,
  )

  data class Link(
    val `__typename`: String,
    val linkFragment: LinkFragment,
  )

  data class UserNotification(
    val notificationKey: Int?,
    val ackedAt: Instant?,
  )
}
