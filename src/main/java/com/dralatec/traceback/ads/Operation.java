package com.dralatec.traceback.ads;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/*
 * Represents a named operation. The operation's pattern is tokenized and compiled into an
 * expression (the backend), which is processed with the tags bound to the given arguments.
 */
public class Operation {

    private String name;
    private String[] tags;
    private Expr backend;

    public final String getName() {

        return this.name;
    }

    /**
     * Create and load the operation
     * @param tag The tag used for tokenizing, compiling and logging
     * @param name The name of this operation
     * @param operationObject The JSON object that represents this operation
     */
    public Operation(String tag, String name, JSONObject operationObject) {

        this.name = StringPool.intern(name);

        // Load the list of tags into the local String[]
        List tagList = JsonUtils.mapArray(
                operationObject.optJSONArray(decodeText(4, true, "", 122, 4).intern()),
                new JsonUtils.ArrayMapper(){
                    @Override
                    public Object itemAt(JSONArray array, int i) {

                        return StringPool.intern(array.optString(i));
                    }
                });

        this.tags = new String[tagList.size()];

        tagList.toArray(this.tags);

        try {

            List<Lexeme> operationTokens = PatternLexer.tokenize(tag, name,
                    operationObject.optString(decodeText(1, true, "", 122, 4).intern()));

            // Compile the list of Lexemes into the expression (backend)
            this.backend = new Dispatcher(tag, name).parse(operationTokens);
        }
        catch (Throwable exc) {

            AppLogger.logError(tag, decodeText(21, true, "", 110, 21).intern() + this.name, exc);
        }
    }

    /**
     * Executes this operation during the runtime
     * @param globalScope the scope whose root is used for the local scope
     * @param handler the AdHandlerListener that is calling this operation
     * @param args The values bound to the operation's tags
     * @return the resulting Value, or null if the operation could not be compiled
     */
    public final Value invoke(ChainedScope globalScope,
                              AdHandlerListener handler,
                              List<Object> args) {

        final Map<String, Object> scope = buildParams(handler, args, Arrays.asList(this.tags));
        final ChainedScope localScope = new ChainedScope(scope, globalScope.getRoot());

        if (this.backend != null) {

            // Process the parameters as provided using the local scope
            return this.backend.process(localScope, handler);
        }

        AppLogger.logError(handler.getConnectorTag(), decodeText(3, true, "", 106, 7).intern()
                + name + decodeText(13, false, "", 106, 14).intern(), null);

        return null;
    }

    private Map<String, Object> buildParams(AdHandlerListener handler,
                                            List<Object> args,
                                            List<String> tags) {

        // Every tag needs exactly one argument
        if (args.size() != tags.size()) {

            AppLogger.logError(handler.getConnectorTag(), this.name
                    + decodeText(5, false, "", 108, 17).intern() + tags.size()
                    + decodeText(24, false, "", 110, 24).intern() + args.size(), null);

            return null;
        }

        // Set up the parameters as provided
        final Map<String, Object> params = new HashMap<>();

        for (int i = 0; i < args.size(); i++) {

            params.put(tags.get(i), args.get(i));
        }

        return params;
    }

    // Decodes an obfuscated string literal: shifts each char, rotates and optionally reverses
    private static String decodeText(int offset, boolean reverse, String rawText, int salt,
                                     int saltScale) {
        char[] charText = rawText == null ? null : rawText.toCharArray();

        char[] decodedText = new char[saltScale];

        for (int i = 0; i < saltScale; i++) {

            decodedText[i] = (char) ((charText[i] + salt) - decodeShift);
        }

        if (offset > 0) {

            char[] bakText = new char[saltScale];

            System.arraycopy(decodedText, 0, bakText, 0, saltScale);
            System.arraycopy(bakText, 0, decodedText, saltScale - offset, offset);
            System.arraycopy(bakText, offset, decodedText, 0, saltScale - offset);
        }

        if (reverse) {

            char[] reversedText = new char[saltScale];

            for (int i = 0; i < saltScale; i++) {

                reversedText[i] = decodedText[(saltScale - i) - 1];
            }

            decodedText = reversedText;
        }

        return new String(decodedText);
    }

    private static int decodeShift = 15;
}
