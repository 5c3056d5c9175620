/*
 * Keeps the state of the phone-number entry screen and asks for a verification code for sign-in or
 * sign-up. UI intents arrive at onProceedIntent and go to one of three steps: dismiss an error,
 * reformat the number, or send the code. Each step writes to _uiState, which starts from the
 * route's number and new-account flag. A successful send puts a one-off navigation event, carrying
 * the number and challenge id, on the channel behind event. A failure is stored as an error in the
 * state instead.
 */
package finance.iris.autopilot.presentation.screens.auth.signin

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.i18n.phonenumbers.PhoneNumberUtil
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.full.usecase.auth.SignInOrSignUpUseCase
import finance.iris.autopilot.presentation.navigation.route.PhoneNumberInputRoute
import finance.iris.autopilot.presentation.screens.auth.signin.event.VerificationUiEvent
import finance.iris.autopilot.presentation.screens.auth.signin.intent.VerificationUiIntent
import finance.iris.autopilot.presentation.screens.auth.signin.state.VerificationUiState
import finance.iris.autopilot.utils.CustomChannel
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The assisted Factory supplies the navigation route when the view model is created, while Hilt
 * injects the use case.
 */
@HiltViewModel(assistedFactory = PhoneNumberInputViewModel.Factory::class)
class PhoneNumberInputViewModel @AssistedInject constructor(
    @Assisted private val args: PhoneNumberInputRoute,
	private val signInOrSignUpUseCase: SignInOrSignUpUseCase
) : ViewModel() {

	@AssistedFactory
	interface Factory {
		/**
		 * Called with the route whose phoneNumber and isNewAccount seed the initial state.
		 */
		fun create(args: PhoneNumberInputRoute): PhoneNumberInputViewModel
	}

	/**
	 * Default region for parsing numbers typed without a leading plus. It is read from the device
	 * locale once, at creation.
	 */
	private val country = Locale.getDefault().country
	private val phoneUtil = PhoneNumberUtil.getInstance()

	private val _uiState = MutableStateFlow(
		VerificationUiState(
			formattedNumber = args.phoneNumber,
			isLoading = false,
			error = null,
			isCreatingNewAccount = args.isNewAccount
		)
	)

	val uiState = _uiState

	private val _event = CustomChannel<VerificationUiEvent>(null)

	/**
	 * Because of receiveAsFlow, each event goes to only one collector and is used up once it is
	 * received.
	 */
	val event: Flow<VerificationUiEvent> = _event.channel.receiveAsFlow()

	/**
	 * The when covers every listed intent, so adding a new intent type means adding a branch here.
	 */
	fun onProceedIntent(intent: VerificationUiIntent) {
		when (intent) {
			VerificationUiIntent.DismissError -> onDismissError()
			VerificationUiIntent.ValidationOPT -> sendOTP()
			is VerificationUiIntent.UpdatePhoneNumber -> onPhoneNumberChange(intent.textFieldValue)
		}
	}

	/**
	 * Only the error is cleared; the number and loading flag stay as they are.
	 */
	private fun onDismissError() {
		_uiState.update { it.copy(error = null) }
	}

	private fun onPhoneNumberChange(newValue: TextFieldValue) {

		// With a US locale, typing 2025550123 becomes +1 202-555-0123. If parse throws, the raw
		// text is kept, so the typed input is not lost.
		val formatted = try {
			val number = phoneUtil.parse(newValue.text, country)
			phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
		} catch (e: Exception) {
			newValue.text
		}

		_uiState.update { it.copy(formattedNumber = formatted) }
	}

	private fun sendOTP() {
		// Ignores a new send request while one is already marked as loading.
		if (_uiState.value.isLoading) return
		viewModelScope.launch {
			_uiState.update { it.copy(isLoading = true) }

			// The params come from the state at this moment, so the number sent is the formatted
			// text shown on screen.
			val params = SignInOrSignUpUseCase.Params(
				phoneNumber = _uiState.value.formattedNumber,
				isCreatingNewAccount = _uiState.value.isCreatingNewAccount
			)

			// On success the result carries a challengeId. On failure, loading is cleared and the
			// converted error stays in the state until DismissError clears it.
			signInOrSignUpUseCase(params)
				.onSuccess {
					// Loading is cleared before the navigation event goes to the channel.
					_uiState.update { it.copy(isLoading = false) }

					// The phone number is taken from params, so it matches the number the code
					// was sent to.
					_event.send(
						VerificationUiEvent.NavigateOPTView(
							phoneNumber = params.phoneNumber,
							challengeId = it.challengeId
						)
					)
				}
				.onFailure { error ->
					_uiState.update { it.copy(isLoading = false, error = error.toAppError()) }
				}
		}
	}
}
