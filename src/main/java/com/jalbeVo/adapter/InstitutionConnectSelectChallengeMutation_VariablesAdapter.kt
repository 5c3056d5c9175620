package com.jalbeVo.adapter

@Suppress(
  "UNUSED_ANONYMOUS_PARAMETER",
  "NAME_SHADOWING",
  "UNNECESSARY_NOT_NULL_ASSERTION",
)
/**
 * Declares an empty adapter object with no members, so it writes nothing.
 */
public object InstitutionConnectSelectChallengeMutation_VariablesAdapter
