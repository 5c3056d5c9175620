/*
 * Declares no members, so it serializes no variables.
 */
package com.jalbeVo.adapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SlaveAutoPilotPortfoliosGetQuery_VariablesAdapter {
}
