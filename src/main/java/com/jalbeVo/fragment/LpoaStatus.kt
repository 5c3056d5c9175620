/*
 * Holds a required PORTFOLIO_LPOA_STATUS value and an optional Instant timestamp read from a
 * GraphQL fragment; the suppressions quiet warnings across the file.
 */
@file:Suppress(
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNCHECKED_CAST",
  "LocalVariableName",
  "RedundantExplicitType",
  "LocalVariableType",
  "EnumEntryName"
)

package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import kotlin.time.Instant

data class LpoaStatus(
  val status: com.jalbeVo.type.PORTFOLIO_LPOA_STATUS,
  val eventTimestamp: Instant?,
) : Fragment.Data
