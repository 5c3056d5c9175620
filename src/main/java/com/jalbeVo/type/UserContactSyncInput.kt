/*
 * Wraps an optional list of contact entries to sync. Equality goes through the Optional to List
 * equality, which compares the UserContactInput elements pairwise in order.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

class UserContactSyncInput(
  userContacts: Optional<List<UserContactInput?>?> = Optional.Absent,
) {
  val userContacts: Optional<List<UserContactInput?>?> = userContacts

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserContactSyncInput) return false
    if (userContacts != other.userContacts) return false
    return true
  }

  override fun hashCode(): Int {
    var result = userContacts.hashCode()
    return result
  }

  override fun toString(): String = "UserContactSyncInput(userContacts=$userContacts)"
}
