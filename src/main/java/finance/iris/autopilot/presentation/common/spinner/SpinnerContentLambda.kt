/*
 * Builds a four-argument function object that draws one of three kinds of Compose content, and the
 * public constructor that created it fixes which one. Each public constructor spreads its typed
 * arguments over the same five untyped slots (callback, stateHolder, primary, secondary, extra).
 * invoke casts them back according to kind, so a constructor's slot order must match the casts in
 * its branch. The second argument of invoke chooses what is drawn: an item index for kind 0, a
 * show-form flag for kind 1, and an empty-list flag for kind 2. The third argument must be a
 * Composer, which runComposable uses to run the chosen content inside the caller's composition.
 */
package finance.iris.autopilot.presentation.common.spinner

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.common.textfield.MessageEmptyView
import finance.iris.autopilot.presentation.common.textfield.emptyViewLambda
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.kyc.form.composable.KycFormContent
import finance.iris.autopilot.presentation.screens.kyc.form.state.KycFormUiState
import finance.iris.autopilot.presentation.screens.kyc.hasChanged.composable.YesNoOption
import finance.iris.autopilot.presentation.screens.kyc.hasChanged.intent.KycHasChangedIntent
import finance.iris.autopilot.presentation.screens.kyc.hasChanged.state.KycHasChangedState
import finance.iris.autopilot.presentation.screens.kyc.navigation.HasChangedPage
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.RewardsAndFriendsViewModel
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.state.FriendsViewState
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.composable.FriendsList
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.model.ContactsPermissionState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.R

/**
 * Content lambda shared by three screens, selected by [kind]:
 * 0 renders a spinner item, 1 the KYC "has changed" page, 2 the friends list.
 */
class SpinnerContentLambda
    /**
     * Kept private so that kind and slot contents can only be set together through the three typed
     * constructors; a mismatch would make invoke throw ClassCastException.
     */
    private constructor(
        private val kind: Int,
        private val callback: Any?,
        private val stateHolder: Any?,
        private val primary: Any?,
        private val secondary: Any?,
        private val extra: Any?,
    ) : Function4<Any?, Any?, Any?, Any?, Unit> {
        // Kind 0 puts items in stateHolder, modifier in primary, style in secondary and the height
        // holder in extra, matching the casts in branch 0.
        constructor(
            callback: (Any?) -> String,
            modifier: Modifier,
            style: TextStyle,
            items: MutableState<List<Any?>>,
            infiniteTransition: MutableIntState,
        ) : this(0, callback, items, modifier, style, infiniteTransition)

        // Kind 1 puts hasChangedState in stateHolder, page in primary, the form state in secondary
        // and the delegate in extra.
        constructor(
            page: HasChangedPage,
            state: KycFormUiState,
            callback: (Any?) -> Unit,
            delegate: RiaStatusDelegate,
            hasChangedState: MutableState<KycHasChangedState>,
        ) : this(1, callback, hasChangedState, page, state, delegate)

        // Kind 2 puts onRequestPermission in callback, friendsState in stateHolder, the permission
        // state in primary, the view model in secondary and onAddDialog in extra.
        constructor(
            state: ContactsPermissionState,
            model: RewardsAndFriendsViewModel,
            friendsState: State<FriendsViewState>,
            onRequestPermission: (Any?) -> Unit,
            onAddDialog: (Any?) -> Unit,
        ) : this(2, onRequestPermission, friendsState, state, model, onAddDialog)

        // Only the second argument (phone) and the third (composer) are read, and both are cast to
        // the types the branch for this kind expects.
        @Suppress("UNCHECKED_CAST")
        override fun invoke(
            scope: Any?,
            phone: Any?,
            composer: Any?,
            it: Any?,
        ) {
            // Any kind other than 0 or 1 falls to the friends branch, but the constructors only
            // ever pass 0, 1 or 2.
            when (this.kind) {
                0 -> {
                    val callback = this.callback as (Any?) -> String
                    val modifier = this.primary as Modifier
                    val style = this.secondary as TextStyle
                    val items = this.stateHolder as MutableState<List<Any?>>
                    val infiniteTransition = this.extra as MutableIntState
                    // phone must be an Int index into items.value; for example, with a three-item
                    // list, 2 renders the third item and 3 throws IndexOutOfBoundsException.
                    val index = phone as Int
                    runComposable(composer as Composer) {
                        // items.value is read during composition, so a change to that state
                        // recomposes this row with the new text.
                        val text = callback(items.value[index])
                        // Reports the measured item height back to the spinner
                        val onSizeChanged = remember {
                            { size: IntSize -> infiniteTransition.intValue = size.height }
                        }
                        // onSizeChanged comes before the caller's modifier in the chain, so the
                        // height it writes includes any padding or sizing that modifier adds.
                        // Since the text is limited to one unwrapped, ellipsized line, every row
                        // reports a single-line height.
                        Text(
                            text = text,
                            modifier = Modifier.onSizeChanged(onSizeChanged).then(modifier),
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1,
                            style = style,
                        )
                    }
                }

                1 -> {
                    val page = this.primary as HasChangedPage
                    val state = this.secondary as KycFormUiState
                    val callback = this.callback as (Any?) -> Unit
                    val delegate = this.extra as RiaStatusDelegate
                    val hasChangedState = this.stateHolder as MutableState<KycHasChangedState>
                    // phone must be a Boolean: true shows the full KYC form for page.page, and
                    // false shows the yes/no question built below.
                    val showForm = phone as Boolean
                    runComposable(composer as Composer) {
                        if (showForm) {
                            KycFormContent(page.page, state, callback, delegate, TextAlign.Start)
                        } else {
                            Column(modifier = Modifier.padding(dimensionResource(R.dimen.padding_medium))) {
                                Text(
                                    text = page.title,
                                    modifier = Modifier.fillMaxWidth(),
                                    style = APFont.title.copy(
                                        fontWeight = FontWeight.SemiBold,
                                        textAlign = TextAlign.Start,
                                    ),
                                )
                                // When the description is null, its 16 dp spacer is skipped too,
                                // so only the 48 dp gap separates the title from the first option.
                                val description = page.description
                                if (description != null) {
                                    Spacer(modifier = Modifier.height(16.dp))
                                    Text(
                                        text = description,
                                        modifier = Modifier.fillMaxWidth(),
                                        style = APFont.body.copy(
                                            color = APColor.textSecondary,
                                            fontWeight = FontWeight.Normal,
                                            textAlign = TextAlign.Start,
                                        ),
                                    )
                                }
                                Spacer(modifier = Modifier.height(48.dp))
                                // Both options read hasChangedState.value during composition, so
                                // state changes recompose them. The "true" option receives
                                // selectedOption as is, and the "false" option receives its
                                // negation, so a null selection stays null for both. The fourth
                                // argument is the inverse of enabledOnClick.
                                YesNoOption(
                                    true,
                                    hasChangedState.value.selectedOption,
                                    remember(page) { { _: Boolean -> page.onIntent(KycHasChangedIntent.OptionSelected(true)) } },
                                    !hasChangedState.value.enabledOnClick,
                                )
                                Spacer(modifier = Modifier.height(16.dp))
                                YesNoOption(
                                    false,
                                    hasChangedState.value.selectedOption?.not(),
                                    remember(page) { { _: Boolean -> page.onIntent(KycHasChangedIntent.OptionSelected(false)) } },
                                    !hasChangedState.value.enabledOnClick,
                                )
                            }
                        }
                    }
                }

                else -> {
                    val state = this.primary as ContactsPermissionState
                    val model = this.secondary as RewardsAndFriendsViewModel
                    val friendsState = this.stateHolder as State<FriendsViewState>
                    val onRequestPermission = this.callback as (Any?) -> Unit
                    val onAddDialog = this.extra as (Any?) -> Unit
                    // phone must be a Boolean: true shows the empty-friends message and false
                    // shows the list.
                    val isEmpty = phone as Boolean
                    runComposable(composer as Composer) {
                        if (isEmpty) {
                            // Title and description come from string resources, so they follow the
                            // device locale.
                            val title = stringResource(R.string.til_empty_friends)
                            val description = stringResource(R.string.desc_empty_friends)
                            val icon = emptyViewLambda(R.drawable.ic_friends)
                            // The message spans the full width and is pushed down by the
                            // extra-large padding dimension. The icon is built from the friends
                            // drawable.
                            MessageEmptyView(
                                title,
                                description,
                                Modifier
                                    .fillMaxWidth()
                                    .padding(top = dimensionResource(R.dimen.padding_extra_large)),
                                icon,
                            )
                        } else {
                            // The friends are read from friendsState.value during composition, so
                            // an update to that state recomposes the list. The view model is
                            // passed wrapped in ImmutableWrapper, and both callbacks are forwarded
                            // unchanged.
                            FriendsList(
                                state,
                                ImmutableWrapper(model),
                                friendsState.value.friends,
                                onRequestPermission,
                                onAddDialog,
                                Modifier.fillMaxSize(),
                            )
                        }
                    }
                }
            }
        }

        // Compiled composable lambdas take the composer and change flags as extra arguments
        @Suppress("UNCHECKED_CAST")
        private fun runComposable(composer: Composer, content: @Composable () -> Unit) {
            (content as (Composer, Int) -> Unit).invoke(composer, 1)
        }
    }
