/*
 * Carries asset keys and flags for a user-asset update, and compares, hashes and prints instances
 * by value across all three Optional properties.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

/**
 * A parameter left at Optional.Absent is left out of the request, while Optional.Present(null)
 * sends an explicit null. A Present list may also hold null keys.
 */
class UserAssetsUpdateInput(
  val assetKeys: Optional<List<Int?>?> = Optional.Absent,
  val blacklist: Optional<Boolean?> = Optional.Absent,
) {
  val watch: Optional<Boolean?> = Optional.Absent

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserAssetsUpdateInput) return false
    if (assetKeys != other.assetKeys) return false
    if (watch != other.watch) return false
    if (blacklist != other.blacklist) return false
    return true
  }

  override fun hashCode(): Int {
    var result = assetKeys.hashCode()
    result = result * 31 + watch.hashCode()
    result = result * 31 + blacklist.hashCode()
    return result
  }

  override fun toString(): String =
      "UserAssetsUpdateInput(assetKeys=$assetKeys, watch=$watch, blacklist=$blacklist)"
}
