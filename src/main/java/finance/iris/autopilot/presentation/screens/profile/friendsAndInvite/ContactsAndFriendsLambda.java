/*
 * Packs the arguments of one of two composable blocks into a function that takes a Composer and an
 * Integer of changed flags. In variant 0, the block remembers a MultiCaseLambda built from the
 * view model and the MutableState, then renders FriendsView. In variant 1, it forwards reload,
 * action, invite and the view model to FriendsAndInviteTabView. The two shared Object fields
 * change type with the variant, so each branch casts them back.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.FriendsViewKt;
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.model.ContactsPermissionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContactsAndFriendsLambda implements Function2 {
    public final RewardsAndFriendsViewModel viewModel;
    /**
     * Holds the MutableState in variant 0 and the invite Function0 in variant 1.
     */
    public final Object stateOrInvite;
    public final Function1 onAction;
    /**
     * Holds the ContactsPermissionState in variant 0 and the reload Function0 in variant 1.
     */
    public final Object permissionOrReload;
    /**
     * The constructors set only 0 or 1, but invoke sends any value other than 0 to the tab view
     * branch.
     */
    public final int variant;

    // The trailing int is not used; this constructor always selects the tab view variant.
    public ContactsAndFriendsLambda(Function0 onReloadAll, Function1 onAction, Function0 onInvite, RewardsAndFriendsViewModel viewModel, int unused) {
        this.variant = 1;
        this.permissionOrReload = onReloadAll;
        this.onAction = onAction;
        this.stateOrInvite = onInvite;
        this.viewModel = viewModel;
    }

    public ContactsAndFriendsLambda(ContactsPermissionState permissionState, MutableState state, RewardsAndFriendsViewModel viewModel, Function1 onAction) {
        this.variant = 0;
        this.permissionOrReload = permissionState;
        this.stateOrInvite = state;
        this.viewModel = viewModel;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Object composerValue = composerArg;
        int variant = this.variant;
        final Object second = this.stateOrInvite;
        Object first = this.permissionOrReload;
        switch (variant) {
            case 0:
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) changedArg).intValue();
                // Render only when recomposition is needed, otherwise skip the group.
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    ContactsPermissionState permissionState = (ContactsPermissionState) first;
                    MutableState state = (MutableState) second;
                    RewardsAndFriendsViewModel viewModel = this.viewModel;
                    Function1 onAction = this.onAction;
                    boolean changedState = composer.P(state);
                    // Bitwise | rather than || makes the view model check run even when the state
                    // check already reports a change.
                    boolean changed = changedState | composer.C(viewModel);
                    Object rememberedValue = composer.A();
                    if (changed || rememberedValue == Composer.Companion.b) {
                        // Rebuilt when either input changed or when the stored value equals
                        // Composer.Companion.b, and then passed to composer.s.
                        rememberedValue = new finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.composable.MultiCaseLambda(4, viewModel, state);
                        composer.s(rememberedValue);
                    }
                    FriendsViewKt.FriendsView(null, null, permissionState, (Function1) rememberedValue, onAction, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            default:
                Composer tabComposer = (Composer) composerValue;
                ((Integer) changedArg).getClass();
                Function0 onReloadAll = (Function0) first;
                Function0 onInvite = (Function0) second;
                FriendsAndInviteTabViewKt.FriendsAndInviteTabView(onReloadAll, this.onAction, onInvite, this.viewModel, tabComposer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
