/*
 * Contract for place lookup: it exposes placesDelegateState and lets callers search by address,
 * clear results, set the address, and suspend-load a place's detail, which may be null.
 */
package finance.iris.autopilot.presentation.screens.delegate

import finance.iris.autopilot.domain.full.models.place.PlaceDetail
import finance.iris.autopilot.presentation.screens.delegate.state.PlacesDelegateState
import kotlinx.coroutines.flow.StateFlow

interface PlacesDelegate {
    val placesDelegateState: StateFlow<PlacesDelegateState>

    fun searchPlace(address: String)

    fun cleanResults()

    fun setAddress(address: String)

    suspend fun loadPlaceDetail(placeId: String): PlaceDetail?
}
