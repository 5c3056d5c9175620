/*
 * Records a deeplink visit. The prefix and full URL are required strings, while metadata,
 * portfolio key, team key and source type are Optionals with no defaults, so callers pass
 * Optional.Absent to leave one out. All six values feed equals, hashCode and toString in the same
 * order.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

class UserDeeplinkActivityRecordInput(
  val deeplinkPrefix: String,
  val url: String,
  val metadata: Optional<String?>,
  val portfolioKey: Optional<Int?>,
  val teamKey: Optional<Int?>,
  from: Optional<DEEP_LINK_FROM_TYPE?>,
) {
  /**
   * from is declared in the body but is set straight from the constructor parameter, so it acts
   * like the other fields and takes part in equals, hashCode and toString as the last term.
   */
  val from: Optional<DEEP_LINK_FROM_TYPE?> = from

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserDeeplinkActivityRecordInput) return false
    if (deeplinkPrefix != other.deeplinkPrefix) return false
    if (url != other.url) return false
    if (metadata != other.metadata) return false
    if (portfolioKey != other.portfolioKey) return false
    if (teamKey != other.teamKey) return false
    if (from != other.from) return false
    return true
  }

  override fun hashCode(): Int {
    var result = deeplinkPrefix.hashCode()
    result = result * 31 + url.hashCode()
    result = result * 31 + metadata.hashCode()
    result = result * 31 + portfolioKey.hashCode()
    result = result * 31 + teamKey.hashCode()
    result = result * 31 + from.hashCode()
    return result
  }

  override fun toString(): String = buildString {
    append("UserDeeplinkActivityRecordInput(")
    append("deeplinkPrefix=$deeplinkPrefix, ")
    append("url=$url, ")
    append("metadata=$metadata, ")
    append("portfolioKey=$portfolioKey, ")
    append("teamKey=$teamKey, ")
    append("from=$from")
    append(")")
  }
}
