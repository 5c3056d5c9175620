/*
 * Gson payload that serializes a list of position records together with a fixed source value of 6.
 */
package com.amplitude

import com.google.gson.annotations.SerializedName

internal class PositionsPayload(positions: ArrayList<PositionData>) {
    @SerializedName("source")
    private val source = 6
    @SerializedName("positions")
    private val positions: List<PositionData>

    init {
        this.positions = positions
    }
}
