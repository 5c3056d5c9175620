/*
 * Wraps a pending two-argument call as a zero-argument function. The constructor fixes a case
 * number and two untyped values, and invoke later casts those values and routes them to the call
 * that the number selects. Nothing runs until invoke, so the object can be built now and run
 * later, and each run repeats the call with the same two values. The fallback branch works inline:
 * it appends tab titles to a list that the caller passed as the second value.
 */
package app.deferred2

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import app.datastore.f4
import app.datastore.g6
import app.datastore.h0
import app.datastore.id
import app.datastore.j1
import app.datastore.jc
import app.datastore.l2
import app.datastore.l4
import app.datastore.ld
import app.datastore.mf
import app.datastore.mg
import app.datastore.n
import app.datastore.n3
import app.datastore.o6
import app.datastore.p7
import app.datastore.ra
import app.datastore.re
import app.datastore.rg
import app.datastore.t7
import app.datastore.t9
import app.datastore.td
import app.datastore.v9
import app.datastore.x3_2
import app.datastore.xd
import app.datastore.y1
import app.datastore.y8
import app.datastore.y9
import app.datastore.yd
import app.datastore.yf
import app.datastore.yg
import app.datastore.zf
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.entity.DiscoverPortfolioUI
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty
import org.json.JSONArray

class DeferredCallWithArgs(
    @JvmField val resultType: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : () -> Any? {
    /**
     * Each numbered case casts first and second to the types its call expects, so a value of the
     * wrong type throws ClassCastException at invoke time rather than at construction. Cases 11
     * and 14 pass first through uncast. Some numbers share a target name with different parameter
     * types, such as 3 and 4 or 6 and 7, and the casts pick the overload.
     */
    override fun invoke(): Any? = when (resultType) {
        0 -> f4.a(first as l4, second as id)
        1 -> g6.a(first as g6, second as Int)
        2 -> h0.a(first as h0, second as t9)
        3 -> j1.b(first as String, second as Array<String>)
        4 -> j1.b(first as String, second as mf)
        5 -> jc.a(first as String, second as Long)
        6 -> l2.a(first as l2, second as JSONArray)
        7 -> l2.a(first as l2, second as re)
        8 -> ld.a(first as String, second as Set<*>)
        9 -> mg.a(first as v9, second as Ref.ObjectRef<*>)
        10 -> n.a(first as Set<*>, second as List<*>)
        11 -> n3.a(first, second as JSONArray)
        12 -> o6.a(first as Ref.ObjectRef<*>, second as Ref.ObjectRef<*>)
        13 -> p7.a(first as Class<*>, second as Set<*>)
        14 -> ra.a(first, second as KProperty<*>)
        15 -> rg.a(first as rg, second as v9)
        16 -> t7.a(first as t7, second as y8)
        17 -> t7.a(first as t7, second as Set<*>)
        18 -> x3_2.a(first as Set<*>, second as Set<*>)
        19 -> x3_2.a(first as Ref.ObjectRef<*>, second as x3_2)
        20 -> xd.a(first as yd, second as td)
        21 -> y1.a(first as y1, second as String)
        22 -> yf.a(first as String, second as Preferences.Key<*>)
        23 -> yf.a(first as y9, second as String)
        24 -> yg.a(first as Context, second as yg)
        25 -> zf.a(first as String, second as Map<*, *>)
        else -> {
            // Collects the titles of the non-empty tabs
            (first as DiscoverPortfolioUI).let {
                (second as MutableList<Any?>).run {
                    // Any resultType outside 0 to 25, negative values included, lands here. The
                    // list is changed in place, so invoking twice appends the titles twice. The
                    // order is fixed as leaderboard, popular, trending, new. Each value must be a
                    // non-null collection, or the cast throws.
                    if ((it.leaderboard.value as Collection<*>).isNotEmpty()) {
                        // The leaderboard tab uses this fixed English label, while the other three
                        // take their title from the model.
                        add("Top Performers")
                    }
                    if ((it.popular.content.value as Collection<MainPortfolio>).isNotEmpty()) {
                        add(it.popular.title)
                    }
                    if ((it.trending.content.value as Collection<MainPortfolio>).isNotEmpty()) {
                        add(it.trending.title)
                    }
                    if ((it.newTag.content.value as Collection<MainPortfolio>).isNotEmpty()) {
                        add(it.newTag.title)
                    }
                }
            }
            // The branch yields Unit, so callers get no list back and must read the one they
            // passed in.
            Unit
        }
    }
}
