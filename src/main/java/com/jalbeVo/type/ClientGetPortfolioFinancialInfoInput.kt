package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

/**
 * Absent omits the field. Present(null) sends an explicit null, since the list is nullable.
 */
data class ClientGetPortfolioFinancialInfoInput(
  /**
   * List of portfolio keys and strategies to get aggregate stocks high market value (optional)
   */
  val portfolioKeys: Optional<List<Int?>?> =
   Optional.Absent
)
