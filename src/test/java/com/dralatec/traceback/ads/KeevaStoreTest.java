package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The storage every part keeps its state in (settings cache, event queue, pending ads): values come back as
// written, are stored encrypted, and need the store's client key to be read.
@RunWith(RobolectricTestRunner.class)
public class KeevaStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void valueReadsBackAndIsStoredEncrypted() {
        KeevaStore store = new KeevaStore(context, "store.db", "client key");
        store.putValue("user", "plain value");

        assertEquals("plain value", store.getValue("user"));
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("store.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        try (Cursor rows = db.rawQuery("SELECT * FROM entries", null)) {
            while (rows.moveToNext()) {
                for (int column = 0; column < rows.getColumnCount(); column++) {
                    assertFalse(String.valueOf(rows.getString(column)).contains("plain value"));
                }
            }
        } finally {
            db.close();
        }
    }

    @Test
    public void anotherClientKeyCannotReadTheValue() {
        new KeevaStore(context, "store.db", "client key").putValue("user", "plain value");

        assertNull(new KeevaStore(context, "store.db", "other key").getValue("user"));
    }
}
