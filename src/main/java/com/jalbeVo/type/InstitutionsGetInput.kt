/*
 * Holds two optional filters, connection statuses and institution keys, as a value whose equality,
 * hash and text form all derive from both fields.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

class InstitutionsGetInput(
  val connectionStatus: Optional<List<INSTITUTION_CONNECTION_STATUS?>?> = Optional.Absent,
  val institutionKeys: Optional<List<Int?>?> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InstitutionsGetInput) return false
    return connectionStatus == other.connectionStatus &&
        institutionKeys == other.institutionKeys
  }

  override fun hashCode(): Int {
    var __result = connectionStatus.hashCode()
    // The first field's hash is scaled by 31 before the second is added, so field hashes of 1 and
    // 2 give 33.
    __result = 31 * __result + institutionKeys.hashCode()
    return __result
  }

  override fun toString(): String =
      "InstitutionsGetInput(connectionStatus=$connectionStatus, institutionKeys=$institutionKeys)"
}
