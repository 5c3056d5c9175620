/*
 * An empty object: it declares no members and writes no variables.
 */
package com.jalbeVo.adapter

public object UserContactSendInviteMutation_VariablesAdapter
