/* Stand-in for SoLoader's library-name mapping interface (React Native host). */
package com.facebook.soloader;

public interface ExternalSoMapping {
    String mapLibName(String input);
}
