/*
 * Exposes one shared Apollo ObjectType descriptor named AccountRestriction, built once in the
 * companion.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.ObjectType

public class AccountRestriction {
  public companion object {
    public val objectType: ObjectType = ObjectType.Builder(name = "AccountRestriction").build()
  }
}
