/*
 * Serializes a duration value as a count of seconds and reads it back the same way. On encode it
 * turns the stored raw value into seconds before writing it. On decode it wraps the number read,
 * taken as seconds, back into the duration type.
 */
package app.duration;

import Ls.c_2;
import Ls.f_2;

import ct.e_2;
import ct.g_2;

import dt.d_2;

import et.X_2;

import app.bridge7.M4_2;

public final class DurationInSecondsSerializer implements at.a_2 {

   public static final DurationInSecondsSerializer INSTANCE = new DurationInSecondsSerializer();
   public static final X_2 durationDescriptor;

   @Override
   public final g_2 a() {
      return durationDescriptor;
   }

   @Override
   public final void b(d_2 encoder, Object value) {
      long rawValue = ((Ls.a_2) value).a;
      int companion = Ls.a_2.d;
      encoder.q(Ls.a_2.j(rawValue, c_2.SECONDS));
   }

   @Override
   public final Object c(dt.c_2 decoder) {
      int companion = Ls.a_2.d;
      return new Ls.a_2(f_2.o(decoder.k(), c_2.SECONDS));
   }

    static {
        // Built once when the class loads, so every call to a() returns the same
        // "DurationInSeconds" descriptor.
        X_2 descriptor = M4_2.a("DurationInSeconds", e_2.h);
        durationDescriptor = descriptor;
    }
}
