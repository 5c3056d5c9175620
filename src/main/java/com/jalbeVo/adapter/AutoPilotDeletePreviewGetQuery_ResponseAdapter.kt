/*
 * Converts the delete-preview query response between JSON and the AutoPilotDeletePreviewGetQuery
 * models. Data reads the single autoPilotDeletePreviewGet object, which holds a list of order
 * previews and two optional amounts. Each preview reads __typename, rewinds, and passes the whole
 * object to the OrderPreviewFragment adapter. Every field read directly here, except each
 * preview's __typename, may be null or absent without error. toJson writes the keys back in the
 * same order as RESPONSE_NAMES.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.AutoPilotDeletePreviewGetQuery
import com.jalbeVo.fragment.OrderPreviewFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object AutoPilotDeletePreviewGetQuery_ResponseAdapter {
  public object Data : Adapter<AutoPilotDeletePreviewGetQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("autoPilotDeletePreviewGet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoPilotDeletePreviewGetQuery.Data {
      var _autoPilotDeletePreviewGet: AutoPilotDeletePreviewGetQuery.AutoPilotDeletePreviewGet? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null autoPilotDeletePreviewGet gives a Data whose field is null rather
          // than an error.
          0 -> _autoPilotDeletePreviewGet =
              AutoPilotDeletePreviewGet.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AutoPilotDeletePreviewGetQuery.Data(
        autoPilotDeletePreviewGet = _autoPilotDeletePreviewGet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutoPilotDeletePreviewGetQuery.Data,
    ) {
      writer.name("autoPilotDeletePreviewGet")
      AutoPilotDeletePreviewGet.obj().nullable().toJson(writer, customScalarAdapters,
          value.autoPilotDeletePreviewGet)
    }
  }

  public object AutoPilotDeletePreviewGet :
      Adapter<AutoPilotDeletePreviewGetQuery.AutoPilotDeletePreviewGet> {
    /**
     * Positions in this list are the indexes the when branches match: 0 is orderPreviews, 1 is
     * amountOpened and 2 is amountClosed. Reordering the list without the branches assigns values
     * to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("orderPreviews", "amountOpened",
        "amountClosed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoPilotDeletePreviewGetQuery.AutoPilotDeletePreviewGet {
      var _orderPreviews: List<AutoPilotDeletePreviewGetQuery.OrderPreview?>? = null
      var _amountOpened: Double? = null
      var _amountClosed: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each preview so OrderPreview.fromJson can rewind it. The two
          // nullable() calls allow a null array and null elements.
          0 -> _orderPreviews =
              OrderPreview.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // NullableDoubleAdapter maps JSON null to Kotlin null. An absent key also leaves the
          // variable at its initial null.
          1 -> _amountOpened = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _amountClosed = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AutoPilotDeletePreviewGetQuery.AutoPilotDeletePreviewGet(
        orderPreviews = _orderPreviews,
        amountOpened = _amountOpened,
        amountClosed = _amountClosed
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutoPilotDeletePreviewGetQuery.AutoPilotDeletePreviewGet,
    ) {
      writer.name("orderPreviews")
      // A null orderPreviews is written as a JSON null under its key, not left out.
      OrderPreview.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.orderPreviews)
      writer.name("amountOpened")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amountOpened)
      writer.name("amountClosed")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amountClosed)
    }
  }

  public object OrderPreview : Adapter<AutoPilotDeletePreviewGetQuery.OrderPreview> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoPilotDeletePreviewGetQuery.OrderPreview {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename = _typename
      // The fragment adapter parses the same object again from its first key. This works only
      // because obj(true) buffered the object.
      reader.rewind()
      val _orderPreviewFragment =
          OrderPreviewFragmentImpl_ResponseAdapter.OrderPreviewFragment.fromJson(reader,
          customScalarAdapters)
      // This check runs after the fragment read, so a preview without __typename still goes
      // through the fragment adapter before failing here.
      if (__typename == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename")
      }
      return AutoPilotDeletePreviewGetQuery.OrderPreview(
        __typename = __typename,
        orderPreviewFragment = _orderPreviewFragment

      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutoPilotDeletePreviewGetQuery.OrderPreview,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight into the preview object after __typename, with
      // no key of their own.
      OrderPreviewFragmentImpl_ResponseAdapter.OrderPreviewFragment.toJson(writer,
          customScalarAdapters, value.orderPreviewFragment)
    }
  }
}
