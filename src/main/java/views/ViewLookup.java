package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a view of an inflated layout by its ID, for the binding classes that are built by hand.
 */
public final class ViewLookup {

    private ViewLookup() {
    }

    /**
     * Looks the ID up in each direct child of rootView and its descendants, not in rootView itself.
     * Returns null when rootView is not a ViewGroup or no child holds the ID.
     */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** Like findChildViewById, but a view the layout lacks throws, naming the missing ID. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T requireChildViewById(View rootView, int id) {
        View view = findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}
