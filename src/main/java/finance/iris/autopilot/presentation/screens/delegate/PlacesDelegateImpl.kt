/*
 * Backs a place-search field: searchPlace sends each query to the prediction use case and
 * publishes query, items, loading flag and error through one MutableStateFlow exposed read-only,
 * while loadPlaceDetail fetches a single place directly. Every state write runs in a coroutine on
 * the injected default dispatcher, and searchJob keeps at most one search running.
 */
package finance.iris.autopilot.presentation.screens.delegate

import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.annotations.DefaultDispatcher
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.place.PlaceDetail
import finance.iris.autopilot.domain.full.usecase.place.GetPlaceByIdUseCase
import finance.iris.autopilot.domain.full.usecase.place.GetPredictionPlaceUseCase
import finance.iris.autopilot.presentation.screens.delegate.state.PlacesDelegateState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PlacesDelegateImpl @Inject constructor(
    private val getPredictionPlaceUseCase: GetPredictionPlaceUseCase,
    private val getPlaceByIdUseCase: GetPlaceByIdUseCase,
    @DefaultDispatcher dispatcher: CoroutineDispatcher
) : PlacesDelegate, CoroutineScope by CoroutineScope(dispatcher) {

    override val placesDelegateState: StateFlow<PlacesDelegateState>
        get() = state.asStateFlow()

    private val state = MutableStateFlow(PlacesDelegateState())

    private var searchJob: Job? = null

    /**
     * The reset runs asynchronously, so the state may not be empty yet when this returns;
     * searchJob is not cancelled, so a search still running can write its items afterwards.
     */
    override fun cleanResults() {
        launch {
            state.update {
                PlacesDelegateState()
            }
        }
    }

    /**
     * A failed use case result comes back as null instead of an exception, and the shared state is
     * left untouched.
     */
    override suspend fun loadPlaceDetail(placeId: String): PlaceDetail? {
        val payload = GetPlaceByIdUseCase.Params(placeId)
        return getPlaceByIdUseCase.invoke(payload).getOrNull()
    }

    override fun searchPlace(query: String) {
        // Cancelling the previous search first means only the newest query writes results: typing
        // "abc" then "abcd" quickly drops the "abc" request.
        searchJob?.cancel()
        searchJob = launch {
            // Queries under three characters skip the use case: "ab" empties items, clears loading
            // and error, and records "ab" as the query.
            if (query.length < 3) {
                state.update {
                    PlacesDelegateState(
                        isLoading = false,
                        error = null,
                        query = query,
                        items = listOf()
                    )
                }
                return@launch
            }
            // Loading is shown only when the search takes longer than 500 ms
            val job = launch {
                delay(500)
                state.update {
                    it.copy(
                        isLoading = true
                    )
                }
            }
            state.update {
                // Previous items stay visible while the new request runs; only the error is
                // cleared here.
                it.copy(error = null, query = query)
            }
            val payload = GetPredictionPlaceUseCase.Params(query)
            val result = getPredictionPlaceUseCase.invoke(payload)
            if (result.isSuccess) {
                val dataList = result.getOrThrow()
                // Cancelling the timer before it fires keeps isLoading false: a reply after 200 ms
                // never shows loading, one after 700 ms shows it for about 200 ms.
                job.cancel()
                state.update {
                    it.copy(
                        isLoading = false,
                        items = dataList.dataList
                    )
                }
            }

            result.onFailure { throwable ->
                job.cancel()
                logE("PlacesDelegateImpl", "error here $throwable")
                state.update {
                    it.copy(
                        isLoading = false,
                        error = throwable.toAppError()
                    )
                }
            }

        }
    }

    /**
     * Puts the chosen address in the query with no items, in the same shape as the short-query
     * branch, without cancelling searchJob.
     */
    override fun setAddress(address: String) {
        launch {
            state.update { currentState ->
                PlacesDelegateState(
                    isLoading = false,
                    error = null,
                    query = address,
                    items = listOf()
                )
            }
        }
    }

    companion object

}
