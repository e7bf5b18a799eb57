package app.bridge7;

import java.util.Map;

import app.layout3.ParsingKey;
import app.layout3.TextUtils2;
import app.maps.MapBuilder;
import app.records.DateRecord;
import app.text.NumberParsing;
import app.text.StringOps;
import kotlin.Pair;

public abstract class DateMapper {
    // A four-character value is split into its first two characters and its last two plus 2000.
    public static Map buildDateMap(DateRecord dateRecord) {
        ParsingKey parsingKey = ParsingKey.MONTH;
        String str2 = dateRecord.value;
        // -1 marks an unusable part: a null value, or a normalized length other than four, leaves
        // both month and year at -1.
        int i = -1;
        int month;
        if (str2 != null) {
            String normalized = TextUtils2.normalize(str2);
            if (normalized.length() == 4) {
                // Month is not range checked, and a non-numeric prefix throws
                // IllegalArgumentException instead of falling back to -1.
                Number number = NumberParsing.toIntOrNull(StringOps.take(2, normalized));
                if (number == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                month = number.intValue();
            } else {
                month = -1;
            }
        } else {
            month = -1;
        }
        Pair pair = new Pair(parsingKey, DateRecord.withValue(StringOps.padStart(2, String.valueOf(month)), dateRecord));
        ParsingKey parsingKey2 = ParsingKey.YEAR;
        if (str2 != null) {
            String normalized2 = TextUtils2.normalize(str2);
            if (normalized2.length() == 4) {
                Number number = NumberParsing.toIntOrNull(StringOps.takeLast(2, normalized2));
                if (number == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // For example, normalized "0726" gives month 7, padded to two characters, and year
                // 26 + 2000 = 2026.
                i = number.intValue() + 2000;
            }
        }
        Pair[] pairArr = new Pair[2];
        pairArr[0] = pair;
        pairArr[1] = new Pair(parsingKey2, DateRecord.withValue(String.valueOf(i), dateRecord));
        return MapBuilder.of(pairArr);
    }
}
