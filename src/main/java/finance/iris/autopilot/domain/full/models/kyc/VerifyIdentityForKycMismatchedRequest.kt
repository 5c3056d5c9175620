/*
 * Request carrying image data as a string, its document type, an institution key and an optional
 * stubbed challenge type.
 */
package finance.iris.autopilot.domain.full.models.kyc

import finance.iris.autopilot.domain.base.base.entities.Request

data class VerifyIdentityForKycMismatchedRequest(
  val institutionKey: Int,
  val imageData: String,
  val documentType: DocumentType,
  val stubbedChallengeType: KycIdentityCheckChallengeType?,
) : Request
