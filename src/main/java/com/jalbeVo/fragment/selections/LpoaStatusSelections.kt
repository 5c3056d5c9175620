/*
 * Describes the two fields of the lpoa status selection: a required status enum and an optional
 * event timestamp. InstitutionFragmentSelections embeds it for each portfolio's lpoaStatus.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.Date
import com.jalbeVo.type.PORTFOLIO_LPOA_STATUS

public object LpoaStatusSelections {
  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = PORTFOLIO_LPOA_STATUS.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "eventTimestamp",
      type = Date.type
    ).build()
  )
}
