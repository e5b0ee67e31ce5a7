/*
 * Stores string values in one SQLite table, with each key in clear and each value sealed with
 * AES-GCM and kept as Base64 text. The constructor sets up the open helper and derives one AES key
 * from the client key. Every write goes through encrypt and every read through decrypt. Decrypt
 * turns an undecodable or unauthenticated value into null, so single lookups return null and query
 * results skip the row instead of failing. Queries match keys with LIKE and order by rowid, so a
 * limit keeps the earliest-inserted rows.
 */
package com.dralatec.keeva;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A key-value store in an SQLite database of the app. Keys are kept in clear, so they can be
 * queried with SQL LIKE patterns ('%' any run of characters, '_' one character); values are
 * encrypted with AES-GCM under a key derived from the client key.
 */
public final class Keeva {
    private static final String TAG = "Keeva";
    private static final String TABLE = "entries";
    private static final String KEY = "k";
    private static final String VALUE = "v";
    /**
     * 12 bytes is the GCM nonce length; each stored value starts with these bytes.
     */
    private static final int IV_LENGTH = 12;
    /**
     * A full 128-bit tag, which the cipher appends to the ciphertext, so sealed output is 16 bytes
     * longer than the plaintext.
     */
    private static final int TAG_BITS = 128;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final SQLiteOpenHelper helper;
    /**
     * A 32-byte AES-256 key, because the SHA-256 digest is always 32 bytes.
     */
    private final SecretKeySpec secretKey;

    public Keeva(Context context, String applicationID, String clientKey) {
        // The database file is named by applicationID. The helper opens it only on the first
        // getReadableDatabase or getWritableDatabase call, not here.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), applicationID, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // KEY is the primary key, so a table holds at most one row per key. The table
                // keeps the implicit rowid that select orders by.
                db.execSQL("CREATE TABLE " + TABLE + " (" + KEY + " TEXT PRIMARY KEY, " + VALUE + " TEXT NOT NULL)");
            }

            // The version stays 1, so this empty upgrade is never reached.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        try {
            // The same client key always yields the same AES key. Values written under another
            // client key fail the tag check and read back as null.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(clientKey.getBytes(StandardCharsets.UTF_8));
            secretKey = new SecretKeySpec(digest, "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The value must not be null, because encrypt calls value.getBytes.
     */
    public void putForNonEncryptedKey(String key, String value) {
        ContentValues row = new ContentValues();
        row.put(KEY, key);
        row.put(VALUE, encrypt(value));
        // REPLACE deletes the old row for the key and inserts a new one. A rewritten key therefore
        // gets a new rowid and counts as the newest write in limited queries.
        helper.getWritableDatabase().insertWithOnConflict(TABLE, null, row, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Returns null both when the key is absent and when its value cannot be decrypted; callers
     * cannot tell these apart.
     */
    public String getForNonEncryptedKey(String key) {
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{VALUE}, KEY + " = ?",
                new String[]{key}, null, null, null);
        try {
            // The primary key allows at most one row, so reading the first row is enough.
            return cursor.moveToFirst() ? decrypt(cursor.getString(0)) : null;
        } finally {
            cursor.close();
        }
    }

    public void removeForNonEncryptedKey(String key) {
        // Deleting an absent key changes nothing and throws nothing.
        helper.getWritableDatabase().delete(TABLE, KEY + " = ?", new String[]{key});
    }

    /**
     * Returns every readable match. For example, "user_%" matches "user_1" and also "userA",
     * because '_' is itself a wildcard. SQLite's LIKE ignores ASCII case by default.
     */
    public HashMap<String, String> getForNonEncryptedQuery(String query) {
        return select(query, null);
    }

    // At most limit entries, the oldest writes first.
    public HashMap<String, String> getForNonEncryptedQuery(String query, int limit) {
        // SQLite reads a negative LIMIT as no limit, and 0 as an empty result.
        return select(query, String.valueOf(limit));
    }

    /**
     * Counts matching rows, including unreadable ones, so the result can exceed the size of the
     * map from getForNonEncryptedQuery.
     */
    public int countForNonEncryptedQuery(String query) {
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT COUNT(*) FROM " + TABLE + " WHERE " + KEY + " LIKE ?", new String[]{query});
        try {
            // COUNT(*) always yields one row; the 0 fallback covers only a cursor that has no row.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * A null limit means no LIMIT clause.
     */
    private HashMap<String, String> select(String query, String limit) {
        HashMap<String, String> result = new HashMap<>();
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{KEY, VALUE}, KEY + " LIKE ?",
                new String[]{query}, null, null, "rowid", limit);
        try {
            while (cursor.moveToNext()) {
                String value = decrypt(cursor.getString(1));
                if (value != null) {
                    result.put(cursor.getString(0), value);
                }
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /**
     * Output layout is IV, then ciphertext with tag, encoded as Base64. For example, "abc" is 3
     * bytes, so sealed is 19 bytes and out is 31 bytes, which encodes to 44 characters.
     */
    private String encrypt(String value) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            // Each call draws a fresh nonce, so the same value stored twice gives different text.
            // Reusing a nonce under one GCM key would break its security.
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new GCMParameterSpec(TAG_BITS, iv));
            byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[IV_LENGTH + sealed.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
            return Base64.encode(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // null when the value cannot be read with this store's key
    private String decrypt(String stored) {
        try {
            byte[] in = Base64.decode(stored);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The first 12 bytes are the nonce. Input shorter than that makes the spec throw
            // IllegalArgumentException, which the catch below handles.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(TAG_BITS, in, 0, IV_LENGTH));
            // doFinal checks the tag over the remaining bytes and throws AEADBadTagException, a
            // GeneralSecurityException, on any mismatch, including a wrong key.
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            // Logs only when KeevaConfig.logDebug is on; the null result is the same either way.
            if (KeevaConfig.logDebug) {
                Log.w(TAG, "unreadable value", e);
            }
            return null;
        }
    }
}
