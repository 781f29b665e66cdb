/*
 * Lets kotlinx.serialization store a LocalDateTime as a single string, written with toString and
 * read back with LocalDateTime.parse.
 */
package com.zendavia.jedy_core_sdk.data.models

import java.time.LocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a LocalDateTime as ISO-8601 text, for example "2024-05-01T10:15:30", and reads it back.
 */
object LocalDateTimeSerializer : KSerializer<LocalDateTime> {
    override val descriptor = PrimitiveSerialDescriptor("LocalDateTime", PrimitiveKind.STRING)

    /**
     * toString drops seconds that are zero along with the fraction, so 10:15:00 becomes
     * "2024-05-01T10:15", and it prints a fraction in 3, 6 or 9 digits, as ".123"; parse reads all
     * of these forms back.
     */
    override fun serialize(encoder: Encoder, value: LocalDateTime) =
        encoder.encodeString(value.toString())

    override fun deserialize(decoder: Decoder): LocalDateTime =
        LocalDateTime.parse(decoder.decodeString())
}
