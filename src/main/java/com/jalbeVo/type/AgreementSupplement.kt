/*
 * Exposes one shared Apollo ObjectType descriptor named AgreementSupplement, built once in the
 * companion.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.ObjectType

public class AgreementSupplement {
  public companion object {
    public val objectType: ObjectType = ObjectType.Builder(name = "AgreementSupplement").build()
  }
}
