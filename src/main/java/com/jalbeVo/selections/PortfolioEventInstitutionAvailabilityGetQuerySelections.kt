/*
 * Describes the selections of the query for institutions available to portfolio events:
 * portfolioEventInstitutionAvailabilityGet, called with an input argument, returns one field,
 * institutionNames. The leaf list comes first because the root property reads it while the object
 * initializes.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.jalbeVo.type.INSTITUTION_NAME
import com.jalbeVo.type.PortfolioEventInstitutionAvailabilityGetResponse
import com.jalbeVo.type.Query
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Compiled selection sets of the query for institutions available for portfolio events.
 */
public object PortfolioEventInstitutionAvailabilityGetQuerySelections {
  /**
   * list() without notNull on either level means both the list and each INSTITUTION_NAME in it may
   * be null, and an empty list is also a valid value.
   */
  public val institutionNamesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "institutionNames",
      type = INSTITUTION_NAME.type.list()
      ).build()
  )

  public val availabilityGetSelections: List<CompiledSelection> = ComposeGraphqlHelpers.fieldWithArgument(
    "input",
    CompiledArgument.Builder(Query.inputArgument27),
    CompiledField.Builder(
      name = "portfolioEventInstitutionAvailabilityGet",
      type = PortfolioEventInstitutionAvailabilityGetResponse.type
      ),
    institutionNamesSelections
  )
}
