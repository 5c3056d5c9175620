/*
 * Converts the device-add mutation's JSON response into DeviceAddMutation objects and back, one
 * adapter for each level. Data reads deviceAdd, DeviceAdd reads device, and Device reads
 * __typename and then hands the same object to the device-fields fragment adapter. Device is
 * always wrapped with obj(true), so its object is buffered and Device.fromJson can rewind it.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.DeviceAddMutation
import com.jalbeVo.fragment.DeviceFieldsImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object DeviceAddMutation_ResponseAdapter {
  public object Data : Adapter<DeviceAddMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("deviceAdd")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeviceAddMutation.Data {
      var deviceAdd: DeviceAddMutation.DeviceAdd? = null

      // Any result of selectName other than 0, including the end of the object, breaks the loop;
      // if deviceAdd appears twice, the last value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deviceAdd = DeviceAdd.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent or JSON-null deviceAdd leaves the field null and does not fail.
      return DeviceAddMutation.Data(deviceAdd)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeviceAddMutation.Data,
    ) {
      writer.name("deviceAdd")
      DeviceAdd.obj().nullable().toJson(writer, customScalarAdapters, value.deviceAdd)
    }
  }

  public object DeviceAdd : Adapter<DeviceAddMutation.DeviceAdd> {
    public val RESPONSE_NAMES: List<String> = listOf("device")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeviceAddMutation.DeviceAdd {
      var device: DeviceAddMutation.Device? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the device object, which the rewind in Device.fromJson depends on.
          0 -> device = Device.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return DeviceAddMutation.DeviceAdd(device)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeviceAddMutation.DeviceAdd,
    ) {
      writer.name("device")
      Device.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.device)
    }
  }

  public object Device : Adapter<DeviceAddMutation.Device> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeviceAddMutation.Device {
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding replays the whole device object, so the fragment adapter sees every field and
      // not just __typename.
      reader.rewind()
      val deviceFields =
          DeviceFieldsImpl_ResponseAdapter.DeviceFields.fromJson(reader, customScalarAdapters)

      // Missing __typename throws the exception built by the helper, and the fragment result is
      // discarded.
      return DeviceAddMutation.Device(
        __typename = typename ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename"),
        deviceFields = deviceFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeviceAddMutation.Device,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields go into the same object as __typename, not into a nested one.
      DeviceFieldsImpl_ResponseAdapter.DeviceFields.toJson(writer, customScalarAdapters,
          value.deviceFields)
    }
  }
}
