/*
 * Exposes the schema object type SubscriberOverview as a companion ObjectType built once.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class SubscriberOverview {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("SubscriberOverview")
  }
}
