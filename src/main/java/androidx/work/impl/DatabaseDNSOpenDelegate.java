/*
 * Room's open helper calls createAllTables on a new file, and each DatabaseDNSMigration step calls
 * createTables on upgrade, so both paths reach the same loop over TABLES. Because every CREATE
 * uses IF NOT EXISTS, running creation again only fills in missing tables and keeps existing rows.
 * onValidateSchema compares each listed table with one shared column layout, and onOpen passes the
 * open connection on to the database object.
 */
package androidx.work.impl;

import androidx.annotation.NonNull;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

import org.cymevio.apq.databases.DatabaseDNS;

/**
 * The open delegate of the app's history database (DatabaseDNS), version 11: creates, drops and
 * checks its 26 tables. A tool's history table and its Favorite twin have the same six columns
 * in the same order, which the UNION queries of the history lists rely on.
 */
public final class DatabaseDNSOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * Every loop in this class walks this list, so a name added here is created, dropped and
     * checked alike; validation reports the first listed table that differs.
     */
    public static final String[] TABLES = {
            "Propagation", "PropagationFavorite", "Ping", "PingFavorite", "TraceRoute", "TraceRouteFavorite",
            "PortChecking", "PortCheckingFavorite", "MacAddress", "MacAddressFavorite", "DNSLookup",
            "DNSLookupFavorite", "MXLookup", "MXLookupFavorite", "ReverseIPLookup", "ReverseIPLookupFavorite",
            "NSLookup", "NSLookupFavorite", "CNAMELookup", "CNAMELookupFavorite", "DSLookup", "DSLookupFavorite",
            "DNSKEYLookup", "DNSKEYLookupFavorite", "DMARCValidation", "DMARCValidationFavorite"};

    private final DatabaseDNS database;

    public DatabaseDNSOpenDelegate(DatabaseDNS database) {
        // 11 is the schema version this delegate describes to Room.
        super(11);
        this.database = database;
    }

    /**
     * Creates each table that does not exist yet; the migration steps run it too.
     */
    public static void createTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            // Only uid is NOT NULL; with AUTOINCREMENT, SQLite never reuses a deleted key, so a
            // new row gets a uid above every key the table has held.
            db.execSQL("CREATE TABLE IF NOT EXISTS `" + table + "` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT, `timeStamp` INTEGER, `recordType` TEXT, `networkType` INTEGER, `commandType` INTEGER)");
        }
    }

    @Override
    public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            // IF EXISTS lets this run on a file where some of the tables were never created.
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase db) {
        database.onOpened(db);
    }

    /**
     * Every table must hold exactly the six columns, uid its primary key.
     */
    @NonNull
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        // One map serves every table because all of them share this layout; each Column gives the
        // name, SQL type, NOT NULL flag, primary-key position (1 for uid, 0 for the rest) and no
        // default.
        HashMap<String, TableInfo.Column> columns = new HashMap<>(6);
        columns.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("query", new TableInfo.Column("query", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("recordType", new TableInfo.Column("recordType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("networkType", new TableInfo.Column("networkType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("commandType", new TableInfo.Column("commandType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        for (String table : TABLES) {
            TableInfo expected = new TableInfo(table, columns, new HashSet<>(0), new HashSet<>(0));
            TableInfo existing = TableInfo.read(db, table);
            // TableInfo equality covers the column map and the empty key and index sets. A changed
            // type, nullability or key position, or an extra or missing column, fails here and
            // ends the check at that table.
            if (!expected.equals(existing)) {
                return new RoomOpenHelper.ValidationResult(false, table + "(org.cymevio.apq.databases.tables." + table + ").\n"
                        + " Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
