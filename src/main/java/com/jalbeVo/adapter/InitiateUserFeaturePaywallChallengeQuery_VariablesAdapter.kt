/*
 * Declares an empty variables adapter object for the paywall-challenge query.
 */
package com.jalbeVo.adapter

public object InitiateUserFeaturePaywallChallengeQuery_VariablesAdapter
