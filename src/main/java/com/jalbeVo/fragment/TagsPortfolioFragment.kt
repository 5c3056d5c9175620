/*
 * Holds an optional tag, priority and list of portfolios, each portfolio pairing __typename with
 * PortfolioFragment data.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment

public data class TagsPortfolioFragment(
  public val tag: String?,
  public val priority: Int?,
  public val portfolios: List<Portfolio?>?,
) : Fragment.Data {
  public data class Portfolio(
    public val __typename: String,
    public val portfolioFragment: PortfolioFragment,
  )
}
