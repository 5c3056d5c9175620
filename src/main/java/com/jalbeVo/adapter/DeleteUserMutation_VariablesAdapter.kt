/*
 * Declares an empty object, with no members, for the mutation's variables.
 */
package com.jalbeVo.adapter

public object DeleteUserMutation_VariablesAdapter
