/*
 * Holds optional asset search filters and the limit and offset values for paging. Every field
 * defaults to Optional.Absent, which leaves it out of the input, while Optional.Present(null)
 * sends an explicit null.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

public data class AssetSearchInput(
  public val symbol: Optional<String?> = Optional.Absent,
  public val partialSymbol: Optional<String?> = Optional.Absent,
  public val searchValue: Optional<String?> = Optional.Absent,
  public val assetKeys: Optional<List<Int?>?> = Optional.Absent,
  public val limit: Optional<Int?> = Optional.Absent,
  public val offset: Optional<Int?> = Optional.Absent,
)
