/*
 * Wraps a single integer teamKey, and equality compares that key.
 */
package com.jalbeVo.type

class InitiatePaywallChallengeInput(
  val teamKey: Int,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InitiatePaywallChallengeInput) return false
    return teamKey == other.teamKey
  }

  /**
   * An Int hashes to its own value, so a teamKey of 7 hashes to 7.
   */
  override fun hashCode(): Int = teamKey.hashCode()

  override fun toString(): String = "InitiatePaywallChallengeInput(teamKey=$teamKey)"
}
