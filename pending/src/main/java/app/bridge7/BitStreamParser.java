package app.bridge7;

import app.account.ui.MathUtil;
import app.bits.BitReader;
import app.checks.Preconditions;

public abstract class BitStreamParser {
    public static void skipFrameHeader(BitReader bitReader) {
        bitReader.skipBits(3);
        bitReader.skipBits(8);
        // Both flag bits are read before either optional field, so the 5-bit and 6-bit fields
        // follow the flags in that order.
        boolean h = bitReader.readBit();
        boolean h2 = bitReader.readBit();
        if (h) {
            bitReader.skipBits(5);
        }
        if (h2) {
            bitReader.skipBits(6);
        }
    }

    public static void skipPredictionData(BitReader bitReader) {
        // Mode 0 has a fixed 6-bit body; every other mode first reads an entry count plus one.
        int i5 = bitReader.readBits(2);
        if (i5 == 0) {
            bitReader.skipBits(6);
        } else {
            int readVarLength;
            int i6;
            int i7;
            // A -1 from exhausted data makes the count 0, so nothing further is skipped.
            readVarLength = readVarLength(bitReader, 5, 8, 16) + 1;
            // Mode 1 takes seven bits per entry; mode 3 reads nothing beyond the count.
            if (i5 == 1) {
                bitReader.skipBits(7 * readVarLength);
                return;
            }
            if (i5 == 2) {
                // The flag picks scale 1 with 7- and 8-bit fields, or scale 5 with 5- and 6-bit
                // fields.
                if (bitReader.readBit()) {
                    i5 = 1;
                    i6 = 7;
                    i7 = 8;
                } else {
                    i5 = 5;
                    i6 = 5;
                    i7 = 6;
                }
                int i2 = 0;
                while (i2 < readVarLength) {
                    int i8;
                    if (bitReader.readBit()) {
                        bitReader.skipBits(7);
                        i8 = 0;
                    } else {
                        if (bitReader.readBits(2) == 3 && bitReader.readBits(i6) * i5 != 0) {
                            bitReader.skipBit();
                        }
                        // Values are scaled, so 36 in six bits times 5 gives 180.
                        i8 = bitReader.readBits(i7) * i5;
                        if (!(i8 == 0 || i8 == 180)) {
                            bitReader.skipBit();
                        }
                        bitReader.skipBit();
                    }
                    // A set bit here makes this entry count as two.
                    if (!(i8 == 0 || i8 == 180) && bitReader.readBit()) {
                        i2++;
                    }
                    i2++;
                }
            }
        }
    }

    // Reads a value over up to three escalating bit widths; -1 if the data runs out.
    public static int readVarLength(BitReader bitReader, int i, int i2, int i3) {
        // Widths above 31 would overflow the int shifts; the checked add rejects a sum of maxima
        // beyond int range.
        Preconditions.checkArgument(Math.max(Math.max(i, i2), i3) <= 31);
        int i4 = (1 << i) - 1;
        int i5 = (1 << i2) - 1;
        MathUtil.checkedAdd(MathUtil.checkedAdd(i4, i5), 1 << i3);
        if (bitReader.bitsLeft() < i) {
            return -1;
        }
        int i6 = bitReader.readBits(i);
        // For widths 5, 8 and 16, a 5-bit 31 triggers 8 more bits, and 31 + 255 triggers 16 more,
        // so the largest result is 286 + 65535 = 65821.
        if (i6 == i4) {
            if (bitReader.bitsLeft() < i2) {
                return -1;
            }
            int i7 = bitReader.readBits(i2);
            i6 += i7;
            if (i7 == i5) {
                if (bitReader.bitsLeft() < i3) {
                    return -1;
                }
                return bitReader.readBits(i3) + i6;
            }
        }
        return i6;
    }
}
