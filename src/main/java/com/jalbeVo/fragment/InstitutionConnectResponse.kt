/*
 * Holds one parsed institution-connect fragment. Every field is nullable, and the nested
 * institution pairs its __typename with a parsed InstitutionFragment.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import com.jalbeVo.type.INSTITUTION_CONNECT_CHALLENGE_TYPE
import com.jalbeVo.type.INSTITUTION_CONNECT_STEP

data class InstitutionConnectResponse(
  val institution: Institution?,
  val challengeId: String?,
  val challengeType: INSTITUTION_CONNECT_CHALLENGE_TYPE?,
  val challengeOptions: List<String?>?,
  val selectedChallengeValue: String?,
  val connectStep: INSTITUTION_CONNECT_STEP?,
  val captchaInfo: String?,
) : Fragment.Data {
  /**
   * The adapter fills both fields from one JSON object by rewinding the reader.
   */
  data class Institution(
    val __typename: String,
    val institutionFragment: InstitutionFragment,
  )
}
