/*
 * Declares an empty object with no members or conversion logic.
 */
package com.jalbeVo.adapter

public object AutoPilotDeletePreviewGetQuery_VariablesAdapter
