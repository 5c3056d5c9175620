/*
 * Describes one contact entry, with optional first and last names and a required type and value,
 * for use inside contact-sync lists. equals, hashCode and toString all cover the same four fields.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

/**
 * contactType and contactValue are non-null and have no defaults, so every instance must supply
 * them. firstName and lastName also have no defaults, though Optional.Absent is accepted for them.
 */
class UserContactInput(
  val firstName: Optional<String?>,
  val lastName: Optional<String?>,
  val contactType: EXTERNAL_USER_CONTACT_TYPE,
  val contactValue: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserContactInput) return false
    if (firstName != other.firstName) return false
    if (lastName != other.lastName) return false
    if (contactType != other.contactType) return false
    if (contactValue != other.contactValue) return false
    return true
  }

  override fun hashCode(): Int {
    var result = firstName.hashCode()
    result = result * 31 + lastName.hashCode()
    result = result * 31 + contactType.hashCode()
    result = result * 31 + contactValue.hashCode()
    return result
  }

  override fun toString(): String = buildString {
    append("UserContactInput(")
    append("firstName=$firstName, ")
    append("lastName=$lastName, ")
    append("contactType=$contactType, ")
    append("contactValue=$contactValue")
    append(")")
  }
}
