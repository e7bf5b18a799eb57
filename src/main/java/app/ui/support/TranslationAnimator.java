/*
 * Writes integers as fixed-width base-83 text (BlurHash). The translation animator beside it stands
 * in TranslationAnimator.2.java.
 */
package app.ui.support;

public abstract class TranslationAnimator {
    // Writes value as the given number of base-83 digits, most significant first.
    public static String encodeBase83(int value, int length) {
        String string = "";
        int digit = 1;
        // A length below 1 gives an empty string. For value 100 and length 2, the digits are 100 /
        // 83 % 83 = 1 ('1') and 100 % 83 = 17 ('H'), giving "1H". A value of 83^length or more
        // loses its top digits.
        if (1 <= length) {
            while (true) {
                string = string + "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz#$%*+,-.:;=?@[]^_{|}~"
                        .charAt((int) ((float) value / (float) Math.pow(83.0F, (float) (length - digit)) % 83.0F));
                if (digit == length) {
                    return string;
                }
                digit++;
            }
        }
        return string;
    }
}
