/*
 * Records an agreement signature: the agreement keys accepted, the instant of agreement, and the
 * device OS and version used.
 */
package finance.iris.autopilot.domain.full.models.kyc

import finance.iris.autopilot.domain.full.models.user.DeviceOs
import kotlin.time.Instant

data class SignatureRequest(
  val riaAgreementKey: List<Int>,
  val agreeAt: Instant,
  val deviceMetadata: Metadata,
) {
  data class Metadata(
    val deviceOS: DeviceOs,
    val deviceOSVersion: String,
  )
}
