/*
 * Stores events, their name-value metadata and per-source dropped counts in one SQLite database
 * opened through SQLiteOpenHelper. The helper turns on foreign keys at configure time, then
 * creates the three tables on first open. loadEvents reads a bounded batch of events for a query,
 * toInClause renders ids as a SQL IN list, and recordDropped adds to a counter, creating it if
 * needed. Deleting an event also deletes its metadata rows through the cascade.
 */
package store;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

import logging.FailureReason;
import transport.EventQuery;

/** Events, their metadata and dropped-event counts in one SQLite database. */
public final class EventStore extends SQLiteOpenHelper {
    /**
     * dropped_events keeps one row per pair of source and reason, which the insert-then-update in
     * recordDropped relies on.
     */
    private static final String[] SCHEMA = {
        "CREATE TABLE events (_id INTEGER PRIMARY KEY, backend TEXT NOT NULL, origin INTEGER NOT NULL, name TEXT NOT NULL)",
        "CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL REFERENCES events(_id) ON DELETE CASCADE, name TEXT NOT NULL, value TEXT NOT NULL)",
        "CREATE TABLE dropped_events (log_source TEXT NOT NULL, reason TEXT NOT NULL, count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))"
    };

    public final QueryParams queryParams;

    /** A null name keeps the database in memory. */
    public EventStore(Context context, String name, QueryParams queryParams) {
        super(context, name, null, 1);
        this.queryParams = queryParams;
    }

    @Override
    public final void onConfigure(SQLiteDatabase db) {
        // Runs on every open, before onCreate. SQLite leaves foreign keys off by default, and
        // without them the cascade on event_metadata would not delete anything.
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        for (String statement : SCHEMA) {
            db.execSQL(statement);
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only schema.
    }

    public final SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    /** The oldest events of the query's backend and origin, at most limit of them. */
    public final ArrayList loadEvents(SQLiteDatabase db, EventQuery query, int limit) {
        ArrayList events = new ArrayList();
        // Rows are sorted by _id ascending, so the oldest come first, and origin is matched by its
        // enum ordinal; a limit of 50 returns at most 50 rows. The metadata maps start empty.
        try (Cursor cursor = db.query("events", new String[]{"_id", "name"}, "backend = ? AND origin = ?", new String[]{query.backend, String.valueOf(query.origin.ordinal())}, null, null, "_id", String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                events.add(new EventRecord(cursor.getLong(0), query, new EventSummary(cursor.getString(1), new HashMap<>())));
            }
        }
        return events;
    }

    /** "(1,2,3)" for the ids 1, 2 and 3; each id is written as a number. */
    public static String toInClause(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        for (Object id : ids) {
            // A length above 1 means an id is already written, so commas go only between ids; no
            // ids at all gives "()".
            if (sb.length() > 1) {
                sb.append(',');
            }
            // Each id must be a Number, or the cast throws; longValue drops any fraction, so 2.7
            // is written as 2.
            sb.append(((Number) id).longValue());
        }
        return sb.append(')').toString();
    }

    /** Adds count to the events dropped from logSource for reason. */
    public final void recordDropped(int count, FailureReason reason, String logSource) {
        SQLiteDatabase db = getDatabase();
        // The insert adds a zero row only when the pair is absent, so the update always finds a
        // row to add to; calls with 3 and then 4 leave a count of 7.
        db.execSQL("INSERT OR IGNORE INTO dropped_events (log_source, reason, count) VALUES (?, ?, 0)", new Object[]{logSource, reason.name()});
        db.execSQL("UPDATE dropped_events SET count = count + ? WHERE log_source = ? AND reason = ?", new Object[]{count, logSource, reason.name()});
    }
}
