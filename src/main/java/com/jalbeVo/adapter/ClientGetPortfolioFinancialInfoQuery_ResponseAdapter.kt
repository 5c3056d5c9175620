/*
 * Converts the JSON response of ClientGetPortfolioFinancialInfoQuery to and from its Kotlin model,
 * with one adapter object per nesting level. Reading starts at Data, which passes the nested
 * object to ClientGetPortfolioFinancialInfo, then to each FinancialInfosWithInstruction, which
 * splits into one FinancialInfo and a list of HttpInstruction entries that each carry ParseInfo
 * entries. Each fromJson gathers fields into local nullable variables while reader.selectName
 * matches names from RESPONSE_NAMES, then checks whichever fields are required and builds the
 * model. Each toJson writes the same names in RESPONSE_NAMES order. FinancialInfo can only read
 * its fragment because its caller buffers the object, which lets it rewind and read the object a
 * second time.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.ClientGetPortfolioFinancialInfoQuery
import com.jalbeVo.fragment.FinancialInfoFragmentImpl_ResponseAdapter
import com.jalbeVo.type.HTTP_METHOD
import com.jalbeVo.type.adapter.HTTP_METHOD_ResponseAdapter
import finance.iris.autopilot.data.network.adapters.ApolloJsonAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object ClientGetPortfolioFinancialInfoQuery_ResponseAdapter {
    object Data : Adapter<ClientGetPortfolioFinancialInfoQuery.Data> {
        /**
         * The index of a name in this list is the value selectName returns, and that value picks
         * the when branch below.
         */
        val RESPONSE_NAMES: List<String> = listOf("clientGetPortfolioFinancialInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientGetPortfolioFinancialInfoQuery.Data {
            var clientGetPortfolioFinancialInfo: ClientGetPortfolioFinancialInfoQuery.ClientGetPortfolioFinancialInfo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into a Kotlin null, and obj() opens and closes
                    // the nested JSON object around the inner adapter.
                    0 -> clientGetPortfolioFinancialInfo = ClientGetPortfolioFinancialInfo.obj().nullable().fromJson(reader, customScalarAdapters)
                    else ->  break
                }
            }
            // Nothing is checked here, so the field stays null both when the key is absent and
            // when its value is JSON null.
            return ClientGetPortfolioFinancialInfoQuery.Data(
                    clientGetPortfolioFinancialInfo = clientGetPortfolioFinancialInfo
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientGetPortfolioFinancialInfoQuery.Data) {
            writer.name("clientGetPortfolioFinancialInfo")
            // The name is always written, so a null value comes out as an explicit JSON null, not
            // as a missing key.
            ClientGetPortfolioFinancialInfo.obj().nullable().toJson(writer, customScalarAdapters, value.clientGetPortfolioFinancialInfo)
        }
    }

    object ClientGetPortfolioFinancialInfo : Adapter<ClientGetPortfolioFinancialInfoQuery.ClientGetPortfolioFinancialInfo> {
        val RESPONSE_NAMES: List<String> = listOf("financialInfosWithInstructions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientGetPortfolioFinancialInfoQuery.ClientGetPortfolioFinancialInfo {
            var financialInfosWithInstructions: List<ClientGetPortfolioFinancialInfoQuery.FinancialInfosWithInstruction?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both the array and each element may be null, so [null, {...}] gives a
                    // two-element list whose first entry is null.
                    0 -> financialInfosWithInstructions = FinancialInfosWithInstruction.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else ->  break
                }
            }
            return ClientGetPortfolioFinancialInfoQuery.ClientGetPortfolioFinancialInfo(
                    financialInfosWithInstructions = financialInfosWithInstructions
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientGetPortfolioFinancialInfoQuery.ClientGetPortfolioFinancialInfo) {
            writer.name("financialInfosWithInstructions")
            FinancialInfosWithInstruction.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.financialInfosWithInstructions)
        }
    }

    object FinancialInfosWithInstruction : Adapter<ClientGetPortfolioFinancialInfoQuery.FinancialInfosWithInstruction> {
        /**
         * The order must match the when branches below: "financialInfo" is index 0 and
         * "httpInstructions" is index 1.
         */
        val RESPONSE_NAMES: List<String> = listOf("financialInfo", "httpInstructions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientGetPortfolioFinancialInfoQuery.FinancialInfosWithInstruction {
            var financialInfo: ClientGetPortfolioFinancialInfoQuery.FinancialInfo? = null
            var httpInstructions: List<ClientGetPortfolioFinancialInfoQuery.HttpInstruction?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole object, so FinancialInfo.fromJson can rewind and
                    // read it again for the fragment; without buffering the rewind would have
                    // nothing to return to.
                    0 -> financialInfo = FinancialInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> httpInstructions = HttpInstruction.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else ->  break
                }
            }
            return ClientGetPortfolioFinancialInfoQuery.FinancialInfosWithInstruction(
                    financialInfo = financialInfo,
                    httpInstructions = httpInstructions
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientGetPortfolioFinancialInfoQuery.FinancialInfosWithInstruction) {
            writer.name("financialInfo")
            // Uses the same buffered object adapter as the read side, so __typename and the
            // fragment's fields end up in one JSON object.
            FinancialInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.financialInfo)
            writer.name("httpInstructions")
            HttpInstruction.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.httpInstructions)
        }
    }

    object ParseInfo : Adapter<ClientGetPortfolioFinancialInfoQuery.ParseInfo> {
        val RESPONSE_NAMES: List<String> = listOf("parsePath", "financialInfoKeyName")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientGetPortfolioFinancialInfoQuery.ParseInfo {
            var parsePath: String? = null
            var financialInfoKeyName: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> parsePath = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> financialInfoKeyName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else ->  break
                }
            }
            // The required fields are checked only after the whole object has been consumed, in
            // this order, so input with neither key reports "parsePath" first.
            if (parsePath == null) {
                throw ComposeGraphqlHelpers.composeMissingFieldError(reader, "parsePath")
            }
            if (financialInfoKeyName == null) {
                throw ComposeGraphqlHelpers.composeMissingFieldError(reader, "financialInfoKeyName")
            }
            return ClientGetPortfolioFinancialInfoQuery.ParseInfo(
                    parsePath = parsePath,
                    financialInfoKeyName = financialInfoKeyName
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientGetPortfolioFinancialInfoQuery.ParseInfo) {
            writer.name("parsePath")
            StringAdapter.toJson(writer, customScalarAdapters, value.parsePath)
            writer.name("financialInfoKeyName")
            StringAdapter.toJson(writer, customScalarAdapters, value.financialInfoKeyName)
        }
    }

    object FinancialInfo : Adapter<ClientGetPortfolioFinancialInfoQuery.FinancialInfo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientGetPortfolioFinancialInfoQuery.FinancialInfo {
            // This loop reads only __typename and passes over the other keys; the full object is
            // read again after the rewind.
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else ->  break
                }
            }
            // Returns to the start of the buffered object, so the fragment adapter sees every
            // field, including ones the loop above passed over.
            reader.rewind()
            val financialInfoFragment = FinancialInfoFragmentImpl_ResponseAdapter.FinancialInfoFragment.fromJson(reader, customScalarAdapters)
            // This check runs after the fragment read, so an error thrown by the fragment adapter
            // surfaces before a missing __typename is reported.
            if (__typename == null) {
                throw ComposeGraphqlHelpers.composeMissingFieldError(reader, "__typename")
            }
            return ClientGetPortfolioFinancialInfoQuery.FinancialInfo(
                    __typename = __typename,
                    financialInfoFragment = financialInfoFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientGetPortfolioFinancialInfoQuery.FinancialInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment writes its fields with no name of its own, so they land in the same
            // object right after __typename.
            FinancialInfoFragmentImpl_ResponseAdapter.FinancialInfoFragment.toJson(writer, customScalarAdapters, value.financialInfoFragment)
        }
    }

    object HttpInstruction : Adapter<ClientGetPortfolioFinancialInfoQuery.HttpInstruction> {
        /**
         * Each name's position is its branch number below; for example "httpMethod" sits at index
         * 3 and is read by branch 3.
         */
        val RESPONSE_NAMES: List<String> = listOf("portfolioKey", "url", "headers", "httpMethod", "requestBody", "parseInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientGetPortfolioFinancialInfoQuery.HttpInstruction {
            var portfolioKey: Int? = null
            var url: String? = null
            var headers: String? = null
            var httpMethod: HTTP_METHOD? = null
            var requestBody: String? = null
            var parseInfo: List<ClientGetPortfolioFinancialInfoQuery.ParseInfo?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> portfolioKey = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    // headers goes through ApolloJsonAdapter into a String and may be null, as may
                    // requestBody.
                    2 -> headers = ApolloJsonAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> httpMethod = HTTP_METHOD_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    4 -> requestBody = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // This list has no outer nullable(), so the array itself is expected, but any
                    // of its entries may be null.
                    5 -> parseInfo = ParseInfo.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    else ->  break
                }
            }
            // headers and requestBody are not checked, so absent keys leave them null; the checks
            // run in this order, so input carrying only url reports "portfolioKey".
            if (portfolioKey == null) {
                throw ComposeGraphqlHelpers.composeMissingFieldError(reader, "portfolioKey")
            }
            if (url == null) {
                throw ComposeGraphqlHelpers.composeMissingFieldError(reader, "url")
            }
            if (httpMethod == null) {
                throw ComposeGraphqlHelpers.composeMissingFieldError(reader, "httpMethod")
            }
            if (parseInfo == null) {
                throw ComposeGraphqlHelpers.composeMissingFieldError(reader, "parseInfo")
            }
            return ClientGetPortfolioFinancialInfoQuery.HttpInstruction(
                    portfolioKey = portfolioKey,
                    url = url,
                    headers = headers,
                    httpMethod = httpMethod,
                    requestBody = requestBody,
                    parseInfo = parseInfo
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientGetPortfolioFinancialInfoQuery.HttpInstruction) {
            writer.name("portfolioKey")
            // writes portfolioKey, then the name of the next field
            ComposeGraphqlHelpers.writeIntAndName(value.portfolioKey, IntAdapter, writer, customScalarAdapters, "url")
            // This must follow the helper directly, so that the url value lands under the name the
            // helper has already written.
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("headers")
            ApolloJsonAdapter.nullable().toJson(writer, customScalarAdapters, value.headers)
            writer.name("httpMethod")
            // The enum is written as its rawValue string, not through HTTP_METHOD_ResponseAdapter.
            writer.value(value.httpMethod.rawValue)
            writer.name("requestBody")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.requestBody)
            writer.name("parseInfo")
            ParseInfo.obj().nullable().list().toJson(writer, customScalarAdapters, value.parseInfo)
        }
    }
}
