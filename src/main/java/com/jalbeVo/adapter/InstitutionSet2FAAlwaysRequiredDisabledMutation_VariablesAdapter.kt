/*
 * Has no members, so it writes no variables for this mutation.
 */
package com.jalbeVo.adapter

public object InstitutionSet2FAAlwaysRequiredDisabledMutation_VariablesAdapter
