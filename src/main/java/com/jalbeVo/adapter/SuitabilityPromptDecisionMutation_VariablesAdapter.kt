/*
 * Declares an empty variables adapter for the suitability prompt decision mutation.
 */
package com.jalbeVo.adapter

public object SuitabilityPromptDecisionMutation_VariablesAdapter
