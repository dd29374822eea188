package app.core

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A DTO's font size (a TextUnit, FontSize in the decompiled files) written as its number of sp. */
class FontSizeSerializer : KSerializer<TextUnit> {
    override val descriptor = PrimitiveSerialDescriptor("FontSizeSerializer", PrimitiveKind.FLOAT)

    override fun serialize(encoder: Encoder, value: TextUnit) = encoder.encodeFloat(value.value)

    override fun deserialize(decoder: Decoder): TextUnit = decoder.decodeFloat().sp
}
