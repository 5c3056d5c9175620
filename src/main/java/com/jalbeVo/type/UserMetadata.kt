/*
 * Exposes the GraphQL object type UserMetadata through a companion constant.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.ObjectType

public class UserMetadata {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("UserMetadata").build()
  }
}
