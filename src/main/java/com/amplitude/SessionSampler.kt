/*
 * Decides whether a session id is in the sample. It hashes the id's decimal string with 32-bit
 * xxHash, scales the hash to a ratio below 1, and compares that ratio with the sample rate.
 * Decisions are memoized per id, so a repeated query returns the cached answer without rehashing.
 */
package com.amplitude

internal class SessionSampler(sampleRate: Number) {
    val sampleRate = sampleRate.toDouble()

    /**
     * Keeps one entry per distinct session id queried.
     */
    private val decisionCache = LinkedHashMap<Long, Boolean>()

    @OptIn(ExperimentalUnsignedTypes::class)
    fun isInSample(sessionId: Long): Boolean {
        decisionCache[sessionId]?.let { return it }
        val str = sessionId.toString()
        val bytes = str.encodeToByteArray()
        val data = xxHash32(bytes)
        // Treats the hash as unsigned, multiplies it by 31, takes the remainder mod 1,000,000 and
        // divides by 1e6, so the ratio lies in [0, 0.999999]. For example, an unsigned hash of
        // 100000 gives 3100000 % 1000000 = 100000, which is a ratio of 0.1.
        val ratio = ((data.toUInt().toULong() * 31uL) % 1000000uL).toDouble() / 1E6
        // A rate of 1 or above admits every session, and a rate of 0 or below admits none.
        val inSample = ratio < sampleRate
        decisionCache[sessionId] = inSample
        return inSample
    }

    // 32-bit xxHash with seed 0
    private fun xxHash32(bytes: ByteArray): Int {
        val length = bytes.size
        var i = 0
        val acc: Int
        // Inputs of 16 bytes or more are consumed in 16-byte stripes across four accumulator
        // lanes, and any tail is left for the loops below.
        if (length >= 16) {
            var v1 = 606290984
            var v2 = -2048144777
            var v3 = 0
            var v4 = 1640531535
            while (i <= length - 16) {
                v1 = (readIntLittleEndian(i, bytes) * -2048144777 + v1).rotateLeft(13) * -1640531535
                v2 = (readIntLittleEndian(i + 4, bytes) * -2048144777 + v2).rotateLeft(13) * -1640531535
                v3 = (readIntLittleEndian(i + 8, bytes) * -2048144777 + v3).rotateLeft(13) * -1640531535
                v4 = (readIntLittleEndian(i + 12, bytes) * -2048144777 + v4).rotateLeft(13) * -1640531535
                i += 16
            }
            acc = v1.rotateLeft(1) + v2.rotateLeft(7) + v3.rotateLeft(12) + v4.rotateLeft(18)
        } else {
            acc = 374761393
        }
        // Adding the total length means inputs that differ only in size still hash differently.
        var hash = acc + length
        // Remaining 4-byte words are folded in, followed by single bytes.
        while (i <= length - 4) {
            hash = 668265263 * (readIntLittleEndian(i, bytes) * -1028477379 + hash).rotateLeft(17)
            i += 4
        }
        while (i < length) {
            hash = ((bytes[i].toInt() and 0xff) * 374761393 + hash).rotateLeft(11) * -1640531535
            i++
        }
        // Final mixing steps spread each input bit across the whole result.
        hash = (hash ushr 15 xor hash) * -2048144777
        hash = (hash xor (hash ushr 13)) * -1028477379
        return hash xor (hash ushr 16)
    }

    /**
     * Assembles the four bytes at offset into an Int with the lowest byte first, and the caller
     * keeps offset + 3 within the array.
     */
    private fun readIntLittleEndian(offset: Int, bytes: ByteArray): Int =
        (bytes[offset].toInt() and 0xff) or ((bytes[offset + 1].toInt() and 0xff) shl 8) or
            ((bytes[offset + 2].toInt() and 0xff) shl 16) or ((bytes[offset + 3].toInt() and 0xff) shl 24)
}
