package androidx.fragment.app;

/**
 * The album order enum's stored values (see enums.EnumValues): what AlbumsFragment sorts by.
 */
public final class b1_2 {

    public static String g(int order) {
        return switch (order) {
            case 1 -> "count";
            case 2 -> "name";
            case 3 -> "date";
            default -> throw new IllegalArgumentException("No album order " + order);
        };
    }
}
