/*
 * Exposes one shared Apollo ObjectType descriptor named AutoPilotDeletePreviewGetResponse, built
 * once when the companion initializes.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.ObjectType

public class AutoPilotDeletePreviewGetResponse {
  public companion object {
    public val objectType: ObjectType = ObjectType.Builder(name = "AutoPilotDeletePreviewGetResponse").build()
  }
}
