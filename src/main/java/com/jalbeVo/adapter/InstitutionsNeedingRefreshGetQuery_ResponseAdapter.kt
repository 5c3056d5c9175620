/*
 * Converts the JSON response of InstitutionsNeedingRefreshGetQuery to and from its Kotlin data
 * classes using Apollo adapters. Data reads the single top-level field as a nullable list of
 * nullable objects, and hands each element to InstitutionsNeedingRefreshGet, which builds one
 * record per entry. While reading, fields are collected into local variables in whatever order the
 * JSON gives them, and the record is built only after the object ends, so required fields are
 * checked last. Writing goes the other way in a fixed field order, and the obj() wrapper, not
 * these adapters, opens and closes each JSON object.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.InstitutionsNeedingRefreshGetQuery
import com.jalbeVo.type.INSTITUTION_AUTH_REFRESH_HTTP_METHOD
import com.jalbeVo.type.INSTITUTION_NAME
import com.jalbeVo.type.adapter.INSTITUTION_AUTH_REFRESH_HTTP_METHOD_ResponseAdapter
import com.jalbeVo.type.adapter.INSTITUTION_NAME_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object InstitutionsNeedingRefreshGetQuery_ResponseAdapter {

	object Data: Adapter<InstitutionsNeedingRefreshGetQuery.Data> {
		val RESPONSE_NAMES: List<String> = listOf("institutionsNeedingRefreshGet")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
				InstitutionsNeedingRefreshGetQuery.Data {
			// Stays null if the field never appears or is JSON null, and Data accepts either
			// because the property is nullable.
			var _institutionsNeedingRefreshGet: List<InstitutionsNeedingRefreshGetQuery.InstitutionsNeedingRefreshGet?>? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// The wrappers apply from the outside in: the last nullable() accepts a null
					// array, list() reads the array, the inner nullable() accepts null elements,
					// and obj() enters each element object before delegating. For example, [{...},
					// null] yields a two-item list whose second item is null.
					0 -> _institutionsNeedingRefreshGet = InstitutionsNeedingRefreshGet.obj()
							.nullable()
							.list()
							.nullable()
							.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			return InstitutionsNeedingRefreshGetQuery.Data(
					institutionsNeedingRefreshGet = _institutionsNeedingRefreshGet
			)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: InstitutionsNeedingRefreshGetQuery.Data,
		) {
			writer.name("institutionsNeedingRefreshGet")
			// Must use the same wrapper chain as fromJson, so that what is written reads back in
			// the same shape.
			InstitutionsNeedingRefreshGet.obj()
					.nullable()
					.list()
					.nullable()
					.toJson(writer, customScalarAdapters, value.institutionsNeedingRefreshGet)
		}
	}

	object InstitutionsNeedingRefreshGet: Adapter<InstitutionsNeedingRefreshGetQuery.InstitutionsNeedingRefreshGet> {
		/**
		 * A name's index in this list is the number matched in fromJson's when branches, so
		 * reordering the names means renumbering those branches.
		 */
		val RESPONSE_NAMES: List<String> = listOf(
				"institutionKey",
				"institutionName",
				"url",
				"method",
				"headers",
				"requestBody")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
				InstitutionsNeedingRefreshGetQuery.InstitutionsNeedingRefreshGet {
			var _institutionKey: Int? = null
			var _institutionName: INSTITUTION_NAME? = null
			var _url: String? = null
			var _method: INSTITUTION_AUTH_REFRESH_HTTP_METHOD? = null
			var _headers: String? = null
			var _requestBody: String? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> _institutionKey = IntAdapter.fromJson(reader, customScalarAdapters)
					1 -> _institutionName = INSTITUTION_NAME_ResponseAdapter.fromJson(reader, customScalarAdapters)
					2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
					// method is the only field here read through nullable(), so a JSON null for it
					// is accepted and kept as null.
					3 -> _method = INSTITUTION_AUTH_REFRESH_HTTP_METHOD_ResponseAdapter.nullable().fromJson(
									reader,
									customScalarAdapters)
					4 -> _headers = StringAdapter.fromJson(reader, customScalarAdapters)
					5 -> _requestBody = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// Every field except method must have been seen by now. Missing fields are checked in
			// argument order, and the first one found throws the result of missingField. For
			// example, an entry that has a key and a name but no url fails on url.
			return InstitutionsNeedingRefreshGetQuery.InstitutionsNeedingRefreshGet(
					institutionKey = _institutionKey
							?: throw ComposeGraphqlHelpers.missingField(reader, "institutionKey"),
					institutionName = _institutionName
							?: throw ComposeGraphqlHelpers.missingField(reader, "institutionName"),
					url = _url
							?: throw ComposeGraphqlHelpers.missingField(reader, "url"),
					method = _method,
					headers = _headers
							?: throw ComposeGraphqlHelpers.missingField(reader, "headers"),
					requestBody = _requestBody
							?: throw ComposeGraphqlHelpers.missingField(reader, "requestBody")
			)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: InstitutionsNeedingRefreshGetQuery.InstitutionsNeedingRefreshGet,
		) {
			writer.name("institutionKey")
			// Writes the key's value, then the name of the next field
			ComposeGraphqlHelpers.writeAdapterField(value.institutionKey,
					IntAdapter, writer, customScalarAdapters, "institutionName")
			// There is no name call here because the helper call above has already written
			// "institutionName". Adding one would write the name twice.
			INSTITUTION_NAME_ResponseAdapter.toJson(writer, customScalarAdapters, value.institutionName)
			writer.name("url")
			StringAdapter.toJson(writer, customScalarAdapters, value.url)
			writer.name("method")
			// nullable() lets a null method be written as JSON null.
			INSTITUTION_AUTH_REFRESH_HTTP_METHOD_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.method)
			writer.name("headers")
			StringAdapter.toJson(writer, customScalarAdapters, value.headers)
			writer.name("requestBody")
			StringAdapter.toJson(writer, customScalarAdapters, value.requestBody)
		}
	}
}
