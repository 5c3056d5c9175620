/*
 * Input for verifying an MFA challenge. The challenge id, code and action are required, while the
 * client type, URL, dynamic link key and deeplink source default to Absent.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

data class MFAContactVerifyInput(
  val challengeId: String,
  val code: String,
  val action: MFA_VERIFY_ACTION,
  val appClientType: Optional<APP_CLIENT_TYPE?> = Optional.Absent,
  val url: Optional<String?> = Optional.Absent,
  val dynamicLinkKey: Optional<Int?> = Optional.Absent,
  val deeplinkFrom: Optional<String?> = Optional.Absent
) {
  /**
   * Compares all seven constructor fields in order. Optional fields compare as wrappers, so Absent
   * and a present null are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MFAContactVerifyInput) return false
    if (challengeId != other.challengeId) return false
    if (code != other.code) return false
    if (action != other.action) return false
    if (appClientType != other.appClientType) return false
    if (url != other.url) return false
    if (dynamicLinkKey != other.dynamicLinkKey) return false
    if (deeplinkFrom != other.deeplinkFrom) return false
    return true
  }

  /**
   * Seven-step fold in which each step multiplies the running value by 31 and adds the next
   * field's hash, so the same values placed in different fields hash differently.
   */
  override fun hashCode(): Int {
    var result = challengeId.hashCode()
    result = 31 * result + code.hashCode()
    result = 31 * result + action.hashCode()
    result = 31 * result + appClientType.hashCode()
    result = 31 * result + url.hashCode()
    result = 31 * result + dynamicLinkKey.hashCode()
    result = 31 * result + deeplinkFrom.hashCode()
    return result
  }

  override fun toString(): String =
      "MFAContactVerifyInput(challengeId=$challengeId, code=$code, action=$action, appClientType=$appClientType, url=$url, dynamicLinkKey=$dynamicLinkKey, deeplinkFrom=$deeplinkFrom)"
}
