/*
 * Exposes the GraphQL object type named UserMobileAppsUpdateResponse through a companion constant.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.ObjectType

public class UserMobileAppsUpdateResponse {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("UserMobileAppsUpdateResponse").build()
  }
}
