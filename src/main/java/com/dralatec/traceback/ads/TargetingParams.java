package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects targeting values passed in by method name and serializes them to JSON.
 */
public final class TargetingParams extends BridgeBase implements Invocable {

    static void initData(){
        cipherChars = new char[]{};
        seed = -9220500808555541139L;
    }

    private List<String> tags = new ArrayList<String>();
    private List<String> categories = new ArrayList<String>();
    private List<String> keys = new ArrayList<String>();

    private List<String> excludedTags = new ArrayList<String>();

    private List<String> blockedTags = new ArrayList<String>();
    private List<String> blockedKeys = new ArrayList<String>();

    private List<String> extraValues = new ArrayList<String>();

    private Advertising.CreativeType creativeType;

    /**
     * Adds non-empty values from 'source' into the 'destination' list, ensuring no duplicates.
     *
     * @param source List of values to potentially add to {@code destination}.
     * @param destination List where unique non-empty values will be added.
     */
    private static void addUniqueNonEmpty(List<String> source, List<String> destination) {
        if(((source != null) ? 1 : 0) == 1){
            for(String value: source){
                if(((destination != null) ? 1 : 0) == 1){
                    if(!TextUtils.isEmpty(value)){
                        if(!destination.contains(value)){
                            destination.add(value);
                        }
                    }
                }
            }
        }
    }

    /**
     * Converts the TargetingParams instance into a JSON representation.
     *
     * @return JSONObject containing the targeting parameters.
     */
    private JSONObject toJson() {
        JSONObject json = new JSONObject();
        try{
            if(this.creativeType != null){
                json.put(StringDecoder.creativeTypeField, this.creativeType.getValue());
            }
            if(this.tags.size() > 0){
                json.put(StringDecoder.tagsField, new JSONArray(this.tags));
            }
            if(this.categories.size() > 0){
                json.put(StringDecoder.categoryField, this.categories.get(0));
                if(this.categories.size() > 1){
                    json.put(StringDecoder.categoriesField, new JSONArray(this.categories));
                }
            }
            if(this.keys.size() > 0){
                json.put(StringDecoder.keyField, this.keys.get(0));
                if(this.keys.size() > 1){
                    json.put(StringDecoder.keysField, new JSONArray(this.keys));
                }
            }
            if(this.excludedTags.size() > 0){
                json.put(StringDecoder.excludedTagsField, new JSONArray(this.excludedTags));
            }
            if(this.blockedTags.size() > 0){
                json.put(StringDecoder.blockedTagsField, new JSONArray(this.blockedTags));
            }
            if(this.blockedKeys.size() > 0){
                json.put(StringDecoder.blockedKeysField, new JSONArray(this.blockedKeys));
            }
            if(this.extraValues.size() > 0){
                json.put(StringDecoder.extraValuesField, new JSONArray(this.extraValues));
            }
            return json;
        }
        catch (JSONException e){
            LogUtils.LogError(logTag, decodeString('\u8876', 32, 0).intern(), e);
        }
        return json;
    }

    /**
     * Dispatches a call by its method name.
     *
     * @param delegateMethodName Name of the method to invoke.
     * @param arguments List of arguments passed to the method.
     * @param context Not used by this implementation.
     * @param chainedScope Not used by this implementation.
     * @return The JSON representation for the serialize call, otherwise null.
     */
    @Override
    public final Object invoke(String delegateMethodName, List<Object> arguments, CallContext context, ChainedScope chainedScope) {
        int methodIndex = -1;
        switch (delegateMethodName.hashCode()) {
            case -1836320845:
                if (delegateMethodName.equals(decodeString('\0', 12, 32).intern())) {
                    methodIndex = 0;
                }
                break;
            case -1833890347:
                if (delegateMethodName.equals(decodeString('\0', 11, 110).intern())) {
                    methodIndex = 6;
                }
                break;
            case -1790951405:
                if (delegateMethodName.equals(decodeString('\0', 15, 121).intern())) {
                    methodIndex = 7;
                }
                break;
            case -1655555110:
                if (delegateMethodName.equals(decodeString('\0', 11, 84).intern())) {
                    methodIndex = 4;
                }
                break;
            case -1255404982:
                if (delegateMethodName.equals(decodeString('\0', 14, 70).intern())) {
                    methodIndex = 3;
                }
                break;
            case -1071125348:
                if (delegateMethodName.equals(decodeString('\u343f', 22, 154).intern())) {
                    methodIndex = 9;
                }
                break;
            case -829387892:
                if (delegateMethodName.equals(decodeString('\0', 10, 60).intern())) {
                    methodIndex = 2;
                }
                break;
            case -747967915:
                if (delegateMethodName.equals(decodeString('\ue05d', 10, 176).intern())) {
                    methodIndex = 10;
                }
                break;
            case -270474344:
                if (delegateMethodName.equals(decodeString('\u36b2', 15, 95).intern())) {
                    methodIndex = 5;
                }
                break;
            case -189277037:
                if (delegateMethodName.equals(decodeString('\u446d', 14, 186).intern())) {
                    methodIndex = 11;
                }
                break;
            case -138999055:
                if (delegateMethodName.equals(decodeString('\0', 16, 44).intern())) {
                    methodIndex = 1;
                }
                break;
            case 20418827:
                if (delegateMethodName.equals(decodeString('\0', 15, 226).intern())) {
                    methodIndex = 14;
                }
                break;
            case 177098421:
                if (delegateMethodName.equals(decodeString('\0', 11, 200).intern())) {
                    methodIndex = 12;
                }
                break;
            case 1758597363:
                if (delegateMethodName.equals(decodeString('\0', 15, 211).intern())) {
                    methodIndex = 13;
                }
                break;
            case 1947965186:
                if (delegateMethodName.equals(decodeString('\ue99a', 12, 241).intern())) {
                    methodIndex = 15;
                }
                break;
            case 2104387294:
                if (delegateMethodName.equals(decodeString('\u0359', 18, 136).intern())) {
                    methodIndex = 8;
                }
                break;
        }
        switch (methodIndex) {
            case 0:
                String tag = castArg(arguments, 0, String.class);
                if (tags != null && !TextUtils.isEmpty(tag) && !tags.contains(tag)) {
                    tags.add(tag);
                }
                break;
            case 1:
                addUniqueNonEmpty(castArg(arguments, 0, List.class), tags);
                break;
            case 2:
                String category = castArg(arguments, 0, String.class);
                if (categories != null && !TextUtils.isEmpty(category) && !categories.contains(category)) {
                    categories.add(category);
                }
                break;
            case 3:
                addUniqueNonEmpty(castArg(arguments, 0, List.class), categories);
                break;
            case 4:
                String key = castArg(arguments, 0, String.class);
                if (((keys != null) ? 1 : 0) == 1 && !TextUtils.isEmpty(key) && !keys.contains(key)) {
                    keys.add(key);
                }
                break;
            case 5:
                addUniqueNonEmpty(castArg(arguments, 0, List.class), keys);
                break;
            case 6:
                String excludedTag = castArg(arguments, 0, String.class);
                if(excludedTags != null && !TextUtils.isEmpty(excludedTag) && !excludedTags.contains(excludedTag)){
                    excludedTags.add(excludedTag);
                }
                break;
            case 7:
                addUniqueNonEmpty(castArg(arguments, 0, List.class), excludedTags);
                break;
            case 8:
                String blackedTag = castArg(arguments, 0, String.class);
                if(this.blockedTags != null && !TextUtils.isEmpty(blackedTag) && !this.blockedTags.contains(blackedTag)){
                    this.blockedTags.add(blackedTag);
                }
                break;
            case 9:
                addUniqueNonEmpty(castArg(arguments, 0, List.class), blockedTags);
                break;
            case 10:
                String blockedKey = castArg(arguments, 0, String.class);
                if((blockedKeys != null) && !TextUtils.isEmpty(blockedKey)){
                    if(!blockedKeys.contains(blockedKey)){
                        blockedKeys.add(blockedKey);
                    }
                }
                break;
            case 11:
                addUniqueNonEmpty(castArg(arguments, 0, List.class), blockedKeys);
                break;
            case 12:
                String extraValue = castArg(arguments, 0, String.class);
                if(extraValues !=null && !TextUtils.isEmpty(extraValue) && !extraValues.contains(extraValue)){
                    extraValues.add(extraValue);
                }
                break;
            case 13:
                addUniqueNonEmpty(castArg(arguments, 0, List.class), extraValues);
                break;
            case 14:
                Advertising.CreativeType creativeType = castArg(arguments, 0, Advertising.CreativeType.class);
                if (creativeType != null) {
                    this.creativeType = creativeType;
                }
                break;
            case 15:
                return toJson();
            default:
                break;
        }
        return null;
    }

    static {
        TargetingParams.initData();
        logTag = decodeString('\u0000', 27, 253).intern();
    }

    private static long seed;
    private static char[] cipherChars;

    private static String logTag;

    private static String decodeString(char key, int length, int startIndex){
        char[] arry = new char[length];
        for(int index = 0; index < length; index++){
            arry[index] = (char)(cipherChars[(startIndex + index)] ^ index * seed ^ key);
        }
        return new String(arry);
    }

}
