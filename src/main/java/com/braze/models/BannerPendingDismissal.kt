package com.braze.models

import kotlinx.serialization.Serializable

/**
 * Represents a dismissal of a banner that has not been relayed yet.
 *
 * @param bannerId the id of the banner being dismissed
 * @param stableKey an optional stable key stored with the dismissal
 * @param dismissalTimeMs the time that the dismissal occurred, in milliseconds
 */
@Serializable
internal data class BannerPendingDismissal(
  val bannerId: String,
  val stableKey: String? = null,
  val dismissalTimeMs: Long
)
