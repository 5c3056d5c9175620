/*
 * Declares no members, so this object writes no variables.
 */
package com.jalbeVo.adapter

public object PilotTradedReviewQuery_VariablesAdapter {
}
