/*
 * Backs the signup screen where the user types a full name, holding screen state in a StateFlow
 * and sending one-off UI events through a channel. While the user types, each space-separated word
 * is capitalized. On submit, the text is split into first and last name and passed to the update
 * use case. On success it hides the keyboard, clears loading and sends a navigation event chosen
 * by the redirection handler; on failure it stores the error for the screen to show.
 */
package finance.iris.autopilot.presentation.screens.auth.signup

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.full.models.auth.AuthRedirectionDestination
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.usecase.auth.AuthRedirectionHandler
import finance.iris.autopilot.domain.full.usecase.auth.UpdateFullNameUseCase
import finance.iris.autopilot.presentation.navigation.route.HolidayScreenRoute
import finance.iris.autopilot.presentation.navigation.route.SelectPilotRoute
import finance.iris.autopilot.presentation.navigation.route.SurveyRoute
import finance.iris.autopilot.presentation.screens.auth.signup.event.FullNameUiEvent
import finance.iris.autopilot.presentation.screens.auth.signup.intent.FullNameIntent
import finance.iris.autopilot.presentation.screens.auth.signup.state.FullNameEntryState
import finance.iris.autopilot.utils.CustomChannel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FullNameInputViewModel @Inject constructor(
    userRepository: UserRepository,
    private val updateFullNameUseCase: UpdateFullNameUseCase,
    private val authRedirectionHandler: AuthRedirectionHandler
) : ViewModel() {

    private val _event = CustomChannel<FullNameUiEvent>(null)
    /**
     * receiveAsFlow hands each event to a single collector and does not replay it, so an event
     * sent while nobody collects waits in the channel rather than being broadcast.
     */
    val event: Flow<FullNameUiEvent> = _event.channel.receiveAsFlow()

    /**
     * Both flags come from the locally stored user, read once here. With no local user, the null
     * falls through to orEmpty.
     */
    private val _stateFlow = MutableStateFlow(
        FullNameEntryState(
            fullName = TextFieldValue("", TextRange(0, 0)),
            isLoading = false,
            error = null,
            isOnboardingCompleted = userRepository.getUserFromLocal()?.isOnboardingComplete().orEmpty(),
            isCreateAccountToClaimVisible =
                userRepository.getUserFromLocal()?.giftsToClaim.orEmpty().isNotEmpty()
        )
    )
    val stateFlow: StateFlow<FullNameEntryState> = _stateFlow

    private fun getCurrentState() = stateFlow.value

    /**
     * Handles user's input when proceeding the onboarding process
     *
     * @param event Holds user's input
     */
    fun onProceedIntent(event: FullNameIntent) = when (event) {
        is FullNameIntent.FullNameChanged -> handleFullNameChanged(event)
        is FullNameIntent.SubmitPressed -> handleSubmitPressed()
        is FullNameIntent.ErrorDismissed -> handleErrorDismissed()
    }

    private fun handleFullNameChanged(event: FullNameIntent.FullNameChanged) {
        // Splitting on a single space keeps runs of spaces, because empty pieces pass through
        // unchanged. For example, "ada  lovelace" becomes "Ada  Lovelace".
        val fullName = event.fullName.text.split(" ").joinToString(separator = " ", transform = ::mapFullNameInput)
        _stateFlow.update {
            // Only the text is replaced, so the selection and composition from the incoming
            // TextFieldValue are kept as they are.
            it.copy(fullName = event.fullName.copy(text = fullName))
        }
    }

    private fun handleSubmitPressed() {
        viewModelScope.launch {
            // Loading is switched on before the call, and both outcome branches below switch it
            // off again.
            _stateFlow.update { it.copy(isLoading = true) }
            // Splits at the first run of whitespace, ignoring trailing whitespace, e.g. "Ada Lovelace
            // King" gives ("Ada", "Lovelace King"). A single word gives a null last name, and leading
            // whitespace makes the first name "".
            val (firstName, lastName) = with(getCurrentState().fullName.text.trimEnd().split("\\s+".toRegex(), limit = 2)) {
                getOrNull(0) to getOrNull(1)
            }
            updateFullNameUseCase(UpdateFullNameUseCase.Params(firstName, lastName))
                .onSuccess { user ->
                    _event.send(FullNameUiEvent.HideKeyboard)
                    // The keyboard event is sent first, then a 100 ms pause comes before loading
                    // is cleared and the navigation event is sent.
                    delay(100)
                    _stateFlow.update { it.copy(isLoading = false) }
                    handleRedirection(user)
                }
                .onFailure { error ->
                    _stateFlow.update { it.copy(isLoading = false, error = error.toAppError()) }
                }
        }
    }

    private suspend fun handleRedirection(user: User) {
        // SignUp and SelectPilot both lead to SelectPilotRoute. GiftsToClaim is the only case that
        // opens the holiday screen.
        when (authRedirectionHandler.resolvePostAuth(user)) {
            AuthRedirectionDestination.SelectPilot -> _event.send(FullNameUiEvent.NavigateTo(SelectPilotRoute()))
            AuthRedirectionDestination.GiftsToClaim -> _event.send(FullNameUiEvent.NavigateTo(HolidayScreenRoute))
            AuthRedirectionDestination.Home -> _event.send(FullNameUiEvent.NavigateToHome)
            AuthRedirectionDestination.Survey -> _event.send(FullNameUiEvent.NavigateTo(SurveyRoute))
            AuthRedirectionDestination.SignUp -> _event.send(FullNameUiEvent.NavigateTo(SelectPilotRoute()))
        }
    }

    private fun handleErrorDismissed() {
        // Only the error is cleared; loading and name text stay as they are.
        _stateFlow.update { it.copy(error = null) }
    }

    fun dismissAccountToClaim() {
        // Nothing in this class sets the flag back to true, so the prompt stays hidden for the
        // life of this ViewModel.
        _stateFlow.update { it.copy(isCreateAccountToClaimVisible = false) }
    }


    companion object {
        fun mapFullNameInput(word: String): String =
            // Capitalizes the first character of the word
            if (word.isNotEmpty()) {
                buildString {
                    val firstChar = word[0]
                    if (firstChar.isLowerCase()) {
                        val titlecaseChar = firstChar.toString().uppercase(Locale.ROOT)
                        append(
                            if (titlecaseChar.length > 1) {
                                // That's a special case (single character that is translated into several ones on uppercase),
                                // we should capitalize only the first character of such a sequence.
                                if (firstChar == '\u0149') titlecaseChar else titlecaseChar[0] + titlecaseChar
                                    .substring(1).lowercase(Locale.ROOT)
                            } else {
                                // titlecaseChar rather than uppercase matters for digraph letters,
                                // where 'ǆ' becomes 'ǅ' instead of 'Ǆ'.
                                firstChar.titlecaseChar().toString()
                            }
                        )
                    } else {
                        append(firstChar.toString())
                    }
                    append(word.substring(1))
                }
            } else {
                // Empty pieces from repeated or edge spaces are returned unchanged, which keeps
                // the original spacing.
                word
            }
    }
}
