/*
 * Declares an empty variables adapter for the suitability prompt displayed mutation.
 */
package com.jalbeVo.adapter

public object SuitabilityPromptDisplayedMutation_VariablesAdapter
