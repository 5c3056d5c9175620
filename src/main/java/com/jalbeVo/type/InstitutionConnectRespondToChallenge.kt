/*
 * Holds the answer to one connection challenge, identified by institution key and challenge id.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

data class InstitutionConnectRespondToChallenge(
  val institutionKey: Int,
  val challengeId: String,
  val challengeResponseValue: String,
  val autoAddAllAccounts: Optional<Boolean?>,
)
