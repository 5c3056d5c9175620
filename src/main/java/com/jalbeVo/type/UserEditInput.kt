/*
 * Carries a partial profile edit. Each of the eight fields is an Optional that defaults to Absent,
 * so a caller names only the fields to change and the rest stay out of the request. equals,
 * hashCode and toString walk the same eight fields, with description placed before phoneNumber.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

/**
 * Optional.Present(null) is not the same as Optional.Absent: it sends an explicit null instead of
 * omitting the field, and the two never compare equal.
 */
class UserEditInput(
  val firstName: Optional<String?> = Optional.Absent,
  val lastName: Optional<String?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val phoneNumber: Optional<String?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent,
  val username: Optional<String?> = Optional.Absent,
  val acceptedTerms: Optional<Boolean?> = Optional.Absent,
  val acceptedPrivacy: Optional<Boolean?> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserEditInput) return false
    if (firstName != other.firstName) return false
    if (lastName != other.lastName) return false
    if (email != other.email) return false
    if (description != other.description) return false
    if (phoneNumber != other.phoneNumber) return false
    if (username != other.username) return false
    if (acceptedTerms != other.acceptedTerms) return false
    if (acceptedPrivacy != other.acceptedPrivacy) return false
    return true
  }

  /**
   * Chains the hashes with multiply-by-31 over exactly the fields equals checks, so inputs that
   * compare equal always share a hash. Int overflow just wraps.
   */
  override fun hashCode(): Int {
    var result = firstName.hashCode()
    result = result * 31 + lastName.hashCode()
    result = result * 31 + email.hashCode()
    result = result * 31 + description.hashCode()
    result = result * 31 + phoneNumber.hashCode()
    result = result * 31 + username.hashCode()
    result = result * 31 + acceptedTerms.hashCode()
    result = result * 31 + acceptedPrivacy.hashCode()
    return result
  }

  override fun toString(): String = buildString {
    append("UserEditInput(")
    append("firstName=$firstName, ")
    append("lastName=$lastName, ")
    append("email=$email, ")
    append("description=$description, ")
    append("phoneNumber=$phoneNumber, ")
    append("username=$username, ")
    append("acceptedTerms=$acceptedTerms, ")
    append("acceptedPrivacy=$acceptedPrivacy")
    append(")")
  }
}
