/*
 * Draws part of the institution connect screen as a Compose function of a Composer and a
 * changed-flags integer. The constructor used fixes branch, and branch fixes what type each shared
 * slot holds and how invoke reads it. Branch 0 sets up a layout node, draws WebViewContent and
 * composes a ContentStepLambda under a composition local set from the broker name provider. It
 * then adds RecordWebArchive when requested and hands a remembered back action to
 * ConnectScreenHandlers. Branch 1 passes the stored values to ErrorConnectionBrokerBody.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.presentation.modifiers.CompositionsKt;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.composable.IntentDispatchAction;
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable.RecordWebArchiveKt;
import finance.iris.autopilot.presentation.screens.kyc.missingData.composable.ErrorConnectionBrokerBodyKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Branch 0 lays out the web-backed connect screen; branch 1 renders the broker connection error body.
// The Object slots hold different values depending on the branch.
public final class ConnectContentLambda implements Function2 {
    /**
     * Set to 0 by the provider-based constructor and 1 by the value-based one; invoke treats any
     * value other than 0 as the error body.
     */
    public final int branch;
    public final Function0 showWebViewProvider;
    public final Function0 showArchiveProvider;
    /**
     * In branch 0, primaryText holds the WebViewBuilderDelegate, secondaryText the Function1 back
     * callback, and brokerName and title hold providers; in branch 1 they hold a String, a String,
     * a BrokerName and a String.
     */
    public final Object primaryText;
    public final Object brokerName;
    public final Object title;
    public final Object secondaryText;
    /**
     * Branch 0 passes this provider to ContentStepLambda as stateProvider, so it must return a
     * WebBackendInstitutionConnectState; code, content and alignment fill that class's onBack,
     * onRetry and onClose positions.
     */
    public final Object message;
    public final Object code;
    public final Function content;
    public final boolean enabled;
    public final Object alignment;

    public ConnectContentLambda(Function0 showWebViewProvider, Function0 showArchiveProvider, WebViewBuilderDelegate delegate, Function0 brokerNameProvider, Function0 titleProvider, Function1 onBack, Function0 messageProvider, Function0 codeProvider, Function0 contentProvider, boolean enabled, Function0 alignmentProvider) {
        this.branch = 0;
        this.showWebViewProvider = showWebViewProvider;
        this.showArchiveProvider = showArchiveProvider;
        this.primaryText = delegate;
        this.brokerName = brokerNameProvider;
        this.title = titleProvider;
        this.secondaryText = onBack;
        this.message = messageProvider;
        this.code = codeProvider;
        this.content = contentProvider;
        this.enabled = enabled;
        this.alignment = alignmentProvider;
    }



    public ConnectContentLambda(BrokerName brokerName, String title, String message, Integer code, Function2 content, Alignment.Horizontal alignment, String primaryText, String secondaryText, Function0 showWebViewProvider, Function0 showArchiveProvider, boolean enabled, int flags) {
        this.branch = 1;
        this.brokerName = brokerName;
        this.title = title;
        this.message = message;
        this.code = code;
        this.content = content;
        this.alignment = alignment;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.showWebViewProvider = showWebViewProvider;
        this.showArchiveProvider = showArchiveProvider;
        this.enabled = enabled;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.branch) {
            case 0:
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // The low bit of changed and whether its low two bits differ from 2 are passed to
                // composer.r; changed = 2 gives (2 & 3) != 2 false, changed = 3 gives true. When r
                // returns false, only composer.I runs and nothing below is drawn.
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey key = ComposerKt.a;
                    WebViewBuilderDelegate delegate = (WebViewBuilderDelegate) this.primaryText;
                    Function1 onBack = (Function1) this.secondaryText;
                    Modifier modifier = Modifier.Companion;
                    MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.b, false);
                    int hashCode = Long.hashCode(composer.n());
                    PersistentCompositionLocalMap persistentCompositionLocalMap = composer.p();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, SizeKt.e(modifier, 1.0f));
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // Without a composer.k() value the method cannot go on: ComposablesKt.c() is
                    // called and, should it return, throw null raises a NullPointerException.
                    if (composer.k() == null) {
                        ComposablesKt.c();
                        throw null;
                    }
                    composer.F();
                    if (composer.g()) {
                        composer.H(nodeFactory);
                    } else {
                        composer.q();
                    }
                    // The measure policy, composition-local map, hash of composer.n() and
                    // materialized modifier are each written to the node through a
                    // ComposeUiNode.Companion setter, all before any child is drawn.
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g);
                    Updater.d(composer, persistentCompositionLocalMap, ComposeUiNode.Companion.f);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.j);
                    Updater.c(composer, ComposeUiNode.Companion.k);
                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d);
                    // Both providers are invoked on every pass, so the web view gets their current
                    // values; showArchiveProvider is invoked again below for the recorder check.
                    WebBackedInstitutionConnectScreenKt.WebViewContent(((Boolean) this.showWebViewProvider.invoke()).booleanValue(), ((Boolean) this.showArchiveProvider.invoke()).booleanValue(), delegate, composer, 0);
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    // The broker name provider's result is bound through LocalCompositionDefaultD
                    // around a ContentStepLambda built with its first constructor, so branch 0 of
                    // that class runs.
                    CompositionLocalKt.a(CompositionsKt.LocalCompositionDefaultD.b(((Function0) this.brokerName).invoke()), (Function2) ComposableLambdaKt.c(-513251056, composer, new ContentStepLambda((Function0) this.message, (Function0) this.code, onBack, (Function0) this.content, this.enabled, (Function0) this.alignment, delegate)), composer, 56);
                    // Each arm passes its own integer to composer.Q and closes with composer.K, so
                    // the two arms never share a key; RecordWebArchive is placed with
                    // Alignment.Companion.d in the box scope.
                    if (((Boolean) this.showArchiveProvider.invoke()).booleanValue()) {
                        composer.Q(1490390172);
                        RecordWebArchiveKt.RecordWebArchive(delegate, boxScopeInstance.f(modifier, Alignment.Companion.d), composer, 0);
                        composer.K();
                    } else {
                        composer.Q(1490534322);
                        composer.K();
                    }
                    // Reuse the remembered back action unless the callback changed
                    boolean onBackChanged = composer.P(onBack);
                    Object backAction = composer.A();
                    if (onBackChanged || backAction == Composer.Companion.b) {
                        backAction = new IntentDispatchAction(onBack, 18);
                        composer.s(backAction);
                    }
                    // ConnectScreenHandlers receives the title provider and the remembered
                    // IntentDispatchAction, which wraps onBack.
                    WebBackedInstitutionConnectScreenKt.ConnectScreenHandlers((Function0) this.title, (Function0) backAction, composer, 0);
                    composer.t();
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            default:
                // Casts each slot back to its value-constructor type and passes them all, with the
                // Composer from p1, to ErrorConnectionBrokerBody; p2 is not read on this path.
                ErrorConnectionBrokerBodyKt.ErrorConnectionBrokerBody((BrokerName) this.brokerName, (String) this.title, (String) this.message, (Integer) this.code, (Function2) this.content, (Alignment.Horizontal) this.alignment, (String) this.primaryText, (String) this.secondaryText, this.showWebViewProvider, this.showArchiveProvider, this.enabled, (Composer) p1, RecomposeScopeImplKt.a(221185));
                return Unit.INSTANCE;
        }
    }
}
