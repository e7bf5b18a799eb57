/*
 * Holds a live-mode flag and two per-direction byte counters, and offers a static check for
 * strings meant to be unpadded URL-safe Base64. Both counters start at zero and stay public and
 * mutable, so equals, hashCode and toString reflect their current values, and an instance used as
 * a map key stops matching once a counter changes.
 */
package app.crypto;

import app.security.Serializer;
import app.text.StringContains;
import app.text.StringReplaceKt;
import app.ui4.ValueHelpers;

public final class DefaultMessageTransformer implements MessageTransformer {
    public static final Serializer defaultSerializer = Serializer.DEFAULT;
    public byte counterAcsToSdk;
    public byte counterSdkToAcs;

    public final boolean isLiveMode;

    public DefaultMessageTransformer(boolean isLiveMode) {
        this.isLiveMode = isLiveMode;
        this.counterSdkToAcs = 0;
        this.counterAcsToSdk = 0;
    }

    // Rejects padding and characters outside unpadded URL-safe Base64.
    public static boolean a(String str) {
        // The check is a blacklist: the result is false only if the string ends with "=" or
        // contains a space, "+", a newline or "/". So "ab/c" fails, while "a-b_c" and the empty
        // string pass.
        return (StringReplaceKt.endsWith(str, "=", false) || StringContains.contains(str, " ", false) || StringContains.contains(str, "+", false) || StringContains.contains(str, "\n", false) || StringContains.contains(str, "/", false)) ? false : true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultMessageTransformer)) {
            return false;
        }
        DefaultMessageTransformer defaultMessageTransformer = (DefaultMessageTransformer) other;
        if (this.isLiveMode != defaultMessageTransformer.isLiveMode) {
            return false;
        }
        if (this.counterSdkToAcs != defaultMessageTransformer.counterSdkToAcs) {
            return false;
        }
        return this.counterAcsToSdk == defaultMessageTransformer.counterAcsToSdk;
    }

    @Override
    public final int hashCode() {
        // Example: isLiveMode true and both counters 0 give 1231 * 31 = 38161, then (0 + 38161) *
        // 31 = 1182991, plus 0.
        int hashCode = Boolean.hashCode(this.isLiveMode) * 31;
        int hashCode2 = (Byte.hashCode(this.counterSdkToAcs) + hashCode) * 31;
        return Byte.hashCode(this.counterAcsToSdk) + hashCode2;
    }

    @Override
    public final String toString() {
        byte counter = this.counterAcsToSdk;
        StringBuilder sb = new StringBuilder("DefaultMessageTransformer(isLiveMode=");
        sb.append(this.isLiveMode);
        sb.append(", counterSdkToAcs=");
        sb.append(this.counterSdkToAcs);
        sb.append(", counterAcsToSdk=");
        return ValueHelpers.appendAndToString(counter, ")", sb);
    }
}
