/*
 * Holds a client-side institution connection request as a GraphQL input; only institutionName and
 * username must be given.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional
import kotlin.time.Instant

data class InstitutionConnectFromClientInput(
  val institutionName: INSTITUTION_NAME,
  val username: String,
  val accessToken: Optional<String?>,
  val refreshToken: Optional<String?>,
  val userAgent: Optional<String?>,
  val autoAddAllAccounts: Optional<Boolean?>,
  val deviceId: Optional<String?>,
  val authExpiresAt: Optional<Instant?> = Optional.Absent,
  val expiresIn: Optional<Int?>,
  val proxyString: Optional<String?>,
  val apiHostname: Optional<String?>,
  val clientIp: Optional<String?>,
)
