package androidx.compose.material.ripple;

public final class StringConcat {

    /**
     * Concatenates three objects' {@code toString()} strings.
     */
    public static String concat(String prefix, Object value, String suffix) {
        // A null value appends the text "null"; a null prefix throws NullPointerException.
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }
}
