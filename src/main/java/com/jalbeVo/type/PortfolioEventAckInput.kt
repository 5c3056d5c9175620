/*
 * Input carrying the required integer key of one portfolio event.
 */
package com.jalbeVo.type

data class PortfolioEventAckInput(
  val portfolioEventKey: Int,
)
