/*
 * Holds a password-based institution connection request as a GraphQL input object.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

data class InstitutionConnectInput(
  val institutionName: INSTITUTION_NAME,
  val username: String,
  val password: String,
  val oauthKey: Optional<String?>,
  val institutionKey: Optional<Int?> = Optional.Absent,
  val portfolioKey: Optional<Int?> = Optional.Absent,
  val connectedFrom: Optional<INSTITUTION_CONNECTED_FROM?> = Optional.Absent,
  val autoAddAllAccounts: Optional.Present<Boolean?>,
)
