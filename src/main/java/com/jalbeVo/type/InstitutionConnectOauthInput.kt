/*
 * Holds the institution name and OAuth key for an OAuth connection request.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

data class InstitutionConnectOauthInput(
  val institutionName: INSTITUTION_NAME,
  val oauthKey: String,
  val oauthState: Optional<String?>,
)
