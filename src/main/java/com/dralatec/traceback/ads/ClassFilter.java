/*
 * Holds a method-matching criterion tied to a class: a target class, a depth, a flag for checking
 * supertypes and an extra list of classes, layered on the modifier and parameter settings kept by
 * AbstractMethodCriteria. Values arrive through configure, through the nested Builder, or by name
 * through invoke, which maps a name's hash to a member index and hands anything else to the
 * parent's dispatch. The Builder edits one ClassFilter in place and build returns that same
 * object, so setters called after build still change it. decrypt and decode produce the names that
 * dispatch compares against.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public class ClassFilter extends AbstractMethodCriteria {

    /**
     * All three keys are XORed into every char that decrypt produces.
     */
    private static char keyChar = '\ubc75';
    private static long keyLong;
    private static int keyInt;

    /**
     * Within this class, entries are added only by addClass and the Builder's invoke, and reset
     * and configure empty it; getClasses hands out this same list, so edits by callers reach the
     * filter.
     */
    private List<Class> classes = new ArrayList<Class>();
    private Class target;
    private int depth;
    private boolean checkSupers;

    public ClassFilter() {
        // Calls the parent's reset directly rather than the overridden one; the lines below repeat
        // reset's body, and classes is already empty from its initializer at this point.
        super.reset();
        target = null;
        depth = 0;
        checkSupers = true;
        classes.clear();
    }

    @Override
    protected final void reset() {
        super.reset();

        target = null;
        depth = 0;
        checkSupers = true;
        classes.clear();
    }

    /**
     * Clears this filter's state and the parent's before storing the new values, so classes added
     * earlier are dropped and not restored; the last four arguments go to the parent's configure,
     * and only the first three are kept here.
     */
    public final void configure(Class target, int depth, boolean checkSupers, int requiredStatic,
                          int excludedStatic, boolean matchParams, int parameterCount) {
        super.reset();

        this.target = null;
        this.depth = 0;
        this.checkSupers = true;
        classes.clear();

        super.configure(requiredStatic, excludedStatic, matchParams, parameterCount);

        this.target = target;
        this.depth = depth;
        this.checkSupers = checkSupers;
    }

    public final Class getTargetClass() {
        return target;
    }

    public final int getDepth() {
        return depth;
    }

    public final boolean getCheckSupers() {
        return checkSupers;
    }

    /**
     * Returns the live list itself rather than a copy.
     */
    public final List<Class> getClasses() {
        return classes;
    }

    @Override
    public final Object invoke(String name, List<Object> args, CallContext ctx, ChainedScope scope) {
        // Member names are compared by hash first, then against the decoded name.
        int index = -1;
        // equals is still needed after a hash match because different strings can share a hash; a
        // name with no match leaves index at -1 and falls through to the parent's invoke.
        switch (name.hashCode()) {
            case -1697766748:
                if (name.equals(decrypt(-506663759, "",
                        "",
                        "", '\u6085').intern())) {
                    index = 1;
                }
                break;
            case -1694235413:
                if (name.equals(decrypt(0, "",
                        "",
                        "", '\0').intern())) {
                    index = 3;
                }
                break;
            case -514282226:
                if (name.equals(decrypt(1463477568, "",
                        "",
                        "", '\u8fa8').intern())) {
                    index = 2;
                }
                break;
            case 206689723:
                if (name.equals(decrypt(1970079764, "",
                        "",
                        "", '\0').intern())) {
                    index = 0;
                }
                break;
            case 463659024:
                if (name.equals(decrypt(0, "",
                        "",
                        "", '\uba12').intern())) {
                    index = 4;
                }
                break;
        }
        switch (index) {
            case 0: {
                // Reads arguments by position 0 to 6 in configure's parameter order; the Integer
                // and Boolean results are unboxed, so a null from castArg would throw
                // NullPointerException.
                configure(castArg(args, 0, Class.class),
                        castArg(args, 1, Integer.class), castArg(args, 2, Boolean.class),
                        castArg(args, 3, Integer.class), castArg(args, 4, Integer.class),
                        castArg(args, 5, Boolean.class), castArg(args, 6, Integer.class));
                return null;
            }
            case 1: {
                // Indexes 1 to 4 return the fields directly, with depth and checkSupers boxed into
                // Integer and Boolean.
                return target;
            }
            case 2: {
                return depth;
            }
            case 3: {
                return checkSupers;
            }
            case 4: {
                return classes;
            }
        }
        // Any name not matched above is passed to AbstractMethodCriteria's invoke unchanged.
        return super.invoke(name, args, ctx, scope);
    }

    // Decodes an obfuscated string: the state block is mixed per character and XORed into the data.
    private static String decrypt(int offset, String counter, String data, String state, char mask) {
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] counterChars = counter != null ? counter.toCharArray() : null;
        // state needs at least four chars because each round reads block[(i + 3) % 4], and counter
        // needs at least three for the offset step.
        char[] block = stateChars.clone();
        char[] counterBlock = counterChars.clone();
        block[0] = (char) (mask ^ block[0]);
        // Char arithmetic wraps modulo 65536, so for example 0xFFFF plus an offset of 2 gives 1.
        counterBlock[2] += (char) offset;
        int length = dataChars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // mix gets the same block and counter arrays on every round, and then one block slot
            // is XORed in: block[3] for i = 0, block[0] for i = 1, and block[3] again for i = 4.
            ArrayMixer.mix(block, counterBlock, i);
            result[i] = (char) (int) (dataChars[i] ^ block[(i + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        }
        return new String(result);
    }

    public static class Builder extends AbstractMethodCriteria.AbstractBridge implements Invocable {

        /**
         * All four keys go to CharCipher2.decodePair for every pair.
         */
        private static char key1 = '\u75eb';
        private static char key0 = '\u8175';
        private static char key2 = '\ubab2';
        private static char key3 = '\ubbe2';

        /**
         * The single filter that every setter mutates; build hands it out without copying.
         */
        private ClassFilter target;

        public Builder() {
            target = new ClassFilter();
        }

        public final Builder setClass(Class target) {
            this.target.target = target;
            return this;
        }

        public final Builder disableCheckSupers() {
            this.target.checkSupers = false;
            return this;
        }

        /**
         * Both modifier setters OR bits into the parent's accumulators, so repeated calls add bits
         * and never clear bits set earlier.
         */
        public final Builder requireStatic() {
            this.target.requiredModifiers |= 8;
            return this;
        }

        public final Builder excludeFinal() {
            this.target.excludedModifiers |= 0x10;
            return this;
        }

        public final Builder addClass(Class clazz) {
            this.target.classes.add(clazz);
            return this;
        }

        public final ClassFilter build() {
            return target;
        }

        @Override
        public final Object invoke(String methName, List<Object> args, CallContext ctx, ChainedScope scope) {
            // Method names are compared by hash first, then against the decoded name.
            int index;
            switch (methName.hashCode()) {
                case -1347544616:
                    index = methName.equals(decode("").intern()) ? 2 : -1;
                    break;
                case -923635536:
                    index = methName.equals(decode("").intern()) ? 0 : -1;
                    break;
                case -216533736:
                    index = methName.equals(decode("").intern()) ? 1 : -1;
                    break;
                case 94094958:
                    index = methName.equals(decode("").intern()) ? 8 : -1;
                    break;
                case 108404047:
                    index = methName.equals(decode("").intern()) ? 7 : -1;
                    break;
                case 387034026:
                    index = methName.equals(decode("").intern()) ? 5 : -1;
                    break;
                case 391966482:
                    index = methName.equals(decode("").intern()) ? 3 : -1;
                    break;
                case 1067445448:
                    index = methName.equals(decode("").intern()) ? 6 : -1;
                    break;
                case 1423210564:
                    index = methName.equals(decode("").intern()) ? 4 : -1;
                    break;
                default:
                    index = -1;
                    break;
            }
            // Nine names map to indexes 0 to 8; unlike the outer invoke, a name with no match
            // returns null instead of reaching the parent.
            switch (index) {
                case 0: {
                    target.target = castArg(args, 0, Class.class);
                    return this;
                }
                case 1: {
                    target.depth = castArg(args, 0, Integer.class);
                    return this;
                }
                case 2: {
                    target.checkSupers = castArg(args, 0, Boolean.class);
                    return this;
                }
                case 3: {
                    target.requiredModifiers |= castArg(args, 0, Integer.class);
                    return this;
                }
                case 4: {
                    target.excludedModifiers |= castArg(args, 0, Integer.class);
                    return this;
                }
                case 5: {
                    boolean methParamIndex = castArg(args, 0, Boolean.class);
                    // The second argument is optional: when only one is given, superDepth becomes
                    // -1.
                    int methParams = args.size() > 1 ? castArg(args, 1, Integer.class) : -1;
                    target.searchSupers = methParamIndex;
                    target.superDepth = methParams;
                    return this;
                }
                case 6: {
                    target.classes.add(castArg(args, 0, Class.class));
                    return this;
                }
                case 7: {
                    // Runs ClassFilter's reset, which clears the parent's state and this filter's
                    // fields, added classes included.
                    target.reset();
                    return this;
                }
                case 8: {
                    // Returns the filter itself, as build does, rather than the Builder.
                    return target;
                }
            }
            return null;
        }

        // Decodes an obfuscated string two chars at a time; the first decoded char holds the length.
        private static String decode(String encoded) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char[] result = new char[chars.length];
            char[] pair = new char[2];
            // Reads chars in pairs, so the input length must be even; decodePair rewrites the pair
            // array in place before it is copied out.
            for (int i = 0; i < chars.length; i += 2) {
                pair[0] = chars[i];
                int next = i + 1;
                pair[1] = chars[next];
                CharCipher2.decodePair(pair, key0, key1, key2, key3);
                result[i] = pair[0];
                result[next] = pair[1];
            }
            // For example, a six-char decoded buffer starting with 3 yields decoded chars 1 to 3
            // and ignores the rest, so the count must not exceed the length minus one.
            char length = result[0];
            return new String(result, 1, length);
        }
    }
}
