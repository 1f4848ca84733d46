/*
 * Covers two NotificationHelper roles and WorkProgressDeleteQuery. Type 13 allocates a class
 * without running a constructor, and refuses an abstract class with a RuntimeException. Type 3
 * throws a JsonAccessException that carries its stored message. The delete queries run against an
 * in-memory SQLite table: type 0 removes one work spec's rows by a bound id, and type 1 clears the
 * whole table.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import db.RoomDatabase;
import json.JsonAccessException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConstructionAndStatementsTest {
    @Test
    public void constructsWithoutRunningAConstructor() {
        // None of StringBuilder's constructors run, yet the result is still a StringBuilder.
        assertTrue(new NotificationHelper(null, 13, StringBuilder.class).construct() instanceof StringBuilder);
    }

    @Test
    public void constructRefusesAbstractClassesAndOtherTypes() {
        RuntimeException refused = assertThrows(RuntimeException.class, () -> new NotificationHelper(null, 13, Number.class).construct());
        assertTrue(refused.getMessage().startsWith("Unable to create instance of class java.lang.Number"));
        assertEquals("no access", assertThrows(JsonAccessException.class, () -> new NotificationHelper(null, 3, "no access").construct()).getMessage());
    }

    @Test
    public void deletesOneWorkSpecsProgressThenAll() {
        // A null path gives an in-memory database that disappears when the test ends.
        SQLiteDatabase database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE WorkProgress (work_spec_id TEXT, progress BLOB)");
        for (String id : new String[]{"a", "b", "c"}) {
            database.execSQL("INSERT INTO WorkProgress (work_spec_id) VALUES (?)", new Object[]{id});
        }
        RoomDatabase roomDatabase = new RoomDatabase();
        // Binding "b" deletes only that row and leaves a and c in place.
        database.execSQL(new WorkProgressDeleteQuery(roomDatabase, 0).createQuery(), new Object[]{"b"});
        assertEquals(0, DatabaseUtils.queryNumEntries(database, "WorkProgress", "work_spec_id = ?", new String[]{"b"}));
        assertEquals(2, DatabaseUtils.queryNumEntries(database, "WorkProgress"));
        database.execSQL(new WorkProgressDeleteQuery(roomDatabase, 1).createQuery());
        assertEquals(0, DatabaseUtils.queryNumEntries(database, "WorkProgress"));
    }
}
