/*
 * Wraps one required code string; equality, hash and text form all come from that string alone, so
 * the hash equals code.hashCode().
 */
package com.jalbeVo.type

class PortfolioUnlockInput(
  val code: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PortfolioUnlockInput) return false
    if (code != other.code) return false
    return true
  }

  override fun hashCode(): Int {
    var result = code.hashCode()
    return result
  }

  override fun toString(): String = "PortfolioUnlockInput(code=$code)"
}
