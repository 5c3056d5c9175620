/*
 * Input with the required integer key of the portfolio to fetch.
 */
package com.jalbeVo.type

data class PortfolioGetInput(
  val portfolioKey: Int,
)
