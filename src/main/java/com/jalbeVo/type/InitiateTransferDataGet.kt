/*
 * Wraps one integer portfolioKey, which equals compares and which hashCode returns as its Int
 * hash, so a key of 42 hashes to 42.
 */
package com.jalbeVo.type

class InitiateTransferDataGet(
  val portfolioKey: Int,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InitiateTransferDataGet) return false
    return portfolioKey == other.portfolioKey
  }

  override fun hashCode(): Int = portfolioKey.hashCode()

  override fun toString(): String = "InitiateTransferDataGet(portfolioKey=$portfolioKey)"
}
