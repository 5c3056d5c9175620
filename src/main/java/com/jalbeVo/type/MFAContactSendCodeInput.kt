/*
 * Input for sending an MFA code to a contact value, with an optional action, client type and
 * password. The contact type is not a constructor parameter but a fixed property.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

data class MFAContactSendCodeInput(
  val contactValue: String,
  val action: Optional<MFA_VERIFY_ACTION?>,
  val appClientType: Optional<APP_CLIENT_TYPE?>,
  val protectedPassword: Optional<String?> = Optional.Absent
) {
  /**
   * Declared in the body, so every instance holds SMS and copy() cannot change it; comparing it in
   * equals therefore never tells two instances apart.
   */
  val contactType: MFA_CONTACT_TYPE = MFA_CONTACT_TYPE.SMS

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MFAContactSendCodeInput) return false
    if (contactType != other.contactType) return false
    if (contactValue != other.contactValue) return false
    if (action != other.action) return false
    if (appClientType != other.appClientType) return false
    if (protectedPassword != other.protectedPassword) return false
    return true
  }

  override fun hashCode(): Int {
    var result = contactType.hashCode()
    result = 31 * result + contactValue.hashCode()
    result = 31 * result + action.hashCode()
    result = 31 * result + appClientType.hashCode()
    result = 31 * result + protectedPassword.hashCode()
    return result
  }

  override fun toString(): String =
      "MFAContactSendCodeInput(contactType=$contactType, contactValue=$contactValue, action=$action, appClientType=$appClientType, protectedPassword=$protectedPassword)"
}
