/*
 * Supplies a session id: a value read from the inherited JSON data when that data holds one, else
 * a fallback id built once per instance from a decoded prefix and a random UUID with a decoded
 * substring removed. The constant strings come from decryptString, which unpacks pairs of ints
 * into chars and runs them through BlockCipher.
 */
package com.dralatec.traceback.ads;

import java.util.UUID;

/**
 * Holds the session id. A random id is generated per instance and used
 * unless the data holds one.
 */
public final class SessionInfo extends JsonDataHolder {

    private static int sequence = 1;
    private static int cursor;
    private static int[] keyTable = {};

    @SuppressWarnings("FieldCanBeLocal")
    private final String sessionId;

    public SessionInfo(ConfigStore store) {
        // Built once here, so every getSessionId call on this instance without a data override
        // returns the same fallback id.
        sessionId =  decryptString(new int[]{-1416645374,-1511047779},1).intern() +  UUID.randomUUID().toString().replace(decryptString(new int[]{417923014,1160341219},1).intern(),"");
        setParent(store);
    }

    public final String getSessionId() {
        int step = cursor + 109;
        sequence = step % 128;
        int parity = step % 2;
        // optString returns the fallback when the key is absent; getData must not be null here, so
        // setData has to be called before this getter.
        String value = getData().optString(decryptString(new int[]{-727082012,599388458},3).intern(), sessionId);
        int next = sequence + 55;
        cursor = next % 128;
        int nextParity = next % 2;
        return value;
    }

    //region String decoding

    private static String decryptString(int[] stringData, int outputLength)
    {
        int step = sequence + 81;
        cursor = step % 128;
        int encryptedLength;
        char[] key;
        if (step % 2 != 0)
        {
            key = new char[5];
            encryptedLength = stringData.length + 0;
        }
        else
        {
            key = new char[4];
            encryptedLength = stringData.length << 1;
        }
        char[] encrypted = new char[encryptedLength];
        // BlockCipher gets a clone, so whatever it does to its key array never alters the shared
        // keyTable.
        int[] keyCopy = keyTable.clone();
        int i = 0;
        // Each pass unpacks two ints into four 16-bit chars, high half first, decodes them
        // together and stores them at twice the int index; for two ints, i = 0 fills chars 0 to 3
        // and the loop ends at i = 2.
        while (i < stringData.length)
        {
            key[0] = (char) (stringData[i] >> 16);
            key[1] = (char) stringData[i];
            int next = i + 1;
            key[2] = (char) (stringData[next] >> 16);
            key[3] = (char) stringData[next];
            BlockCipher.process(key, keyCopy, false);
            int position = i << 1;
            encrypted[position] = key[0];
            encrypted[position + 1] = key[1];
            encrypted[position + 2] = key[2];
            encrypted[position + 3] = key[3];
            i += 2;
            int loopStep = sequence + 117;
            cursor = loopStep % 128;
            int parity = loopStep % 2;
        }
        // Only the first outputLength chars are kept, so the rest of the last four-char block is
        // dropped.
        return new String(encrypted, 0, outputLength);
    }
    //endregion
}
