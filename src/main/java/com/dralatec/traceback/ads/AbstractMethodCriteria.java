/*
 * Holds four method-selection criteria: a required-modifier mask, an excluded-modifier mask, a
 * flag for searching superclasses and a superclass depth. configure sets all four together and
 * reset clears them to zero or false. The getters and invoke read the same fields; invoke picks
 * one of them by a name lookup. Every method also advances the static counterA and counterB pair,
 * which all instances share. MethodFinder reads these criteria through a ClassDescriptor, which
 * must therefore be a subtype of this class.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public abstract class AbstractMethodCriteria extends BridgeBase implements Invocable {
    /**
     * counterA and counterB are static, so calls on any instance advance the same pair. Each
     * update stores a non-negative sum modulo 128, which keeps both values between 0 and 127.
     */
    private static int counterA = 1;

    private static int counterB = 0;

    /**
     * Key mixed into every character by decode. Because it is a long, each XOR is done in 64 bits
     * and then truncated back to a char.
     */
    private static long xorKey = (long) 7682533402061249379L;

    /**
     * Number of superclasses MethodFinder walks above the start class when searchSupers is set. 0
     * walks none, and a negative value never equals the step count, so the walk then runs to the
     * top of the hierarchy.
     */
    protected int superDepth;

    /**
     * Modifier bits a matching method must carry none of, tested as (modifiers & mask) == 0.
     */
    protected int excludedModifiers;

    /**
     * Modifier bits a matching method must all carry. 0 requires nothing, since (modifiers & 0) ==
     * 0 holds for any method.
     */
    protected int requiredModifiers;

    protected boolean searchSupers;

    /**
     * Puts the criteria back in the match-everything state: no required or excluded bits and no
     * superclass walk.
     */
    protected void reset() {
        int i = counterB + 53;
        counterA = i % 128;
        int i1 = i % 2;
        requiredModifiers = 0;
        excludedModifiers = 0;
        searchSupers = false;
        superDepth = 0;
        int i2 = counterA + 7;
        counterB = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        }
    }

    public final int getRequiredModifiers() {
        int i = counterB + 9;
        counterA = i % 128;
        int value;
        if ((i % 2 == 0 ? 85 : 74) != 74) {
            value = this.requiredModifiers;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        } else {
            value = this.requiredModifiers;
        }
        return value;
    }

    public final int getExcludedModifiers() {
        int i = counterA + 69;
        counterB = i % 128;
        int i1;
        if ((i % 2 != 0 ? 98 : 96) != 98) {
            i1 = excludedModifiers;
        } else {
            i1 = excludedModifiers;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int i2 = counterA + 37;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return i1;
    }

    public final boolean isSearchSupers() {
        int i = counterA + 89;
        counterB = i % 128;
        int i1 = i % 2;
        boolean z = searchSupers;
        int i2 = counterA + 113;
        counterB = i2 % 128;
        if ((i2 % 2 != 0 ? 93 : 38) != 38) {
            try {
                int length = ((Object[]) null).length;
                return z;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return z;
    }

    public final int getSuperDepth() {
        int i = counterB + 103;
        counterA = i % 128;
        int i1 = i % 2;
        int i2 = superDepth;
        int i3 = counterA + 15;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        return i2;
    }

    /**
     * Stores the four criteria as given, with no range checks; see superDepth for how zero and
     * negative depths behave in the walk.
     */
    protected final void configure(int requiredModifiers, int excludedModifiers, boolean searchSupers, int superDepth) {
        int i2 = counterB + 9;
        counterA = i2 % 128;
        if ((i2 % 2 == 0 ? 13 : 80) != 13) {
            this.requiredModifiers = requiredModifiers;
            this.excludedModifiers = excludedModifiers;
            this.searchSupers = searchSupers;
            this.superDepth = superDepth;
        } else {
            this.requiredModifiers = requiredModifiers;
            this.excludedModifiers = excludedModifiers;
            this.searchSupers = searchSupers;
            this.superDepth = superDepth;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int i3 = counterB + 95;
        counterA = i3 % 128;
        int i4 = i3 % 2;
    }

    // Resolves a member by its encoded name
    @Override
    public Object invoke(String name, List<Object> args, CallContext ctx, ChainedScope chain) {
        // i ends as the index of the matched name (0 requiredModifiers, 1 excludedModifiers, 2
        // searchSupers, 3 superDepth) or stays -1, and then the method returns null.
        int i = -1;
        int hashCode = name.hashCode();
        int i1 = 0;
        // The hashCode switch narrows the name to one candidate cheaply and equals confirms it, so
        // a different name with a colliding hash still leaves i at -1.
        switch (hashCode) {
            case -1364618692:
                if (name.equals(decode("")
                        .intern())) {
                    int i2 = counterA + 119;
                    counterB = i2 % 128;
                    int i3 = i2 % 2;
                    i = 3;
                }
                break;
            case 40343229:
                if (name.equals(decode("")
                        .intern())) {
                    int i2 = counterB + 91;
                    counterA = i2 % 128;
                    if ((i2 % 2 == 0 ? 72 : 93) == 72) {
                        i = 3;
                        break;
                    }
                    i = 2;
                }
                break;
            case 624599687:
                if (name.equals(decode("")
                        .intern())) {
                    i = 0;
                }
                break;
            case 1655843769:
                if ((name.equals(decode("")
                        .intern()) ? 1 : i1) != 1) {
                    break;
                }
                i = 1;
                break;
            default:
                break;
        }
        // The primitive fields are boxed to Integer or Boolean on return.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return null;
                    }
                    return superDepth;
                }
                return searchSupers;
            }
            return excludedModifiers;
        }
        return requiredModifiers;
    }

    // First char is the key, the rest is XOR-encoded
    private static String decode(String s) {
        // Precondition: s must be non-empty, because cs[0] is read as the key and the result is
        // one char shorter than the input.
        Object o = s;
        int i = counterA + 89;
        counterB = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        if ((s != null ? 0 : 1) == 0) {
            o = s.toCharArray();
            int i3 = counterB + 29;
            counterA = i3 % 128;
            if (i3 % 2 == 0) {}
        }
        char[] cs = (char[]) o;
        char c = cs[0];
        char[] cs1 = new char[cs.length - 1];
        // Each char at position i is XORed with i times the key char and with xorKey, and the
        // result goes to position i - 1. For example, a four-char input yields three chars, taken
        // from positions 1 to 3.
        for (; i2 < cs.length; i2++) {
            cs1[i2 - 1] = (char) (cs[i2] ^ i2 * c ^ xorKey);
        }
        return new String(cs1);
    }

    public abstract static class AbstractBridge extends BridgeBase {}
}
