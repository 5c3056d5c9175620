/*
 * Holds device data from a GraphQL fragment in which every top-level field is nullable. The owning
 * user is nested as a User that carries its __typename next to a UserFragment. Equality and
 * hashing cascade: DeviceFields compares user through User.equals, which in turn delegates to
 * UserFragment's equality.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import kotlin.time.Instant

class DeviceFields(
  val deviceKey: Int?,
  val userKey: Int?,
  val user: User?,
  val deviceToken: String?,
  val createdAt: Instant?,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeviceFields) return false
    return deviceKey == other.deviceKey &&
        userKey == other.userKey &&
        user == other.user &&
        deviceToken == other.deviceToken &&
        createdAt == other.createdAt
  }

  override fun hashCode(): Int {
    // A DeviceFields with every field null hashes to 0.
    var result = deviceKey?.hashCode() ?: 0
    result = 31 * result + (userKey?.hashCode() ?: 0)
    result = 31 * result + (user?.hashCode() ?: 0)
    result = 31 * result + (deviceToken?.hashCode() ?: 0)
    result = 31 * result + (createdAt?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "DeviceFields(deviceKey=$deviceKey, userKey=$userKey, user=$user, deviceToken=$deviceToken, createdAt=$createdAt)"

  /**
   * Both User fields are non-null, so User hashes without null guards, combining __typename first
   * and then userFragment.
   */
  class User(
    val __typename: String,
    val userFragment: UserFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is User) return false
      return __typename == other.__typename &&
          userFragment == other.userFragment
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + userFragment.hashCode()
      return result
    }

    override fun toString(): String = "User(__typename=$__typename, userFragment=$userFragment)"
  }
}
