/*
 * One recomposition callback serves six composables, from a dropdown field to an onboarding step
 * row and a journey step list. The tag a, fixed by the constructor or given by the caller, chooses
 * which composable invoke replays. e and f are untyped slots for each composable's main object and
 * its modifier or callback, while b and c carry two booleans and d carries an int. Because invoke
 * casts the slots back in each branch, the tag and the stored types must agree.
 */
package com.stripe.android.uicore.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.domain.full.models.user.OnboardingSteps;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverPortfolioState;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.composable.SearchContentKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable.WebViewInstitutionConnectKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.composable.OfferCreditNoClaimedContentKt;
import finance.iris.autopilot.presentation.screens.profile.journey.composable.TappedInfoBottomSheetKt;
import finance.iris.autopilot.presentation.screens.profile.journey.composable.UserJourneyContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class j_2 implements Function2 {

    public final Object e;
    public final boolean b;
    public final Object f;
    public final boolean c;
    public final int d;
    public final int a;

    /**
     * Tag 0 is the dropdown field: e holds the controller, f holds the Modifier and d holds the
     * changed flags.
     */
    public j_2(DropdownFieldController target, boolean enabled, Modifier callback, boolean visible, int changedFlags) {
        a = 0;
        this.e = target;
        this.b = enabled;
        this.f = callback;
        this.c = visible;
        this.d = changedFlags;
    }

    /**
     * Tag 4: e holds the onboarding step and f holds its Function1 callback.
     */
    public j_2(OnboardingSteps target, boolean enabled, boolean visible, Function1 callback, int changedFlags) {
        a = 4;
        this.e = target;
        this.b = enabled;
        this.c = visible;
        this.f = callback;
        this.d = changedFlags;
    }

    /**
     * Tag 2: e holds the WebViewBuilderDelegate and f holds the Modifier.
     */
    public j_2(WebViewBuilderDelegate target, Modifier callback, boolean enabled, boolean visible, int changedFlags) {
        a = 2;
        this.e = target;
        this.f = callback;
        this.b = enabled;
        this.c = visible;
        this.d = changedFlags;
    }

    /**
     * Tag 5: d is an int argument for JourneyStepList rather than flags, and the last int is
     * ignored.
     */
    public j_2(List target, int changedFlags, boolean enabled, boolean visible, Modifier callback, int ignored) {
        this.a = 5;
        this.e = target;
        this.d = changedFlags;
        this.b = enabled;
        this.c = visible;
        this.f = callback;
    }

    /**
     * With this form the caller supplies the tag. Branch 1 casts e to DiscoverPortfolioState and
     * branch 3 casts it to String, both with a Function1 in f, so the tag must match the object
     * passed.
     */
    public j_2(boolean enabled, Object target, Function1 callback, boolean visible, int changedFlags, int variant) {
        this.a = variant;
        this.b = enabled;
        this.e = target;
        this.f = callback;
        this.c = visible;
        this.d = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer params = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int changed;

        // Each constructor selects one of the merged composable bodies.
        switch (a) {
            case 0:
                // Branches 0 to 4 set the force bit on the stored flags. For example, d = 2
                // becomes 2 | 1 = 3.
                changed = RecomposeScopeImplKt.updateChangedFlags(d | 1);
                
                DropdownFieldUIKt.a((DropdownFieldController) e, b, (Modifier) f, c, params, changed);
                
                return Unit.INSTANCE;
            case 1:
                changed = RecomposeScopeImplKt.updateChangedFlags(d | 1);
                
                SearchContentKt.showPortfolioTabs(b, (DiscoverPortfolioState) e, (Function1) f, c, params, changed);
                
                return Unit.INSTANCE;
            case 2:
                changed = RecomposeScopeImplKt.updateChangedFlags(d | 1);
                
                WebViewInstitutionConnectKt.WebViewContainer((WebViewBuilderDelegate) e, (Modifier) f, b, c, params, changed);
                
                return Unit.INSTANCE;
            case 3:
                changed = RecomposeScopeImplKt.updateChangedFlags(d | 1);

                OfferCreditNoClaimedContentKt.ActionButtons(b, (String) e, (Function1) f, c, params, changed);

                return Unit.INSTANCE;
            case 4:
                changed = RecomposeScopeImplKt.updateChangedFlags(d | 1);
                
                TappedInfoBottomSheetKt.OnboardingStepRow((OnboardingSteps) e, b, c, (Function1) f, params, changed);

                return Unit.INSTANCE;
            default:
                // Here d is passed to JourneyStepList as data, so the flags are rebuilt from 1
                // alone. Any tag above 5 also reaches this branch.
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                
                UserJourneyContentKt.JourneyStepList((List) e, d, b, c, (Modifier) f, params, changed);
                
                return Unit.INSTANCE;
        }
    }
}
