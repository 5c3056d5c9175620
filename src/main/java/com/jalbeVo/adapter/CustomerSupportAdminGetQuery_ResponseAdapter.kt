/*
 * Converts the customer support admin query's JSON response into CustomerSupportAdminGetQuery
 * objects and back, using one adapter per nesting level. Data reads the top key and passes the
 * nested object to CustomerSupportAdminGet. That adapter passes its single key to
 * CustomerSupportAdmin, which reads the five string fields. Each fromJson walks its object through
 * reader.selectName against its own RESPONSE_NAMES list, so keys may arrive in any order, and each
 * toJson writes keys in list order. Only the outermost field may be null; if any deeper field is
 * absent, the result of ComposeGraphqlHelpers.throwMissingField is thrown.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.CustomerSupportAdminGetQuery
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object CustomerSupportAdminGetQuery_ResponseAdapter {
  object Data : Adapter<CustomerSupportAdminGetQuery.Data> {
    /**
     * The position of each name here fixes the index its when branch matches, so reordering this
     * list without the branches would assign values to the wrong variable.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "customerSupportAdminGet"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerSupportAdminGetQuery.Data {
      var customerSupportAdminGet: CustomerSupportAdminGetQuery.CustomerSupportAdminGet? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around CustomerSupportAdminGet, and
          // nullable() passes a JSON null through as null. A missing or null key therefore gives
          // Data a null field rather than failing.
          0 -> customerSupportAdminGet = CustomerSupportAdminGet.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerSupportAdminGetQuery.Data(customerSupportAdminGet)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerSupportAdminGetQuery.Data) {
      writer.name("customerSupportAdminGet")
      CustomerSupportAdminGet.obj().nullable().toJson(writer, customScalarAdapters, value.customerSupportAdminGet)
    }
  }

  object CustomerSupportAdminGet : Adapter<CustomerSupportAdminGetQuery.CustomerSupportAdminGet> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "customerSupportAdmin"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerSupportAdminGetQuery.CustomerSupportAdminGet {
      var customerSupportAdmin: CustomerSupportAdminGetQuery.CustomerSupportAdmin? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() wrapper here, so this key must hold an object. If the key never
          // appears, the variable stays null and the check below throws.
          0 -> customerSupportAdmin = CustomerSupportAdmin.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerSupportAdminGetQuery.CustomerSupportAdminGet(
        customerSupportAdmin = customerSupportAdmin ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "customerSupportAdmin")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerSupportAdminGetQuery.CustomerSupportAdminGet) {
      writer.name("customerSupportAdmin")
      CustomerSupportAdmin.obj().toJson(writer, customScalarAdapters, value.customerSupportAdmin)
    }
  }

  object CustomerSupportAdmin : Adapter<CustomerSupportAdminGetQuery.CustomerSupportAdmin> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "fullName",
      "phoneNumber",
      "email",
      "description",
      "imageUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerSupportAdminGetQuery.CustomerSupportAdmin {
      var fullName: String? = null
      var phoneNumber: String? = null
      var email: String? = null
      var description: String? = null
      var imageUrl: String? = null
      while (true) {
        // Keys are matched by their position in RESPONSE_NAMES, not by their JSON order: for
        // {"email":...,"fullName":...} selectName yields 2 then 0. A key seen twice keeps its last
        // value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> phoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five strings are required, and they are checked in order from fullName to imageUrl, so
      // the first one still null is the one named in the thrown error.
      return CustomerSupportAdminGetQuery.CustomerSupportAdmin(
        fullName = fullName ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "fullName"),
        phoneNumber = phoneNumber ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "phoneNumber"),
        email = email ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "email"),
        description = description ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "description"),
        imageUrl = imageUrl ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "imageUrl")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerSupportAdminGetQuery.CustomerSupportAdmin) {
      writer.name("fullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("phoneNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("imageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }
  }
}
