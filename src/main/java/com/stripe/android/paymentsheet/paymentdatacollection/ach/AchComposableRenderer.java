/*
 * Stores the arguments of one composable call and replays it when invoked with a Composer;
 * renderType picks which of six calls runs. Three constructors fix renderType to 0, 3 or 4. The
 * six-argument constructor takes it explicitly and is the only way to reach types 1 and 2 and the
 * fallback. The fields subject, argument, firstInt and secondInt mean different things per type
 * and invoke casts them back, so pairing a constructor with the wrong type fails with
 * ClassCastException.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.ach;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.stripe.android.paymentsheet.verticalmode.VerticalModeFormInteractor;
import com.stripe.android.paymentsheet.verticalmode.VerticalModeFormUIKt;
import com.stripe.android.uicore.elements.PhoneNumberController;
import com.stripe.android.uicore.elements.TextFieldIcon;
import com.stripe.android.uicore.elements.TextFieldUIKt;

import finance.iris.autopilot.domain.full.models.history.TradeHistory;
import finance.iris.autopilot.domain.full.models.remoteConfig.WelcomeScreenReimagineOption;
import finance.iris.autopilot.presentation.screens.home.portfolio.composable.RenderTradeHistorySectionKt;
import finance.iris.autopilot.presentation.screens.initialLandingView.composable.HeaderViewKt;

import io.intercom.android.sdk.helpcenter.articles.ArticleViewState;
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceButtonStyle;
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AchComposableRenderer implements Function2 {
    /**
     * Selects the branch in invoke: 0 through 4 each have a case, and any other value runs the
     * fallback.
     */
    public final int renderType;
    public final Object argument;
    public final Object subject;
    /**
     * Cases 0, 3 and 4 pass firstInt as a plain argument and build the flags from secondInt. Cases
     * 1 and 2 reverse this: they build the flags from firstInt and pass secondInt after them
     * unchanged.
     */
    public final int firstInt;
    public final boolean flag;
    public final int secondInt;

    public AchComposableRenderer(Modifier argument, WelcomeScreenReimagineOption subject, int firstInt, boolean flag, int secondInt) {
        this.renderType = 4;
        this.argument = argument;
        this.subject = subject;
        this.firstInt = firstInt;
        this.flag = flag;
        this.secondInt = secondInt;
    }

    public AchComposableRenderer(TradeHistory subject, int firstInt, Function1 argument, boolean flag, int secondInt) {
        this.renderType = 3;
        this.subject = subject;
        this.firstInt = firstInt;
        this.argument = argument;
        this.flag = flag;
        this.secondInt = secondInt;
    }

    /**
     * The only constructor that takes renderType directly. Callers must give each argument the
     * runtime type that the chosen case casts it to.
     */
    public AchComposableRenderer(Object subject, boolean flag, Object argument, int firstInt, int secondInt, int renderType) {
        this.renderType = renderType;
        this.subject = subject;
        this.flag = flag;
        this.argument = argument;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public AchComposableRenderer(boolean flag, PhoneNumberController subject, int firstInt, Modifier argument, int secondInt) {
        this.renderType = 0;
        this.flag = flag;
        this.subject = subject;
        this.firstInt = firstInt;
        this.argument = argument;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each render type calls a different composable with the captured arguments.
        switch (this.renderType) {
            case 0: {
                Composer composer = (Composer) obj;
                // Compose treats bit 0 of $changed as the force flag, so ORing with 1 makes the
                // restarted call recompose. For example, a stored secondInt of 6 becomes 7 before
                // updateChangedFlags processes it.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                USBankAccountFormKt.g(this.flag, (PhoneNumberController) this.subject, this.firstInt, (Modifier) this.argument, composer, $changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int $changed2 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                VerticalModeFormUIKt.b((VerticalModeFormInteractor) this.subject, this.flag, (Modifier) this.argument, composer2, $changed2, this.secondInt);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int $changed3 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                TextFieldUIKt.h((TextFieldIcon.Trailing) this.subject, this.flag, (Modifier) this.argument, composer3, $changed3, this.secondInt);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                RenderTradeHistorySectionKt.AnimatedTradeItem((TradeHistory) this.subject, this.firstInt, (Function1) this.argument, this.flag, composer4, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                int $changed4 = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                HeaderViewKt.HeaderView((Modifier) this.argument, (WelcomeScreenReimagineOption) this.subject, this.firstInt, this.flag, composer5, $changed4);
                return Unit.INSTANCE;
            }
            default: {
                // Unlike cases 0 to 4, which ignore obj2, the fallback reads obj2 as an Integer
                // and returns the callee's result instead of Unit.INSTANCE. A null obj2 throws
                // NullPointerException on unboxing.
                ArticleViewState.TeamPresenceState teamPresenceState = (ArticleViewState.TeamPresenceState) this.subject;
                TeamPresenceButtonStyle teamPresenceButtonStyle = (TeamPresenceButtonStyle) this.argument;
                int intValue = (Integer) obj2;
                return TeamPresenceComponentKt.h(teamPresenceState, this.flag, teamPresenceButtonStyle, this.firstInt, this.secondInt, (Composer) obj, intValue);
            }
        }
    }
}
