/*
 * Holds one user contact, and every field is nullable, so a response may leave out or null any of
 * them.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import com.jalbeVo.type.EXTERNAL_USER_CONTACT_TYPE

public data class UserContact(
  public val userContactKey: Int?,
  public val firstName: String?,
  public val lastName: String?,
  public val contactType: EXTERNAL_USER_CONTACT_TYPE?,
  public val contactValue: String?,
  public val friendsCount: Int?,
  public val sentInviteAt: kotlin.time.Instant?,
) : Fragment.Data
