/*
 * Declares an empty variables adapter object that has no members.
 */
package com.jalbeVo.adapter

public object InitiatePaywallChallengeQuery_VariablesAdapter
