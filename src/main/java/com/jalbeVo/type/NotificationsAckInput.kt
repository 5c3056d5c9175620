/*
 * Input holding a required, non-null list of integer notification keys.
 */
package com.jalbeVo.type

data class NotificationsAckInput(
  val notificationKeys: List<Int>,
)
