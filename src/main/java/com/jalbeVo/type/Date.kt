/*
 * Maps the GraphQL custom scalar Date to the class name kotlin.time.Instant.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.CustomScalarType

class Date {
    companion object {
        val type: CustomScalarType = CustomScalarType("Date", "kotlin.time.Instant")
    }
}
