/*
 * Room takes the SQL from createQuery, which names the table that id selects, and then calls bind
 * for each entity to fill the six placeholders. Both steps switch on the same id, so bind's cast
 * and table()'s name must stay paired. Handing an adapter an entity of another class throws
 * ClassCastException at the cast. All the tables share one column order, so every case ends in the
 * same bindRow call, and ids outside 9 to 28 fall to the two default branches, which both use
 * PingFavorite.
 */
package androidx.work.impl.model;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.cymevio.apq.databases.tables.CNAMELookup;
import org.cymevio.apq.databases.tables.CNAMELookupFavorite;
import org.cymevio.apq.databases.tables.DMARCValidation;
import org.cymevio.apq.databases.tables.DMARCValidationFavorite;
import org.cymevio.apq.databases.tables.DNSKEYLookup;
import org.cymevio.apq.databases.tables.DNSKEYLookupFavorite;
import org.cymevio.apq.databases.tables.DNSLookup;
import org.cymevio.apq.databases.tables.DNSLookupFavorite;
import org.cymevio.apq.databases.tables.DSLookup;
import org.cymevio.apq.databases.tables.DSLookupFavorite;
import org.cymevio.apq.databases.tables.MXLookup;
import org.cymevio.apq.databases.tables.MXLookupFavorite;
import org.cymevio.apq.databases.tables.MacAddressFavorite;
import org.cymevio.apq.databases.tables.NSLookup;
import org.cymevio.apq.databases.tables.NSLookupFavorite;
import org.cymevio.apq.databases.tables.Ping;
import org.cymevio.apq.databases.tables.PingFavorite;
import org.cymevio.apq.databases.tables.Propagation;
import org.cymevio.apq.databases.tables.PropagationFavorite;
import org.cymevio.apq.databases.tables.ReverseIPLookup;
import org.cymevio.apq.databases.tables.ReverseIPLookupFavorite;

/**
 * The INSERT of one history or Favorite table, picked by id (Propagation 19, PropagationFavorite
 * 27, Ping 28, PingFavorite 29, MacAddressFavorite 9, then 10 to 26 the lookup tables and their
 * twins; CNAMELookupFavorite is 20). Like RecordInsertionAdapter, a uid of 0 lets the database
 * pick the key, and an existing uid aborts the insert. A subclass with its own query and binding
 * serves the devices database.
 */
public class HistoryInsertionAdapter extends EntityInsertionAdapter<Object> {
    /**
     * The id is fixed at construction, so one adapter instance always writes to a single table;
     * writing to a second table needs a second instance.
     */
    public final int id;

    public HistoryInsertionAdapter(RoomDatabase database, int id) {
        // EntityInsertionAdapter keeps the database and prepares the statement against it.
        super(database);
        this.id = id;
    }

    @Override
    public void bind(@NonNull SupportSQLiteStatement statement, Object entity) {
        // Each case reads uid as an int and the other five fields boxed, matching bindRow's
        // parameters. A null field therefore reaches bindRow intact and is not unboxed on the way.
        switch (this.id) {
            case 9: {
                // No id selects MacAddress, TraceRoute, TraceRouteFavorite, PortChecking or
                // PortCheckingFavorite. Id 9 reaches only MacAddressFavorite, and any unlisted id
                // falls to PingFavorite.
                MacAddressFavorite row = (MacAddressFavorite) entity;
                bindRow(statement, row.uid, row.query, row.timeStamp, row.recordType, row.networkType, row.commandType);
                return;
            }
            case 10: {
                DNSLookup row = (DNSLookup) entity;
                bindRow(statement, row.uid, row.query, row.timeStamp, row.recordType, row.networkType, row.commandType);
                return;
            }
            case 11: {
                DNSLookupFavorite row = (DNSLookupFavorite) entity;
                bindRow(statement, row.uid, row.query, row.timeStamp, row.recordType, row.networkType, row.commandType);
                return;
            }
            case 12: {
                MXLookup row = (MXLookup) entity;
                bindRow(statement, row.uid, row.query, row.timeStamp, row.recordType, row.networkType, row.commandType);
                return;
            }
            case 13: {
                MXLookupFavorite row = (MXLookupFavorite) entity;
                bindRow(statement, row.uid, row.query, row.timeStamp, row.recordType, row.networkType, row.commandType);
                return;
            }
            case 14: {
                ReverseIPLookup row = (ReverseIPLookup) entity;
                bindRow(statement, row.uid, row.query, row.timeStamp, row.recordType, row.networkType, row.commandType);
                return;
            }
            case 15: {
                ReverseIPLookupFavorite row = (ReverseIPLookupFavorite) entity;
                bindRow(statement, row.uid, row.query, row.timeStamp, row.recordType, row.networkType, row.commandType);
                return;
            }
            case 16: {
                NSLookup row = (NSLookup) entity;
                bindRow(statement, row.uid, row.query, row.timeStamp, row.recordType, row.networkType, row.commandType);
                return;
            }
            case 17: {
                NSLookupFavorite row = (NSLookupFavorite) entity;
                bindRow(statement, row.uid, row.query, row.timeStamp, row.recordType, row.networkType, row.commandType);
                return;
            }
            case 18: {
                CNAMELookup row = (CNAMELookup) entity;
                bindRow(statement, row.uid, row.query, row.timeStamp, row.recordType, row.networkType, row.commandType);
                return;
            }
            // Propagation sits at 19, between the CNAME pair, and its Favorite twin at 27, so the
            // ids do not follow the order of TABLES.
            case 19: {
                Propagation row = (Propagation) entity;
                bindRow(statement, row.uid, row.query, row.timeStamp, row.recordType, row.networkType, row.commandType);
                return;
            }
            case 20: {
                CNAMELookupFavorite row = (CNAMELookupFavorite) entity;
                bindRow(statement, row.uid, row.query, row.timeStamp, row.recordType, row.networkType, row.commandType);
                return;
            }
            case 21: {
                DSLookup row = (DSLookup) entity;
                bindRow(statement, row.uid, row.query, row.timeStamp, row.recordType, row.networkType, row.commandType);
                return;
            }
            case 22: {
                DSLookupFavorite row = (DSLookupFavorite) entity;
                bindRow(statement, row.uid, row.query, row.timeStamp, row.recordType, row.networkType, row.commandType);
                return;
            }
            case 23: {
                DNSKEYLookup row = (DNSKEYLookup) entity;
                bindRow(statement, row.uid, row.query, row.timeStamp, row.recordType, row.networkType, row.commandType);
                return;
            }
            case 24: {
                DNSKEYLookupFavorite row = (DNSKEYLookupFavorite) entity;
                bindRow(statement, row.uid, row.query, row.timeStamp, row.recordType, row.networkType, row.commandType);
                return;
            }
            // DMARCValidation and its twin, at 25 and 26, are the last lookup pair, as they are in
            // TABLES.
            case 25: {
                DMARCValidation row = (DMARCValidation) entity;
                bindRow(statement, row.uid, row.query, row.timeStamp, row.recordType, row.networkType, row.commandType);
                return;
            }
            case 26: {
                DMARCValidationFavorite row = (DMARCValidationFavorite) entity;
                bindRow(statement, row.uid, row.query, row.timeStamp, row.recordType, row.networkType, row.commandType);
                return;
            }
            case 27: {
                PropagationFavorite row = (PropagationFavorite) entity;
                bindRow(statement, row.uid, row.query, row.timeStamp, row.recordType, row.networkType, row.commandType);
                return;
            }
            case 28: {
                Ping row = (Ping) entity;
                bindRow(statement, row.uid, row.query, row.timeStamp, row.recordType, row.networkType, row.commandType);
                return;
            }
            // This branch catches every id not listed above, such as 29 or a negative value.
            // table() has a matching default, so such an adapter binds PingFavorite rows into
            // PingFavorite.
            default: {
                PingFavorite row = (PingFavorite) entity;
                bindRow(statement, row.uid, row.query, row.timeStamp, row.recordType, row.networkType, row.commandType);
                return;
            }
        }
    }

    // Binds the six columns in table order; nulls are stored as NULL.
    private static void bindRow(SupportSQLiteStatement statement, int uid, String query, Long timeStamp,
                                String recordType, Integer networkType, Integer commandType) {
        // Indexes 1 to 6 follow the column list in createQuery. uid goes into nullif(?, 0), so a
        // row with uid 0 reaches SQLite as NULL and gets the next key, while a row with uid 7 is
        // stored under 7.
        statement.bindLong(1, uid);
        // query and recordType go through bindString, so an empty string is stored as empty text,
        // not as NULL.
        if (query == null) statement.bindNull(2); else statement.bindString(2, query);
        // The Long is unboxed only after the null check, so a missing timeStamp cannot throw here.
        if (timeStamp == null) statement.bindNull(3); else statement.bindLong(3, timeStamp);
        if (recordType == null) statement.bindNull(4); else statement.bindString(4, recordType);
        if (networkType == null) statement.bindNull(5); else statement.bindLong(5, networkType);
        if (commandType == null) statement.bindNull(6); else statement.bindLong(6, commandType);
    }

    @NonNull
    @Override
    public String createQuery() {
        // On a uid clash, INSERT OR ABORT undoes only this statement and raises a constraint error
        // to the caller. The column list must keep this order because bindRow fills positions by
        // index. For id 12, the text reads INSERT OR ABORT INTO `MXLookup` with the same six
        // columns.
        return "INSERT OR ABORT INTO `" + table() + "` (`uid`,`query`,`timeStamp`,`recordType`,`networkType`,`commandType`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    // The table the id names.
    private String table() {
        // This switch must pair ids and classes as bind does. For id 14, bind casts to
        // ReverseIPLookup and this returns ReverseIPLookup, so the row lands in its own table.
        switch (this.id) {
            case 9:
                return "MacAddressFavorite";
            case 10:
                return "DNSLookup";
            case 11:
                return "DNSLookupFavorite";
            case 12:
                return "MXLookup";
            case 13:
                return "MXLookupFavorite";
            case 14:
                return "ReverseIPLookup";
            case 15:
                return "ReverseIPLookupFavorite";
            case 16:
                return "NSLookup";
            case 17:
                return "NSLookupFavorite";
            case 18:
                return "CNAMELookup";
            case 19:
                return "Propagation";
            case 20:
                return "CNAMELookupFavorite";
            case 21:
                return "DSLookup";
            case 22:
                return "DSLookupFavorite";
            case 23:
                return "DNSKEYLookup";
            case 24:
                return "DNSKEYLookupFavorite";
            case 25:
                return "DMARCValidation";
            case 26:
                return "DMARCValidationFavorite";
            case 27:
                return "PropagationFavorite";
            case 28:
                return "Ping";
            default:
                return "PingFavorite";
        }
    }
}
