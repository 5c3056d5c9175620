/*
 * Empty object that defines no variable-writing members.
 */
package com.jalbeVo.adapter

public object ExecutionTypeUpdateMutation_VariablesAdapter
