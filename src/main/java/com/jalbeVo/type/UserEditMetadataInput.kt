/*
 * Holds the inputs for a user metadata edit as an immutable value, using Apollo's Optional so most
 * fields can be left Absent instead of sent as null.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

/**
 * appsFlyerId has no default and must always be passed, while deviceOS falls back to ANDROID and
 * every Optional field starts Absent.
 */
class UserEditMetadataInput @JvmOverloads constructor(
  public val idfa: Optional<String?> = Optional.Absent,
  public val idfv: Optional<String?> = Optional.Absent,
  public val advertisingId: Optional<String?> = Optional.Absent,
  public val aie: Optional<Boolean?> = Optional.Absent,
  public val appsFlyerId: String,
  public val appVersionName: Optional<String?> = Optional.Absent,
  public val att: Optional<Int?> = Optional.Absent,
  public val deviceOS: DEVICE_OS = DEVICE_OS.ANDROID,
  public val deviceOSVersion: Optional<String?> = Optional.Absent,
) {
  /**
   * Two inputs are equal only when all nine fields match, so an Absent field differs from a
   * Present one holding null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserEditMetadataInput) return false
    return idfa == other.idfa && idfv == other.idfv && advertisingId == other.advertisingId &&
        aie == other.aie && appsFlyerId == other.appsFlyerId && appVersionName ==
        other.appVersionName && att == other.att && deviceOS == other.deviceOS &&
        deviceOSVersion == other.deviceOSVersion
  }

  /**
   * Folds the same nine fields in the same order with multiplier 31, so equal inputs always hash
   * alike.
   */
  override fun hashCode(): Int {
    var result = idfa.hashCode()
    result = 31 * result + idfv.hashCode()
    result = 31 * result + advertisingId.hashCode()
    result = 31 * result + aie.hashCode()
    result = 31 * result + appsFlyerId.hashCode()
    result = 31 * result + appVersionName.hashCode()
    result = 31 * result + att.hashCode()
    result = 31 * result + deviceOS.hashCode()
    result = 31 * result + deviceOSVersion.hashCode()
    return result
  }

  override fun toString(): String =
      "UserEditMetadataInput(idfa=$idfa, idfv=$idfv, advertisingId=$advertisingId, aie=$aie, appsFlyerId=$appsFlyerId, appVersionName=$appVersionName, att=$att, deviceOS=$deviceOS, deviceOSVersion=$deviceOSVersion)"
}
