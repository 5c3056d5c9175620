/*
 * Holds the Apollo ObjectType for AutoPilotSettingsUpdateAllocationResponse, built once in the
 * companion from its name.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class AutoPilotSettingsUpdateAllocationResponse {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("AutoPilotSettingsUpdateAllocationResponse")
  }
}
