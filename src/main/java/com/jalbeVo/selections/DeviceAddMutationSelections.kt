/*
 * Builds the compiled selection tree for the deviceAdd mutation in the same three layers as the
 * other mutations: typename plus a Device fragment, then the device field, then deviceAdd with its
 * "input" argument. Initialization runs from top to bottom in the object, and each property reads
 * the one before it.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.DeviceFieldsSelections
import com.jalbeVo.type.Device
import com.jalbeVo.type.DeviceAddResponse
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Mutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Compiled selection sets for the `deviceAdd` mutation.
 */
public object DeviceAddMutationSelections {
  /**
   * The fragment's fields come from DeviceFieldsSelections.__selections; the __typename field lets
   * the response's type be checked against the single possible type "Device".
   */
  val deviceFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Device",
          possibleTypes = listOf("Device")
      ).selections(DeviceFieldsSelections.__selections).build()
  )

  /**
   * The device field is nullable, since it is Device.type without notNull().
   */
  val deviceSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildSelections(CompiledField.Builder("device", Device.type), deviceFragmentSelections)

  /**
   * Uses the argument definition Mutation.deviceAddInput; the resulting path is deviceAdd → device
   * → fragment fields.
   */
  val addDeviceSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildVariableField("input", CompiledArgument.Builder(Mutation.deviceAddInput),
      CompiledField.Builder("deviceAdd", DeviceAddResponse.type), deviceSelections)
}
