/*
 * Holds one shared converter, built once when the class loads.
 */
package app.duration;

import F0.u0_2;

import ft.t_2;

import app.bridge7.Z5_2;

public abstract class ConverterRegistry {

   public static final t_2 converter = Z5_2.a(new u0_2(21));
}
