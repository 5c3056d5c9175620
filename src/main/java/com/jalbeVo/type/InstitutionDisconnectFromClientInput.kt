/*
 * Names, by key alone, the institution to disconnect from the client.
 */
package com.jalbeVo.type

data class InstitutionDisconnectFromClientInput(
  val institutionKey: Int,
)
