/*
 * Keeps the FAQ screen state by loading the full list through the use case when created, and
 * holding both that full list and a filtered copy that the screen shows. Search text filters the
 * copy by a case-insensitive match on question or answer. Every action enters through
 * proceedIntent, and state leaves through two StateFlows.
 */
package finance.iris.autopilot.presentation.screens.faq

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.usecase.faq.GetFaqListUseCase
import finance.iris.autopilot.presentation.screens.faq.intent.FaqUiIntent
import finance.iris.autopilot.presentation.screens.faq.state.FaqListUiState
import finance.iris.autopilot.presentation.screens.faq.state.FaqUiState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FaqListViewModel @Inject constructor(
    private val getFaqListUseCase: GetFaqListUseCase,
) : ViewModel() {

    /**
     * Inside the state, all holds the list from the last successful load, and current holds what
     * the screen shows.
     */
    private val _stateFlow: MutableStateFlow<FaqUiState> = MutableStateFlow(FaqUiState())
    val stateFlow: StateFlow<FaqUiState> = _stateFlow.asStateFlow()

    private val _searchText = MutableStateFlow<String>("")
    val textSearch: StateFlow<String>
        get() = _searchText.asStateFlow()

    /**
     * Only the newest filter run may write, because each new text cancels the run before it.
     */
    private var currentSearchJob : Job? = null


    init {
        // Loading starts at creation, so the screen asks for nothing before the first fetch.
        proceedIntent(FaqUiIntent.LoadingFaqList)
    }

    private fun fetchFaqList() = viewModelScope.launch {
        // This replaces the whole state, so an earlier error and both lists are cleared while
        // loading.
        _stateFlow.update { FaqUiState(isLoading = true) }
        getFaqListUseCase(NoRequest())
            .onSuccess { response ->
                _stateFlow.update {
                    it.copy(
                        isLoading = false,
                        all = FaqListUiState(response.dataList),
                        current = FaqListUiState(response.dataList),
                    )
                }
            }
            .onFailure { error -> _stateFlow.update { FaqUiState(error = error.message.orEmpty()) } }
    }

    private fun onChangeCurrentText(text: String) {
        currentSearchJob?.cancel()
        currentSearchJob = viewModelScope.launch {
            // Blank text such as "  " restores the full list instead of filtering.
            if (text.isBlank()) {
                _stateFlow.update {
                    it.copy(current = FaqListUiState(it.all.dataList))
                }
            } else {
                _stateFlow.update {
                    // For example, the text "FEE" keeps an item whose question is "Which fees
                    // apply?".
                    val newList = it.all.dataList.filter { item ->
                        item.answer.contains(text, ignoreCase = true) || item.question.contains(
                            text,
                            ignoreCase = true
                        )
                    }
                    it.copy(current = FaqListUiState(newList))
                }
            }
        }
        // The text is stored for every input, blank or not, whatever the filter run does.
        _searchText.update { text }
    }

    private fun onDismissError() {
        // An empty error string counts as no error, as in the fresh state set while loading.
        _stateFlow.update { it.copy(error = "") }
    }

    fun proceedIntent(intent: FaqUiIntent) {
        when (intent) {
            is FaqUiIntent.UpdateSearch -> {
                onChangeCurrentText(intent.value)
            }

            FaqUiIntent.DismissError -> onDismissError()
            FaqUiIntent.LoadingFaqList -> fetchFaqList()
        }
    }

}
