package app.bridge7;

import java.util.logging.Level;
import java.util.logging.Logger;

import app.strings.StringJoiner;

public abstract class MessageFormatter {
    /**
     * Fills each %s with the next argument in order; surplus %s stay literal, and leftover
     * arguments are appended as " [a, b]". objArr is overwritten with strings.
     */
    public static String formatMessage(String str, Object... objArr) {
        String text;
        int i = 0;
        int i2 = 0;
        while (i2 < objArr.length) {
            Object obj = objArr[i2];
            if (obj == null) {
                text = "null";
            } else {
                // A toString that throws is logged and rendered as "<Class@hash threw
                // ExceptionClass>" instead of failing the whole format.
                try {
                    text = obj.toString();
                } catch (Exception e) {
                    Class cls = obj.getClass();
                    text = StringJoiner.concat(cls.getName(), "@", Integer.toHexString(System.identityHashCode(obj)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(text), e);
                    text = com.tencent.mm.opensdk.modelbiz.a_2.j("<", text, " threw ", e.getClass().getName(), ">");
                }
            }
            objArr[i2] = text;
            i2++;
        }
        // The capacity guess is the template length plus 16 characters per argument.
        StringBuilder stringBuilder = new StringBuilder(str.length() + (objArr.length * 16));
        int i3 = 0;
        // For example, ("%s-%s", 1) gives "1-%s", and ("x", 1, 2) gives "x [1, 2]".
        while (i < objArr.length && (i2 = str.indexOf("%s", i3)) != -1) {
            stringBuilder.append(str, i3, i2);
            i3 = i2 + 2;
            stringBuilder.append(objArr[i]);
            i++;
        }
        stringBuilder.append(str, i3, str.length());
        if (i < objArr.length) {
            stringBuilder.append(" [");
            stringBuilder.append(objArr[i]);
            while (true) {
                i++;
                if (i >= objArr.length) {
                    break;
                }
                stringBuilder.append(", ");
                stringBuilder.append(objArr[i]);
            }
            stringBuilder.append(']');
        }
        return stringBuilder.toString();
    }
}
