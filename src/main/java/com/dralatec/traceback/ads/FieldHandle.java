/*
 * Wraps one of three things, a reflective Field read on a target object, a Collection or a Map,
 * along with the accessor it came from. It exposes that value both through the typed FieldAccessor
 * methods and through invoke, which picks an operation by name. Each constructor fills exactly one
 * of field, collection and map and leaves the other two null, and get, set and invoke branch on
 * which one is non-null. Reflective failures become null results or silent no-ops instead of
 * exceptions. Calls also advance a static counter pair shared by all handles.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

// Field handle class
public final class FieldHandle<T> extends BridgeBase implements Invocable, FieldAccessor<T> {

    private static int counterA = 1;

    /**
     * Key passed to CharCipher.decode and mixed again into each character by decode.
     */
    private static long xorKey = -3705833247391885779L;

    private static int counterB;

    // Field
    private Field field;

    // Instance
    private Object target;

    // Parent field accessor
    private FieldAccessor parent;

    // Internal collection
    private Collection collection;

    // Internal map
    private Map map;

    /**
     * For a collection handle, get returns the target object rather than the collection; only
     * invoke hands out the collection itself.
     */
    FieldHandle(Collection field, Object target, FieldAccessor parent) {
        collection = field;
        this.target = target;
        this.parent = parent;
    }

    FieldHandle(Map field, Object target, FieldAccessor parent) {
        map = field;
        this.target = target;
        this.parent = parent;
    }

    /**
     * parent is only stored here and returned by invoke; nothing else in the class reads it.
     */
    FieldHandle(Field field, Object target, FieldAccessor parent) {
        this.field = field;
        this.target = target;
        this.parent = parent;
    }

    // Get field
    @Override
    public final Field getField() {
        int i = counterB + 119;
        counterA = i % 128;
        int i1 = i % 2;
        Field field = this.field;
        int i2 = counterB + 55;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return field;
    }

    // Typed getter
    @Override
    public final T get() {
        // When a Field is held it is read from target. For a static field, Field.get ignores the
        // target, so target may then be null.
        int i = field != null ? 64 : 15;
        int i1 = 0;
        int i2;
        if (i != 64) {
            i2 = 0;
        } else {
            int i3 = counterB + 21;
            counterA = i3 % 128;
            if (i3 % 2 == 0) {}
            i2 = 1;
        }
        if (i2 != 0) {
            int i3 = counterB + 9;
            counterA = i3 % 128;
            int i4 = i3 % 2;
            Object o;
            try {
                // Any exception, such as IllegalAccessException for an inaccessible field, turns
                // into a null result, which the caller cannot tell apart from a field that holds
                // null.
                o = field.get(target);
            } catch (Exception e) {
                return null;
            }
            int i5 = counterA + 125;
            counterB = i5 % 128;
            if (i5 % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return (T) o;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // The cast to T is unchecked, so a value of the wrong type only fails later, where the
            // caller uses it as T.
            return (T) o;
        }
        int i3;
        // Without a Field, a handle built on a collection or map returns its target object, and a
        // handle holding none of the three returns null.
        if (collection != null) {
            int i4 = counterB + 51;
            counterA = i4 % 128;
            int i5 = i4 % 2;
            i3 = 1;
        } else {
            i3 = 0;
        }
        if (i3 == 0) {
            int i4 = counterB + 37;
            counterA = i4 % 128;
            int i5 = i4 % 2;
            if ((((map != null ? 0 : 1) ^ 1) == 0 ? 1 : i1) == 1) {
                return null;
            }
        }
        return (T) target;
    }

    // Override setter
    @Override
    public final void set(T value) {
        // Does nothing when no Field is held, so collection and map handles ignore set. Any
        // exception from Field.set is discarded, which leaves the caller no sign of a failed
        // write.
        int i = field != null ? 21 : 14;
        int i1 = 0;
        if (i != 21) {
            int i2 = counterB + 31;
            counterA = i2 % 128;
            int i3 = i2 % 2;
        } else {
            int i2 = counterB + 71;
            counterA = i2 % 128;
            if (i2 % 2 != 0) {
                i1 = 1;
            }
        }
        if ((i1 != 0 ? 9 : 68) != 68) {
            try {
                field.set(target, value);
            } catch (Exception e) {}
        }
    }

    // Get member
    @Override
    public final Object invoke(String name, List<Object> args, CallContext ctx, ChainedScope chain) {
        // i becomes the operation index: 0 get, 1 set from the first argument, 2 a Boolean that is
        // false when no Field is held, 3 the Field, 4 whether a collection is held, 5 the
        // collection, 6 whether a map is held, 7 the map, 8 the parent. Unmatched names leave -1
        // and return null.
        int i = -1;
        int hashCode = name.hashCode();
        int i1 = 4;
        int i2 = 8;
        boolean z = true;
        boolean z1 = false;
        switch (hashCode) {
            case -2039060844:
                if ((name.equals(decode("")
                        .intern()) ? 0 : 1) != 0) {
                    break;
                }
                i = 5;
                break;
            case -1249356250:
                if (name.equals(decode("").intern())) {
                    i = 7;
                }
                break;
            case 100472786:
                if ((!name.equals(decode("").intern()) ? 80 : i2) != 80) {
                    i = 6;
                }
                break;
            case 429960040:
                if (name.equals(decode("")
                        .intern())) {
                    i = 4;
                }
                break;
            case 700591008:
                if (name.equals(decode("")
                        .intern())) {
                    i = 8;
                }
                break;
            case 1406685743:
                if ((name.equals(decode("").intern())
                        ? 29 : 87) != 29) {
                    break;
                }
                i = 1;
                break;
            case 1953253188:
                if ((name.equals(decode("").intern())
                        ? 18 : 88) != 88) {
                    i = 3;
                }
                break;
            case 1967798203:
                if (name.equals(decode("").intern())) {
                    i = 0;
                }
                break;
            case 2058833392:
                if (name.equals(decode("").intern())) {
                    int i3 = counterB + 57;
                    counterA = i3 % 128;
                    int i4 = i3 % 2;
                    i = 2;
                }
                break;
            default:
                break;
        }
        switch (i) {
            case 0:
                return get();
            case 1:
                {
                    // castArg reads argument 0 as an Object. The write swallows exceptions the
                    // same way set does, and null is returned whether or not it succeeded.
                    Object arg1 = castArg(args, 0, Object.class);
                    if ((field != null ? 1 : 0) != 0) {
                        int i3 = counterA + 5;
                        counterB = i3 % 128;
                        int i4 = i3 % 2;
                        try {
                            field.set(target, arg1);
                        } catch (Exception e) {
                            return null;
                        }
                        int i5 = counterB + 93;
                        counterA = i5 % 128;
                        if (i5 % 2 == 0) {}
                    }
                    return null;
                }
            case 2:
                if ((field != null ? 1 : 0) != 0) {
                    int i3 = counterA + 23;
                    counterB = i3 % 128;
                    if ((i3 % 2 != 0 ? 64 : i1) != 64) {
                        z1 = true;
                    }
                }
                return z1;
            case 3:
                return field;
            case 4:
                if ((collection != null ? 0 : 1) != 0) {
                    z = false;
                } else {
                    int i3 = counterB + 39;
                    counterA = i3 % 128;
                    int i4 = i3 % 2;
                }
                return z;
            case 5:
                return collection;
            case 6:
                // z is still true here, because only case 4 changes it, so this returns true
                // exactly when a map is held.
                return map == null ? false : z;
            case 7:
                return map;
            case 8:
                // The parent accessor passed to the constructor, which may be null.
                return parent;
            default:
                return null;
        }
    }

    // First four chars of the transformed buffer are the key, the rest is XOR-encoded
    private static String decode(String s) {
        // Precondition: CharCipher.decode must return at least four chars, because those are the
        // key and the result is built from index 4 on.
        Object o = s;
        int i = counterA + 55;
        counterB = i % 128;
        l1: {
            if ((i % 2 != 0 ? 70 : 89) != 89) {
                int i1;
                try {
                    int i2 = 33 / 0;
                    i1 = s != null ? 42 : 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (i1 != 42) {
                    break l1;
                }
            } else if ((s != null ? 97 : 29) == 29) {
                break l1;
            }
            int i1 = counterB + 43;
            counterA = i1 % 128;
            int i2 = i1 % 2;
            o = s.toCharArray();
            int i3 = counterA + 55;
            counterB = i3 % 128;
            int i4 = i3 % 2;
        }
        char[] cs = (char[]) o;
        char[] cs1 = CharCipher.decode(xorKey, cs);
        // Each char from index 4 on is XORed with the key char at i % 4 and with (i - 4) times
        // xorKey. The loop writes only indices 4 and up, so the key chars stay unchanged while
        // they are reused. For example, index 9 uses key char 1 and 5 times xorKey.
        for (int i1 = 4; (i1 < cs1.length ? 0 : 1) != 1; i1++) {
            cs1[i1] = (char) (cs1[i1] ^ cs1[i1 % 4] ^ (i1 - 4) * xorKey);
        }
        // The four key chars are dropped, so an n-char buffer yields n - 4 chars.
        return new String(cs1, 4, cs1.length - 4);
    }
}
