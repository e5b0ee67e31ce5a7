package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.LogUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ReflectiveFinder {
    private Map<ReportConfig.ConfigData, FieldStack> fieldChainCache = new HashMap<>();

    private boolean loggingEnabled = Config.getInstance().isDebugMode();


    public final <T> FieldAccessor<T> searchFor(Object obj, FieldFilter filter, AdInfo adInfo, List<String> allowedPackageList, int searchLimit, boolean includeUnbounded) {
        ReportConfig config = new ReportConfig.Builder().setLimitBUnbounded(includeUnbounded).buildWithAdInfo(filter, adInfo, allowedPackageList, searchLimit);
        return searchFor(obj, config);
    }

    public final <T> FieldAccessor<T> searchFor(Object obj, ReportConfig config) {
        long startTime = System.currentTimeMillis();
        ReportConfig.ConfigData configData = config.setTargetClass(obj.getClass());

        FieldStack fieldStack = this.fieldChainCache.get(configData);
        if (fieldStack != null) {
            FieldAccessor<T> accessor = searchFields(obj, fieldStack);
            if (accessor != null && matches(config.getAdSource(), accessor)) {
                logDebug(accessor, obj, decode('\ubfe9', 19, 0).intern() + (System.currentTimeMillis() - startTime) + decode('\u0000', 2, 19).intern());
                return accessor;
            }
            logError(obj, decode('\u0000', 9, 21).intern());
            this.fieldChainCache.remove(configData);
        }

        Tracker2<T> tracker = new Tracker2<>(config);
        FieldAccessor<T> searchObject = searchObject(obj, tracker, 0, null);
        if (searchObject != null) {
            logDebug(searchObject, obj, decode('\u84c2', 9, 30).intern() + (System.currentTimeMillis() - startTime) + decode('\u0000', 4, 39).intern() + tracker.getObjects().size() + decode('\u632d', 15, 43).intern());
            this.fieldChainCache.put(configData, tracker.getHelper());
            return searchObject;
        }
        logDebug(null, obj, decode('\u0000', 13, 58).intern() + (System.currentTimeMillis() - startTime) + decode('\u0000', 4, 39).intern() + tracker.getObjects().size() + decode('\u632d', 15, 43).intern());
        return null;
    }

    public final List<String> findStrings(Object obj, List<String> allowedPackageList, int searchLimit) {
        ReportConfig config = new ReportConfig.Builder()
                .setLimitDUnbounded(true)
                .setLimitCUnbounded(true)
                .setBandValue(-1)
                .build(new FieldFilter() {
                    @Override
                    public final boolean test(FieldAccessor accessor) {
                        return accessor.get() instanceof String;
                    }
                }, allowedPackageList, searchLimit);

        Tracker2<String> tracker = new Tracker2<>(config);
        tracker.enable();
        searchObject(obj, tracker, 0, null);
        return new ArrayList<>(tracker.getItems());
    }

    private <T> FieldAccessor<T> searchFields(Object obj, FieldStack fieldStack) {
        try {
            FieldAccessor bandA = buildNodes(obj, fieldStack.getLevels().get(0), null);
            return searchChain(bandA, fieldStack, 1);
        } catch (Exception e) {
            LogUtils.LogError(decode('\u399b', 19, 71).intern(), decode('\u0000', 35, 90).intern(), e);
            return null;
        }
    }

    private <T> FieldAccessor<T> searchChain(FieldAccessor startNode, FieldStack fieldStack, int levelIndex) {
        if (levelIndex >= fieldStack.getLevels().size()) {
            return startNode;
        }
        List<Field> nextLevelFields = fieldStack.getLevels().get(levelIndex);
        Object parentObj = startNode.get();

        List<Object> values = collectValues(parentObj, true, true);
        if (values == null) {
            LogUtils.LogError(decode('\u399b', 19, 71).intern(), decode('\u0000', 37, 125).intern() + parentObj.getClass());
            return null;
        }
        Iterator value = values.iterator();

        while (value.hasNext()) {
            Object nodeValue = value.next();
            try {
                FieldAccessor nodes = buildNodes(nodeValue, nextLevelFields, childNode(parentObj, nodeValue, startNode));
                if (nodes != null) {
                    return searchChain(nodes, fieldStack, levelIndex + 1);
                }
            } catch (Exception e) {
                // value does not hold the cached field chain; try the next one
            }
        }
        return null;
    }

    private <T> FieldAccessor<T> searchObject(Object obj, Tracker2<T> tracker2, int level, FieldAccessor parent) {
        if (level != tracker2.getConfig().getCount() && obj != null && !tracker2.getObjects().contains(obj) && (level <= 0 || !(obj instanceof Activity))) {
            tracker2.getObjects().add(obj);

            try {
                Field[] fieldsArr;
                if (tracker2.getConfig().getAdInfo() != null) {
                    fieldsArr = tracker2.getConfig().getAdInfo().getFields(obj);
                } else {
                    Class<?> cls = obj.getClass();
                    int bandValue = tracker2.getConfig().bandValueFor(level);
                    Field[] fields = cls.getDeclaredFields();

                    int i = 0;
                    while (cls != null && i != bandValue) {
                        fields = Reflection.concatFields(fields, cls.getDeclaredFields());
                        cls = cls.getSuperclass();
                        i++;
                    }
                    fieldsArr = fields;
                }


                FieldStack fieldStack = tracker2.getHelper();
                for (Field field : fieldsArr) {
                    field.setAccessible(true);
                    fieldStack.addField(field);
                    FieldAccessor<T> node = searchNode(new FieldHandle(field, obj, parent), tracker2, level);
                    if (node != null && !tracker2.isEnabled()) {
                        return node;
                    }
                    fieldStack.removeField(field);
                }
            } catch (Throwable err) {
                LogUtils.LogError(decode('\u399b', 19, 71).intern(), decode('\ub7fc', 25, 162).intern(), err);
            }
        }
        return null;
    }

    private <T> FieldAccessor<T> searchNode(FieldAccessor<T> fieldNode, Tracker2<T> tracker2, int level) {
        FieldAccessor<T> fieldNode2 = null;
        Object obj = fieldNode.get();
        if (tracker2.getObjects().contains(obj) || tracker2.getItems().contains(obj)) {
            return null;
        }
        if (tracker2.getConfig().reachesMinimumA(level) && matches(tracker2.getConfig().getAdSource(), fieldNode)) {
            if (tracker2.isEnabled()) {
                tracker2.addItem((T) obj);
            }
            return fieldNode;
        }
        if (obj instanceof WeakReference) {
            Reference<?> reference = (WeakReference<?>) obj;
            if (reference.get() != null && tracker2.getConfig().reachesLimitB(level)) {
                Object referent = reference.get();
                boolean referentMatches = referent != null && Reflection.isInPackages(referent.getClass(), tracker2.getConfig().getNames());
                if (referentMatches) {
                    return searchObject(reference.get(), tracker2, level + 1, fieldNode);
                }
            }
        }
        boolean matchesPackage = (obj == null) ? false : Reflection.isInPackages(obj.getClass(), tracker2.getConfig().getNames());
        if (matchesPackage) {
            return searchObject(obj, tracker2, level + 1, fieldNode);
        }
        if (tracker2.getConfig().isEnabled() && obj != null) {
            tracker2.getObjects().add(obj);
        }
        ReportConfig config = tracker2.getConfig();
        List<Object> values = collectValues(obj, config.reachesLimitC(level), config.reachesLimitD(level));
        FieldStack help2 = tracker2.getHelper();
        if (values != null) {
            for (Object next : values) {
                FieldAccessor<T> childNode = childNode(obj, next, fieldNode);
                help2.push();
                fieldNode2 = searchNode(childNode, tracker2, level);
                if (fieldNode2 != null && !tracker2.isEnabled()) {
                    return fieldNode2;
                }
                help2.pop();
            }
        }
        return fieldNode2;
    }

    private static <T> FieldAccessor<T> buildNodes(Object initial, List<Field> fieldChain, FieldAccessor firstAccessor) throws IllegalAccessException {
        Object value;
        FieldAccessor last = firstAccessor;
        Object currentObject = initial;
        for (Field node : fieldChain) {
            if (WeakReference.class.isAssignableFrom(node.getType())) {
                value = ((WeakReference) node.get(currentObject)).get();
            } else {
                value = node.get(currentObject);
            }
            Field field = node;
            FieldHandle handle = new FieldHandle(field, currentObject, last);
            last = handle;
            currentObject = value;
        }
        return last;
    }

    private static <T> FieldAccessor<T> childNode(Object parent, Object child, FieldAccessor<T> parentAccessor) {
        if (parent instanceof Collection) {
            return new FieldHandle((Collection) parent, child, parentAccessor);
        }
        if (parent instanceof Map) {
            return new FieldHandle((Map<?, ?>) parent, child, parentAccessor);
        }
        return null;
    }

    public static <T> FieldAccessor<T> fieldNode(Field field, Object obj) {
        return new FieldHandle<>(field, obj, null);
    }

    private static <T> List<Object> collectValues(Object parentObj, boolean includeCollections, boolean includeMaps) {
        if (parentObj instanceof Collection && includeCollections) {
            return new ArrayList((Collection) parentObj);
        }
        if (parentObj instanceof Map && includeMaps) {
            Map map = (Map) parentObj;
            List<Object> list = new ArrayList<>(map.values());
            list.addAll(map.keySet());
            return list;
        }
        return null;
    }

    private static boolean matches(FieldFilter matcher, FieldAccessor node) {
        try {
            return matcher.test(node);
        } catch (Exception e) {
            return false;
        }
    }

    private void logDebug(FieldAccessor<?> fieldNode, Object targetObj, String msg) {
        if (!this.loggingEnabled) {
            return;
        }
        if (fieldNode != null) {
            LogUtils.LogDebug(decode('\u399b', 19, 71).intern(), new StringBuilder().append(targetObj).append(decode('\u0a0d', 2, 187).intern()).append(msg).append(decode('\u03d7', 8, 189).intern()).append(fieldNode.get()).toString());
        } else {
            LogUtils.LogDebug(decode('\u399b', 19, 71).intern(), new StringBuilder().append(targetObj).append(decode('\u0a0d', 2, 187).intern()).append(msg).toString());
        }
    }

    private void logError(Object srcObj, String msg) {
        if (!this.loggingEnabled) {
            return;
        }
        LogUtils.LogError(decode('\u399b', 19, 71).intern(), new StringBuilder().append(srcObj).append(decode('\u0a0d', 2, 187).intern()).append(msg).toString());
    }

    // Decodes an obfuscated string from the encoded character table.
    private static String decode(char key, int length, int offset) {
        char[] cArr = new char[length];
        int i = 0;
        while (i < length) {
            cArr[i] = (char) ((int) ((key ^ (((long) i) * decodeKey)) ^ encodedChars[i + offset]));
            i++;
        }
        return new String(cArr);
    }

    private static long decodeKey = 8632717809237068830L;

    private static char[] encodedChars = {};
}
