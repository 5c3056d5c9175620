/*
 * Holds the blacklist screen's state in one StateFlow and changes it in response to intents that
 * arrive through onProceedIntent. The full list is loaded when the view model is created and again
 * on LoadBlacklist. Searches and add or remove updates each run in their own coroutine in
 * viewModelScope. Every result is written back by update on a copy of BlacklistState, and the UI
 * reads only the read-only storeUiState. After a successful add or remove, the full list reloads
 * without a loader, and a failure sets error until ErrorDismissed clears it.
 */
package finance.iris.autopilot.presentation.screens.profile.blacklist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.usecase.blacklist.GetBlackListByQueryUseCase
import finance.iris.autopilot.domain.full.usecase.blacklist.GetBlackListUseCase
import finance.iris.autopilot.domain.full.usecase.blacklist.UpdateBlackListUseCase
import finance.iris.autopilot.presentation.screens.profile.blacklist.intent.BlacklistIntent
import finance.iris.autopilot.presentation.screens.profile.blacklist.state.BlacklistState
import finance.iris.autopilot.utils.AsyncValue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class BlacklistViewModel @Inject constructor(
    private val getBlackListUseCase: GetBlackListUseCase,
    private val updateBlackListUseCase: UpdateBlackListUseCase,
    private val searchBlackListByQueryUseCase: GetBlackListByQueryUseCase,
) : ViewModel() {

    private val _storeUiState = MutableStateFlow(BlacklistState())
    val storeUiState: StateFlow<BlacklistState> = _storeUiState.asStateFlow()

    init {
        viewModelScope.launch {
            getBlacklistItems()
        }
    }

    /**
     * With showLoader false the current items stay visible while the refresh runs. On failure
     * blacklistItems keeps whatever it held, so only error changes.
     */
    private suspend fun getBlacklistItems(showLoader: Boolean = true) {
        if (showLoader) _storeUiState.update {
            it.copy(blacklistItems = AsyncValue.Loading())
        }

        getBlackListUseCase(NoRequest())
            .onSuccess { response ->
                _storeUiState.update {
                    it.copy(
                        blacklistItems = AsyncValue.Success(
                            response.dataList
                        )
                    )
                }
            }
            .onFailure { e ->
                _storeUiState.update {
                    it.copy(error = e.toAppError())
                }
            }
    }

    private fun handleErrorDismissed() {
        _storeUiState.update { it.copy(error = null) }
    }

    private fun searchBlacklistItems(query: String) {
        viewModelScope.launch {
            // The query is stored together with Loading so the result handlers below can tell
            // whether a newer search has started since this one.
            _storeUiState.update { it.copy(searchedAssets = AsyncValue.Loading(), query = query) }
            searchBlackListByQueryUseCase(GetBlackListByQueryUseCase.Params(query = query))
                .onSuccess { response ->
                    _storeUiState.update {
                        // A result for an older query is dropped. For example, if "a" is searched
                        // and then "ab", and "a" answers last, the state holds query "ab", so the
                        // "a" list is ignored.
                        if (it.query != query) return@update it
                        it.copy(
                            searchedAssets = AsyncValue.Success(
                                response.dataList
                            )
                        )
                    }
                }
                .onFailure { e ->
                    _storeUiState.update {
                        // A stale failure is dropped too, so no error dialog appears for a search
                        // the user has already replaced.
                        if (it.query != query) return@update it
                        it.copy(searchedAssets = AsyncValue.Failure(e), error = e.toAppError())
                    }
                }
        }
    }

    private fun updateAssetBlacklist(assetKey: Int?, blacklist: Boolean) {
        // Without a key there is nothing to update, so the intent is ignored.
        if (assetKey == null) return
        viewModelScope.launch {
            // An update for this asset is already in progress
            if (_storeUiState.value.updatingAssetKeys.contains(assetKey)) return@launch

            // The key stays in updatingAssetKeys until the call ends, which makes the check above
            // skip repeated taps on the same asset meanwhile.
            _storeUiState.update {
                it.copy(updatingAssetKeys = it.updatingAssetKeys + assetKey)
            }

            updateBlackListUseCase(UpdateBlackListUseCase.Params(assetKey, blacklist))
                .onSuccess {
                    _storeUiState.update {
                        // The key is removed on both success and failure, so the asset can be
                        // toggled again afterwards.
                        it.copy(updatingAssetKeys = it.updatingAssetKeys - assetKey)
                    }
                    // The list is refreshed quietly so the changed asset shows its new state
                    // without a loading screen.
                    getBlacklistItems(showLoader = false)
                }
                .onFailure { e ->
                    _storeUiState.update {
                        it.copy(
                            error = e.toAppError(),
                            updatingAssetKeys = it.updatingAssetKeys - assetKey
                        )
                    }
                }
        }
    }

    /**
     * This is the single public entry point, and each intent maps to exactly one private handler.
     */
    fun onProceedIntent(intent: BlacklistIntent) {
        when (intent) {
            is BlacklistIntent.ErrorDismissed -> handleErrorDismissed()
            is BlacklistIntent.RemoveBlacklist -> updateAssetBlacklist(intent.assetKey, false)
            is BlacklistIntent.AddBlacklist -> updateAssetBlacklist(intent.assetKey, true)
            is BlacklistIntent.Search -> searchBlacklistItems(intent.query)
            is BlacklistIntent.LoadBlacklist -> viewModelScope.launch { getBlacklistItems() }
        }
    }
}
