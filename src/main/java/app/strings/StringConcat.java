package app.strings;

/** String concatenations that R8 outlined from the app's code. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
