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
}
