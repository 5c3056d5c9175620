/*
 * Exposes one shared Apollo ObjectType descriptor named AgreementSignResponse, built once in the
 * companion.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.ObjectType

public class AgreementSignResponse {
  public companion object {
    public val objectType: ObjectType = ObjectType.Builder(name = "AgreementSignResponse").build()
  }
}
