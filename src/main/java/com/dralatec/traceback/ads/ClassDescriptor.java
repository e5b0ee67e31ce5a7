/*
 * Describes a class to match by its target class, modifiers, synthetic flag, declared classes,
 * interfaces and ordinal, on top of the method criteria it inherits. Callers reach it by name
 * through invoke: each string is first mapped to a small member index, then acted on. Index 0
 * replaces the whole state and the other indices read one field. Unmatched names go to the
 * superclass. The nested builder owns one descriptor and writes its fields directly, including
 * inherited modifier and super-search fields, returning itself so calls can chain until the build
 * name hands back that same descriptor.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable holder whose fields change only through reset, the all-fields call in invoke, or the
 * nested builder.
 */
public class ClassDescriptor extends AbstractMethodCriteria {
    /**
     * Mixed into every decoded character by the static five-argument decrypt, together with
     * keySeed and keyMask.
     */
    private static int keyOffset;
    private static long keySeed = -6269484132093193986L;
    private static char keyMask;
    private Class targetClass;
    private int modifiers;
    private boolean synthetic;
    /**
     * Starts as the list made in the constructor; reset clears it in place, but the all-fields
     * call swaps in whatever list it is given.
     */
    private List<Class> declaredClasses;
    /**
     * Null after reset, which marks the interfaces as not set.
     */
    private List<Class> interfaces;
    /**
     * Held at -1 after reset until a caller sets it.
     */
    private int ordinal;

    /**
     * The list must exist before reset runs, because reset calls clear on it.
     */
    public ClassDescriptor() {
        this.declaredClasses = new ArrayList<Class>();
        reset();
    }

    @Override
    protected final void reset() {
        super.reset();
        targetClass = null;
        modifiers = 0;
        synthetic = true;
        declaredClasses.clear();
        interfaces = null;
        ordinal = -1;
    }

    public final Class getTargetClass() {
        return targetClass;
    }

    public final int getModifiers() {
        return modifiers;
    }

    public final boolean isSynthetic() {
        return synthetic;
    }

    public final List<Class> getDeclaredClasses() {
        return declaredClasses;
    }

    public final List<Class> getInterfaces() {
        return interfaces;
    }

    public final int getOrdinal() {
        return ordinal;
    }

    /**
     * Resolves the name to a member index first and then acts, so a hash collision with a
     * different string still falls through to the default.
     */
    @Override
    public final Object invoke(String name, List<Object> params, CallContext context, ChainedScope scope) {
        // Member names are stored encoded, so the hash picks the candidate and equals confirms it.
        int member;
        switch (name.hashCode()) {
            case -1459300997:
                member = name.equals(decrypt(0, "", "", "", '\uf4da').intern()) ? 3 : -1;
                break;
            case -1241061379:
                member = name.equals(decrypt(0, "", "", "", '\ucc11').intern()) ? 2 : -1;
                break;
            case -1088102080:
                member = name.equals(decrypt(0, "", "", "", '\0').intern()) ? 4 : -1;
                break;
            case 206689723:
                member = name.equals(decrypt(126280531, "", "", "", '\0').intern()) ? 0 : -1;
                break;
            case 853613177:
                member = name.equals(decrypt(0, "", "", "", '\u8e90').intern()) ? 5 : -1;
                break;
            case 1891399424:
                member = name.equals(decrypt(-1207016789, "", "", "", '\0').intern()) ? 6 : -1;
                break;
            case 1937715060:
                member = name.equals(decrypt(-735097980, "", "", "", '\ufe5d').intern()) ? 1 : -1;
                break;
            default:
                member = -1;
                break;
        }

        switch (member) {
            case 0: {
                // Expects ten arguments in this order; all are read before reset, so if castArg
                // throws, the descriptor keeps its old state.
                Class newTargetClass = castArg(params, 0, Class.class);
                // The Integer and Boolean results are unboxed here, so a null element fails with a
                // NullPointerException before any field changes.
                int newModifiers = castArg(params, 1, Integer.class);
                boolean newSynthetic = castArg(params, 2, Boolean.class);
                List newDeclaredClasses = castArg(params, 3, List.class);
                List newInterfaces = castArg(params, 4, List.class);
                int newOrdinal = castArg(params, 5, Integer.class);
                int required = castArg(params, 6, Integer.class);
                int excluded = castArg(params, 7, Integer.class);
                boolean searchSupers = castArg(params, 8, Boolean.class);
                int superDepth = castArg(params, 9, Integer.class);
                reset();
                targetClass = newTargetClass;
                modifiers = newModifiers;
                synthetic = newSynthetic;
                // From here on the builder's add-declared-class call appends to the list passed
                // in, not to the one made in the constructor.
                declaredClasses = newDeclaredClasses;
                interfaces = newInterfaces;
                ordinal = newOrdinal;
                // The last four arguments go to the inherited configure, which sets the required
                // and excluded modifiers and the super-search settings.
                configure(required, excluded, searchSupers, superDepth);
                return null;
            }
            case 1:
                return targetClass;
            case 2:
                return modifiers;
            case 3:
                return synthetic;
            case 4:
                return declaredClasses;
            case 5:
                return interfaces;
            case 6:
                return ordinal;
            default:
                // Names this class does not match are resolved by the inherited criteria.
                return super.invoke(name, params, context, scope);
        }
    }

    /**
     * Fluent front end: each setter name returns the builder itself, and the build name returns
     * the descriptor.
     */
    public static class ClassDescriptorBuilder extends AbstractBridge implements Invocable
    {
        private static char[] keyChars = {};
        private static long keyFactor = -5488979491293674406L;
        /**
         * Created once per builder and never replaced, so the object returned by build keeps
         * changing if the builder is used again.
         */
        private ClassDescriptor descriptor;

        public ClassDescriptorBuilder() {
            descriptor = new ClassDescriptor();
        }

        @Override
        public final Object invoke(String name, List<Object> params, CallContext context, ChainedScope scope) {
            while (true) {
                int action;
                switch (name.hashCode()) {
                    case -2020212392:
                        action = name.equals(decrypt('\u0ca1', 21, 153).intern()) ? 8 : -1;
                        break;
                    case -600792781:
                        action = name.equals(decrypt('\0', 11, 58).intern()) ? 3 : -1;
                        break;
                    case 94094958:
                        action = name.equals(decrypt('\0', 5, 179).intern()) ? 10 : -1;
                        break;
                    case 108404047:
                        action = name.equals(decrypt('\0', 5, 174).intern()) ? 9 : -1;
                        break;
                    case 132643084:
                        action = name.equals(decrypt('\0', 21, 37).intern()) ? 2 : -1;
                        break;
                    case 200590504:
                        action = name.equals(decrypt('\u098f', 24, 69).intern()) ? 4 : -1;
                        break;
                    case 387034026:
                        action = name.equals(decrypt('\0', 18, 135).intern()) ? 7 : -1;
                        break;
                    case 391966482:
                        action = name.equals(decrypt('\0', 21, 93).intern()) ? 5 : -1;
                        break;
                    case 393987200:
                        action = name.equals(decrypt('\0', 19, 0).intern()) ? 0 : -1;
                        break;
                    case 1423210564:
                        action = name.equals(decrypt('\u62a6', 21, 114).intern()) ? 6 : -1;
                        break;
                    case 1773646829:
                        action = name.equals(decrypt('\u9c02', 18, 19).intern()) ? 1 : -1;
                        break;
                    default:
                        action = -1;
                        break;
                }

                switch (action) {
                    case 0: {
                        // The plain setters overwrite their field, so the last call wins.
                        Class clazz = castArg(params, 0, Class.class);
                        descriptor.targetClass = clazz;
                        return this;
                    }
                    case 1: {
                        List interfaces = castArg(params, 0, List.class);
                        descriptor.interfaces = interfaces;
                        return this;
                    }
                    case 2: {
                        int ordinal = castArg(params, 0, Integer.class);
                        descriptor.ordinal = ordinal;
                        return this;
                    }
                    case 3: {
                        int modifiers = castArg(params, 0, Integer.class);
                        descriptor.modifiers = modifiers;
                        return this;
                    }
                    case 4: {
                        boolean synthetic = castArg(params, 0, Boolean.class);
                        descriptor.synthetic = synthetic;
                        return this;
                    }
                    case 5: {
                        int required = castArg(params, 0, Integer.class);
                        // Required bits accumulate by OR: passing 0x1 and then 0x8 leaves 0x9 set
                        // on top of any earlier bits.
                        descriptor.requiredModifiers |= required;
                        return this;
                    }
                    case 6: {
                        int excluded = castArg(params, 0, Integer.class);
                        // Excluded bits accumulate the same way, and nothing here clears bits
                        // already set.
                        descriptor.excludedModifiers |= excluded;
                        return this;
                    }
                    case 7: {
                        boolean searchSupers = castArg(params, 0, Boolean.class);
                        // With only the flag given, the depth is stored as -1.
                        int superDepth = -1;
                        if (params.size() > 1)
                            superDepth = castArg(params, 1, Integer.class);
                        descriptor.searchSupers = searchSupers;
                        descriptor.superDepth = superDepth;
                        return this;
                    }
                    case 8: {
                        Class declaredClass = castArg(params, 0, Class.class);
                        // Appends, so repeated calls collect several classes; duplicates are kept.
                        descriptor.declaredClasses.add(declaredClass);
                        return this;
                    }
                    case 9:
                        // Clears the shared descriptor but keeps the same instance, so a
                        // descriptor already returned is reset too.
                        descriptor.reset();
                        return this;
                    case 10:
                        // Returns the live descriptor itself rather than a snapshot.
                        return descriptor;
                    default:
                        // An unmatched name is looked up again; the loop only ends on a match.
                        continue;
                }
            }
        }

        // Decodes an encoded name from the key table.
        private static String decrypt(char key, int length, int start) {
            // Each output character is the key-table entry at start+index, XOR index times
            // keyFactor, XOR key, cut to the low 16 bits; start+length must stay inside keyChars.
            char[] chars = new char[length];
            int index = 0;
            while (index < length) {
                chars[index] = (char) (keyChars[start + index] ^ ((long) index) * keyFactor ^ key);
                index++;
            }
            return new String(chars);
        }
    }

    // Decodes an encoded name, stepping the two key states once per character.
    private static String decrypt(int adjust, String secondKey, String data, String firstKey, char mask) {
        // The key strings become arrays that are then cloned, so the mixing below works on copies.
        char[] firstChars = firstKey != null ? firstKey.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] secondChars = secondKey != null ? secondKey.toCharArray() : null;
        char[] firstState = (char[]) firstChars.clone();
        char[] secondState = (char[]) secondChars.clone();
        // Folds mask into the first state character and adds adjust to the third, so firstKey
        // needs at least one character and secondKey at least three.
        firstState[0] = (char) (mask ^ firstState[0]);
        secondState[2] += (char) adjust;
        int length = dataChars.length;
        char[] result = new char[length];
        int index = 0;
        while (index < length) {
            // Both states are stepped for this index before its character is decoded, so each
            // output depends on all earlier steps.
            ArrayMixer.mix(firstState, secondState, index);
            // The state slot rotates as (index + 3) % 4: index 0 reads slot 3, index 1 reads slot
            // 0, index 4 reads slot 3 again, so firstState needs at least four characters; the
            // long keySeed is cut to 16 bits by the char cast.
            result[index] = (char) (dataChars[index] ^ firstState[(index + 3) % 4] ^ keySeed ^ keyOffset ^ keyMask);
            index++;
        }
        return new String(result);
    }
}
