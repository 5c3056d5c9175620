/*
 * Holds the arguments for one of three composable calls and replays them when called with a
 * Composer and an Integer of flags. Each constructor fixes kind (2, 0 or 1) and puts its arguments
 * into the untyped slots first, second and third. invoke casts those slots back to the types that
 * constructor took, so a slot's type depends on kind. Kind 0 draws an AUM fee info row with flags
 * derived from changed. Kinds 1 and 2 call library functions, passing changed and defaultFlags
 * together with the caller's raw flags, and return those functions' results. dimension, changed
 * and defaultFlags are passed to every kind.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import io.intercom.android.sdk.m5.components.AvatarTriangleGroupKt;
import io.intercom.android.sdk.m5.home.states.HomeUiState;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderBackdropKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeaderBackdropLambda implements Function2 {
    public final int kind;
    public final float dimension;
    /**
     * Holds a Modifier for kinds 0 and 1, and a header backdrop style for kind 2.
     */
    public final Object first;
    /**
     * Holds a TextStyle for kind 0, a List for kind 1, and a second backdrop style for kind 2.
     */
    public final Object second;
    /**
     * Holds a click callback for kinds 0 and 2, and a Shape for kind 1.
     */
    public final Object third;
    public final int changed;
    /**
     * Every branch passes this through as is; it is never merged into the flags that kind 0
     * computes.
     */
    public final int defaultFlags;

    /**
     * Sets kind 2, which is the default branch of invoke. That branch reads first and second as
     * backdrop styles and third as a Function0.
     */
    public HeaderBackdropLambda(float dimension, HomeUiState.Content.ContentHeader.HeaderBackdropStyle first,
            HomeUiState.Content.ContentHeader.HeaderBackdropStyle second, Function0 third, int changed, int defaultFlags) {
        kind = 2;
        this.dimension = dimension;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.kind) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.first;
                    TextStyle textStyle = (TextStyle) this.second;
                    Function0 onClick = (Function0) this.third;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    // For example, a changed of 4 gives updateChangedFlags(5). defaultFlags is
                    // passed separately after it.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    HybridPricingContentCardKt.AumFeeInfoRow(modifier, textStyle, this.dimension, onClick, composer, flags, defaultFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    List avatars = (List) this.second;
                    Modifier modifier = (Modifier) this.first;
                    Shape shape = (Shape) this.third;
                    Composer composer = (Composer) composerObj;
                    // Kinds 1 and 2 unbox and forward the caller's flags rather than deriving them
                    // from changed. A null flags argument throws here.
                    int intValue = (Integer) flagsObj;
                    return AvatarTriangleGroupKt.b(avatars, modifier, shape, this.dimension, changed, defaultFlags, composer, intValue);
                }
            default:
                {
                    HomeUiState.Content.ContentHeader.HeaderBackdropStyle style = (HomeUiState.Content.ContentHeader.HeaderBackdropStyle) this.first;
                    HomeUiState.Content.ContentHeader.HeaderBackdropStyle otherStyle = (HomeUiState.Content.ContentHeader.HeaderBackdropStyle) this.second;
                    Function0 onClick = (Function0) this.third;
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) flagsObj;
                    return HomeHeaderBackdropKt.d(this.dimension, style, otherStyle, onClick, changed, defaultFlags, composer, intValue);
                }
        }
    }

    /**
     * Sets kind 0. The Modifier, TextStyle and callback go into first, second and third to match
     * the casts in case 0.
     */
    public HeaderBackdropLambda(Modifier first, TextStyle second, float dimension, Function0 third, int changed, int defaultFlags) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.dimension = dimension;
        this.third = third;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets kind 1. The List goes into second and the Modifier into first, matching the casts in
     * case 1. Passing them in a different order would make invoke throw ClassCastException.
     */
    public HeaderBackdropLambda(List second, Modifier first, Shape third, float dimension, int changed, int defaultFlags) {
        kind = 1;
        this.second = second;
        this.first = first;
        this.third = third;
        this.dimension = dimension;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
