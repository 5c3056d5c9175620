/*
 * Packages every argument of one MismatchBodyKt.MismatchBody call so the call can be made later as
 * a two-argument Composer function. The constructor only stores values. invoke forwards all twelve
 * stored fields in declaration order, adds the incoming Composer and a fixed int, and returns
 * Unit. Nothing is copied or checked, so the body receives exactly the references held at
 * construction.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MismatchBodyLambda implements Function2 {
    public final Function2<? super Composer, ? super Integer, Unit> $content;
    public final String $title;
    public final String $subtitle;
    public final ComposableLambdaImpl $secondaryIcon;
    public final String $primaryText;
    public final String $secondaryText;
    public final TextStyle $subtitleStyle;
    public final Function0<Unit> $onPrimaryClick;
    public final Function0<Unit> $onSecondaryClick;
    public final BorderStroke $dialogBorder;
    public final boolean $primaryEnabled;
    public final boolean $showSecondaryButton;

    public MismatchBodyLambda(Function2<? super Composer, ? super Integer, Unit> function2, String str, String str2, ComposableLambdaImpl composableLambdaImpl, String str3, String str4, TextStyle textStyle, Function0<Unit> function0, Function0<Unit> function02, BorderStroke borderStroke, boolean z, boolean z2, int changed) {
        this.$content = function2;
        this.$title = str;
        this.$subtitle = str2;
        this.$secondaryIcon = composableLambdaImpl;
        this.$primaryText = str3;
        this.$secondaryText = str4;
        this.$subtitleStyle = textStyle;
        this.$onPrimaryClick = function0;
        this.$onSecondaryClick = function02;
        this.$dialogBorder = borderStroke;
        this.$primaryEnabled = z;
        this.$showSecondaryButton = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Order matters because title, subtitle, primaryText and secondaryText are all Strings, so
        // swapping two would still compile but show the wrong text. The last argument,
        // RecomposeScopeImplKt.a(805309441), is the same on every call.
        MismatchBodyKt.MismatchBody(this.$content, this.$title, this.$subtitle, this.$secondaryIcon, this.$primaryText, this.$secondaryText, this.$subtitleStyle, this.$onPrimaryClick, this.$onSecondaryClick, this.$dialogBorder, this.$primaryEnabled, this.$showSecondaryButton, $composer, RecomposeScopeImplKt.a(805309441));
        return Unit.INSTANCE;
    }
}
