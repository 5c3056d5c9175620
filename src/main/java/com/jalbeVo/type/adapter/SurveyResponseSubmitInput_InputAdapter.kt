/*
 * Writes a SurveyResponseSubmitInput as request JSON with two required string fields, questionName
 * then value. Reading throws the error from GraphQlTypeSupport.inputTypeInOutputError.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.SurveyResponseSubmitInput

object SurveyResponseSubmitInput_InputAdapter : Adapter<SurveyResponseSubmitInput> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
      SurveyResponseSubmitInput {
    throw GraphQlTypeSupport.inputTypeInOutputError(reader, "reader", adapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value:
      SurveyResponseSubmitInput) {
    writer.name("questionName")
    StringAdapter.toJson(writer, adapters, value.questionName)
    writer.name("value")
    // The JSON key is the literal "value", and value.value is the input object's property of that
    // name, not the toJson parameter itself.
    StringAdapter.toJson(writer, adapters, value.value)
  }
}
