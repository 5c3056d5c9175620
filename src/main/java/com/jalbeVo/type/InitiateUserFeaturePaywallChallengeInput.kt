/*
 * Immutable input value holding one required, non-null PRODUCT_FEATURE_GROUP.
 */
package com.jalbeVo.type

/**
 * Data class, so two inputs with the same featureGroup compare equal.
 */
public data class InitiateUserFeaturePaywallChallengeInput(
  public val featureGroup: PRODUCT_FEATURE_GROUP,
)
