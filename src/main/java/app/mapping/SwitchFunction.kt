/*
 * A function object picks one of six branches from the integer given at construction. Each call
 * casts its single argument to the type that branch expects and returns that branch's result, so
 * an argument of the wrong type makes the cast throw.
 */
package app.mapping

import app.datastore.yf
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.configureHeaderJson
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import java.io.File
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonBuilder
import kotlin.text.MatchResult

class SwitchFunction(@JvmField val switch: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?) = when(switch){

        // Falls back to the text Brokerage when getInstitutionDisplay returns null or gives a null
        // title.
        0 ->  getInstitutionDisplay(p1 as BrokerName)?.title ?: "Brokerage"
        // Adds epochSeconds as a required Long element and nanosecondsOfSecond as an optional one
        // to the descriptor being built; the branch itself yields Unit.
        1 -> ((p1 as ClassSerialDescriptorBuilder).run {
            element("epochSeconds", Long.serializer().descriptor)
            element("nanosecondsOfSecond", Long.serializer().descriptor, isOptional = true)
        })
        2 -> yf.a(p1 as File)
        3 -> ((p1 as JsonBuilder).configureHeaderJson())
        // Any switch value outside 0 to 4 treats the argument as a String and returns whether it
        // is empty.
        4 -> (p1 as MatchResult).b()
        else -> (p1 as String).isEmpty()

    }
}
