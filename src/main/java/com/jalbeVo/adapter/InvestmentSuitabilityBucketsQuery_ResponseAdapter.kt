/*
 * Converts the JSON response of InvestmentSuitabilityBucketsQuery to and from Kotlin objects. Data
 * reads the required top-level object through InvestmentSuitabilityBuckets, which in turn reads
 * its required buckets object through Buckets. Buckets reads __typename and then reads the same
 * object again with the fragment adapter. For that reason its object is wrapped with obj(true),
 * which buffers it and makes the second pass possible.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.InvestmentSuitabilityBucketsQuery
import com.jalbeVo.fragment.SuitabilityBucketsFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object InvestmentSuitabilityBucketsQuery_ResponseAdapter {

	object Data: Adapter<InvestmentSuitabilityBucketsQuery.Data> {
		val RESPONSE_NAMES: List<String> = listOf("investmentSuitabilityBuckets")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
				InvestmentSuitabilityBucketsQuery.Data {
			var _investmentSuitabilityBuckets: InvestmentSuitabilityBucketsQuery.InvestmentSuitabilityBuckets? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// obj(false) streams the object without buffering, which is enough because
					// nothing at this level rewinds.
					0 -> _investmentSuitabilityBuckets =
							InvestmentSuitabilityBuckets.obj(false).fromJson(reader,
									customScalarAdapters)
					else -> break
				}
			}

			// If the field never appeared, the result of missingField is thrown instead of
			// building Data.
			return InvestmentSuitabilityBucketsQuery.Data(
					investmentSuitabilityBuckets = _investmentSuitabilityBuckets
							?: throw ComposeGraphqlHelpers.missingField(reader, "investmentSuitabilityBuckets")
			)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: InvestmentSuitabilityBucketsQuery.Data,
		) {
			writer.name("investmentSuitabilityBuckets")
			InvestmentSuitabilityBuckets.obj(false).toJson(writer, customScalarAdapters,
					value.investmentSuitabilityBuckets)
		}
	}

	object Buckets: Adapter<InvestmentSuitabilityBucketsQuery.Buckets> {
		val RESPONSE_NAMES: List<String> = listOf("__typename")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
				InvestmentSuitabilityBucketsQuery.Buckets {
			var _typename: String? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// Moves the reader back to the start of the buffered object, so the fragment adapter
			// sees every field, including those the loop above did not read. This only works
			// because InvestmentSuitabilityBuckets wraps this object with obj(true).
			reader.rewind()

			val suitabilityBucketsFragment = SuitabilityBucketsFragmentImpl_ResponseAdapter.SuitabilityBucketsFragment.fromJson(reader,
					customScalarAdapters
			)
			// __typename is required, and this check runs only after the fragment has already been
			// read.
			return InvestmentSuitabilityBucketsQuery.Buckets(__typename = _typename
					?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
					suitabilityBucketsFragment =
					suitabilityBucketsFragment)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: InvestmentSuitabilityBucketsQuery.Buckets,
		) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
			// The fragment's fields are written into the same JSON object right after __typename,
			// mirroring the single object that fromJson reads twice.
			SuitabilityBucketsFragmentImpl_ResponseAdapter.SuitabilityBucketsFragment.toJson(writer,
					customScalarAdapters, value.suitabilityBucketsFragment)
		}
	}

	object InvestmentSuitabilityBuckets: Adapter<InvestmentSuitabilityBucketsQuery.InvestmentSuitabilityBuckets> {
		val RESPONSE_NAMES: List<String> = listOf("buckets")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
				InvestmentSuitabilityBucketsQuery.InvestmentSuitabilityBuckets {
			var _buckets: InvestmentSuitabilityBucketsQuery.Buckets? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// true buffers the buckets object, which the rewind in Buckets.fromJson
					// depends on.
					0 -> _buckets = Buckets.obj(true).fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			return InvestmentSuitabilityBucketsQuery.InvestmentSuitabilityBuckets(
					buckets = _buckets
							?: throw ComposeGraphqlHelpers.missingField(reader, "buckets")
			)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: InvestmentSuitabilityBucketsQuery.InvestmentSuitabilityBuckets,
		) {
			writer.name("buckets")
			// Uses the same obj(true) wrapper as fromJson, so both directions handle the object
			// alike.
			Buckets.obj(true).toJson(writer, customScalarAdapters, value.buckets)
		}
	}
}
