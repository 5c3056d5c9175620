/*
 * Stores one untyped argument and a case number. When invoked, it casts the argument, routes it to
 * the call the number selects and returns whatever that call gives back. Three branches build
 * their result inline: one turns payment form arguments into a map of prefilled billing fields,
 * and two fetch the system NotificationManager from a handler's context. Because the value is held
 * until invoke, the call can be deferred and repeated, and a mismatched argument type surfaces
 * only as a ClassCastException on invoke.
 */
package app.deferred2

import android.app.NotificationManager
import android.content.Context
import app.datastore.c9
import app.datastore.d9
import app.datastore.j1
import app.datastore.m7
import app.datastore.m9
import app.datastore.mg
import app.datastore.n8
import app.datastore.o7
import app.datastore.p5_2
import app.datastore.qd
import app.datastore.qg
import app.datastore.r6
import app.datastore.rg
import app.datastore.s4
import app.datastore.sf
import app.datastore.td
import app.datastore.tg
import app.datastore.u4_2
import app.datastore.u7
import app.datastore.ue
import app.datastore.w4
import app.datastore.x3_2
import app.datastore.x7
import app.datastore.xd
import app.datastore.xg
import app.datastore.yd
import app.datastore.ye
import app.datastore.yf
import com.braze.enums.CardKey
import com.braze.enums.DelayedInitializationAnalyticsBehavior
import com.braze.enums.DeviceKey
import com.google.android.gms.tasks.Task
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments
import com.stripe.android.uicore.elements.IdentifierSpec
import finance.iris.autopilot.presentation.notifications.manager.NotificationPermissionHandlerImpl
import finance.iris.autopilot.presentation.notifications.manager.PushNotificationHandler
import java.io.File

class DeferredInvoker(
    @JvmField val argument: Any?,
    @JvmField val resultType: Int,
) : () -> Any? {
    /**
     * Cases 17 and 18 reach the same target name with different argument types, so the cast
     * chooses the overload.
     */
    override fun invoke(): Any? = when (resultType) {
        0 -> j1.b(argument as ye)
        1 -> m7.a(argument as Map.Entry<*, *>)
        2 -> mg.a(argument as rg)
        3 -> mg.e(argument as tg)
        4 -> n8.a(argument as Task<*>)
        5 -> o7.a(argument as m9)
        6 -> p5_2.a(argument as qd)
        7 -> qg.b(argument as Map<*, *>)
        8 -> r6.a(argument as d9)
        9 -> s4.a(argument as c9)
        10 -> sf.a(argument as sf)
        11 -> u4_2.a(argument as DelayedInitializationAnalyticsBehavior)
        12 -> u7.a(argument as Set<*>)
        13 -> ue.a(argument as ue)
        14 -> w4.a(argument as DeviceKey)
        // The constant true is passed along with the card key and is not taken from argument.
        15 -> x3_2.a(true, argument as CardKey)
        16 -> x7.a(argument as x7)
        17 -> xd.a(argument as td)
        18 -> xd.a(argument as yd)
        19 -> xg.a(argument as xg)
        20 -> yf.a(argument as Array<File>)
        // Builds a map from IdentifierSpec to String holding only the billing fields that are
        // present. For example, a name and a city with every other field null yield a two-entry
        // map. When i.e is false or billingDetails is null, the result is an empty map.
        // toMutableMap returns a fresh copy of the built map.
        21 -> (argument as FormArguments).run {
            mutableMapOf<IdentifierSpec, String>().apply {
                if (i.e) {
                    billingDetails?.let { billingDetails ->
                        val address = billingDetails.address
                        billingDetails.name?.let { put(IdentifierSpec.Name, it) }
                        billingDetails.email?.let { put(IdentifierSpec.Email, it) }
                        billingDetails.phone?.let { put(IdentifierSpec.Phone, it) }
                        // Address parts are read through safe calls, so a null address skips all
                        // six of them while name, email and phone can still be added.
                        address?.line1?.let { put(IdentifierSpec.Line1, it) }
                        address?.line2?.let { put(IdentifierSpec.Line2, it) }
                        address?.city?.let { put(IdentifierSpec.City, it) }
                        address?.state?.let { put(IdentifierSpec.State, it) }
                        address?.postalCode?.let { put(IdentifierSpec.PostalCode, it) }
                        address?.country?.let { put(IdentifierSpec.Country, it) }
                    }
                }
            }.toMutableMap()
        }
        // Case 22 and the fallback do the same lookup on different handler types. Every value
        // other than 0 to 22 goes to the fallback, which expects a PushNotificationHandler. A null
        // service fails the cast to NotificationManager.
        22 -> (argument as NotificationPermissionHandlerImpl).context.getSystemService(
            Context.NOTIFICATION_SERVICE,
        ) as NotificationManager
        else -> (argument as PushNotificationHandler).context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
}
