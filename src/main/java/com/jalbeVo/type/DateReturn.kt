package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class DateReturn {
    companion object {
        /**
         * Keep this string equal to the class name when renaming either one.
         */
        val type: ObjectType = a_2.f("DateReturn")
    }
}
