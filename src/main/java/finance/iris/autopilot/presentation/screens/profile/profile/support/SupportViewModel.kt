/*
 * Holds the support contact details as Compose state and builds the contact bottom sheet from
 * them. fetchSupportInfo fills phone, email and description from the repository and falls back to
 * remote config for the phone. showSupportBottomSheet then copies the description into the modal
 * and wires up the chat, SMS and email buttons. If the sheet is shown before the fetch finishes,
 * its subtitle is empty. The SMS and email buttons use whatever values the state holds when they
 * are tapped.
 */
package finance.iris.autopilot.presentation.screens.profile.profile.support

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.domain.full.repositories.support.CustomerSupportRepository
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsIntercomEnabledUseCase
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.screen.ActionButton
import finance.iris.autopilot.presentation.common.screen.BottomModalConfig
import finance.iris.autopilot.presentation.common.screen.ModalStyle
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.OpenedIntercomEvent
import finance.iris.autopilot.utils.domainHelper.getIntercomClient
import javax.inject.Inject

@HiltViewModel
class SupportViewModel @Inject constructor(
    private val customerSupportRepository: CustomerSupportRepository,
    private val remoteConfigService: RemoteConfigService,
    private val isIntercomEnabled: IsIntercomEnabledUseCase,
) : ViewModel() {

    var supportPhoneNumber: MutableState<String> = mutableStateOf("")

    var supportEmail: MutableState<String> = mutableStateOf("")

    var supportDescription: MutableState<String> = mutableStateOf("")

    /**
     * Read from remote config once, when the view model is created.
     */
    var showPhoneNumber = remoteConfigService.customerSupportPhoneNumberEnabled()

    /**
     * Evaluated once at construction; a failed or null result counts as disabled.
     */
    val intercomEnabled = isIntercomEnabled(NoRequest()).getOrNull()?.success ?: false

    suspend fun fetchSupportInfo() {
        val response = customerSupportRepository.fetchCustomerSupportInfo().getOrNull()
        val fallbackPhoneNumber = remoteConfigService.customerSupportPhoneNumberFallback()
        // If the request fails, the phone falls back to the remote config value and the email
        // becomes an empty string.
        supportPhoneNumber.value = response?.phoneNumber ?: fallbackPhoneNumber
        supportEmail.value = response?.email ?: ""
        supportDescription.value = when {
            // A non-blank name and a non-blank description give "name, description", so fullName
            // "X" and description "Y" give "X, Y". A non-blank name with a blank description gives
            // the name alone, and anything else gives a fixed team label.
            response?.fullName?.isBlank() == false && response.description.isNotBlank() ->
                "${response.fullName}, ${response.description}"

            !response?.fullName.isNullOrBlank() ->
                response.fullName.toString()

            else ->
                "the Larkspur Team"
        }
    }

    /**
     * Shows the contact sheet in the shared bottom modal: chat when Intercom is on, SMS when the
     * phone number is enabled, and e-mail.
     */
    fun showSupportBottomSheet(
        bottomModalConfig: MutableState<BottomModalConfig?>,
        resources: Resources,
        screenNamesAnalytics: ScreenNamesAnalytics,
        context: Context,
    ) {
        // Buttons appear in the order chat, SMS, email; email is added unconditionally, so the
        // sheet always has at least one action.
        val buttons = buildList {
            if (intercomEnabled) {
                add(ActionButton(resources.getString(R.string.lbl_chat_with_us), ButtonStyle.Regular) {
                    (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl)
                        .track(OpenedIntercomEvent(screenNamesAnalytics.screenName))
                    // If no Intercom client is returned, the tap only records the analytics event.
                    getIntercomClient()?.present()
                })
            }
            if (showPhoneNumber) {
                add(ActionButton(resources.getString(R.string.phone_number), ButtonStyle.Outlined, SupportContactAction(context, this@SupportViewModel, 0)))
            }
            add(ActionButton(resources.getString(R.string.email), ButtonStyle.Outlined, SupportContactAction(context, this@SupportViewModel, 1)))
        }
        // The subtitle is copied from the current description, so a later fetch does not change a
        // sheet that is already shown.
        bottomModalConfig.value = BottomModalConfig(
            ModalStyle.ConfirmationSheet(
                title = resources.getString(R.string.lbl_contact_support),
                subtitle = supportDescription.value,
                actionButtons = buttons,
                showCloseButton = true,
            )
        )
    }
}
