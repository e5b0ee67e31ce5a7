/*
 * Collects the methods of a class that meet a ClassDescriptor's criteria. findMethods builds a
 * fresh MethodMatcher for each call. collectMethods gathers candidates from the class and, when
 * the criteria ask for it, from a bounded number of its superclasses, then keeps each candidate
 * only if matches accepts it. The matcher holds a skip counter that changes as candidates are
 * tested, so the result depends on the order in which the reflection arrays list the methods.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

// Method finder class
public final class MethodFinder {

    // Find methods
    public final List<Method> findMethods(Class clazz, ClassDescriptor descriptor) {
        // A new matcher per call means the skip counter starts over on every call.
        final List<Method> methods = new ArrayList<Method>();
        final MethodMatcher matcher = new MethodMatcher();
        matcher.setCriteria(descriptor);
        collectMethods(clazz, matcher, methods);
        return methods;
    }

    // Collect methods
    private static void collectMethods(Class clazz, MethodMatcher matcher, List<Method> methods) {
        final AbstractMethodCriteria criteria = matcher.getCriteria();

        // Check for search supers
        List memberList = null;
        // With no criteria, or with searchSupers false, only the class's own declared methods are
        // scanned. With no criteria, matches rejects every method, so the list comes back empty.
        if (criteria != null && criteria.isSearchSupers()) {
            final boolean searchSupers = criteria.isSearchSupers();
            final int searchCount = criteria.getSuperDepth();
            int searchIdx = 0x0;

            Method[] memberArr = new Method[] {};
            if (clazz != null) {
                // Collect declared and public methods
                memberArr = Reflection.concatMethods(clazz.getDeclaredMethods(),
                        clazz.getMethods());

                // Search supers?
                if (searchSupers) {
                    Class superClass = clazz.getSuperclass();

                    // Walk up to searchCount superclasses
                    while (superClass != null && searchIdx != searchCount) {
                        // Combine methods
                        memberArr = Reflection.concatMethods(
                                Reflection.concatMethods(memberArr, superClass.getDeclaredMethods()),
                                superClass.getMethods());

                        // Prepare for next iteration
                        superClass = superClass.getSuperclass();
                        searchIdx += 0x1;
                    }
                }
            }
            memberList = Arrays.asList(memberArr);
        } else {
            memberList = Arrays.asList(clazz.getDeclaredMethods());
        }
        // Prepare collection of methods
        for (Iterator itr = memberList.iterator(); itr.hasNext();) {
            Method member = (Method) itr.next();
            if (matcher.matches(member)) {
                methods.add(member);
            }
        }
    }

    // Method matcher class
    final class MethodMatcher {

        // Remaining
        private int remaining;

        // Criteria
        private ClassDescriptor criteria;

        private MethodMatcher() {
        }

        /**
         * The descriptor must be non-null, because its getModifiers value is read at once to set
         * how many full matches to skip.
         */
        public final void setCriteria(ClassDescriptor descriptor) {
            criteria = descriptor;
            remaining = criteria.getModifiers();
        }

        public final ClassDescriptor getCriteria() {
            return criteria;
        }

        // Match method check
        public final boolean matches(Method method) {
            // Compare modifiers
            if (criteria == null
                    || (method.getModifiers() & criteria.getRequiredModifiers()) != criteria
                            .getRequiredModifiers()
                    || (method.getModifiers() & criteria.getExcludedModifiers()) != 0x0) {
                return false;
            }
            // Check excluded return types
            if (criteria.getDeclaredClasses().contains(method.getReturnType())) {
                return false;
            }
            // Check parameter count
            Class[] params = method.getParameterTypes();
            // An ordinal of -1 accepts any parameter count; any other value must equal the count
            // exactly.
            if (criteria.getOrdinal() != -0x1 && criteria.getOrdinal() != params.length) {
                return false;
            }
            // Check exact parameter types
            List<Class> interfaceList = criteria.getInterfaces();
            // A non-null list fixes each parameter type in order by equality, so a parameter
            // declared as a subtype does not match.
            if (interfaceList != null) {
                // Check for parameter number matching
                if (interfaceList.size() != params.length) {
                    return false;
                }
                // Check if parameters are equal
                for (int i = 0x0; i < interfaceList.size(); ++i) {
                    // Compare two parameters
                    if (!interfaceList.get(i).equals(params[i])) {
                        return false;
                    }
                }
            }
            // Check return value
            if (criteria.getTargetClass() != null ? (criteria.isSynthetic() ? method
                    .getReturnType().equals(criteria.getTargetClass()) : criteria.getTargetClass()
                    .isAssignableFrom(method.getReturnType())) : true) {
                // Skip matches until the counter runs out
                int current = remaining;
                if (current == 0x0) {
                    return true;
                }
                remaining = current - 1;
            }
            return false;
        }
    }
}
