package app.account.ui;

/** The integer encodings of protobuf fields under another name: those of {@link Priority}. */
public final class TagEncoding {
    public static final Priority DEFAULT = Priority.DEFAULT;
    public static final Priority SIGNED = Priority.SIGNED;
    public static final Priority FIXED = Priority.FIXED;

    private TagEncoding() {
    }
}
