/*
 * Wraps an optional list of mobile app keys, with equality, hashing and text all delegated to that
 * one Optional.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

/**
 * Defaults to Absent, so the no-argument constructor leaves the keys unset.
 */
class UserMobileAppsUpdateInput @JvmOverloads constructor(
  public val mobileAppKeys: Optional<List<Int?>?> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserMobileAppsUpdateInput) return false
    return mobileAppKeys == other.mobileAppKeys
  }

  override fun hashCode(): Int = mobileAppKeys.hashCode()

  override fun toString(): String = "UserMobileAppsUpdateInput(mobileAppKeys=$mobileAppKeys)"
}
