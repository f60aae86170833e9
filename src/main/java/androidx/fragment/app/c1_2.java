package androidx.fragment.app;

/**
 * The theme enum's stored values (see enums.EnumValues): what helper.ThemeHelper applies.
 */
public final class c1_2 {

    public static String e(int theme) {
        return switch (theme) {
            case 1 -> "light";
            case 2 -> "dark";
            case 3 -> "system";
            default -> throw new IllegalArgumentException("No theme " + theme);
        };
    }
}
