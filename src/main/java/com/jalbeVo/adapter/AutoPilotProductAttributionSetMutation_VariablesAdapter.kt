package com.jalbeVo.adapter

/**
 * Variables adapter for AutoPilotProductAttributionSetMutation
 */
object AutoPilotProductAttributionSetMutation_VariablesAdapter
