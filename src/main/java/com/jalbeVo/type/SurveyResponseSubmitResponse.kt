/*
 * Exposes a named ObjectType descriptor for SurveyResponseSubmitResponse through its companion
 * object.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.ObjectType

class SurveyResponseSubmitResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder("SurveyResponseSubmitResponse").build()
    }
}
