/*
 * Carries an optional broker filter that stays Absent, and so unsent, unless given.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

data class BrokerDisclosuresGetInput(
  val brokerName: Optional<INSTITUTION_NAME?> =
   Optional.Absent
)
