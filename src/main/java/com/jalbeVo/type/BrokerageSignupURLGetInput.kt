/*
 * Carries one required BROKER_NAME with no default, so callers must always supply it.
 */
package com.jalbeVo.type

data class BrokerageSignupURLGetInput(
  val brokerName: BROKER_NAME
)
