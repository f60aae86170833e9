package enums;

/**
 * The app's enums are kept as numbers: the value of a constant is its ordinal plus one, and 0 is
 * none. The theme (light, dark, system), the album order (count, name, date) and the files' sort
 * order (date ascending, date descending, name ascending, name descending) are such enums.
 */
public final class EnumValues {

    /** The values of an enum with that many constants, in order. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException("No enum value");
        }
        return value - 1;
    }

    /** The stored value of a theme: what helper.ThemeHelper applies. */
    public static String theme(int theme) {
        return switch (theme) {
            case 1 -> "light";
            case 2 -> "dark";
            case 3 -> "system";
            default -> throw new IllegalArgumentException("No theme " + theme);
        };
    }

    /** The stored value of an album order: what AlbumsFragment sorts by. */
    public static String albumOrder(int order) {
        return switch (order) {
            case 1 -> "count";
            case 2 -> "name";
            case 3 -> "date";
            default -> throw new IllegalArgumentException("No album order " + order);
        };
    }
}
