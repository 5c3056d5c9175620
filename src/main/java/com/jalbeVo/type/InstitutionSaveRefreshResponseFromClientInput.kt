/*
 * Holds a refresh result sent from the client; status code and body are required, while source and
 * network error may be omitted.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

data class InstitutionSaveRefreshResponseFromClientInput(
  val institutionKey: Int,
  val refreshSource: Optional<INSTITUTION_REFRESH_SOURCE?>,
  val networkError: Optional<String?>,
  val statusCode: Int,
  val responseBody: String,
)
