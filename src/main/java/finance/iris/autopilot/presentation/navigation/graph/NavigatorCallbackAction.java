/*
 * Runs one action on the Navigator it holds, chosen by the index given at construction. Index 4
 * navigates to FullNameInputRoute and indexes 10 and 13 go back. Every other index, including any
 * outside 0 to 14 via the default branch, calls canGoBack and ignores its result. Every branch
 * returns Unit.
 */
package finance.iris.autopilot.presentation.navigation.graph;

import finance.iris.autopilot.presentation.navigation.navigator.Navigator;
import finance.iris.autopilot.presentation.navigation.route.FullNameInputRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigatorCallbackAction implements Function0 {
    /**
     * Fixed at construction. Only 4, 10 and 13 change the navigation state.
     */
    public final int actionIndex;

    public final Navigator navigator;

    public NavigatorCallbackAction(Navigator navigator,
                                                                int actionIndex) {
        this.actionIndex = actionIndex;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.actionIndex) {
            case 0:
                this.navigator.canGoBack();
                return Unit.INSTANCE;
            case 1:
                this.navigator.canGoBack();
                return Unit.INSTANCE;
            case 2:
                this.navigator.canGoBack();
                return Unit.INSTANCE;
            case 3:
                this.navigator.canGoBack();
                return Unit.INSTANCE;
            case 4:
                // The only push in this class, with false as the second argument, as in
                // NavigationClickAction.
                this.navigator.navigateTo(FullNameInputRoute.INSTANCE, false);
                return Unit.INSTANCE;
            case 5:
                this.navigator.canGoBack();
                return Unit.INSTANCE;
            case 6:
                this.navigator.canGoBack();
                return Unit.INSTANCE;
            case 7:
                this.navigator.canGoBack();
                return Unit.INSTANCE;
            case 8:
                this.navigator.canGoBack();
                return Unit.INSTANCE;
            case 9:
                this.navigator.canGoBack();
                return Unit.INSTANCE;
            case 10:
                // Indexes 10 and 13 behave the same.
                this.navigator.goBack();
                return Unit.INSTANCE;
            case 11:
                this.navigator.canGoBack();
                return Unit.INSTANCE;
            case 12:
                this.navigator.canGoBack();
                return Unit.INSTANCE;
            case 13:
                this.navigator.goBack();
                return Unit.INSTANCE;
            case 14:
                this.navigator.canGoBack();
                return Unit.INSTANCE;
            // Catches every index above 14 or below 0, with the same effect as most numbered
            // cases.
            default:
                this.navigator.canGoBack();
                return Unit.INSTANCE;
        }
    }
}
