/*
 * Exposes one shared Apollo ObjectType descriptor named Auth, built in the companion.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.ObjectType

public class Auth {
  public companion object {
    public val objectType: ObjectType = ObjectType.Builder(name = "Auth").build()
  }
}
