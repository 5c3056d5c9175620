/*
 * Exposes the AutoPilotRecurringInvestmentDataGetResponse GraphQL object type as a companion
 * ObjectType; the class itself carries no data.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class AutoPilotRecurringInvestmentDataGetResponse {
  companion object {
    val objectType: ObjectType = GraphQlTypeSupport.objectType("AutoPilotRecurringInvestmentDataGetResponse")
  }
}
