package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

/**
 * This class has no instance members; it exposes only the companion type.
 */
class FaqListGetResponse {
    companion object {
        val type: ObjectType = a_2.f("FaqListGetResponse")
    }
}
