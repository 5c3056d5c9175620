/*
 * Runs the asset detail screen. The UI passes intents to onProceedIntent, which either sends a
 * one-off event or starts delegate calls that read, add or remove the blacklist entry for an asset
 * key. Results go into one MutableStateFlow of AssetDetailState: isBlacklisted moves from Loading
 * to Success, and failures fill error until ErrorDismissed clears it. AssetDelegate is injected
 * and also implemented by delegation, so its methods are called directly on this class.
 */
package finance.iris.autopilot.presentation.screens.assets.assetDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.presentation.screens.assets.assetDetail.delegate.AssetDelegate
import finance.iris.autopilot.presentation.screens.assets.assetDetail.event.AssetDetailEvent
import finance.iris.autopilot.presentation.screens.assets.assetDetail.intent.AssetDetailIntent
import finance.iris.autopilot.presentation.screens.assets.assetDetail.state.AssetDetailState
import finance.iris.autopilot.utils.AsyncValue
import finance.iris.autopilot.utils.CustomChannel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AssetDetailViewModel @Inject constructor(
    private val assetDelegate: AssetDelegate
) : ViewModel(), AssetDelegate by assetDelegate {

    /**
     * Holds all screen state, exposed read-only as storeUiState. Every handler changes it only
     * through update, which applies copy to the latest value, so concurrent callbacks do not lose
     * each other's fields.
     */
    private val _storeUiState = MutableStateFlow(AssetDetailState())

    private val _uiEvent = CustomChannel<AssetDetailEvent>()
    /**
     * Events go through a channel rather than state, so each value is received once by a collector
     * and is not replayed, unlike a StateFlow.
     */
    val uiEvent = _uiEvent.channel.receiveAsFlow()

    val storeUiState = _storeUiState.asStateFlow()

    fun onProceedIntent(assetDetailIntent: AssetDetailIntent) {
        when (assetDetailIntent) {
            is AssetDetailIntent.FetchAssetInfo -> getAssetInfo(assetKey = assetDetailIntent.assetKey)
            is AssetDetailIntent.ToggleBlacklist -> updateAssetBlacklist(
                assetKey = assetDetailIntent.assetKey,
                isBlacklisted = assetDetailIntent.isBlacklisted
            )

            is AssetDetailIntent.ErrorDismissed -> handleErrorDismissed()
            is AssetDetailIntent.ShowModalBlackList -> viewModelScope.launch {
                // send is a suspending call, which is why this branch launches its own coroutine
                // in viewModelScope.
                _uiEvent.send(
                    AssetDetailEvent.ShowBlacklistModal(
                        assetKey = assetDetailIntent.assetKey,
                        isBlacklisted = assetDetailIntent.isBlacklisted
                    )
                )
            }
        }
    }

    private fun getAssetInfo(assetKey: Int) {
        viewModelScope.launch {
            // The flag is derived from the asset: a non-null blacklistedAt gives Success(true),
            // and a null one gives Success(false).
            _storeUiState.update { it.copy(isBlacklisted = AsyncValue.Loading()) }
            getAssetFromDelegate(
                assetKey = assetKey,
                onSuccess = { asset ->
                    _storeUiState.update {
                        it.copy(
                            isBlacklisted = AsyncValue.Success(
                                asset.blacklistedAt != null
                            )
                        )
                    }
                },
                onError = { error ->
                    _storeUiState.update {
                        // Only error is set on failure, so isBlacklisted stays Loading until
                        // another fetch or toggle replaces it.
                        it.copy(error = error.toAppError())
                    }
                }
            )
        }
    }

    private fun updateAssetBlacklist(
        assetKey: Int,
        isBlacklisted: Boolean
    ) {
        viewModelScope.launch {
            _storeUiState.update { it.copy(isBlacklisted = AsyncValue.Loading()) }
            // isBlacklisted is the current state, so the toggle adds when the asset is not yet blacklisted
            if (!isBlacklisted) {
                addBlacklistFromDelegate(
                    assetKey = assetKey,
                    onSuccess = { asset ->
                        _storeUiState.update {
                            // The new flag comes from the returned asset's blacklistedAt, not from
                            // assuming the add worked. The AddedBlackList event is sent after the
                            // state has been updated.
                            it.copy(
                                isBlacklisted = AsyncValue.Success(
                                    asset.blacklistedAt != null
                                )
                            )
                        }
                        _uiEvent.send(AssetDetailEvent.AddedBlackList(assetKey))
                    },
                    onError = { error ->
                        _storeUiState.update {
                            // Rolls back to the state before the toggle. For example, with
                            // isBlacklisted false, a failed add leaves Success(false) with the
                            // error set.
                            it.copy(
                                isBlacklisted = AsyncValue.Success(isBlacklisted),
                                error = error.toAppError()
                            )
                        }
                    }
                )
            } else {
                // Mirrors the add branch. Success sends RemovedBlackList, and failure restores
                // Success(true) with the error.
                removeBlacklistFromDelegate(
                    assetKey = assetKey,
                    onSuccess = { asset ->
                        _storeUiState.update {
                            it.copy(
                                isBlacklisted = AsyncValue.Success(
                                    asset.blacklistedAt != null
                                )
                            )
                        }
                        _uiEvent.send(AssetDetailEvent.RemovedBlackList(assetKey))
                    },
                    onError = { error ->
                        _storeUiState.update {
                            it.copy(
                                isBlacklisted = AsyncValue.Success(isBlacklisted),
                                error = error.toAppError()
                            )
                        }
                    }
                )
            }
        }
    }

    private fun handleErrorDismissed() {
        // Clears only the error and leaves isBlacklisted as it is.
        _storeUiState.update { it.copy(error = null) }
    }
}
