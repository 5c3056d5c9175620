/*
 * Publishes the UserContactsGetResponse GraphQL object type as one static field that Java reads
 * without a getter.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class UserContactsGetResponse {
  companion object {
    @JvmField
    val type: ObjectType = GraphQlTypeSupport.objectType("UserContactsGetResponse")
  }
}
