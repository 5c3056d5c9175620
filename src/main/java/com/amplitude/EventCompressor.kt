/*
 * Turns an event into Gson JSON tagged with v=v1, deflates its UTF-8 bytes and returns them as a
 * quoted JSON string.
 */
package com.amplitude

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.zip.Deflater
import org.json.JSONObject

/**
 * Serializes an event to JSON, deflates it and returns the result as a JSON string.
 */
internal class EventCompressor(private val holder: GsonHolder) : (AmplitudeEvent) -> String {
    override fun invoke(event: AmplitudeEvent): String {
        val gson = holder.gson
        val json = JSONObject(gson.toJson(event))
        json.put("v", "v1")

        // Compress
        val baseStr = json.toString()
        val utf8 = Charset.forName("UTF-8")
        val b = baseStr.toByteArray(utf8)
        // The output buffer is four times the input size; deflate returns how many bytes it wrote.
        val p = ByteArray(b.size * 4)
        val compresser = Deflater()
        compresser.setInput(b)
        compresser.finish()
        val compSize = compresser.deflate(p)
        // end releases the deflater's native memory.
        compresser.end()
        // ISO-8859-1 maps each byte to one char, so the compressed bytes survive as a string that
        // Gson then escapes and quotes.
        return gson.toJson(String(p.copyOfRange(0, compSize), StandardCharsets.ISO_8859_1))
    }
}
