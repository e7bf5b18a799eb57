package app.checkout.util;

/** The base of the chip button's styles and sizes (`RegularChipStyle`). */
public abstract class ChipStyle {
}
