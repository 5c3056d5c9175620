/*
 * Holds a required feedback rating and its creation time.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment

import kotlin.time.Instant

data class FeedbackFragment(
  val feedbackRating: Int,
  val createdAt: Instant,
) : Fragment.Data
