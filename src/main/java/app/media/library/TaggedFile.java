/*
 * A java.io.File for the given path that also carries two strings, tagA and tagB.
 */
package app.media.library;

import java.io.File;

public final class TaggedFile extends File {
    public final String tagA;
    public final String tagB;

    public TaggedFile(String path, String str, String str2) {
        super(path);
        this.tagA = str;
        this.tagB = str2;
    }
}
