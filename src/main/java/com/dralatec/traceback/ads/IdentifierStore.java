/*
 * Looks up an identifier string in the app's private shared preferences and keeps it in static
 * fields for later calls. The first call to getStoredId picks a provider value by trying to load a
 * class whose name comes from decodeString. The preference file and key names are built the same
 * way. The read runs only when lastProvider equals the value set after a successful load.
 * decodeString rebuilds each text from the tables that initData fills, and the static initializer
 * runs initData before any call.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

public final class IdentifierStore {

    /**
     * Sets the table and offsets that decodeString reads; shortData is left unset, so decodeString
     * takes its byteData branches.
     */
    static void initData(){
        byteData = new byte[]{};
        charOffset = 1708133488;
        offset = 0x1a;
        indexBase = -1870143658;
    }

    private static String cachedId = null;
    private static String lastProvider = null;

    private static byte[] byteData;
    private static short[] shortData;
    private static int indexBase;
    private static int offset;
    private static int charOffset;

    static {
        initData();
    }

    /**
     * Returns the identifier cached from shared preferences.
     *
     * @param context Android context used to read the preference.
     * @return The stored identifier, or null if unavailable.
     */
    public static String getStoredId(Context context) {
        // A null from getString leaves cachedId null, so the preference is read again on the next
        // call.
        if (cachedId == null) {
            // lastProvider is settled once; any Throwable from the load, not only a missing class,
            // selects the fallback value.
            if (lastProvider == null) {
                // the provider is chosen by whether a class can be loaded
                try {
                    Class.forName(decodeString((byte) 0, -1708133389, 1870143658, -27, (short) -12).intern());
                    lastProvider = decodeString((byte) 0, -1708133372, 1870143683, -27, (short) -112).intern();
                } catch (Throwable e) {
                    lastProvider = decodeString((byte) 0, -1708133386, 1870143687, -27, (short) -114).intern();
                }
            }

            if (lastProvider.equals(decodeString((byte) 0, -1708133372, 1870143683, -27, (short) -112).intern())) {
                cachedId = context.getSharedPreferences(decodeString((byte) 0, -1708133391, 1870143692, -27, (short) -121).intern(),
                        Context.MODE_PRIVATE).getString(decodeString((byte) 0, -1708133371, 1870143700, -27, (short) 122).intern(), null);
            }
        }
        return cachedId;
    }

    private static String decodeString(byte keyByte, int key, int lengthModifier, int caseThreshold, short startIndex){
        StringBuilder resultBuilder = new StringBuilder();
        // With offset 0x1a, the caseThreshold of -27 passed by every call gives -27 + 26 = -1, so
        // the length is read from the table.
        int length = caseThreshold + offset;
        boolean isByte = length == -1;
        if(isByte){
            // the length is read from the data table
            length = byteData != null ?
                    (byte)(byteData[indexBase + lengthModifier] + offset):
                    (short)(shortData[indexBase + lengthModifier] + offset);
        }
        if(length > 0){
            // Characters are read backward from endIndex. Each step adds a table value plus
            // startIndex, XORed with keyByte, to the previous character, so each character depends
            // on all earlier ones.
            int endIndex = lengthModifier + length - 2 + indexBase + (isByte ? 1 : 0);
            // The first character comes only from key plus charOffset.
            char charAtIndex = (char)(key + charOffset);
            resultBuilder.append(charAtIndex);
            for(int i = 1; i < length; i++){
                int nextIndex;
                short byteValue;
                if(byteData != null){
                    byteValue = (byte)(byteData[endIndex] + startIndex);
                    nextIndex = endIndex - 1;
                }else{
                    byteValue = (short)(shortData[endIndex] + startIndex);
                    nextIndex = endIndex - 1;
                }
                charAtIndex += byteValue ^ keyByte;
                endIndex = nextIndex;
                resultBuilder.append(charAtIndex);
            }
        }
        return resultBuilder.toString();
    }
}
