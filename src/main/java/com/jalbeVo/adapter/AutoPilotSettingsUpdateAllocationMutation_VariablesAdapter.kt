package com.jalbeVo.adapter

/**
 * Variables adapter for AutoPilotSettingsUpdateAllocationMutation
 */
object AutoPilotSettingsUpdateAllocationMutation_VariablesAdapter
