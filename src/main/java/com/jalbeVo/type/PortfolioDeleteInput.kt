/*
 * Input naming the portfolio to delete by its required integer key.
 */
package com.jalbeVo.type

data class PortfolioDeleteInput(
  val portfolioKey: Int,
)
