/*
 * Empty object that declares no members and serializes no variables.
 */
package com.jalbeVo.adapter

object LpoaFromAutopilotSettingsQuery_VariablesAdapter {
}
