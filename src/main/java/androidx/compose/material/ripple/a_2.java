package androidx.compose.material.ripple;

public final class a_2 {

    /**
     * Concatenates three objects' {@code toString()} strings.
     */
    public static String a(String strA, Object objB, String strC) {
        // A null objB appends the text "null"; a null strA throws NullPointerException.
        return new StringBuilder(strA).append(objB).append(strC).toString();
    }
}
