package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;

/**
 * A {@code StringConsumer} takes in a string and performs an operation on
 * it. For an accept() operation, no result is expected
 */
public interface StringConsumer {
    /**
     * Accepts string for processing
     * @param input string input
     */
    void accept(String input) throws UnsupportedEncodingException;
}
