package com.dralatec.traceback.ads;

// Selects the KeevaStore entries whose key matches a Keeva query pattern.
final class KeyFilter {
    private final String pattern;

    private KeyFilter(String pattern) {
        this.pattern = pattern;
    }

    static KeyFilter from(String pattern) {
        return new KeyFilter(pattern);
    }

    String getPattern() {
        return pattern;
    }
}
