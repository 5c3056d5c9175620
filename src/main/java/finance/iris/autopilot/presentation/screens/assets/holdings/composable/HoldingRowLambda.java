/*
 * Packs the arguments of one of three composable calls into a single Function2, so the call can be
 * replayed later with a Composer and an int. Each constructor fixes kind and spreads its arguments
 * over the shared Object fields. invoke casts those same fields back according to kind: 0 calls
 * HoldingRow, 1 calls ClickableMessageRowKt.a and 2 calls PermissionDeniedDialogKt.c. Every field
 * is final, so one instance always replays the same call. If a constructor's field mapping
 * changes, the matching invoke case must change too, or its casts throw ClassCastException.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings.composable;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.presentation.screens.home.model.HoldingDisplayType;
import finance.iris.autopilot.utils.ImmutableWrapper;

import io.intercom.android.sdk.m5.conversation.ui.components.row.BottomMetadata;
import io.intercom.android.sdk.m5.conversation.ui.components.row.ClickableMessageRowKt;
import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.ui.component.PermissionDeniedDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public final class HoldingRowLambda implements Function2 {
    // Selects which composable is recomposed; the Object fields hold that composable's arguments
    public final int kind;
    /**
     * Holds an ImmutableWrapper for kind 0, a Part for kind 1 and the first String for kind 2.
     */
    public final Object subject;
    /**
     * Holds a HoldingDisplayType for kind 0, a BottomMetadata for kind 1 and the second String for
     * kind 2.
     */
    public final Object detail;
    /**
     * Holds the Function3 slot for kind 0, an Alignment.Horizontal for kind 1 and the third String
     * for kind 2.
     */
    public final Object slot;
    /**
     * Holds the second trailing Function0 for kind 0, a Function5 for kind 1 and an Integer for
     * kind 2.
     */
    public final Object trailingArg;
    public final Modifier modifier;
    /**
     * Holds the first trailing Function0 for kind 0, a PaddingValues for kind 1 and a Function0
     * for kind 2.
     */
    public final Object extraArg;
    /**
     * The one click callback, which every constructor passes in the same typed position.
     */
    public final Function0 onClick;
    /**
     * Kind 0 sets bit 0 of this value and passes the result through RecomposeScopeImplKt.a. Kinds
     * 1 and 2 forward it unchanged.
     */
    public final int changedFlags;
    /**
     * Forwarded unchanged by every kind.
     */
    public final int defaultFlags;

    /**
     * Kind 1 constructor. bottomMetadata goes to detail, horizontal to slot and paddingValues to
     * extraArg, matching the casts in case 1.
     */
    public HoldingRowLambda(Part part, Modifier modifier, BottomMetadata bottomMetadata, Alignment.Horizontal horizontal, PaddingValues paddingValues, Function0 function0, Function5 function5, int i, int i2) {
        this.kind = 1;
        this.subject = part;
        this.modifier = modifier;
        this.detail = bottomMetadata;
        this.slot = horizontal;
        this.extraArg = paddingValues;
        this.onClick = function0;
        this.trailingArg = function5;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Kind 2 constructor. num lands in trailingArg and the second Function0 in extraArg, matching
     * the casts in the default case.
     */
    public HoldingRowLambda(Modifier modifier, String str, String str2, String str3, Integer num, Function0 function0, Function0 function02, int i, int i2) {
        this.kind = 2;
        this.modifier = modifier;
        this.subject = str;
        this.detail = str2;
        this.slot = str3;
        this.trailingArg = num;
        this.onClick = function0;
        this.extraArg = function02;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Kind 0 constructor. function02 lands in extraArg and function03 in trailingArg. invoke reads
     * them back as the sixth and seventh HoldingRow arguments, in that order.
     */
    public HoldingRowLambda(ImmutableWrapper immutableWrapper, HoldingDisplayType holdingDisplayType, Function3 function3, Function0 function0, Modifier modifier, Function0 function02, Function0 function03, int i, int i2) {
        this.kind = 0;
        this.subject = immutableWrapper;
        this.detail = holdingDisplayType;
        this.slot = function3;
        this.onClick = function0;
        this.modifier = modifier;
        this.extraArg = function02;
        this.trailingArg = function03;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ImmutableWrapper immutableWrapper = (ImmutableWrapper) this.subject;
                HoldingDisplayType holdingDisplayType = (HoldingDisplayType) this.detail;
                Function3 function3 = (Function3) this.slot;
                Function0 function0 = (Function0) this.extraArg;
                Function0 function02 = (Function0) this.trailingArg;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // ORing with 1 sets bit 0, so a stored 4 reaches RecomposeScopeImplKt.a as 5,
                // while a stored 5 stays 5.
                int changed = RecomposeScopeImplKt.a(this.changedFlags | 1);
                HoldingRowKt.HoldingRow(immutableWrapper, holdingDisplayType, function3, this.onClick, this.modifier, function0, function02, composer, changed, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Part part = (Part) this.subject;
                Alignment.Horizontal horizontal = (Alignment.Horizontal) this.slot;
                PaddingValues paddingValues = (PaddingValues) this.extraArg;
                Function5 function5 = (Function5) this.trailingArg;
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Unlike kind 0, this branch returns whatever ClickableMessageRowKt.a returns. It
                // also hands over the caller's int after the two stored flags.
                return ClickableMessageRowKt.a(part, this.modifier, (BottomMetadata) this.detail, horizontal, paddingValues, this.onClick, function5, this.changedFlags, this.defaultFlags, composer2, intValue);
            // Reached for kind 2, the only value the constructors set besides 0 and 1.
            default:
                String str = (String) this.subject;
                String str2 = (String) this.detail;
                String str3 = (String) this.slot;
                Integer num = (Integer) this.trailingArg;
                Function0 function03 = (Function0) this.extraArg;
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                return PermissionDeniedDialogKt.c(this.modifier, str, str2, str3, num, this.onClick, function03, this.changedFlags, this.defaultFlags, composer3, intValue2);
        }
    }
}
