/*
 * Callback whose kind picks its job: kind 0 appends a loaded list of teams to the list held in the
 * delegate's discover state flow, and any other kind forwards a Throwable to the delegate's team
 * error handler. The state change runs as a compare-and-set retry loop, and every field outside
 * the team state is copied across unchanged.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate;

import finance.iris.autopilot.domain.base.models.team.Team;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverPortfolioState;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.TeamState;
import finance.iris.autopilot.utils.ImmutableWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Depending on kind, either merges newly loaded teams into the existing ones (de-duplicated by team key)
 * and updates the team state, or passes a load error to the delegate.
 */
public final class TeamListUpdateHandler implements Function1 {
    /**
     * Selects the branch in invoke; 0 is the merge path and every other value is the error path.
     */
    public final int kind;
    public final DiscoverPortfolioDelegateImpl delegateImpl;

    public TeamListUpdateHandler(DiscoverPortfolioDelegateImpl delegateImpl, int kind) {
        this.kind = kind;
        this.delegateImpl = delegateImpl;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    List newTeams = (List) o;
                    MutableStateFlow stateFlow = delegateImpl.getDiscoverStateFlow();
                    Object expected;
                    DiscoverPortfolioState state;
                    TeamState teamState;
                    ImmutableWrapper wrapper;
                    // Rebuilds the whole new state on each pass and retries until compareAndSet
                    // succeeds, so teams appended by another writer between the read and the write
                    // are not lost.
                    do {
                        Object value;
                        expected = value = stateFlow.getValue();
                        state = (DiscoverPortfolioState) value;
                        teamState = state.getTeamState();
                        // Existing teams come first, so on a duplicate key the entry already shown
                        // is kept and the new one is dropped.
                        List merged = CollectionsKt.plus((Collection) teamState.getTeam().getValue(), (Iterable) newTeams);
                        // A key is added only the first time it is seen, so the surviving list
                        // keeps its first-seen order.
                        HashSet seenKeys = new HashSet<>();
                        ArrayList distinctTeams = new ArrayList<>();
                        for (Object item : merged) {
                            if (seenKeys.add(((Team) item).getTeamKey())) {
                                distinctTeams.add(item);
                            }
                        }
                        // The third argument of the team state copy is true only when this batch
                        // holds six or more teams, for example 6 gives true and 5 gives false.
                        wrapper = new ImmutableWrapper<>(distinctTeams);
                    } while (!stateFlow.compareAndSet(expected,
                            state.copy(state.getDiscoverPortfolio(),
                            teamState.copy(false, teamState.getError(), 6 <= newTeams.size(), wrapper), state.getDiscoverPageOption(),
                            state.getLatestSelectedTag(), state.getCurrentSpan(), state.isAutomaticTagEnabled())));
                    return Unit.INSTANCE;
                }
            // Kinds other than 0 treat the argument as a Throwable.
            default:
                delegateImpl.applyTeamError((Throwable) o);
                return Unit.INSTANCE;
        }
    }
}
