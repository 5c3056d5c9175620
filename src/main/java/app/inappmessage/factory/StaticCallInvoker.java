/*
 * Maps an index fixed at construction to one of thirty no-argument calls, so a single Function0
 * class can stand in for many small suppliers. invoke switches on index on each call and returns
 * whatever the chosen call gives; apart from index the object holds no state. Most cases forward
 * to a static method on an in-app message view or factory class, a model serializer accessor or a
 * tickets reducer, while a few return fixed values: Unit, a new HashSet or null.
 */
package app.inappmessage.factory;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.navigation3.scene.SceneSetupNavEntryDecoratorKt;
import androidx.navigation3.scene.SharedEntryInSceneNavEntryDecoratorKt;

import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageSlideupViewFactory;
import com.braze.ui.inappmessage.views.IInAppMessageBackEventListener;
import com.braze.ui.inappmessage.views.InAppMessageFullView;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$6;
import com.braze.ui.inappmessage.views.InAppMessageImageView;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import com.braze.ui.inappmessage.views.InAppMessageModalView;
import com.braze.ui.inappmessage.views.InAppMessageSlideupView;

import finance.iris.autopilot.domain.base.models.investorUpdate.Content;
import finance.iris.autopilot.domain.base.models.link.Link;

import io.intercom.android.sdk.tickets.list.reducers.TicketsListReducerKt;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StaticCallInvoker implements Function0 {
    /**
     * The creator sets this once and nothing checks it; 29, a negative value or anything above 28
     * does not fail but lands in the default branch.
     */
    public final int index;

    public StaticCallInvoker(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return DefaultInAppMessageHtmlViewFactory.a();
            case 1:
                return DefaultInAppMessageModalViewFactory.b();
            case 2:
                return DefaultInAppMessageSlideupViewFactory.a();
            case 3:
                return Content.linksSerializer();
            case 4:
                return Content.contentTypeSerializer();
            case 5:
                return TicketsListReducerKt.c();
            case 6:
                return Unit.INSTANCE;
            case 7:
                // Reading this static field makes the JVM initialize SceneSetupNavEntryDecoratorKt
                // before the set is returned, even though the value itself goes nowhere.
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = SceneSetupNavEntryDecoratorKt.a;
                // A fresh empty set on every call, so two callers never share one instance.
                return new HashSet();
            case 8:
                return Unit.INSTANCE;
            case 9:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal2 = SharedEntryInSceneNavEntryDecoratorKt.a;
                // Like case 7 this touches a static field first, but it returns null rather than
                // Unit.INSTANCE, so callers must accept a null result for index 9.
                return null;
            case 10:
                return IInAppMessageBackEventListener.b();
            case 11:
                return IInAppMessageBackEventListener.a();
            case 12:
                return InAppMessageFullView.k();
            case 13:
                return InAppMessageFullView.j();
            case 14:
                return InAppMessageFullView.h();
            case 15:
                return InAppMessageHtmlBaseView.c();
            case 16:
                return InAppMessageHtmlBaseView.f();
            case 17:
                return InAppMessageHtmlBaseView.b();
            case 18:
                return InAppMessageHtmlBaseView.e();
            case 19:
                return InAppMessageHtmlBaseView.a();
            case 20:
                return InAppMessageHtmlBaseView.h();
            case 21:
                return InAppMessageHtmlBaseView$messageWebView$6.b();
            case 22:
                return InAppMessageHtmlBaseView$messageWebView$6.d();
            case 23:
                return InAppMessageImageView.a();
            case 24:
                return InAppMessageImageView.b();
            case 25:
                return InAppMessageImmersiveBaseView.f();
            case 26:
                return InAppMessageImmersiveBaseView.g();
            case 27:
                return InAppMessageModalView.j();
            case 28:
                return InAppMessageSlideupView.c();
            // Index 29 and every index outside 0 to 28 end up here.
            default:
                return Link.linkSourceSerializer();
        }
    }
}
