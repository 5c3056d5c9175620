/*
 * Bundles a required user key, limit and offset with an optional settings key and status filter,
 * and compares all five fields by value.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

class SlaveAutoPilotOrdersGetInput(
  val userKey: Int,
  val autoPilotSettingsKey: Optional<Int?>,
  val orderStatuses: Optional<List<AUTO_PILOT_ORDER_STATUS?>?>,
  val limit: Int,
  val offset: Int,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SlaveAutoPilotOrdersGetInput) return false
    if (userKey != other.userKey) return false
    if (autoPilotSettingsKey != other.autoPilotSettingsKey) return false
    if (orderStatuses != other.orderStatuses) return false
    if (limit != other.limit) return false
    if (offset != other.offset) return false
    return true
  }

  override fun hashCode(): Int {
    var result = userKey.hashCode()
    result = 31 * result + autoPilotSettingsKey.hashCode()
    result = 31 * result + orderStatuses.hashCode()
    // limit and offset are added as raw ints without calling hashCode(). For limit 20 and offset
    // 40, the last two steps give 961h + 660, where h is the hash after orderStatuses, and the sum
    // wraps on Int overflow.
    result = 31 * result + limit
    result = 31 * result + offset
    return result
  }

  override fun toString(): String = "SlaveAutoPilotOrdersGetInput(userKey=$userKey, autoPilotSettingsKey=$autoPilotSettingsKey, orderStatuses=$orderStatuses, limit=$limit, offset=$offset)"
}
