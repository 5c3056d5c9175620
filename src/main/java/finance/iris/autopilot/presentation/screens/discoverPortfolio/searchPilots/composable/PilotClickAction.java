/*
 * Holds a click on a team until invoke is called, then delivers it to onAction in one of two
 * shapes chosen by kind.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.composable;

import finance.iris.autopilot.common.ValidationNullKtKt;
import finance.iris.autopilot.domain.base.models.team.Team;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.intent.SearchUiIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PilotClickAction implements Function0 {
    // 0 sends a pressed-pilot intent, any other value passes the team itself
    public final int kind;
    public final Function1 onAction;
    public final Team team;

    public PilotClickAction(Function1 function1, Team team, int kind) {
        this.kind = kind;
        this.onAction = function1;
        this.team = team;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            this.onAction.invoke(this.team);
            return Unit.INSTANCE;
        }
        Function1 onAction = this.onAction;
        Team team = this.team;
        // onAction receives a SearchUiIntent.PressedPilot rather than the Team: the team key is
        // boxed and passed through ValidationNullKtKt.orEmpty. A null team fails here with a
        // NullPointerException, while the other branch would forward it unchanged.
        onAction.invoke(new SearchUiIntent.PressedPilot(ValidationNullKtKt.orEmpty(Integer.valueOf(team.getTeamKey()))));
        return Unit.INSTANCE;
    }
}
