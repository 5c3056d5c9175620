/*
 * Paging input with a required limit and offset and an optional, nullable content type.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

data class PortfolioContentInput(
  val type: Optional<CONTENT_TYPE?>,
  val limit: Int,
  val offset: Int,
)
