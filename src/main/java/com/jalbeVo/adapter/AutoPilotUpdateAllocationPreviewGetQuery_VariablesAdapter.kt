/*
 * An empty adapter object that declares no members and serializes no variables.
 */
package com.jalbeVo.adapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object AutoPilotUpdateAllocationPreviewGetQuery_VariablesAdapter
