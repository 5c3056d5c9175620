/*
 * Input with two required integer keys, one for auto-pilot settings and one for trigger history.
 */
package com.jalbeVo.type

data class PilotTradedReviewAckInput(
  val autoPilotSettingsKey: Int,
  val triggerHistoryKey: Int,
)
