/*
 * Converts the SetupPaymentMethodMutation response between JSON and its Data, PaymentMethodSetup
 * and User objects. Data reads the paymentMethodSetup object through PaymentMethodSetup, which in
 * turn reads user through User. Each nested object goes through obj().nullable(), so a JSON null
 * becomes a Kotlin null. Every field here is nullable, so an absent key never raises an error; the
 * field simply stays null.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.SetupPaymentMethodMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SetupPaymentMethodMutation_ResponseAdapter {
  object Data : Adapter<SetupPaymentMethodMutation.Data> {
    /**
     * Reads keys in any order. selectName gives each key's index in RESPONSE_NAMES, and the loop
     * ends once it yields an index that has no branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetupPaymentMethodMutation.Data {
      var _paymentMethodSetup: SetupPaymentMethodMutation.PaymentMethodSetup? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _paymentMethodSetup = PaymentMethodSetup.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetupPaymentMethodMutation.Data(paymentMethodSetup = _paymentMethodSetup)
    }

    /**
     * Emits the field name and value with no begin or end object calls, so the caller must already
     * have opened the JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetupPaymentMethodMutation.Data) {
      writer.name("paymentMethodSetup")
      PaymentMethodSetup.obj().nullable().toJson(writer, customScalarAdapters, value.paymentMethodSetup)
    }

    /**
     * Index 0 here is branch 0 in fromJson, so the names and the branch numbers must stay in step.
     */
    private val RESPONSE_NAMES = listOf("paymentMethodSetup")
  }

  object PaymentMethodSetup : Adapter<SetupPaymentMethodMutation.PaymentMethodSetup> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetupPaymentMethodMutation.PaymentMethodSetup {
      var _user: SetupPaymentMethodMutation.User? = null
      var _clientSecret: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          // clientSecret is read as a nullable string, so both a JSON null and a missing key leave
          // it null.
          1 -> _clientSecret = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetupPaymentMethodMutation.PaymentMethodSetup(
        user = _user,
        clientSecret = _clientSecret
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetupPaymentMethodMutation.PaymentMethodSetup) {
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
      writer.name("clientSecret")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientSecret)
    }

    /**
     * Order matters: "user" is index 0 and "clientSecret" is index 1, matching the when branches
     * above.
     */
    private val RESPONSE_NAMES = listOf("user", "clientSecret")
  }

  object User : Adapter<SetupPaymentMethodMutation.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetupPaymentMethodMutation.User {
      var _userKey: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetupPaymentMethodMutation.User(
        userKey = _userKey
      )
    }

    /**
     * userKey is written even when it is null, as a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetupPaymentMethodMutation.User) {
      writer.name("userKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.userKey)
    }

    private val RESPONSE_NAMES = listOf("userKey")
  }
}
