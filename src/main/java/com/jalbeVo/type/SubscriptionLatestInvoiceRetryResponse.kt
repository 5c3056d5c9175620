/*
 * Exposes the schema object type SubscriptionLatestInvoiceRetryResponse as a companion ObjectType,
 * built once from its name.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class SubscriptionLatestInvoiceRetryResponse {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("SubscriptionLatestInvoiceRetryResponse")
  }
}
