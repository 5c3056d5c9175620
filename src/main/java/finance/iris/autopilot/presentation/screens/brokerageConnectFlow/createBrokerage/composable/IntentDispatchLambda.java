/*
 * Turns a no-argument click callback into a call to a one-argument intent handler, with the intent
 * chosen by an index fixed at construction. One class serves several screens: the index selects
 * intents from the create-brokerage, delete-portfolio, discover, search and select-pilot intent
 * types. Each caller must therefore pair an index with a handler that accepts that index's intent
 * type. Each invoke sends exactly one value and returns Unit.INSTANCE.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.composable;

import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.intent.CreateBrokerageIntent;
import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.intent.AskWhyIntent;
import finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.intent.DeletePortfolioSuggestionIntent;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.DiscoverIntentDelegate;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.intent.DiscoverPortfolioIntent;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.intent.SearchUiIntent;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.intent.SelectPilotUiIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntentDispatchLambda implements Function0 {
    /**
     * Raw Function1 that receives the intent. Nothing here checks that it matches the index: index
     * 1 paired with a handler written for CreateBrokerageIntent still passes it an AskWhyIntent.
     */
    public final Function1 onIntent;
    /**
     * Values 0 to 28 map to fixed intents; any other value, including negatives, falls to the
     * default case.
     */
    public final int $intentIndex;

    /**
     * Stores the index unchanged with no range check, so out-of-range values reach the default
     * case.
     */
    public IntentDispatchLambda(Function1 onIntent, int intentIndex) {
        this.$intentIndex = intentIndex;
        this.onIntent = onIntent;
    }

    @Override
    public final Object invoke() {
        // Several indices send the same intent: 3 and 11 send PressedBackIcon, 13 to 15 send
        // LoadMoreTeams, and 26 and 27 send OnBackPressed. Changing one of these cases leaves its
        // twins as they are.
        switch (this.$intentIndex) {
            case 0: {
                // Only this index sends a CreateBrokerageIntent; every other index sends another
                // screen's intent or a Boolean.
                this.onIntent.invoke(CreateBrokerageIntent.PressedDontWantUseAutopilot.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                this.onIntent.invoke(AskWhyIntent.OnConfirmDelete.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                this.onIntent.invoke(DeletePortfolioSuggestionIntent.SkipScreen.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                this.onIntent.invoke(DiscoverPortfolioIntent.PressedBackIcon.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                this.onIntent.invoke(DiscoverPortfolioIntent.PressedOptionPortfolio.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                this.onIntent.invoke(DiscoverPortfolioIntent.PressedOptionPilot.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                // Builds a new PressedSearchButton with the string "icon" on every call. Index 12
                // sends the same intent type with "search_bar", so that string is the only
                // difference between the two indices.
                this.onIntent.invoke(new DiscoverPortfolioIntent.PressedSearchButton("icon"));
                return Unit.INSTANCE;
            }
            case 7: {
                this.onIntent.invoke(DiscoverIntentDelegate.PressLocalNewMore.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                this.onIntent.invoke(DiscoverIntentDelegate.PressLocalPopularMore.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9: {
                this.onIntent.invoke(DiscoverPortfolioIntent.PressedUnlock.INSTANCE);
                return Unit.INSTANCE;
            }
            case 10: {
                this.onIntent.invoke(DiscoverIntentDelegate.PressMore.INSTANCE);
                return Unit.INSTANCE;
            }
            case 11: {
                this.onIntent.invoke(DiscoverPortfolioIntent.PressedBackIcon.INSTANCE);
                return Unit.INSTANCE;
            }
            case 12: {
                this.onIntent.invoke(new DiscoverPortfolioIntent.PressedSearchButton("search_bar"));
                return Unit.INSTANCE;
            }
            case 13: {
                this.onIntent.invoke(DiscoverIntentDelegate.LoadMoreTeams.INSTANCE);
                return Unit.INSTANCE;
            }
            case 14: {
                this.onIntent.invoke(DiscoverIntentDelegate.LoadMoreTeams.INSTANCE);
                return Unit.INSTANCE;
            }
            case 15: {
                this.onIntent.invoke(DiscoverIntentDelegate.LoadMoreTeams.INSTANCE);
                return Unit.INSTANCE;
            }
            case 16: {
                this.onIntent.invoke(DiscoverIntentDelegate.PressPerformanceMore.INSTANCE);
                return Unit.INSTANCE;
            }
            case 17: {
                this.onIntent.invoke(DiscoverIntentDelegate.PressLocalTrendingMore.INSTANCE);
                return Unit.INSTANCE;
            }
            case 18: {
                this.onIntent.invoke(SearchUiIntent.PressedUnlock.INSTANCE);
                return Unit.INSTANCE;
            }
            case 19: {
                this.onIntent.invoke(SearchUiIntent.PressedSeeAllTeams.INSTANCE);
                return Unit.INSTANCE;
            }
            case 20: {
                this.onIntent.invoke(SearchUiIntent.SearchMoreResult.INSTANCE);
                return Unit.INSTANCE;
            }
            case 21: {
                this.onIntent.invoke(SearchUiIntent.SearchCleared.INSTANCE);
                return Unit.INSTANCE;
            }
            case 22: {
                // Builds a new LoadAllPilotsBaselineVariant with true on every call, unlike the
                // INSTANCE singletons that most cases send.
                this.onIntent.invoke(new SelectPilotUiIntent.LoadAllPilotsBaselineVariant(true));
                return Unit.INSTANCE;
            }
            case 23: {
                this.onIntent.invoke(SelectPilotUiIntent.PressedPortfolioRankingCTAButton.INSTANCE);
                return Unit.INSTANCE;
            }
            case 24: {
                this.onIntent.invoke(SelectPilotUiIntent.DismissPortfolioRankingCard.INSTANCE);
                return Unit.INSTANCE;
            }
            case 25: {
                this.onIntent.invoke(SelectPilotUiIntent.PressedExploreMore.INSTANCE);
                return Unit.INSTANCE;
            }
            case 26: {
                this.onIntent.invoke(SelectPilotUiIntent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            }
            case 27: {
                this.onIntent.invoke(SelectPilotUiIntent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            }
            case 28: {
                this.onIntent.invoke(SelectPilotUiIntent.OpenSearchScreen.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                // Any index outside 0 to 28, such as 29 or -1, sends Boolean.TRUE instead of an
                // intent object, so the handler must accept a Boolean for such an index.
                this.onIntent.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }
}
