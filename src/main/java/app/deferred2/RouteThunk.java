/*
 * Keeps a selector and, on each invoke(), returns one of thirty results. The first ten come from
 * argument-free calls into z4, z5, zf and zg, and the other twenty come from static serializer
 * factory methods on approval model and navigation route classes. Nothing is cached, so each
 * invoke() calls the target again. The selector is stored unchecked, and unmatched values fall to
 * the default case.
 */
package app.deferred2;

import app.datastore.z4;
import app.datastore.z5;
import app.datastore.zf;
import app.datastore.zg;

import finance.iris.autopilot.domain.full.models.approval.NewPosition;
import finance.iris.autopilot.domain.full.models.approval.PilotTradedReview;
import finance.iris.autopilot.domain.full.models.approval.TriggerHistory;
import finance.iris.autopilot.presentation.navigation.route.AccountInfoRoute;
import finance.iris.autopilot.presentation.navigation.route.AddAllocationGraph;
import finance.iris.autopilot.presentation.navigation.route.AddFundsAllocationRoute;
import finance.iris.autopilot.presentation.navigation.route.AddFundsDetailRoute;
import finance.iris.autopilot.presentation.navigation.route.AddFundsGraph;
import finance.iris.autopilot.presentation.navigation.route.AllocationRoute;
import finance.iris.autopilot.presentation.navigation.route.ApprovalFlowGraph;
import finance.iris.autopilot.presentation.navigation.route.AskWhyRoute;
import finance.iris.autopilot.presentation.navigation.route.BlackListRoute;
import finance.iris.autopilot.presentation.navigation.route.BlockerRoute;
import finance.iris.autopilot.presentation.navigation.route.ConfirmOrdersRoute;
import finance.iris.autopilot.presentation.navigation.route.CongratsRoute;
import finance.iris.autopilot.presentation.navigation.route.ConnectYourBrokerRoute;

import kotlin.jvm.functions.Function0;

public final class RouteThunk implements Function0 {
    // chooses which call invoke() makes
    public final int selector;

    /**
     * The selector is final, so a given instance always makes the same call.
     */
    public RouteThunk(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return z4.j();
            }
            case 1: {
                return z4.d();
            }
            case 2: {
                // zg gets six consecutive cases, 4 to 9, which call its methods a to f in letter
                // order.
                return z5.a();
            }
            case 3: {
                return zf.a();
            }
            case 4: {
                return zg.a();
            }
            case 5: {
                return zg.b();
            }
            case 6: {
                return zg.c();
            }
            case 7: {
                return zg.d();
            }
            case 8: {
                return zg.e();
            }
            case 9: {
                return zg.f();
            }
            case 10: {
                // Classes with two factories use paired selectors: NewPosition takes 10 and 11,
                // PilotTradedReview 12 and 13, and TriggerHistory 14 and 15. In each pair the
                // second factory comes first.
                return NewPosition.createSecondSerializer();
            }
            case 11: {
                return NewPosition.createFirstSerializer();
            }
            case 12: {
                return PilotTradedReview.createSecondSerializer();
            }
            case 13: {
                return PilotTradedReview.createFirstSerializer();
            }
            case 14: {
                return TriggerHistory.createSecondSerializer();
            }
            case 15: {
                return TriggerHistory.createFirstSerializer();
            }
            case 16: {
                // From 16 on, each route class with a single factory has a single selector, so
                // selector 16 returns whatever AccountInfoRoute.createSerializer() returns.
                return AccountInfoRoute.createSerializer();
            }
            case 17: {
                // AddAllocationGraph is paired the other way round: 17 calls the first factory and
                // 18 the second.
                return AddAllocationGraph.createFirstSerializer();
            }
            case 18: {
                return AddAllocationGraph.createSecondSerializer();
            }
            case 19: {
                return AddFundsAllocationRoute.createSerializer();
            }
            case 20: {
                return AddFundsDetailRoute.createSerializer();
            }
            case 21: {
                return AddFundsGraph.createSerializer();
            }
            case 22: {
                return AllocationRoute.createSerializer();
            }
            case 23: {
                return ApprovalFlowGraph.createSerializer();
            }
            case 24: {
                return AskWhyRoute.createSerializer();
            }
            case 25: {
                return BlackListRoute.createSerializer();
            }
            case 26: {
                return BlockerRoute.createSerializer();
            }
            case 27: {
                return ConfirmOrdersRoute.createSerializer();
            }
            case 28: {
                return CongratsRoute.createSerializer();
            }
            // Selector 29 and every value outside 0 to 28, such as 35 or -1, return the
            // ConnectYourBrokerRoute factory result, so an invalid selector yields a real result
            // instead of an error.
            default: {
                return ConnectYourBrokerRoute.createSerializer();
            }
        }
    }
}
