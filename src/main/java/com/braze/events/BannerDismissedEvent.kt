package com.braze.events

/**
 * An event that is fired when a banner is dismissed.
 */
data class BannerDismissedEvent(
  /**
   * Placement id of the dismissed banner
   */
  val placementId: String
)
