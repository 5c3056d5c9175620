/*
 * Declares a singleton object with no body and no members.
 */
package com.jalbeVo.adapter

public object UserFeedbackLogMutation_VariablesAdapter
