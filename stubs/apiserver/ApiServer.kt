// Working replacement of the app's GraphQL API and plain HTTP endpoints (IP location, remote config, the realtime
// database, the speed test file, the brokers' token endpoints), which are not reachable here. It listens on loopback
// only, keeps its state in memory (ApiState, seeded from seed.json beside this file) and answers each operation that
// the app sends from that state and from the request's variables.
// `ApiServer.start()` returns the GraphQL URL and points this process's settings (autopilot.graphqlUrl, ipLocationUrl,
// remoteConfigUrl, speedTestUrl, realtimeDatabaseUrl; see finance.iris.autopilot.Environment) at itself.
package apiserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import java.net.InetAddress
import java.net.InetSocketAddress

class ApiServer(val state: ApiState = ApiState.seeded()) {

    private var server: HttpServer? = null

    /** Starts listening on 127.0.0.1:[port] (0: any free port); returns the GraphQL URL. */
    fun start(port: Int = 0): String {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/graphql") { exchange ->
            val body = parse(exchange.requestBody.readBytes().decodeToString()) as? Map<*, *> ?: emptyMap<String, Any?>()
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            @Suppress("UNCHECKED_CAST")
            val result = state.answer(
                token,
                body["query"] as? String ?: "",
                body["operationName"] as? String,
                body["variables"] as? Map<String, Any?> ?: emptyMap(),
            )
            respond(exchange, result)
        }
        // Plain HTTP endpoints: the IP location lookup (answered for the caller's address) and the remote config values.
        http.createContext("/ip-location") { exchange ->
            respond(exchange, state.ipLocation(exchange.remoteAddress.address.hostAddress))
        }
        http.createContext("/remote-config") { exchange -> respond(exchange, state.remoteConfig()) }
        // The realtime database's REST interface: GET /realtime-database/<path>.json answers the node there (null if none).
        http.createContext("/realtime-database") { exchange ->
            val path = exchange.requestURI.path.removePrefix("/realtime-database").removeSuffix(".json")
            respond(exchange, state.databaseNode(path))
        }
        // The file that the start's connection check downloads to measure the speed (512 KiB).
        http.createContext("/speed-test") { exchange ->
            exchange.sendResponseHeaders(200, SPEED_TEST_SIZE.toLong())
            exchange.responseBody.use { it.write(ByteArray(SPEED_TEST_SIZE)) }
        }
        // The brokers' token endpoints that the app calls to refresh a connection (the seed's refresh paths).
        http.createContext("/brokers") { exchange ->
            respond(exchange, state.brokerTokenRefresh(exchange.requestMethod, exchange.requestURI.path))
        }
        // The callable cloud functions (POST /functions/<name>): the brokers' login scripts, of which none is injected here.
        http.createContext("/functions") { exchange ->
            val name = exchange.requestURI.path.substringAfterLast('/')
            respond(exchange, if (name == "getBrokerageLoginScriptV2") mapOf("result" to emptyList<Any>())
                else mapOf("error" to mapOf("status" to "NOT_FOUND", "message" to "No function $name")))
        }
        http.start()
        server = http
        val base = "http://127.0.0.1:${http.address.port}"
        state.baseUrl = base
        System.setProperty("autopilot.ipLocationUrl", "$base/ip-location")
        System.setProperty("autopilot.remoteConfigUrl", "$base/remote-config")
        System.setProperty("autopilot.speedTestUrl", "$base/speed-test")
        System.setProperty("autopilot.realtimeDatabaseUrl", "$base/realtime-database")
        System.setProperty("autopilot.cloudFunctionsUrl", "$base/functions")
        val url = "$base/graphql/"
        System.setProperty("autopilot.graphqlUrl", url)
        return url
    }

    private fun respond(exchange: HttpExchange, body: Any?) {
        val bytes = toJson(body).toString().encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    companion object {
        private const val SPEED_TEST_SIZE = 512 * 1024

        /** Starts a server with the seeded state from the command line: `java apiserver.ApiServer [port]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            println("API replacement at " + ApiServer().start(args.firstOrNull()?.toInt() ?: 0))
        }

        fun parse(text: String): Any? = fromJson(Json.parseToJsonElement(text))

        fun fromJson(element: JsonElement): Any? = when (element) {
            is JsonNull -> null
            is JsonObject -> element.mapValuesTo(LinkedHashMap()) { fromJson(it.value) }
            is JsonArray -> element.mapTo(ArrayList()) { fromJson(it) }
            is JsonPrimitive -> when {
                element.isString -> element.content
                element.booleanOrNull != null -> element.booleanOrNull
                element.intOrNull != null -> element.intOrNull
                element.longOrNull != null -> element.longOrNull
                else -> element.doubleOrNull
            }
        }

        fun toJson(value: Any?): JsonElement = when (value) {
            null -> JsonNull
            is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJson(it.value) })
            is Iterable<*> -> JsonArray(value.map { toJson(it) })
            is Boolean -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            else -> JsonPrimitive(value.toString())
        }
    }
}
