package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class InstitutionsNeedingRefresh {
  companion object {
    /**
     * Created once, on first use of the companion object.
     */
    val refreshType: ObjectType = a_2.f("InstitutionsNeedingRefresh")
  }
}
