package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class AdapterBase extends BridgeBase implements Invocable {
    private static int sOpCounter;
    private static int sOpState;
    private static char[] sKeyChars;
    private static long sKeySeed;
    private IAgent mAgent;
    private String mConnectorTag;
    private Map<String, CommandHandler> mHandlers;
    private String mName;

    interface CommandHandler {
        Object invoke(List<Object> list, CallContext callContext);
    }

    abstract Class loadClassFallback(String className);

    public abstract String getDefaultConnectorTag();

    abstract Map<String, CommandHandler> createHandlerMap();

    static {
        sOpCounter = 1;
        sKeyChars = new char[0];
        sKeySeed = 137672612418965951L;
    }

    public AdapterBase(String name, IAgent agent) {
        this.mName = name;
        this.mAgent = agent;
        this.mHandlers = createHandlerMap();
        final AdapterBase owner = this;
        this.mHandlers.put(decodeString('\uab6b', 17, 0).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                int step = sOpCounter + 103;
                sOpState = step % 128;
                owner.setConnectorTag((String) castArg(list, (step % 2 != 0 ? 94 : 82) != 94 ? 0 : 1, String.class));
                int readStep = sOpCounter + 97;
                sOpState = readStep % 128;
                String tag;
                if ((readStep % 2 != 0 ? 80 : 52) != 80) {
                    tag = owner.mConnectorTag;
                } else {
                    tag = owner.mConnectorTag;
                    try {
                        ((AdapterBase) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int returnStep = sOpState + 107;
                sOpCounter = returnStep % 128;
                if ((returnStep % 2 == 0 ? 9 : 85) != 9) {
                    return tag;
                }
                try {
                    ((AdapterBase) null).superHashCode();
                    return tag;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        this.mHandlers.put(decodeString('\ub8c3', 19, 17).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return owner.hasConnectorTag();
            }
        });
        this.mHandlers.put(decodeString('\u0000', 8, 36).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                int step = sOpCounter + 27;
                sOpState = step % 128;
                if (step % 2 != 0) {
                }
                return owner.loadClassInternal((String) list.get(0), false);
            }
        });
    }

    public String getConnectorTag() {
        int step = sOpCounter + 67;
        sOpState = step % 128;
        useDefault: {
            if (step % 2 != 0) {
                String tag = this.mConnectorTag;
                int present;
                try {
                    int trap = 25 / 0;
                    present = tag != null ? 61 : 35;
                } catch (Throwable e) {
                    throw e;
                }
                if (present != 61) {
                    break useDefault;
                }
            } else if (this.mConnectorTag == null) {
                break useDefault;
            }
            int nextStep = sOpState + 35;
            sOpCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 9 : 21) != 9) {
                return this.mConnectorTag;
            }
            String tag = this.mConnectorTag;
            try {
                ((AdapterBase) null).superHashCode();
                return tag;
            } catch (Throwable e) {
                throw e;
            }
        }
        String defaultTag = getDefaultConnectorTag();
        int nextStep = sOpState + 35;
        sOpCounter = nextStep % 128;
        int parity = nextStep % 2;
        return defaultTag;
    }

    public final void setConnectorTag(String connectorTag) {
        int step = sOpCounter + 13;
        sOpState = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            this.mConnectorTag = connectorTag;
        } else {
            this.mConnectorTag = connectorTag;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final boolean hasConnectorTag() {
        int step = sOpState + 67;
        sOpCounter = step % 128;
        int parity = step % 2;
        String tag = this.mConnectorTag;
        boolean result = true;
        if ((tag != null ? 1 : 0) != 1) {
            return false;
        }
        int nextStep = sOpState + 47;
        sOpCounter = nextStep % 128;
        return (nextStep % 2 == 0 ? 42 : 24) != 24 ? false : result;
    }

    @Override
    public final Object invoke(String name, List<Object> arguments, CallContext context, ChainedScope scope) {
        CommandHandler handler = this.mHandlers.get(name);
        int found = handler != null ? 45 : 65;
        failed: {
            try {
                if (found == 45) {
                    return handler.invoke(arguments, context);
                }
                AppLogger.logError(this.mName, decodeString('\u0000', 31, 44).intern() + name + decodeString('\u071c', 23, 75).intern(), null);
            } catch (Exception e) {
                AppLogger.logError(this.mName, decodeString('\u0000', 31, 44).intern() + name + decodeString('\u40ac', 1, 98).intern(), e);
                break failed;
            }
            int step = sOpCounter + 71;
            sOpState = step % 128;
            if (step % 2 != 0) {
            }
        }
        int step = sOpCounter + 51;
        sOpState = step % 128;
        if ((step % 2 != 0 ? 10 : 87) != 10) {
            return null;
        }
        try {
            ((AdapterBase) null).superHashCode();
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final Class resolveClass(String androidClassName) {
        int step = sOpState + 21;
        sOpCounter = step % 128;
        int parity = step % 2;
        Class resolved;
        try {
            if ((!Prode.useAdapterClassLoader() ? 99 : 96) != 99) {
                return loadClassFallback(androidClassName);
            }
            resolved = loadClassInternal(androidClassName, false);
        } catch (Throwable th) {
            return null;
        }
        int nextStep = sOpState + 13;
        sOpCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return resolved;
    }

    public final Class loadClass(String androidClassName) {
        int step = sOpState + 9;
        sOpCounter = step % 128;
        int parity = step % 2;
        Class loaded = loadClassInternal(androidClassName, true);
        int nextStep = sOpCounter + 27;
        sOpState = nextStep % 128;
        int nextParity = nextStep % 2;
        return loaded;
    }

    // Returns null on failure; the failure is only logged when initialization was requested.
    private Class loadClassInternal(String className, boolean andInitialize) {
        Throwable error;
        try {
            if (className.contains(decodeString('\u0000', 1, 99).intern())) {
                int step = sOpCounter + 83;
                sOpState = step % 128;
                int parity = step % 2;
                if (parity == 0) {
                    return Reflection.loadClass(className, andInitialize);
                }
                Class loaded = Reflection.loadClass(className, andInitialize);
                try {
                    int trap = 89 / 0;
                    return loaded;
                } catch (Throwable th) {
                    error = th;
                }
            } else {
                int typeIndex = -1;
                switch (className.hashCode()) {
                    case -1325958191:
                        if (className.equals(decodeString('\u0000', 6, 107).intern())) {
                            typeIndex = 2;
                        }
                        break;
                    case 104431:
                        if (className.equals(decodeString('\u0000', 3, 100).intern())) {
                            typeIndex = 0;
                        }
                        break;
                    case 3029738:
                        if (className.equals(decodeString('\u0000', 4, 118).intern())) {
                            int step = sOpState + 111;
                            sOpCounter = step % 128;
                            int parity = step % 2;
                            typeIndex = 4;
                        }
                        break;
                    case 3039496:
                        if (className.equals(decodeString('\u244d', 4, 126).intern())) {
                            typeIndex = 6;
                        }
                        break;
                    case 3052374:
                        if ((className.equals(decodeString('\u64da', 4, 122).intern()) ? 2 : 3) != 3) {
                            typeIndex = 5;
                        }
                        break;
                    case 3327612:
                        if (className.equals(decodeString('\uc979', 4, 103).intern())) {
                            typeIndex = 1;
                        }
                        break;
                    case 3625364:
                        if ((className.equals(decodeString('\ua733', 4, 130).intern()) ? 74 : 92) != 92) {
                            int step = sOpState + 95;
                            sOpCounter = step % 128;
                            int parity = step % 2;
                            typeIndex = 7;
                        }
                        break;
                    case 97526364:
                        if (className.equals(decodeString('\u0000', 5, 113).intern())) {
                            typeIndex = 3;
                        }
                        break;
                    case 109413500:
                        if (className.equals(decodeString('\ud5c5', 5, 134).intern())) {
                            typeIndex = 8;
                            int step = sOpCounter + 7;
                            sOpState = step % 128;
                            int parity = step % 2;
                        }
                        break;
                    default:
                        break;
                }
                switch (typeIndex) {
                    case 0:
                        return int.class;
                    case 1:
                        return long.class;
                    case 2:
                        return double.class;
                    case 3:
                        return float.class;
                    case 4:
                        return boolean.class;
                    case 5:
                        return char.class;
                    case 6: {
                        Class<Byte> byteType = byte.class;
                        int step = sOpState + 115;
                        sOpCounter = step % 128;
                        int parity = step % 2;
                        return byteType;
                    }
                    case 7:
                        return void.class;
                    case 8:
                        return short.class;
                    default:
                        return loadClassFallback(className);
                }
            }
        } catch (Throwable th) {
            error = th;
        }
        if (andInitialize) {
            AppLogger.logError(this.mName, decodeString('\u0000', 6, 139).intern() + className + decodeString('\u0000', 10, 145).intern(), error);
            int step = sOpState + 93;
            sOpCounter = step % 128;
            if (step % 2 == 0) {
            }
        }
        return null;
    }

    final void dispatchCall(ListenerHolder target, CallContext callcontext, String key, Object... args) {
        try {
            List list = new ArrayList<>(Arrays.asList(args));
            list.add(0, target);
            callcontext.call(key, list);
        } catch (Throwable e) {
            AppLogger.logError(this.mName, decodeString('\u0000', 9, 155).intern() + this, e);
            return;
        }
        int step = sOpCounter + 107;
        sOpState = step % 128;
        int parity = step % 2;
    }

    final IAgent getAgent() {
        int step = sOpCounter + 99;
        sOpState = step % 128;
        IAgent iAgent;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            iAgent = this.mAgent;
        } else {
            iAgent = this.mAgent;
            try {
                int trap = 12 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return iAgent;
    }

    // Decodes an obfuscated string from the shared key table.
    private static String decodeString(char key, int length, int index) {
        int step = sOpCounter + 69;
        sOpState = step % 128;
        int parity = step % 2;
        char[] chars = new char[length];
        for (int position = 0; (position < length ? 51 : 75) != 75; position++) {
            int innerStep = sOpCounter + 53;
            sOpState = innerStep % 128;
            int innerParity = innerStep % 2;
            chars[position] = (char) (int) (sKeyChars[index + position] ^ position * sKeySeed ^ key);
        }
        return new String(chars);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
