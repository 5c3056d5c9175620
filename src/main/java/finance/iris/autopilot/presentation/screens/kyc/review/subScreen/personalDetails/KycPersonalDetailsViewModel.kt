/*
 * Holds the state and one-shot events for the screen that edits personal KYC details. The first
 * state is read from the delegate's stored KYC record, and every user action comes in through
 * onProceedIntent. Text edits only change the StateFlow. Nothing is saved until
 * navigateNextScreen, which writes each field only when its validity and editable flags allow.
 * Address and birthday edits open bottom sheets that dismissModal closes. A chosen place
 * prediction is merged into the stored record and handed to the manual address screen.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.presentation.navigation.route.UpdatePersonalDetailsRoute
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.delegate.PlacesDelegate
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.event.KycPersonalDetailsEvent
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.intent.KycPersonalDetailsIntent
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.state.KycFields
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.state.KycPersonalDetailsState
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import java.time.LocalDate
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The route args are supplied through the assisted factory at creation, so getVisibleFields can
 * read them while the state is being built.
 */
@HiltViewModel(assistedFactory = KycPersonalDetailsViewModel.Factory::class)
class KycPersonalDetailsViewModel @AssistedInject constructor(
    @Assisted private val args: UpdatePersonalDetailsRoute,
    kycAndRiaDelegate: KycAndRiaDelegate,
    placesDelegate: PlacesDelegate
) : ViewModel(), KycAndRiaDelegate by kycAndRiaDelegate,PlacesDelegate by placesDelegate {
    /**
     * The state is taken once from riaStatusDelegate.value when the model is built, so later
     * changes in the delegate do not reach it. Full name stays editable unless kycInfo marks it
     * valid; a null kycInfo leaves it editable. Phone stays editable while the stored number is
     * null or empty.
     */
    private val _state = MutableStateFlow(
        KycPersonalDetailsState(
            firstName = riaStatusDelegate.value.kycFromLocalDB?.firstName,
            lastName = riaStatusDelegate.value.kycFromLocalDB?.lastName,
            phoneNumber = riaStatusDelegate.value.kycFromLocalDB?.phoneNumber,
            email = riaStatusDelegate.value.kycFromLocalDB?.email,
            fullNameEnabled = riaStatusDelegate.value.kycInfo?.fullNameIsValid != true,
            phoneNumberEnabled = riaStatusDelegate.value.kycInfo?.phoneNumber.isNullOrEmpty(),
            isBottomSheetBirthdayVisible = false,
            isBottomSheetAddressVisible = false,
            isVisibleFields = getVisibleFields()
        )
    )
    /**
     * Events go through a channel so each navigation or keyboard command is handled once, unlike
     * state, which is replayed to every collector.
     */
    private val _event = CustomChannel<KycPersonalDetailsEvent>()
    val state = _state.asStateFlow()


    init {
        viewModelScope.launch {
            // Starts a place search from the stored address, so predictions can show up early;
            // nothing is searched when there is no record or no address.
            riaStatusDelegate.value.kycFromLocalDB?.fullAddressWithOutSpace?.let {
                searchPlace(it)
            }
        }
    }

    val event = _event.channel.receiveAsFlow()

    // Unknown field names fall back to Email; without a list every field is visible.
    private fun getVisibleFields(): ImmutableWrapper<List<KycFields>> {
        // For "[X, Y]" the brackets are stripped and splitting on commas gives "X" and " Y";
        // trimming lets " Y" match entry Y. An empty string yields one blank token, which maps to
        // Email.
        return args.kycFieldEnabled?.removeSurrounding("[", "]")?.split(",")?.map {
            logE("getVisibleFields", it)
            KycFields.entries.firstOrNull { enum -> enum.name.trim() == it.trim() } ?: KycFields.Email
        }?.let { ImmutableWrapper(it) } ?: ImmutableWrapper(KycFields.entries.toList())
    }

    /**
     * The keyboard is hidden before the sheet closes, and a null argument opens the manual screen
     * with no prefilled address.
     */
    private fun navigateAddressManually() {
        viewModelScope.launch {
            _event.send(KycPersonalDetailsEvent.HideKeyboard)
            dismissModal()
            _event.send(KycPersonalDetailsEvent.NavigateToUpdateManually(null))
        }
    }

    private fun navigateNextScreen() {
        viewModelScope.launch {
            // state.value is read again for each check, so the newest typed values are saved; a
            // phone number that cannot be edited is never written back.
            if (state.value.isPhoneNumberValid && state.value.phoneNumberEnabled) {
                updatePhoneNumberLocalKyc(state.value.phoneNumber.orEmpty())
            }

            if (state.value.isFullNameValid && state.value.fullNameEnabled) {
                updateNameLocalKyc(firstName = state.value.firstName.orEmpty(), lastName = state.value.lastName.orEmpty())
            }

            // Email has no editable flag, so any valid email is saved.
            if (state.value.isEmailValid) {
                updateEmailLocalKyc(state.value.email.orEmpty())
            }

            _event.send(KycPersonalDetailsEvent.HideKeyboard)
            // The 100 ms pause gives the UI time to act on HideKeyboard before the NavigateBack
            // event arrives.
            delay(100)
            _event.send(KycPersonalDetailsEvent.NavigateBack)
        }
    }

    private fun onClickPredictionItem(id: String) {
        viewModelScope.launch {
            // If no place detail is returned, the coroutine just ends: the keyboard stays up, the
            // sheet stays open and no event is sent.
            val placeDetail = loadPlaceDetail(id) ?: return@launch
            _event.send(KycPersonalDetailsEvent.HideKeyboard)
            // Only the five address fields are replaced; every other field keeps its stored value,
            // or comes from createNullEntity when there is no record.
            val addressGenerated = (riaStatusDelegate.value.kycFromLocalDB ?: createNullEntity()).copy(
                address1 = placeDetail.address1,
                address2 = placeDetail.address2,
                city = placeDetail.city,
                state = placeDetail.state,
                zipCode = placeDetail.zipCode
            )
            dismissModal()
            _event.send(KycPersonalDetailsEvent.NavigateToUpdateManually(institutionKyc = addressGenerated))
        }
    }

    private fun pressedUpdateAddress() {
        viewModelScope.launch {
            _state.update {
                it.copy(
                    isBottomSheetAddressVisible = true
                )
            }
        }
    }

    private fun pressedUpdateBirthday() {
        viewModelScope.launch {
            _state.update {
                it.copy(
                    isBottomSheetBirthdayVisible = true
                )
            }
        }
    }

    private fun updateAddressManually(
        address1: String,
        address2: String?,
        city: String,
        state: String,
        zipCode: String,
        country: String
    ) {
        viewModelScope.launch {
            // The arguments are passed by position, with country before zipCode, so this order
            // must match the delegate method's parameter order.
            updateAddressLocalKyc(address1, address2, city, state, country, zipCode)
        }
    }

    private fun updateBirthday(localDate: LocalDate) {
        viewModelScope.launch {
            // The birthday is saved first and the sheet is closed afterwards, so the sheet stays
            // open while the write is running.
            updateBirthdayLocalKyc(localDate)
            dismissModal()
        }
    }

    /**
     * Each call closes only one sheet, and the address sheet is checked first; if both flags were
     * set, a second call would close the birthday sheet.
     */
    private fun dismissModal() {
        if (_state.value.isBottomSheetAddressVisible) {
            _state.update {
                it.copy(
                    isBottomSheetAddressVisible = false
                )
            }
        } else if (_state.value.isBottomSheetBirthdayVisible) {
            _state.update {
                it.copy(
                    isBottomSheetBirthdayVisible = false
                )
            }
        }
    }

    private fun updateEmail(email: String) {
        // Stores raw input only; validity is judged later by the state's isEmailValid when the
        // user leaves.
        _state.update {
            it.copy(
                email = email
            )
        }
    }

    private fun updateFirstName(firstName: String) {
        _state.update {
            it.copy(
                firstName = firstName
            )
        }
    }

    private fun updateLastName(lastName: String) {
        _state.update {
            it.copy(
                lastName = lastName
            )
        }
    }

    private fun updatePhoneNumber(phoneNumber: String) {
        _state.update {
            it.copy(
                phoneNumber = phoneNumber
            )
        }
    }

    /**
     * This is the single entry point from the UI; the methods it reaches either change state at
     * once or launch a coroutine in viewModelScope.
     */
    fun onProceedIntent(intent:KycPersonalDetailsIntent) {
        when(intent) {
            KycPersonalDetailsIntent.NavigateNextScreen -> {
                navigateNextScreen()
            }
            // Back goes through the same path as continuing, so leaving by either route saves
            // every valid, editable field.
            KycPersonalDetailsIntent.NavigateBack -> navigateNextScreen()
            KycPersonalDetailsIntent.NavigateAddressManually -> {
                navigateAddressManually()
            }
            is KycPersonalDetailsIntent.UpdateFirstName -> updateFirstName(intent.firstName)
            is KycPersonalDetailsIntent.UpdateLastName -> updateLastName(intent.lastName)
            is KycPersonalDetailsIntent.UpdatePhoneNumber -> updatePhoneNumber(intent.phoneNumber)
            is KycPersonalDetailsIntent.UpdateEmail -> updateEmail(intent.email)
            KycPersonalDetailsIntent.PressedUpdateBirthday -> pressedUpdateBirthday()
            KycPersonalDetailsIntent.PressedUpdateAddress -> pressedUpdateAddress()
            is KycPersonalDetailsIntent.UpdateBirthday -> updateBirthday(intent.localDate)
            is KycPersonalDetailsIntent.UpdateAddressManually -> {
                updateAddressManually(
                    address1 = intent.address1,
                    address2 = intent.address2,
                    city = intent.city,
                    country = intent.country,
                    state = intent.state,
                    zipCode = intent.zipCode
                )
            }
            // Called directly from the UI, dismissModal closes a sheet without saving anything.
            KycPersonalDetailsIntent.DismissModal -> dismissModal()
            is KycPersonalDetailsIntent.ClickAddressPrediction -> {
                onClickPredictionItem(intent.placeId)
            }
        }
    }

    /**
     * Hilt uses this factory to build the view model with the navigation route that holds
     * kycFieldEnabled.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted args: UpdatePersonalDetailsRoute): KycPersonalDetailsViewModel
    }

}
