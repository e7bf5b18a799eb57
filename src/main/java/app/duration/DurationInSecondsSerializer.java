/*
 * Serializes a duration value as a count of seconds and reads it back the same way. On encode it
 * turns the stored raw value into seconds before writing it. On decode it wraps the number read,
 * taken as seconds, back into the duration type.
 */
package app.duration;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class DurationInSecondsSerializer implements KSerializer {

   public static final DurationInSecondsSerializer INSTANCE = new DurationInSecondsSerializer();
   public static final PrimitiveSerialDescriptor durationDescriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return durationDescriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      long rawValue = Ls.a_2.a(value);
      Duration.Companion companion = Duration.Companion;
      encoder.encodeLong(Ls.a_2.j(rawValue, DurationUnit.SECONDS));
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Duration.Companion companion = Duration.Companion;
      return Ls.a_2.box(DurationKt.toDuration(decoder.decodeLong(), DurationUnit.SECONDS));
   }

    static {
        // Built once when the class loads, so every call to getDescriptor() returns the same
        // "DurationInSeconds" descriptor.
        PrimitiveSerialDescriptor descriptor = (PrimitiveSerialDescriptor) SerialDescriptorsKt.PrimitiveSerialDescriptor("DurationInSeconds", PrimitiveKind.LONG.INSTANCE);
        durationDescriptor = descriptor;
    }
}
