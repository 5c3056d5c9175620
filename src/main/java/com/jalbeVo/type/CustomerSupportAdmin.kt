/*
 * Gives the CustomerSupportAdmin GraphQL object type as a companion constant from
 * GraphQlTypeSupport.objectType.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class CustomerSupportAdmin {
    companion object {
        val type: ObjectType = GraphQlTypeSupport.objectType("CustomerSupportAdmin")
    }
}
