/*
 * Searches an Android view hierarchy for views of a given class, optionally narrowed by an id list
 * and a class-name prefix, and appends matches to a caller's list. The entry points try a given
 * container first, then fall back to the root above the activity's content view, and all end in
 * the recursive collectChildViews walk with matchesFilter as the test. collectSingleOnly stops at
 * the first match. findActivity goes the other way, from a view up to its hosting Activity.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class ViewUtils {

    public static <E extends View> void collectViews(
            Activity activity, Class<E> viewClass, boolean strict, List<Integer> viewIds, List<E> result) {

        // Passing -1 skips the container step, so the search starts at the window's top view.
        collectViewsById(activity, viewClass, -1, null, false, strict, viewIds, result);
    }

    public static <E extends View> void collectViewsById(
            Activity activity,
            Class<E> viewClass,
            int containerId,
            String viewClassSubstring,
            boolean collectSingleOnly,
            boolean strict,
            List<Integer> viewIds,
            List<E> result) {

        View container;

        // When no single match ends things here, the root search below also covers this
        // container's subtree, so the same views can be added to result twice. result.size() also
        // counts items the caller put in beforehand.
        if (containerId != -1) {
            container = activity.findViewById(containerId);
            if (viewClass.isInstance(container)) {
                result.add(viewClass.cast(container));
                if (collectSingleOnly){
                    return;
                }
            }
            collectChildViews(container, viewClass, viewClassSubstring, collectSingleOnly, strict, viewIds, result);
            if (result.size() > 0 && collectSingleOnly) {
                return;
            }
        }

        container = activity.findViewById(android.R.id.content);
        if (container != null){
            collectFromRoot(container, viewClass, viewClassSubstring, collectSingleOnly, strict, viewIds, result);
        }
    }

    private static <E extends View> void collectFromRoot(
            View container, Class<E> viewClass, String viewClassSubstring, boolean collectSingleOnly, boolean strict, List<Integer> viewIds, List<E> result) {

        View topContainer = container;
        // Stops at the highest ancestor whose parent is not a ViewGroup, so the search covers the
        // whole window, not only the content area.
        while (topContainer.getParent() != null && topContainer.getParent() instanceof ViewGroup) {
            topContainer = (View)topContainer.getParent();
        }

        collectChildViews(topContainer, viewClass, viewClassSubstring, collectSingleOnly, strict, viewIds, result);
    }

    public static <E extends View> void collectViewsUnder(
            View root, Class<E> viewClass, boolean collectSingleOnly, boolean strict, List<Integer> viewIds, List<E> result) {

        collectChildViews(root, viewClass, null, collectSingleOnly, strict, viewIds, result);
    }

    /**
     * Depth-first over children; container itself is never tested. A matched child is searched
     * further only when strict is true and collectSingleOnly false, so by default matches nested
     * in another match are skipped. The early return lets a single-only hit end each recursion
     * level.
     */
    public static <E extends View> void collectChildViews(
            View container, Class<E> viewClass, String viewClassSubstring, boolean collectSingleOnly, boolean strict, List<Integer> viewIds, List<E> result) {

        if (container instanceof ViewGroup) {

            ViewGroup parent = (ViewGroup) container;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);

                if (matchesFilter(child, viewClass, viewClassSubstring, viewIds)) {
                    result.add(viewClass.cast(child));
                    if (collectSingleOnly) {
                        return;
                    } else if (strict) {
                        collectChildViews(child, viewClass, viewClassSubstring, collectSingleOnly, strict, viewIds, result);
                    }
                } else {
                    collectChildViews(child, viewClass, viewClassSubstring, collectSingleOnly, strict, viewIds, result);
                    if (result != null && result.size() > 0 && collectSingleOnly) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * The prefix is compared with the fully qualified runtime class name, so it must include the
     * package: android.widget.Text matches android.widget.TextView.
     */
    public static <E extends View> boolean matchesFilter(View view, Class<E> viewClass, String viewClassSubstring, List<Integer> viewIds) {
        // an empty id list accepts any id; the class name must start with the given prefix
        return viewClass.isInstance(view)
                && (viewIds == null || viewIds.isEmpty() || viewIds.contains(view.getId()))
                && (viewClassSubstring == null || view.getClass().getName().startsWith(viewClassSubstring));
    }

    /**
     * Climbs to the view with id android.R.id.content, or to the topmost View ancestor if none has
     * it, then unwraps ContextWrapper layers from its context until an Activity appears; returns
     * null for a null view or when the chain holds no Activity.
     */
    public static Activity findActivity(View view) {
        if (view != null) {
            while (view.getId() != android.R.id.content && view.getParent() instanceof View) {
                view = ((View) view.getParent());
            }
            Context context = view.getContext();
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        return null;
    }
}
