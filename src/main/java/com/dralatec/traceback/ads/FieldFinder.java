/*
 * Finds fields by reflection and uses them to read string values and to install wrapping listeners
 * on views and media objects. String lookups scan a class's declared String fields and return the
 * first non-null value that matches a regular expression in full. Typed lookups configure a reused
 * ClassFilter and pass it to the inner FieldFilter. Matching fields are then collected into a
 * shared scratch list, from the root class alone or also from superclasses through getAllFields,
 * and the first one is returned. The hook methods read the current listener and replace it with a
 * wrapper only when it is not already one, so repeated calls never nest wrappers.
 */
package com.dralatec.traceback.ads;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.AbsListView;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class FieldFinder {
    private static int tickA = 1;
    private static int tickB;
    private static char[] charTable = {};
    /**
     * Reused ClassFilter that findFieldByParams reconfigures on every call while holding the
     * ListenerCache class lock.
     */
    private ClassFilter query;
    /**
     * Reused FieldFilter that collectMatchingFields gives the current spec before each search.
     */
    private FieldFilter filter;
    /**
     * Scratch list for the single-result lookups. It is cleared at the start of each lookup, and
     * only its first element is handed out.
     */
    private List<Field> matchedFields;
    /**
     * Reused by isViewGloballyVisible and overwritten on every call, so its contents mean nothing
     * between calls.
     */
    private Rect hitRect = new Rect();

    /**
     * Passes null as the instance, so only static fields can be read. Reading an instance field
     * with a null source throws, and searchStringField skips that field.
     */
    public static String findStaticStringField(Class clazz, String regex) {
        int i = tickB + 57;
        tickA = i % 128;
        int i2 = i % 2;
        String tmp = searchStringField(null, clazz, regex);
        int i3 = tickB + 79;
        tickA = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 96 / 0;
        }
        return tmp;
    }

    /**
     * Searches only the fields declared by the runtime class of source, not inherited ones. The
     * source must be non-null because getClass is called on it.
     */
    public static String findStringField(Object source, String regex) {
        int i = tickA + 61;
        tickB = i % 128;
        int i2 = i % 2;
        String tmp = searchStringField(source, source.getClass(), regex);
        int i3 = tickA + 67;
        tickB = i3 % 128;
        int i4 = i3 % 2;
        return tmp;
    }

    /**
     * Returns the value of the first qualifying field in the order getDeclaredFields gives, or
     * null. The regex must match the whole value, so "ab.*" accepts "abc" but not "xabc". The
     * pattern is compiled inside the try block, so an invalid regex is swallowed on every field
     * and the result is null.
     */
    private static String searchStringField(Object source, Class clazz, String regex) {
        Field[] fields = clazz.getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            int i2 = tickB + 57;
            tickA = i2 % 128;
            int i3 = i2 % 2;
            // Only fields declared exactly as String qualify. A field typed Object or CharSequence
            // that holds a string is skipped.
            if (fields[i].getType().equals(String.class)) {
                // Lets private fields be read as well as public ones.
                fields[i].setAccessible(true);
                String value;
                try {
                    value = (String) fields[i].get(source);
                    if (value == null) {
                        continue;
                    }
                    if (!Pattern.compile(regex).matcher(value).matches()) {
                        continue;
                    }
                } catch (Exception e) {
                    continue;
                }
                int i4 = tickA + 65;
                tickB = i4 % 128;
                int i5 = i4 % 2;
                return value;
            }
        }
        return null;
    }

    /**
     * Matches a case-insensitive prefix of the field type's fully qualified name, so
     * "Android.Media" matches a field of type android.media.MediaPlayer. The anonymous filter
     * never gets a spec, so collectFieldsWithFilter searches only the fields declared by root.
     * Returns the first match or null.
     */
    public final Field findFieldByTypePrefix(Class root, final String prefx) {
        FieldFilter filter = new FieldFilter() {
            @Override
            public final boolean matches(Field field) {
                return field.getType().getName().toLowerCase().startsWith(prefx.toLowerCase());
            }
        };
        synchronized (this) {
            if (this.matchedFields == null) {
                this.matchedFields = new ArrayList<>();
            }
            this.matchedFields.clear();
            collectFieldsWithFilter(root, filter, this.matchedFields);
            if (this.matchedFields.isEmpty()) {
                return null;
            }
            return this.matchedFields.get(0);
        }
    }

    /**
     * Passes the arguments unchanged to the shared query. The search runs under the same lock, so
     * another caller cannot reconfigure the query between configure and the search. The lock is
     * reentrant, so the nested lock in findFieldByQuery does not block.
     */
    public final <T> Field findFieldByParams(Class root, Class<T> targetClass, int superDepth, boolean searchSupers, int requiredModifiers, int mode, boolean enabled, int excludedModifiers) {
        Field findFieldByQuery;
        synchronized (ListenerCache.class) {
            if (this.query == null) {
                this.query = new ClassFilter();
            }
            this.query.configure(targetClass, superDepth, searchSupers, requiredModifiers, mode, enabled, excludedModifiers);
            findFieldByQuery = findFieldByQuery(root, this.query);
        }
        return findFieldByQuery;
    }

    /**
     * Returns the first field accepted by the filter, or null when none is accepted.
     */
    public final Field findFieldByQuery(Class root, ClassFilter filter) {
        Field field;
        synchronized (ListenerCache.class) {
            if (this.matchedFields == null) {
                this.matchedFields = new ArrayList<>();
            }
            this.matchedFields.clear();
            collectMatchingFields(root, filter, this.matchedFields);
            if (this.matchedFields.isEmpty()) {
                field = null;
            } else {
                field = this.matchedFields.get(0);
            }
        }
        return field;
    }

    /**
     * Fills a new list rather than the shared scratch list, so the caller may keep the returned
     * fields.
     */
    public final List<Field> findAllFieldsByQuery(Class root, ClassFilter filter) {
        List<Field> results = new ArrayList<>();
        collectMatchingFields(root, filter, results);
        int i = tickB + 49;
        tickA = i % 128;
        if (i % 2 == 0) {
            ((FieldFinder) null).superHashCode();
        }
        return results;
    }

    /**
     * setSpec resets the FieldFilter's skip counter from the spec's depth, so each search counts
     * skipped matches afresh.
     */
    private void collectMatchingFields(Class root, ClassFilter filter, List<Field> results) {
        synchronized (ListenerCache.class) {
            if (this.filter == null) {
                this.filter = new FieldFilter();
            }
            this.filter.setSpec(filter);
            collectFieldsWithFilter(root, this.filter, results);
        }
    }

    public static ClassFilter.Builder newQuery() {
        ClassFilter.Builder builder = new ClassFilter.Builder();
        int i = tickA + 47;
        tickB = i % 128;
        int i2 = i % 2;
        return builder;
    }

    /**
     * getHitRect fills the rectangle first, then getGlobalVisibleRect overwrites it with the
     * visible area in root coordinates. Only the boolean is used: it is true when some part of the
     * view is visible on screen.
     */
    public final boolean isViewGloballyVisible(View view) {
        int i = tickA + 81;
        tickB = i % 128;
        view.getHitRect(this.hitRect);
        boolean globalVisibleRect = view.getGlobalVisibleRect(this.hitRect);
        if (i % 2 != 0) {
            ((FieldFinder) null).superHashCode();
        }
        int i2 = tickB + 67;
        tickA = i2 % 128;
        int i3 = i2 % 2;
        return globalVisibleRect;
    }

    /**
     * Reads the view's current click listener and wraps it together with the callback. When the
     * listener is already a ClickListenerWrapper, nothing changes, so a second call keeps the
     * first callback.
     */
    public static void setClickCallback(View view, ClickListenerWrapper.ClickHandler callback) {
        int i = tickA + 97;
        tickB = i % 128;
        View.OnClickListener originalListener = ViewListeners.getOnClickListener(view);
        boolean wrapped = originalListener instanceof ClickListenerWrapper;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (!wrapped) {
            view.setOnClickListener(new ClickListenerWrapper(originalListener, callback));
        }
        int i2 = tickA + 107;
        tickB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Behaves the same as setClickCallback for touch listeners. An existing OnTouchListenerWrapper
     * is left in place along with its callback.
     */
    public static void setTouchCallback(View view, OnTouchListenerWrapper.TouchCallback callback) {
        int i = tickA + 3;
        tickB = i % 128;
        int i2 = i % 2;
        View.OnTouchListener onTouchListener = ViewListeners.getOnTouchListener(view);
        if (!(onTouchListener instanceof OnTouchListenerWrapper)) {
            view.setOnTouchListener(new OnTouchListenerWrapper(onTouchListener, callback));
        }
        int i3 = tickB + 33;
        tickA = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 46 / 0;
        }
    }

    /**
     * Searches adRequestClass with searchSupers true and superDepth 0. Depth 0 stops the
     * superclass loop in getAllFields before its first pass, so only the first class accepted
     * there is searched. Any failure is logged and the listener is left unchanged.
     */
    public final void hookCompletionListener(Class adRequestClass, Object adRequest, final MediaPlayer.OnCompletionListener listener) {
        int i = tickB + 55;
        tickA = i % 128;
        int i2 = i % 2;
        try {
            Field listenerField = findFieldByParams(adRequestClass, MediaPlayer.OnCompletionListener.class, 0, true, 0, 16, false, 0);
            if (listenerField != null) {
                int i3 = tickB + 23;
                tickA = i3 % 128;
                int i4 = i3 % 2;
                // The field is read from the adRequest instance, which must be an instance of the
                // class that declares the field, or get throws.
                MediaPlayer.OnCompletionListener currentListener = (MediaPlayer.OnCompletionListener) listenerField.get(adRequest);
                if (!(currentListener instanceof CompletionListenerWrapper)) {
                    // The wrapper keeps the current listener. The anonymous callback forwards only
                    // the MediaPlayer to the given listener and ignores the wrapper argument.
                    listenerField.set(adRequest, new CompletionListenerWrapper(currentListener, new CompletionListenerWrapper.CompletionCallback() {
                        @Override
                        public final void onCompletion(CompletionListenerWrapper wrapper, MediaPlayer mediaPlayer) {
                            listener.onCompletion(mediaPlayer);
                        }
                    }));
                }
            }
        } catch (Exception e) {
            // Failures are logged here and not rethrown, so callers never see reflection errors.
            AppLogger.logError(decodeString("",
                    new int[]{}, false).intern(),
                    decodeString("",
                    new int[]{}, true).intern(), e, false);
        }
    }

    /**
     * The field is looked up on the VideoView class itself, not on the runtime class of videoView,
     * so subclasses are served by the field VideoView declares. If videoView is not a VideoView,
     * get throws and the error is logged.
     */
    public final void hookPreparedListener(View videoView, final MediaPlayer.OnPreparedListener listener) {
        try {
            Field prepared = findFieldByQuery(VideoView.class, new ClassFilter.Builder().setClass(MediaPlayer.OnPreparedListener.class).build());
            if (prepared != null) {
                int i = tickA + 95;
                tickB = i % 128;
                MediaPlayer.OnPreparedListener originalListener = (MediaPlayer.OnPreparedListener) prepared.get(videoView);
                boolean wrapped = originalListener instanceof PreparedListenerWrapper;
                if (i % 2 != 0) {
                    ((FieldFinder) null).superHashCode();
                }
                if (!wrapped) {
                    prepared.set(videoView, new PreparedListenerWrapper(originalListener, new PreparedListenerWrapper.PreparedCallback() {
                        @Override
                        public final void onPrepared(PreparedListenerWrapper wrapper, MediaPlayer mediaPlayer) {
                            listener.onPrepared(mediaPlayer);
                        }
                    }));
                }
            }
        } catch (Exception e) {
            AppLogger.logError(decodeString("",
                    new int[]{}, false).intern(),
                    decodeString("",
                    new int[]{}, false).intern(), e, false);
            // Returns early after logging.
            return;
        }
        int i2 = tickB + 99;
        tickA = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 56 / 0;
        }
    }

    /**
     * Returns null both when ViewListeners gives no field and when reading that field fails.
     */
    public static AbsListView.OnScrollListener getScrollListener(AbsListView view) {
        int i = tickB + 109;
        tickA = i % 128;
        int i2 = i % 2;
        try {
            Field field = ViewListeners.getAbsListField();
            if (field != null) {
                return (AbsListView.OnScrollListener) field.get(view);
            }
        } catch (Exception e) {
            // unreadable listener field: treat as no listener
        }
        int i3 = tickB + 35;
        tickA = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 2 / 0;
        }
        return null;
    }

    /**
     * First climbs from clazz until Reflection.isInPackages accepts a class. If none is accepted,
     * the result is an empty array. The accepted class contributes its declared and public fields.
     * When searchSupers is set, each superclass adds its own fields, up to superDepth levels: 2
     * adds the parent and the grandparent, 0 adds none, and a negative depth never equals the
     * counter, so the climb goes up to Object.
     */
    public static Field[] getAllFields(Class clazz, boolean searchSupers, int superDepth, List<String> packagePrefixes) {
        // climb until a class accepted by the package check is reached
        while (clazz != null && !Reflection.isInPackages(clazz, packagePrefixes)) {
            int i = tickB + 75;
            tickA = i % 128;
            int i2 = i % 2;
            clazz = clazz.getSuperclass();
        }
        Field[] result = new Field[0];
        if (clazz != null) {
            // getFields also returns inherited public fields, so the array may include public
            // fields from above this class even before the superclass loop runs.
            result = Reflection.concatFields(clazz.getDeclaredFields(), clazz.getFields());
            if (!searchSupers) {
                int i3 = tickA + 61;
                tickB = i3 % 128;
                if (i3 % 2 != 0) {
                    ((FieldFinder) null).superHashCode();
                }
                return result;
            }
            int depth = 0;
            for (Class sup = clazz.getSuperclass(); sup != null && depth != superDepth; sup = sup.getSuperclass(), depth++) {
                result = Reflection.concatFields(Reflection.concatFields(result, sup.getDeclaredFields()), sup.getFields());
            }
        }
        return result;
    }

    /**
     * Without a spec, or when the spec does not search superclasses, only the fields declared by
     * root are examined. Otherwise getAllFields is called with no package list. Matches are
     * appended in field order, so results.get(0) is the first accepted field.
     */
    private static void collectFieldsWithFilter(Class root, FieldFilter filter, List<Field> results) {
        Field[] fields;
        int i = tickA + 91;
        tickB = i % 128;
        ClassFilter spec = filter.getSpec();
        if (i % 2 != 0) {
            ((FieldFinder) null).superHashCode();
        }
        if (spec == null) {
            fields = root.getDeclaredFields();
        } else if (spec.isSearchSupers()) {
            fields = getAllFields(root, spec.isSearchSupers(), spec.getSuperDepth(), null);
        } else {
            fields = root.getDeclaredFields();
        }
        int i2 = tickB + 57;
        tickA = i2 % 128;
        int i3 = i2 % 2;
        // matches can change the filter's skip counter, so the order of the fields decides which
        // matching field is accepted first.
        for (Field field : fields) {
            if (filter.matches(field)) {
                field.setAccessible(true);
                results.add(field);
            }
        }
    }

    /**
     * Copies data[1] characters from charTable, starting at data[0]. The copy is optionally
     * recombined with the bytes of input, rotated left by data[3], optionally reversed, and
     * finally each character is lowered by data[2].
     */
    private static String decodeString(String input, int[] data, boolean reverse) {
        try {
            int i = tickB + 57;
            tickA = i % 128;
            int i2 = i % 2;
            byte[] ext = null;
            if (i2 == 0) {
                int i3 = 48 / 0;
            }
            if (input != null) {
                ext = input.getBytes("");
            }
            int start = data[0];
            int len = data[1];
            int delta = data[2];
            int rot = data[3];
            char[] tableCopy = charTable;
            char[] output = new char[len];
            System.arraycopy(tableCopy, start, output, 0, len);
            if (ext != null) {
                char acc = 0;
                char[] extCopy = new char[len];
                for (int i4 = 0; i4 < len; i4++) {
                    int i5 = tickB + 11;
                    tickA = i5 % 128;
                    if (ext[i4] == 1) {
                        int i6 = tickB + 69;
                        tickA = i6 % 128;
                        if (i6 % 2 != 0) {
                            extCopy[i4] = (char) ((output[i4] << 1) + 1 - acc);
                        } else {
                            extCopy[i4] = (char) (output[i4] % 1 * 1 * acc);
                        }
                    } else {
                        extCopy[i4] = (char) ((output[i4] << 1) - acc);
                    }
                    acc = extCopy[i4];
                }
                output = extCopy;
            }
            // Rotates left by rot positions: with len 5 and rot 2, "abcde" becomes "cdeab".
            if (rot > 0) {
                int i6 = tickB + 101;
                tickA = i6 % 128;
                int i7 = i6 % 2;
                char[] rotated = new char[len];
                System.arraycopy(output, 0, rotated, 0, len);
                System.arraycopy(rotated, 0, output, len - rot, rot);
                System.arraycopy(rotated, rot, output, 0, len - rot);
            }
            char[] result;
            // Reverses the order of the characters: result[i] takes output[len - 1 - i].
            if (reverse) {
                int i8 = tickB + 97;
                tickA = i8 % 128;
                result = new char[len];
                int i9 = i8 % 2 == 0 ? 1 : 0;
                for (; i9 < len; i9++) {
                    result[i9] = output[(len - i9) - 1];
                }
                int i10 = tickB + 51;
                tickA = i10 % 128;
                int i11 = i10 % 2;
            } else {
                result = output;
            }
            if (delta > 0) {
                int i12 = tickB + 5;
                tickA = i12 % 128;
                int i13 = i12 % 2;
                for (int i14 = 0; i14 < len; i14++) {
                    int i15 = tickB + 53;
                    tickA = i15 % 128;
                    int i16 = i15 % 2;
                    result[i14] = (char) (result[i14] - data[2]);
                }
            }
            return new String(result);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Applies a ClassFilter spec to single fields and skips a set number of matching fields before
     * it starts accepting them.
     */
    class FieldFilter {
        /**
         * Number of matching fields still to be skipped. setSpec resets it.
         */
        private int remaining;
        private ClassFilter spec;

        private FieldFilter() {
        }

        /**
         * The spec must be non-null, because its depth is read here.
         */
        public final void setSpec(ClassFilter spec) {
            this.spec = spec;
            this.remaining = this.spec.getDepth();
        }

        public final ClassFilter getSpec() {
            return this.spec;
        }

        // Accepts a field only after the configured number of earlier matches has been skipped.
        public boolean matches(Field field) {
            // All required modifier bits must be set and no excluded bit may be set. For example,
            // required STATIC|FINAL (24) against a field that is PRIVATE|STATIC|FINAL (26) gives
            // 26 & 24 = 24, so the field passes.
            if (this.spec != null && (field.getModifiers() & this.spec.getRequiredModifiers()) == this.spec.getRequiredModifiers()
                    && (field.getModifiers() & this.spec.getExcludedModifiers()) == 0) {
                // Types listed by getClasses are rejected outright, even when they would match the
                // target.
                if (this.spec.getClasses().contains(field.getType())) {
                    return false;
                }
                // Without checkSupers the field type must equal the target class exactly. With it,
                // any subtype is accepted, so a target of Object accepts every reference-typed
                // field.
                if (!this.spec.getCheckSupers() ? field.getType().equals(this.spec.getTargetClass()) : this.spec.getTargetClass().isAssignableFrom(field.getType())) {
                    // With depth 1, the first matching field lowers remaining to 0 and is
                    // rejected. The second matching field is accepted, and so is every later one,
                    // because remaining stays at 0.
                    int i = this.remaining;
                    if (i == 0) {
                        return true;
                    }
                    this.remaining = i - 1;
                }
            }
            return false;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
