/*
 * An object with no members, so there is nothing here to serialize.
 */
package com.jalbeVo.adapter

object UpdateAutopilotSettingsSlavePortfolioKeyMutation_VariablesAdapter
