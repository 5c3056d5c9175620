/*
 * Input whose event type defaults to Optional.Absent, so it is omitted unless the caller sets it.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

data class PortfolioEventInstitutionAvailabilityGetInput(
  val portfolioEventType: Optional<PORTFOLIO_EVENT_TYPE?> = Optional.Absent,
)
