package com.jalbeVo.type

/**
 * A plain Int, not Optional, so a content key is always sent.
 */
data class ContentGetInput(
  /**
   * The key ID of the content
   */
  val contentKey: Int
)
