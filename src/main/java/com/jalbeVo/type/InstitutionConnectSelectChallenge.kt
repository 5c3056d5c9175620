/*
 * Holds the option chosen for one challenge on an institution connection.
 */
package com.jalbeVo.type

data class InstitutionConnectSelectChallenge(
  val institutionKey: Int,
  val challengeId: String,
  val challengeOptionSelected: String,
)
