/*
 * Exposes a named ObjectType descriptor for TransferData through its companion object.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.ObjectType

class TransferData {
    companion object {
        val type: ObjectType = ObjectType.Builder("TransferData").build()
    }
}
