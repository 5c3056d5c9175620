package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

/**
 * Stats leaderboard response
 */
class StatsLeaderboard {
  companion object {
    /**
     * Initialised with the class name on first use of the companion.
     */
    val type: ObjectType = a_2.f("StatsLeaderboard")
  }
}
