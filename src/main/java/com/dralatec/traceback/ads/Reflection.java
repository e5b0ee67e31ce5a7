/*
 * Resolves constructors and methods reflectively from a list of argument values, picking the first
 * public member whose parameter count matches and whose parameter types accept each value, with
 * boxed numbers allowed to widen into primitive parameters the way Java widens primitives.
 * findMethod is the main path: it builds a MethodKey from the target's class, the name and the
 * runtime classes of the values, checks a shared concurrent cache, and only on a miss scans public
 * methods through findMethodIn, argsMatch and isAssignable. The static block sets decodeKey and
 * creates methodCache, which findMethod and every logged message depend on. Smaller helpers load
 * classes, look up methods by exact types, join member arrays and test package membership.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 反射工具类
 */
public class Reflection {

    /**
     * Lookup cache of methods. Allows there to be fast resolution of method names that had been
     * looked up previously.
     */
    private static Map<MethodKey, Method> methodCache;
    /**
     * Key passed to CharCipher.decode and mixed into each character in decrypt; it is assigned
     * only by initXorRc, which the static block calls.
     */
    private static long decodeKey;

    /**
     * Returns null instead of throwing for any failure, including errors raised while initializing
     * the class, since Throwable is caught; logError decides whether the failure is logged.
     */
    public static Class loadClass(String className, boolean logError) {
        try {
            return Class.forName(className);
        } catch (Throwable t) {
            if (logError) {
                AppLogger.logError(decrypt("").intern(), decrypt("").intern() + className + decrypt("").intern(), t);
            }
            return null;
        }
    }

    /**
     * The constructor is chosen by the explicit types in args2 rather than by the values, so boxed
     * values for primitive parameters are unboxed by newInstance; a count or type mismatch between
     * args and args2 surfaces as an exception.
     */
    public static Object newInstance2(Class clazz, List<Object> args, Class... args2) throws Exception {
        return clazz.getConstructor(args2).newInstance(args.toArray());
    }

    /**
     * Takes the first public constructor, in getConstructors order, whose arity equals args.size()
     * and whose parameters accept every value; for example, values [1, "x"] select a (long,
     * String) constructor if it comes first.
     */
    public static Object instantiate(Class clazz, List<Object> args) throws Exception {
        Constructor initializer = null;
        for (Constructor constructor : clazz.getConstructors()) {
            if (constructor.getParameterTypes().length == args.size()
                    && argsMatch(constructor.getParameterTypes(), args)) {
                initializer = constructor;
                break;
            }
        }

        return initializer.newInstance(args.toArray());
    }

    public static Method findMethod(Object obj, String methodName, List<Object> args) {

        // The key uses the runtime classes of the values, with null mapped to Object, so a call
        // with null and one with a plain Object value share a cache entry.
        MethodKey key = new MethodKey(obj, methodName, typesOf(args));

        Method result = methodCache.get(key);
        if (result != null) {
            // A cached method is rechecked against the actual values; on mismatch the key is
            // logged and the lookup falls through to a fresh scan, whose result then replaces the
            // cache entry.
            if (argsMatch(result.getParameterTypes(), args)) {
                return result;
            } else {
                AppLogger.logError(decrypt("").intern(), decrypt("").intern() + key, null);
            }
        }

        // A Class target is searched for static methods first; if none fits, the instance methods
        // of java.lang.Class itself are tried, so a call such as getName on a Class object still
        // resolves.
        if (obj instanceof Class) {
            result = findMethodIn((Class) obj, methodName, args, true);
            if (result == null) {
                // Fall back to the instance methods of java.lang.Class itself.
                result = findInstanceMethod(Class.class, methodName, args);
            }
        } else {
            result = findInstanceMethod(obj, methodName, args);
        }

        // Only successful lookups are cached, so a name that never resolves is rescanned on every
        // call.
        if (result != null) {
            methodCache.put(key, result);
        }

        return result;
    }

    private static List<Class> typesOf(List<Object> args) {
        List<Class> classes = new ArrayList<Class>();
        for (Object arg : args) {
            classes.add(arg != null ? arg.getClass() : Object.class);
        }

        return classes;
    }

    private static Method findInstanceMethod(Object obj, String methodName, List<Object> args) {
        return findMethodIn(obj.getClass(), methodName, args, false);
    }

    /**
     * Scans public methods, inherited ones included, and returns the first match; the static flag
     * must equal staticsOnly exactly, so true excludes instance methods and false excludes static
     * ones. Among overloads the winner follows getMethods order.
     */
    private static Method findMethodIn(Class cl, String methodName, List<Object> args, boolean staticsOnly) {

        Method[] methods = cl.getMethods();
        for (Method method : methods) {
            if (method.getName().equals(methodName)
                    && method.getParameterTypes().length == args.size()
                    && Modifier.isStatic(method.getModifiers()) == staticsOnly) {
                if (argsMatch(method.getParameterTypes(), args)) {
                    return method;
                }
            }
        }

        return null;
    }

    /**
     * Expects args to hold at least classes.length entries, which callers ensure by checking
     * counts first. A null value fits any reference parameter but no primitive one, because
     * Object.class.isAssignableFrom is false for primitive classes.
     */
    private static boolean argsMatch(Class[] classes, List<Object> args) {
        for (int i = 0; i < classes.length; ++i) {
            Object arg = args.get(i);
            if (arg == null && !Object.class.isAssignableFrom(classes[i])) {
                return false;
            } else if (arg != null && isAssignable(classes[i], arg) == false) {
                return false;
            }
        }

        return true;
    }


    /**
     * Lets a boxed value fit a primitive parameter wherever Java would widen the primitive: an
     * Integer fits int, long, float and double but not byte or short. Character and char are not
     * in the table, so a Character value fits only reference parameter types.
     */
    private static boolean isAssignable(Class cl, Object obj) {
        Class objCl = obj.getClass();
        if ((cl.isAssignableFrom(byte.class) && objCl.isAssignableFrom(Byte.class))
                || (cl.isAssignableFrom(short.class) && objCl.isAssignableFrom(Short.class))
                || (cl.isAssignableFrom(short.class) && objCl.isAssignableFrom(Byte.class))
                || (cl.isAssignableFrom(int.class) && objCl.isAssignableFrom(Integer.class))
                || (cl.isAssignableFrom(int.class) && objCl.isAssignableFrom(Short.class))
                || (cl.isAssignableFrom(int.class) && objCl.isAssignableFrom(Byte.class))
                || (cl.isAssignableFrom(long.class) && objCl.isAssignableFrom(Long.class))
                || (cl.isAssignableFrom(long.class) && objCl.isAssignableFrom(Integer.class))
                || (cl.isAssignableFrom(long.class) && objCl.isAssignableFrom(Short.class))
                || (cl.isAssignableFrom(long.class) && objCl.isAssignableFrom(Byte.class))
                || (cl.isAssignableFrom(float.class) && objCl.isAssignableFrom(Float.class))
                || (cl.isAssignableFrom(float.class) && objCl.isAssignableFrom(Long.class))
                || (cl.isAssignableFrom(float.class) && objCl.isAssignableFrom(Integer.class))
                || (cl.isAssignableFrom(float.class) && objCl.isAssignableFrom(Short.class))
                || (cl.isAssignableFrom(float.class) && objCl.isAssignableFrom(Byte.class))
                || (cl.isAssignableFrom(double.class) && objCl.isAssignableFrom(Double.class))
                || (cl.isAssignableFrom(double.class) && objCl.isAssignableFrom(Float.class))
                || (cl.isAssignableFrom(double.class) && objCl.isAssignableFrom(Long.class))
                || (cl.isAssignableFrom(double.class) && objCl.isAssignableFrom(Integer.class))
                || (cl.isAssignableFrom(double.class) && objCl.isAssignableFrom(Short.class))
                || (cl.isAssignableFrom(double.class) && objCl.isAssignableFrom(Byte.class))
                || (cl.isAssignableFrom(boolean.class) && objCl.isAssignableFrom(Boolean.class))) {
            return true;
        } else {
            // Every other case uses ordinary reference assignability, so a String fits String,
            // CharSequence or Object.
            return cl != null && cl.isAssignableFrom(objCl);
        }
    }


    /**
     * Must run before anything in the class reads decodeKey; the static block calls it first.
     */
    static void initXorRc() {
        decodeKey = 8392965630247640618L;
    }

    /**
     * Looks up a public method by name and exact parameter types.
     *
     * @param cl        The object or class containing the method that we want to discover.
     * @param name      The name of the method to search for.
     * @param arguments Parameter types of the method.
     * @return Returns the Method that has been found, or null (after logging) on failure.
     */
    public static Method lookupMethod(Object cl, String name, List<Class> arguments) {
        // Unlike findMethod, this matches exact parameter types through getMethod, skips the cache
        // and does not filter on the static modifier.
        try {
            Class[] argClasses = new Class[arguments.size()];
            for (int i = 0; i < arguments.size(); ++i) {
                argClasses[i] = arguments.get(i);
            }
            // For a Class target its own public methods are tried first and java.lang.Class's
            // second; only the second failure reaches the logging catch.
            if (cl instanceof Class) {
                try {
                    return ((Class) cl).getMethod(name, argClasses);
                } catch (NoSuchMethodException ignored) {
                    // fall back to the methods of java.lang.Class
                }
                return Class.class.getMethod(name, argClasses);
            }
            return cl.getClass().getMethod(name, argClasses);
        } catch (NoSuchMethodException e) {
            AppLogger.logError(decrypt("").intern(), decrypt("").intern() + name + decrypt("").intern() + cl, e);
            return null;
        }
    }

    /**
     * Returns a new array with destination's entries first and source's after; neither input is
     * changed and null elements are copied as they are.
     */
    public static Field[] concatFields(Field[] destination, Field[] source) {
        Field[] combined = new Field[source.length + destination.length];
        System.arraycopy(destination, 0, combined, 0, destination.length);
        System.arraycopy(source, 0, combined, destination.length, source.length);
        return combined;
    }

    /**
     * Same layout as concatFields, for Method arrays.
     */
    public static Method[] concatMethods(Method[] destination, Method[] source) {
        Method[] combined = new Method[source.length + destination.length];
        System.arraycopy(destination, 0, combined, 0, destination.length);
        System.arraycopy(source, 0, combined, destination.length, source.length);
        return combined;
    }

    /**
     * A null class never matches, while a null or empty package list matches every class.
     */
    public static boolean isInPackages(Class clazz, List<String> packageDeclarations) {
        if (clazz == null) {
            return false;
        } else if (packageDeclarations == null || packageDeclarations.isEmpty()) {
            return true;
        } else {
            for (String pkg : packageDeclarations) {
                if (!pkg.equals("") || clazz.getPackage() != null && !clazz.getPackage().getName().equals("")) {
                    // A non-empty entry matches as a prefix of the fully qualified class name, so
                    // an entry com.a also matches com.ab.X.
                    if (!pkg.equals("") && clazz.getName().startsWith(pkg)) {
                        return true;
                    }
                } else {
                    // an empty entry matches classes in the default package
                    return true;
                }
            }

            // When no entry matched, the class still passes if it shares this class's package, or
            // both sit in the default package, provided this class's name fails a prefix test
            // against decrypted text.
            return !Reflection.class.getName().startsWith(decrypt("").intern())
                    && (Reflection.class.getPackage() == null && clazz.getPackage() == null
                    || Reflection.class.getPackage() != null && Reflection.class.getPackage().equals(
                    clazz.getPackage()));
        }
    }

    static {
        // Sets the key before building the cache, since all later decrypt calls read decodeKey.
        initXorRc();
        methodCache = new ConcurrentHashMap<MethodKey, Method>();
    }

    /**
     * Characters 0 to 3 of the decoded array are not returned, so it must hold at least four; the
     * cast to char keeps only the low 16 bits of the long product.
     */
    private static String decrypt(String text) {
        char[] ca = (null == text) ? null : text.toCharArray();
        ca = CharCipher.decode(decodeKey, ca);
        // the first four chars are the key block; the rest is XORed with it and the position
        for (int i = 4; i < ((char[]) ca).length; i++) {
            ca[i] = (char) (((ca[i]) ^ (ca[i % 4]) ^ (i - 4) * decodeKey));
        }
        return new String(ca, 4, ((char[]) ca).length - 4);
    }

    /**
     * Cache key for findMethod: two keys are equal when target class, method name and the ordered
     * list of argument classes are all equal.
     */
    static final class MethodKey {

        public MethodKey(Object target, String methodName, List<Class> classes) {
            // A Class target is keyed by itself rather than by java.lang.Class, so static lookups
            // on different classes get separate entries; the classes list is stored by reference
            // and must not change afterwards.
            if (target instanceof Class) {
                mClass = (Class) target;
            } else {
                mClass = target.getClass();
            }
            mMethodName = methodName;
            mClasses = classes;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (obj != null && getClass() == obj.getClass()) {
                MethodKey other = (MethodKey) obj;
                if (mClass.equals(other.mClass)) {
                    if (mMethodName.equals(other.mMethodName)) {
                        if (mClasses.equals(other.mClasses)) {
                            return true;
                        }
                    }
                }
            }

            return false;
        }

        @Override
        public final int hashCode() {
            // Combines the same three fields that equals compares, keeping the hashCode contract
            // the ConcurrentHashMap relies on.
            int result = mClass.hashCode();
            result = 31 * result + mMethodName.hashCode();
            result = 31 * result + mClasses.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            // Builds a description of the three fields for log messages, ending with '}', with
            // label text produced by decodeText.
            return new StringBuilder(decodeText(null, 127, null,
                    "").intern()).append(decodeText(null, 127, null,
                    "").intern()).append(mClass).append(decodeText(null, 127, null,
                    "").intern()).append(mMethodName).
                    append('\'').append(decodeText(null, 127, null,
                    "").intern()).
                    append(mClasses).append('}').toString();
        }

        private Class mClass;
        private String mMethodName;
        private List<Class> mClasses;
        /**
         * The static flags pick the input: with useSavedDirectMap the bytes of paramString2,
         * otherwise with useReverseKeyMap the chars of paramString1, otherwise arrayOfInt. Each
         * branch reads its input back to front, shifts each value by paramInt (added for bytes,
         * subtracted otherwise), uses it as an index into alphabet and subtracts charOffset from
         * the looked-up character.
         */
        private static String decodeText(int[] arrayOfInt, int paramInt, String paramString1, String paramString2) {
            try {
                byte[] arrayOfBytes = (byte[]) (paramString2 != null ? paramString2.getBytes("") : paramString2);
                char[] arrayOfChar = ((paramString1 != null) ? paramString1.toCharArray() : (char[]) null);
                char[] alphabet = MethodKey.alphabet;
                int counter = MethodKey.charOffset;
                boolean use_reverse_key_map = MethodKey.useReverseKeyMap;
                boolean use_saved_direct_map = MethodKey.useSavedDirectMap;
                if (use_saved_direct_map) {
                    char[] resultText1 = new char[arrayOfBytes.length];
                    for (int i2 = 0; i2 < resultText1.length; ++i2) {
                        resultText1[i2] = ((char) (alphabet[(arrayOfBytes[(resultText1.length - 1 - i2)] + paramInt)] - counter));
                    }
                    return new String(resultText1);
                }
                if (use_reverse_key_map) {
                    char[] resultText2 = new char[arrayOfChar.length];

                    for (int i22 = 0; i22 < resultText2.length; ++i22) {
                        resultText2[i22] = ((char) (alphabet[(arrayOfChar[(resultText2.length - 1 - i22)] - paramInt)] - counter));
                    }
                    return new String(resultText2);

                }
                char[] resultText3 = new char[arrayOfInt.length];

                for (int i222 = 0; i222 < resultText3.length; ++i222) {
                    resultText3[i222] = ((char) (alphabet[(arrayOfInt[(resultText3.length - 1 - i222)] - paramInt)] - counter));
                }
                return new String(resultText3);
            } catch (Throwable exception) {
                // Any failure, checked exceptions included, is rethrown unchanged through rethrow
                // rather than wrapped.
                throw rethrow(exception);
            }
        }

        /**
         * The unchecked cast to a type parameter lets a checked Throwable escape without being
         * declared; no RuntimeException is ever returned, the return type only lets callers write
         * throw.
         */
        private static <Reflection extends Throwable> RuntimeException rethrow(Throwable t) throws Reflection {
            throw (Reflection) t;
        }
        /**
         * charOffset and the two flags adjust and select decodeText's branch; with both flags
         * true, the byte branch is the one taken.
         */
        private static int charOffset = 268;
        private static char[] alphabet = {};
        private static boolean useReverseKeyMap = true;
        private static boolean useSavedDirectMap = true;


    }
}
