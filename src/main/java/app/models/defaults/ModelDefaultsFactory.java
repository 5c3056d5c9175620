/*
 * Returns one of thirty values from static accessors, chosen by the index fixed at construction,
 * behind the no-argument Function0 interface so the choice is made up front and the call is made
 * later. Indices 0 to 6 reach accessors on the User, UserContact and UserFriend models, and 7 to
 * 28 reach static methods of the Braze in-app message classes. Every other index reaches
 * PromotedBroker. The factory keeps no state besides the index and does no work beyond the switch.
 */
package app.models.defaults;

import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.models.inappmessage.InAppMessageControl;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.models.inappmessage.InAppMessageImmersiveBase;
import com.braze.models.inappmessage.InAppMessageSlideup;
import com.braze.models.inappmessage.MessageButton;

import finance.iris.autopilot.domain.full.models.user.User;
import finance.iris.autopilot.domain.full.models.user.UserContact;
import finance.iris.autopilot.domain.full.models.user.UserFriend;
import finance.iris.autopilot.domain.full.models.utils.PromotedBroker;

import kotlin.jvm.functions.Function0;

public final class ModelDefaultsFactory implements Function0 {
    /**
     * Read on every invoke and never changed after the constructor, so each instance always
     * returns from the same accessor.
     */
    public final int index;

    public ModelDefaultsFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Whatever the accessor returns is passed through as a plain Object; for example, index 5
        // yields UserContact.contactTypeSerializer() and index 28 yields MessageButton.b().
        switch (this.index) {
            case 0:
                return User.Agreement.agreementNameTypeSerializer();
            case 1:
                return User.DocumentsConnection.agreementsSerializer();
            case 2:
                return User.DocumentsConnection.teamsWithSupplementsSerializer();
            case 3:
                return User.DocumentsConnection.supplementAgreementsSerializer();
            case 4:
                return User.Metadata.deviceOsSerializer();
            case 5:
                return UserContact.contactTypeSerializer();
            case 6:
                return UserFriend.createChildSerializers();
            case 7:
                return InAppMessageBase.k();
            case 8:
                return InAppMessageBase.j();
            case 9:
                return InAppMessageBase.h();
            case 10:
                return InAppMessageBase.b();
            case 11:
                return InAppMessageBase.c();
            case 12:
                return InAppMessageBase.f();
            case 13:
                return InAppMessageBase.g();
            case 14:
                return InAppMessageBase.e();
            case 15:
                return InAppMessageControl.n();
            case 16:
                return InAppMessageControl.m();
            case 17:
                return InAppMessageControl.l();
            case 18:
                return InAppMessageControl.o();
            case 19:
                return InAppMessageHtmlBase.m();
            case 20:
                return InAppMessageHtmlBase.l();
            case 21:
                return InAppMessageHtmlBase.p();
            case 22:
                return InAppMessageImmersiveBase.m();
            case 23:
                return InAppMessageImmersiveBase.l();
            case 24:
                return InAppMessageImmersiveBase.n();
            case 25:
                return InAppMessageImmersiveBase.o();
            case 26:
                return InAppMessageSlideup.l();
            case 27:
                return InAppMessageSlideup.m();
            case 28:
                return MessageButton.b();
            // Any index outside 0 to 28, such as 29 or -1, lands here and returns
            // PromotedBroker.brokerNameSerializer().
            default:
                return PromotedBroker.brokerNameSerializer();
        }
    }
}
