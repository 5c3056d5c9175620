/*
 * Builds the KYC update screen as a padded, full-width box holding a lazy list, with a gradient
 * strip drawn over the list's top edge. The list's items come from a section builder that receives
 * the delegate state, the navigation callback and the intent callback. Reusable item lambdas
 * supply the title, the description and the spacing. A status item shows the name, phone and email
 * from the locally stored KYC record and hands the other rows to a shared review body. User
 * actions leave this code only as KycUpdateIntent values or ScreenRoute navigations, so the
 * callers handle every state change.
 */
package finance.iris.autopilot.presentation.screens.kyc.update.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientView
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.kyc.address.entities.AddressConfirmRouting
import finance.iris.autopilot.presentation.screens.kyc.review.composable.ReviewInformationBodyRedesign
import finance.iris.autopilot.presentation.screens.kyc.review.composable.ReviewInformationRow
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.KycPersonalDetailsViewModel
import finance.iris.autopilot.presentation.navigation.route.UpdatePersonalDetailsRoute
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.formatPhoneNumber
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.kyc.update.intent.KycUpdateIntent
import finance.iris.autopilot.presentation.screens.teamDetail.composable.ComposeSectionLambda

@Composable
fun KycUpdateContent(
    onProceedIntent: (KycUpdateIntent) -> Unit,
    delegateState: RiaStatusDelegate,  // Passing the whole RiaStatusDelegate object
    onNavigateTo: (route: ScreenRoute) -> Unit
) {
    // Remembered so the scroll position survives recomposition; it is passed positionally as the
    // LazyColumn's state argument.
    val listState = rememberLazyListState()
    Box(
        Modifier
            .padding(
                top = dimensionResource(R.dimen.padding_small),
            )
            .fillMaxWidth(),
        contentAlignment = Alignment.TopCenter,
    ) {
        // The 32dp bottom content padding lets the last item scroll clear of the bottom edge
        // instead of ending flush against it.
        LazyColumn(
            Modifier.fillMaxSize(),
            listState,
            contentPadding = PaddingValues(bottom = 32.dp),
            content = remember(onProceedIntent, delegateState, onNavigateTo) {
                // The remember keys are compared by equality, so this builder and its content
                // lambda are rebuilt only when one of the three inputs changes. A caller that
                // passes a new lambda instance on every recomposition makes this rebuild each
                // time.
                val section = ComposeSectionLambda(delegateState, onNavigateTo, onProceedIntent, 7)
                // Adapts the section into the LazyListScope receiver lambda that LazyColumn
                // expects by invoking it with the list scope as its argument.
                val content: LazyListScope.() -> Unit = { section(this) }
                content
            }
        )
        // Declared after the list, so the Box draws it on top. It is aligned to the top and
        // shifted up 40dp from the box's top edge.
        BoxAlphaGradientView(
            Modifier
                .fillMaxWidth()
                .align(Alignment.TopEnd)
                .offset(y = (-40).dp),
            startColor = Color.Transparent.value,
            heightOfShadow = 40f,
            isReverse = false
        )
    }
}

/** The fixed items of the update list: top gap, title, gap, description, and the bottom gap. */
object KycUpdateContentItems {
    /**
     * Each item is a val on an object, so it is created once and the same lambda instance is
     * reused wherever it is emitted. This gap uses the medium padding dimension.
     */
    val topGap: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
    }
    /**
     * The title and the description share the extra-large horizontal padding, so their left edges
     * line up.
     */
    val title: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.til_kyc_update),
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_extra_large)),
            style = APFont.headline,
        )
    }
    val titleGap: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
    }
    /**
     * The large bottom padding here adds to whatever item follows, separating the description from
     * the list below it.
     */
    val description: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.desc_kyc_update),
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.padding_extra_large))
                .padding(bottom = dimensionResource(R.dimen.padding_large)),
            style = APFont.body.copy(color = APColor.secondaryText),
        )
    }
    /**
     * This is a fixed 32dp, the same value as the list's bottom content padding, rather than a
     * dimension resource.
     */
    val bottomGap: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(32.dp))
    }
}

/**
 * The KYC details of the update screen. The name is locked; phone and email ask to edit the
 * personal details; the rest of the rows navigate through [onNavigateTo], and a confirmed address
 * comes back to the update screen.
 */
@Composable
fun KycUpdateStatusItem(
    riaStatus: RiaStatusDelegate,
    onNavigateTo: (ScreenRoute) -> Unit,
    onProceedIntent: (KycUpdateIntent) -> Unit,
) {
    // May be null. Every subtitle below falls back to an empty string when either the record or
    // the field is missing, and the phone number is formatted only after that fallback.
    val kyc = riaStatus.kycFromLocalDB
    // Keyed on onProceedIntent, so all three rows share one stable click lambda until the caller
    // passes a different callback.
    val onEdit = remember(onProceedIntent) { { onProceedIntent(KycUpdateIntent.PressedEditPersonalData) } }
    // The personal-details ViewModel is built through Hilt's assisted factory with a fresh
    // UpdatePersonalDetailsRoute. The creation callback runs only when the current
    // ViewModelStoreOwner has no instance yet, so later recompositions reuse that instance.
    ReviewInformationBodyRedesign(
        delegateState = riaStatus,
        onNavigateTo = onNavigateTo,
        personalDetails = {
            ReviewInformationRow(
                title = stringResource(R.string.lbl_name),
                subtitle = kyc?.fullName.orEmpty(),
                isDisabled = true,
                showChevron = false,
                onItemClick = onEdit,
            )
            Divider(color = APColor.paletteC)
            ReviewInformationRow(
                title = stringResource(R.string.lbl_phone),
                subtitle = kyc?.phoneNumber.orEmpty().formatPhoneNumber(),
                isDisabled = false,
                showChevron = true,
                onItemClick = onEdit,
            )
            Divider(color = APColor.paletteC)
            ReviewInformationRow(
                title = stringResource(R.string.lbl_email),
                subtitle = kyc?.email.orEmpty(),
                isDisabled = false,
                showChevron = true,
                onItemClick = onEdit,
            )
        },
        personalDetailsViewModel = hiltViewModel<KycPersonalDetailsViewModel, KycPersonalDetailsViewModel.Factory>(
            creationCallback = { factory -> factory.create(UpdatePersonalDetailsRoute()) }
        ),
        addressConfirmRouting = AddressConfirmRouting.POP_BACK_STACK,
    )
}
