/*
 * Response giving the challenge type, with on-file and on-document names and birthdays paired for
 * comparison and a message; every field except challengeType may be null.
 */
package finance.iris.autopilot.domain.full.models.kyc

import finance.iris.autopilot.domain.base.base.entities.Response
import kotlin.time.Instant

data class VerifyIdentityForKycMismatchedResponse(
  val challengeType: KycIdentityCheckChallengeType,
  val nameOnFile: String?,
  val nameOnDocument: String?,
  val birthdayOnFile: Instant?,
  val birthdayOnDocument: Instant?,
  val message: String?,
) : Response
