/*
 * Returns a value picked by the index fixed at construction. Most indexes yield Unit, and so does
 * any index outside 0 to 28. A few return a constant or build a new snapshot state holder, and
 * cases 0 and 1 touch the composable singletons object before returning Unit. invoke is typed to
 * return Object and nothing here checks the index, so each caller must pass the index whose value
 * it expects.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.composable;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.composable.TapToRevelPortfolioCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectBrokerAccountSingletonLambda implements Function0<Object> {
    public final int index;

    public SelectBrokerAccountSingletonLambda(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // reading the singleton only forces its class to be initialized
                ComposableSingletons$SelectBrokerAccountContentKt composableSingletons$SelectBrokerAccountContentKt = ComposableSingletons$SelectBrokerAccountContentKt.INSTANCE;
                return Unit.INSTANCE;
            case 1:
                // Same as case 0: only the class initialization side effect, then Unit.
                ComposableSingletons$SelectBrokerAccountContentKt composableSingletons$SelectBrokerAccountContentKt2 = ComposableSingletons$SelectBrokerAccountContentKt.INSTANCE;
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Float.valueOf(0.6f);
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                float f = TapToRevelPortfolioCardKt.cardSize;
                return 2;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                // The int literal is boxed to an Integer because invoke returns Object.
                return 2;
            case 21:
                // Each call makes a new int state starting at 0 and nothing here caches it, so a
                // caller must keep the returned holder to share one count.
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 22:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 23:
                // A boolean state starting at false. Under structural equality, writing a value
                // equal to the current one does not count as a change, so it triggers no
                // recomposition.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                // Same fresh zero int state as cases 21 and 22, again a new holder on every call.
                return SnapshotIntStateKt.mutableIntStateOf(0);
            default:
                return Unit.INSTANCE;
        }
    }
}
