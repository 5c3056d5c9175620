/*
 * Declares the mutation's variables adapter as an object with no members.
 */
package com.jalbeVo.adapter

public object KycIdentityCheckChallengeMutation_VariablesAdapter
