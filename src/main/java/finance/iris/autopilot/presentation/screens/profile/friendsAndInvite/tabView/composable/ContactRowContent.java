/*
 * Compose restart lambda that runs ContactRow again with the captured contacts, click handler and
 * modifier when its scope recomposes.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.utils.ImmutableWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContactRowContent implements Function2 {
    /**
     * The trailing int is accepted but not stored.
     */
    public ContactRowContent(ImmutableWrapper contacts, Function0 onClick, Modifier modifier, int ignored) {
        this.contacts = contacts;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed value passed in is read and then dropped, so the updated flags are always
        // computed from the constant 1 and never from the caller's value.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ContactRowKt.ContactRow(this.contacts, this.onClick, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
    public final ImmutableWrapper contacts;
    public final Function0 onClick;
    public final Modifier modifier;
}
