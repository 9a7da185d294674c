/*
 * Runs the reads and writes for a family of tables that share six columns (uid, query, timeStamp,
 * recordType, networkType, commandType), most of them paired with a Favorite table of the same
 * shape. Writes hand an entity to an adapter object built once in the constructor and run it
 * inside a transaction on the shared __db, so a failed insert or delete is rolled back. Reads
 * compose SQL, run it on __db, copy each row into a MergedData, then close the cursor and release
 * the statement. Single-row reads return null when nothing matches, and list reads return an empty
 * list instead.
 */
package org.cymevio.apq.databases;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.work.impl.model.HistoryInsertionAdapter;

import java.util.ArrayList;

import org.cymevio.apq.databases.tables.CNAMELookup;
import org.cymevio.apq.databases.tables.DMARCValidation;
import org.cymevio.apq.databases.tables.DNSKEYLookup;
import org.cymevio.apq.databases.tables.DNSLookup;
import org.cymevio.apq.databases.tables.DSLookup;
import org.cymevio.apq.databases.tables.MXLookup;
import org.cymevio.apq.databases.tables.MacAddress;
import org.cymevio.apq.databases.tables.MacAddressFavorite;
import org.cymevio.apq.databases.tables.MergedData;
import org.cymevio.apq.databases.tables.NSLookup;
import org.cymevio.apq.databases.tables.Ping;
import org.cymevio.apq.databases.tables.PortChecking;
import org.cymevio.apq.databases.tables.Propagation;
import org.cymevio.apq.databases.tables.ReverseIPLookup;
import org.cymevio.apq.databases.tables.TraceRoute;

/**
 * Every field is final and assigned only in the constructor; methods never replace an adapter,
 * they only use the one belonging to their table.
 */
public final class DatabasesFunctionalities_Impl {
    /**
     * The database every adapter and query runs on. The adapters were built with this same object,
     * so a statement an adapter executes joins the transaction that the calling method opened
     * here.
     */
    public final DatabaseDNS_Impl __db;
    /**
     * Each insertion adapter is tied to one table. TraceRoute, TraceRouteFavorite, PortChecking,
     * PortCheckingFavorite and MacAddress go through RecordInsertionAdapter. The other tables use
     * HistoryInsertionAdapter.
     */
    public final HistoryInsertionAdapter __insertionAdapterOfPropagation;
    public final HistoryInsertionAdapter __insertionAdapterOfPropagationFavorite;
    public final HistoryInsertionAdapter __insertionAdapterOfPing;
    public final HistoryInsertionAdapter __insertionAdapterOfPingFavorite;
    /**
     * These five fields use ids 0 to 4 of RecordInsertionAdapter, whose INSERT writes all six
     * columns and stores NULL in place of a uid of 0.
     */
    public final RecordInsertionAdapter __insertionAdapterOfTraceRoute;
    public final RecordInsertionAdapter __insertionAdapterOfTraceRouteFavorite;
    public final RecordInsertionAdapter __insertionAdapterOfPortChecking;
    public final RecordInsertionAdapter __insertionAdapterOfPortCheckingFavorite;
    public final RecordInsertionAdapter __insertionAdapterOfMacAddress;
    public final HistoryInsertionAdapter __insertionAdapterOfMacAddressFavorite;
    public final HistoryInsertionAdapter __insertionAdapterOfDNSLookup;
    public final HistoryInsertionAdapter __insertionAdapterOfDNSLookupFavorite;
    public final HistoryInsertionAdapter __insertionAdapterOfMXLookup;
    public final HistoryInsertionAdapter __insertionAdapterOfMXLookupFavorite;
    public final HistoryInsertionAdapter __insertionAdapterOfReverseIPLookup;
    public final HistoryInsertionAdapter __insertionAdapterOfReverseIPLookupFavorite;
    public final HistoryInsertionAdapter __insertionAdapterOfNSLookup;
    public final HistoryInsertionAdapter __insertionAdapterOfNSLookupFavorite;
    public final HistoryInsertionAdapter __insertionAdapterOfCNAMELookup;
    public final HistoryInsertionAdapter __insertionAdapterOfCNAMELookupFavorite;
    public final HistoryInsertionAdapter __insertionAdapterOfDSLookup;
    public final HistoryInsertionAdapter __insertionAdapterOfDSLookupFavorite;
    public final HistoryInsertionAdapter __insertionAdapterOfDNSKEYLookup;
    public final HistoryInsertionAdapter __insertionAdapterOfDNSKEYLookupFavorite;
    public final HistoryInsertionAdapter __insertionAdapterOfDMARCValidation;
    public final HistoryInsertionAdapter __insertionAdapterOfDMARCValidationFavorite;
    /**
     * All 26 deletion fields share RecordDeletionAdapter and differ only by id, which alone picks
     * the table named in DELETE FROM; a field built with another table's id would remove rows from
     * that table instead.
     */
    public final RecordDeletionAdapter __deletionAdapterOfPropagation;
    public final RecordDeletionAdapter __deletionAdapterOfPropagationFavorite;
    public final RecordDeletionAdapter __deletionAdapterOfPing;
    public final RecordDeletionAdapter __deletionAdapterOfPingFavorite;
    public final RecordDeletionAdapter __deletionAdapterOfTraceRoute;
    public final RecordDeletionAdapter __deletionAdapterOfTraceRouteFavorite;
    public final RecordDeletionAdapter __deletionAdapterOfPortChecking;
    public final RecordDeletionAdapter __deletionAdapterOfPortCheckingFavorite;
    public final RecordDeletionAdapter __deletionAdapterOfMacAddress;
    public final RecordDeletionAdapter __deletionAdapterOfMacAddressFavorite;
    public final RecordDeletionAdapter __deletionAdapterOfDNSLookup;
    public final RecordDeletionAdapter __deletionAdapterOfDNSLookupFavorite;
    public final RecordDeletionAdapter __deletionAdapterOfMXLookup;
    public final RecordDeletionAdapter __deletionAdapterOfMXLookupFavorite;
    public final RecordDeletionAdapter __deletionAdapterOfReverseIPLookup;
    public final RecordDeletionAdapter __deletionAdapterOfReverseIPLookupFavorite;
    public final RecordDeletionAdapter __deletionAdapterOfNSLookup;
    public final RecordDeletionAdapter __deletionAdapterOfNSLookupFavorite;
    public final RecordDeletionAdapter __deletionAdapterOfCNAMELookup;
    public final RecordDeletionAdapter __deletionAdapterOfCNAMELookupFavorite;
    public final RecordDeletionAdapter __deletionAdapterOfDSLookup;
    public final RecordDeletionAdapter __deletionAdapterOfDSLookupFavorite;
    public final RecordDeletionAdapter __deletionAdapterOfDNSKEYLookup;
    public final RecordDeletionAdapter __deletionAdapterOfDNSKEYLookupFavorite;
    public final RecordDeletionAdapter __deletionAdapterOfDMARCValidation;
    public final RecordDeletionAdapter __deletionAdapterOfDMARCValidationFavorite;

    /**
     * Takes the database and builds every adapter against it up front, so nothing else has to be
     * called before the insert, delete and query methods are used.
     */
    public DatabasesFunctionalities_Impl(DatabaseDNS_Impl __db) {
        this.__db = __db;
        // These numbers are passed to HistoryInsertionAdapter as they are. Keep each one with the field
        // that receives it, because that one class serves many tables.
        this.__insertionAdapterOfPropagation = new HistoryInsertionAdapter(__db, 19);
        this.__insertionAdapterOfPropagationFavorite = new HistoryInsertionAdapter(__db, 27);
        this.__insertionAdapterOfPing = new HistoryInsertionAdapter(__db, 28);
        this.__insertionAdapterOfPingFavorite = new HistoryInsertionAdapter(__db, 29);
        // Ids 0 to 3 match explicit cases in RecordInsertionAdapter; id 4 below has none and
        // reaches its default branch, which is the MacAddress case, so that default must keep
        // matching this field.
        this.__insertionAdapterOfTraceRoute = new RecordInsertionAdapter(__db, 0);
        this.__insertionAdapterOfTraceRouteFavorite = new RecordInsertionAdapter(__db, 1);
        this.__insertionAdapterOfPortChecking = new RecordInsertionAdapter(__db, 2);
        this.__insertionAdapterOfPortCheckingFavorite = new RecordInsertionAdapter(__db, 3);
        this.__insertionAdapterOfMacAddress = new RecordInsertionAdapter(__db, 4);
        // MacAddressFavorite uses HistoryInsertionAdapter while its partner MacAddress above uses
        // RecordInsertionAdapter, so the two halves of this pair are written by different classes.
        this.__insertionAdapterOfMacAddressFavorite = new HistoryInsertionAdapter(__db, 9);
        this.__insertionAdapterOfDNSLookup = new HistoryInsertionAdapter(__db, 10);
        this.__insertionAdapterOfDNSLookupFavorite = new HistoryInsertionAdapter(__db, 11);
        this.__insertionAdapterOfMXLookup = new HistoryInsertionAdapter(__db, 12);
        this.__insertionAdapterOfMXLookupFavorite = new HistoryInsertionAdapter(__db, 13);
        this.__insertionAdapterOfReverseIPLookup = new HistoryInsertionAdapter(__db, 14);
        this.__insertionAdapterOfReverseIPLookupFavorite = new HistoryInsertionAdapter(__db, 15);
        this.__insertionAdapterOfNSLookup = new HistoryInsertionAdapter(__db, 16);
        this.__insertionAdapterOfNSLookupFavorite = new HistoryInsertionAdapter(__db, 17);
        this.__insertionAdapterOfCNAMELookup = new HistoryInsertionAdapter(__db, 18);
        // The numbers jump from 18 to 20 here because 19 went to Propagation at the top; they
        // follow the order of these calls only loosely, so look each one up instead of counting.
        this.__insertionAdapterOfCNAMELookupFavorite = new HistoryInsertionAdapter(__db, 20);
        this.__insertionAdapterOfDSLookup = new HistoryInsertionAdapter(__db, 21);
        this.__insertionAdapterOfDSLookupFavorite = new HistoryInsertionAdapter(__db, 22);
        this.__insertionAdapterOfDNSKEYLookup = new HistoryInsertionAdapter(__db, 23);
        this.__insertionAdapterOfDNSKEYLookupFavorite = new HistoryInsertionAdapter(__db, 24);
        this.__insertionAdapterOfDMARCValidation = new HistoryInsertionAdapter(__db, 25);
        this.__insertionAdapterOfDMARCValidationFavorite = new HistoryInsertionAdapter(__db, 26);
        // RecordDeletionAdapter id 0 is Propagation, and ids 3 to 27 follow the table pairs in
        // order. Ids 1 and 2 are DatabasesFunctionalitiesDeviceHandler's (LocalDevices). Id 27 reaches
        // its default branch, DMARCValidationFavorite.
        this.__deletionAdapterOfPropagation = new RecordDeletionAdapter(__db, 0);
        // From Ping on, each Favorite id is its table's id plus one: Ping 4 and PingFavorite 5,
        // TraceRoute 6 and 7, through DMARCValidation 26 and DMARCValidationFavorite 27.
        this.__deletionAdapterOfPropagationFavorite = new RecordDeletionAdapter(__db, 3);
        this.__deletionAdapterOfPing = new RecordDeletionAdapter(__db, 4);
        this.__deletionAdapterOfPingFavorite = new RecordDeletionAdapter(__db, 5);
        this.__deletionAdapterOfTraceRoute = new RecordDeletionAdapter(__db, 6);
        this.__deletionAdapterOfTraceRouteFavorite = new RecordDeletionAdapter(__db, 7);
        this.__deletionAdapterOfPortChecking = new RecordDeletionAdapter(__db, 8);
        this.__deletionAdapterOfPortCheckingFavorite = new RecordDeletionAdapter(__db, 9);
        this.__deletionAdapterOfMacAddress = new RecordDeletionAdapter(__db, 10);
        this.__deletionAdapterOfMacAddressFavorite = new RecordDeletionAdapter(__db, 11);
        this.__deletionAdapterOfDNSLookup = new RecordDeletionAdapter(__db, 12);
        this.__deletionAdapterOfDNSLookupFavorite = new RecordDeletionAdapter(__db, 13);
        this.__deletionAdapterOfMXLookup = new RecordDeletionAdapter(__db, 14);
        this.__deletionAdapterOfMXLookupFavorite = new RecordDeletionAdapter(__db, 15);
        this.__deletionAdapterOfReverseIPLookup = new RecordDeletionAdapter(__db, 16);
        this.__deletionAdapterOfReverseIPLookupFavorite = new RecordDeletionAdapter(__db, 17);
        this.__deletionAdapterOfNSLookup = new RecordDeletionAdapter(__db, 18);
        this.__deletionAdapterOfNSLookupFavorite = new RecordDeletionAdapter(__db, 19);
        this.__deletionAdapterOfCNAMELookup = new RecordDeletionAdapter(__db, 20);
        this.__deletionAdapterOfCNAMELookupFavorite = new RecordDeletionAdapter(__db, 21);
        this.__deletionAdapterOfDSLookup = new RecordDeletionAdapter(__db, 22);
        this.__deletionAdapterOfDSLookupFavorite = new RecordDeletionAdapter(__db, 23);
        this.__deletionAdapterOfDNSKEYLookup = new RecordDeletionAdapter(__db, 24);
        this.__deletionAdapterOfDNSKEYLookupFavorite = new RecordDeletionAdapter(__db, 25);
        this.__deletionAdapterOfDMARCValidation = new RecordDeletionAdapter(__db, 26);
        // Because 27 has no case of its own, any id not listed in RecordDeletionAdapter also lands
        // on this DMARCValidationFavorite delete instead of failing.
        this.__deletionAdapterOfDMARCValidationFavorite = new RecordDeletionAdapter(__db, 27);
    }

    /**
     * Inserts one Propagation row. Every write here follows these steps: refuse to run inside a
     * suspending transaction, begin a transaction, run the adapter, mark success only after it
     * returns, and end the transaction in finally, so it commits on success and rolls back if the
     * adapter threw, the exception then reaching the caller.
     */
    public final void insertDNSToolRecord(Propagation propagation) {
        // Checked before beginTransaction so a call from the wrong context fails before any
        // transaction exists to clean up.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPropagation.insert(propagation);
            // Reached only when insert returned normally; without this call endTransaction would
            // discard the row.
            __db.setTransactionSuccessful();
        } finally {
            // In finally so the transaction is ended on every path, including when insert throws;
            // otherwise __db would be left inside an open transaction.
            __db.endTransaction();
        }
    }

    /**
     * Inserts one Ping row through the HistoryInsertionAdapter built with 28, using the same
     * transaction steps as insertDNSToolRecord; an exception from insert rolls the row back.
     */
    public final void insertPingRecord(Ping ping) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPing.insert(ping);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts one TraceRoute row through RecordInsertionAdapter id 0. Its SQL writes nullif(uid,
     * 0), so an entity with uid 0 is stored with a NULL uid and one with uid 12 is stored with 12.
     */
    public final void insertTracerouteRecord(TraceRoute traceRoute) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTraceRoute.insert(traceRoute);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts one PortChecking row through RecordInsertionAdapter id 2; with OR ABORT in that
     * INSERT, a constraint conflict throws, the transaction is never marked successful and
     * endTransaction rolls it back.
     */
    public final void insertPortRecord(PortChecking portChecking) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPortChecking.insert(portChecking);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts one MacAddress row; adapter id 4 has no case in RecordInsertionAdapter and falls to
     * the default branch, which casts the entity to MacAddress and targets the MacAddress table.
     */
    public final void insertMACAddressRecord(MacAddress macAddress) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMacAddress.insert(macAddress);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts one MacAddressFavorite row through the HistoryInsertionAdapter built with 9, not
     * through RecordInsertionAdapter like MacAddress; deleteMACAddressFVTToolRecord removes rows
     * from the same table.
     */
    public final void insertMACAddressFVTToolRecord(MacAddressFavorite macAddressFavorite) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMacAddressFavorite.insert(macAddressFavorite);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts one DNSLookup row with the adapter built with 10; getDNSLookupTopRecord reads back
     * the highest-uid row of this table for a given commandType.
     */
    public final void insertDNSLookupRecord(DNSLookup lookup) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDNSLookup.insert(lookup);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts one MXLookup row with the adapter built with 12; a failure inside insert leaves the
     * table as it was, because the transaction is then never marked successful.
     */
    public final void insertMXLookupRecord(MXLookup lookup) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMXLookup.insert(lookup);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts one ReverseIPLookup row with the adapter built with 14, inside its own transaction
     * on __db.
     */
    public final void insertReverseIPLookupRecord(ReverseIPLookup lookup) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfReverseIPLookup.insert(lookup);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts one NSLookup row with the adapter built with 16; getNSLookupTopRecord is the
     * matching read.
     */
    public final void insertNSLookupRecord(NSLookup lookup) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfNSLookup.insert(lookup);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts one CNAMELookup row with the adapter built with 18, even though its Favorite partner
     * was built with 20, not 19.
     */
    public final void insertCNAMELookupRecord(CNAMELookup lookup) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCNAMELookup.insert(lookup);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts one DSLookup row with the adapter built with 21; under SQLite's transaction rules
     * the row becomes visible to other connections only once endTransaction commits.
     */
    public final void insertDSLookupRecord(DSLookup lookup) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDSLookup.insert(lookup);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts one DNSKEYLookup row with the adapter built with 23, in a transaction of its own.
     */
    public final void insertDNSKEYLookupRecord(DNSKEYLookup lookup) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDNSKEYLookup.insert(lookup);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts one DMARCValidation row with the adapter built with 25; if a caller already holds a
     * transaction on __db, this one nests inside it and the row is committed only when the outer
     * one ends successfully.
     */
    public final void insertDMARCValidationRecord(DMARCValidation lookup) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDMARCValidation.insert(lookup);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the Propagation row with the highest uid, or null when the table is empty. The order
     * is by uid, not timeStamp, so a row with a later timeStamp but a smaller uid is not the one
     * returned.
     */
    public final MergedData getPropagationTopRecord() {
        // ORDER BY uid DESC then LIMIT 1: with uids 3, 8 and 5 in the table, the cursor holds only
        // the row with uid 8.
        String _sql = "SELECT * FROM Propagation ORDER BY uid DESC LIMIT 1";
        // The second argument is the number of bound parameters. It is 0 because this SQL has no
        // placeholders, and it must be changed if one is added.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Checked before the query runs, as in the write methods, so no cursor is opened from
        // inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // The cursor is opened before the try, and the finally below closes it on every path,
        // including a failed column lookup.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are resolved by name once, before the row is read, so the mapping
            // does not depend on the column order that SELECT * happens to return.
            final int _cursorIndexOfUid = Util.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfQuery = Util.getColumnIndexOrThrow(_cursor, "query");
            final int _cursorIndexOfTimeStamp = Util.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfRecordType = Util.getColumnIndexOrThrow(_cursor, "recordType");
            final int _cursorIndexOfNetworkType = Util.getColumnIndexOrThrow(_cursor, "networkType");
            final int _cursorIndexOfCommandType = Util.getColumnIndexOrThrow(_cursor, "commandType");
            final MergedData _result;
            // moveToFirst is false on an empty result; that is how an empty table becomes a null
            // return instead of an exception.
            if (_cursor.moveToFirst()) {
                final int _tmpUid;
                // uid is the only column read without an isNull check, straight into a primitive
                // int.
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                final String _tmpQuery;
                // Each nullable column is tested with isNull before it is read, so a SQL NULL
                // becomes Java null; for timeStamp, networkType and commandType this keeps NULL
                // apart from 0, since getLong and getInt return primitives.
                if (_cursor.isNull(_cursorIndexOfQuery)) {
                    _tmpQuery = null;
                } else {
                    _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
                }
                final Long _tmpTimeStamp;
                if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                }
                final String _tmpRecordType;
                if (_cursor.isNull(_cursorIndexOfRecordType)) {
                    _tmpRecordType = null;
                } else {
                    _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
                }
                final Integer _tmpNetworkType;
                if (_cursor.isNull(_cursorIndexOfNetworkType)) {
                    _tmpNetworkType = null;
                } else {
                    _tmpNetworkType = _cursor.getInt(_cursorIndexOfNetworkType);
                }
                final Integer _tmpCommandType;
                if (_cursor.isNull(_cursorIndexOfCommandType)) {
                    _tmpCommandType = null;
                } else {
                    _tmpCommandType = _cursor.getInt(_cursorIndexOfCommandType);
                }
                // Arguments must follow MergedData's constructor order: uid, query, timeStamp,
                // recordType, networkType, commandType.
                _result = new MergedData(_tmpUid,_tmpQuery,_tmpTimeStamp,_tmpRecordType,_tmpNetworkType,_tmpCommandType);
            } else {
                _result = null;
            }
            // Returning from inside try still runs the finally block, so cleanup happens after the
            // result has been built.
            return _result;
        } finally {
            // The cursor is closed first and the statement released next; both happen even if
            // reading a column threw.
            _cursor.close();
            // release hands the RoomSQLiteQuery back to Room's pool of statements, so _statement
            // must not be touched after this.
            _statement.release();
        }
    }

    /**
     * Returns the Ping row with the highest uid, or null when Ping is empty, by the same steps as
     * getPropagationTopRecord.
     */
    public final MergedData getPingTopRecord() {
        String _sql = "SELECT * FROM Ping ORDER BY uid DESC LIMIT 1";
        // Zero bound arguments, since this SELECT has no placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUid = Util.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfQuery = Util.getColumnIndexOrThrow(_cursor, "query");
            final int _cursorIndexOfTimeStamp = Util.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfRecordType = Util.getColumnIndexOrThrow(_cursor, "recordType");
            final int _cursorIndexOfNetworkType = Util.getColumnIndexOrThrow(_cursor, "networkType");
            final int _cursorIndexOfCommandType = Util.getColumnIndexOrThrow(_cursor, "commandType");
            final MergedData _result;
            // Only the first row is read; with LIMIT 1 there is never a second one.
            if (_cursor.moveToFirst()) {
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                final String _tmpQuery;
                if (_cursor.isNull(_cursorIndexOfQuery)) {
                    _tmpQuery = null;
                } else {
                    _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
                }
                final Long _tmpTimeStamp;
                if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                }
                final String _tmpRecordType;
                if (_cursor.isNull(_cursorIndexOfRecordType)) {
                    _tmpRecordType = null;
                } else {
                    _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
                }
                final Integer _tmpNetworkType;
                if (_cursor.isNull(_cursorIndexOfNetworkType)) {
                    _tmpNetworkType = null;
                } else {
                    _tmpNetworkType = _cursor.getInt(_cursorIndexOfNetworkType);
                }
                final Integer _tmpCommandType;
                if (_cursor.isNull(_cursorIndexOfCommandType)) {
                    _tmpCommandType = null;
                } else {
                    _tmpCommandType = _cursor.getInt(_cursorIndexOfCommandType);
                }
                _result = new MergedData(_tmpUid,_tmpQuery,_tmpTimeStamp,_tmpRecordType,_tmpNetworkType,_tmpCommandType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the TraceRoute row with the highest uid, or null for an empty table; no filter
     * applies, so every TraceRoute row competes whatever its commandType.
     */
    public final MergedData getTracerouteTopRecord() {
        String _sql = "SELECT * FROM TraceRoute ORDER BY uid DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUid = Util.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfQuery = Util.getColumnIndexOrThrow(_cursor, "query");
            final int _cursorIndexOfTimeStamp = Util.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfRecordType = Util.getColumnIndexOrThrow(_cursor, "recordType");
            final int _cursorIndexOfNetworkType = Util.getColumnIndexOrThrow(_cursor, "networkType");
            final int _cursorIndexOfCommandType = Util.getColumnIndexOrThrow(_cursor, "commandType");
            final MergedData _result;
            // An empty TraceRoute table skips straight to the null result below.
            if (_cursor.moveToFirst()) {
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                final String _tmpQuery;
                if (_cursor.isNull(_cursorIndexOfQuery)) {
                    _tmpQuery = null;
                } else {
                    _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
                }
                final Long _tmpTimeStamp;
                if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                }
                final String _tmpRecordType;
                if (_cursor.isNull(_cursorIndexOfRecordType)) {
                    _tmpRecordType = null;
                } else {
                    _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
                }
                final Integer _tmpNetworkType;
                if (_cursor.isNull(_cursorIndexOfNetworkType)) {
                    _tmpNetworkType = null;
                } else {
                    _tmpNetworkType = _cursor.getInt(_cursorIndexOfNetworkType);
                }
                final Integer _tmpCommandType;
                if (_cursor.isNull(_cursorIndexOfCommandType)) {
                    _tmpCommandType = null;
                } else {
                    _tmpCommandType = _cursor.getInt(_cursorIndexOfCommandType);
                }
                _result = new MergedData(_tmpUid,_tmpQuery,_tmpTimeStamp,_tmpRecordType,_tmpNetworkType,_tmpCommandType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the PortChecking row with the highest uid, or null when there is none; no filter
     * applies, so rows of every commandType compete.
     */
    public final MergedData getPortCheckingTopRecord() {
        String _sql = "SELECT * FROM PortChecking ORDER BY uid DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUid = Util.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfQuery = Util.getColumnIndexOrThrow(_cursor, "query");
            final int _cursorIndexOfTimeStamp = Util.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfRecordType = Util.getColumnIndexOrThrow(_cursor, "recordType");
            final int _cursorIndexOfNetworkType = Util.getColumnIndexOrThrow(_cursor, "networkType");
            final int _cursorIndexOfCommandType = Util.getColumnIndexOrThrow(_cursor, "commandType");
            final MergedData _result;
            if (_cursor.moveToFirst()) {
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                final String _tmpQuery;
                if (_cursor.isNull(_cursorIndexOfQuery)) {
                    _tmpQuery = null;
                } else {
                    _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
                }
                final Long _tmpTimeStamp;
                if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                }
                final String _tmpRecordType;
                if (_cursor.isNull(_cursorIndexOfRecordType)) {
                    _tmpRecordType = null;
                } else {
                    _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
                }
                final Integer _tmpNetworkType;
                if (_cursor.isNull(_cursorIndexOfNetworkType)) {
                    _tmpNetworkType = null;
                } else {
                    _tmpNetworkType = _cursor.getInt(_cursorIndexOfNetworkType);
                }
                final Integer _tmpCommandType;
                if (_cursor.isNull(_cursorIndexOfCommandType)) {
                    _tmpCommandType = null;
                } else {
                    _tmpCommandType = _cursor.getInt(_cursorIndexOfCommandType);
                }
                // A NULL commandType in the stored row reaches MergedData as null, not 0.
                _result = new MergedData(_tmpUid,_tmpQuery,_tmpTimeStamp,_tmpRecordType,_tmpNetworkType,_tmpCommandType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the MacAddress row with the highest uid whose commandType equals the argument, or
     * null when no row matches. Rows with a NULL commandType never match, because NULL = ? is not
     * true in SQL.
     */
    public final MergedData getMACAddressTopRecord(int commandType) {
        String _sql = "SELECT * FROM MacAddress WHERE commandType =? ORDER BY uid DESC LIMIT 1";
        // 1 declares the single placeholder in the WHERE clause; this count must match the number
        // of ? in _sql.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // SQLite placeholders are numbered from 1, not 0.
        int _argIndex = 1;
        // The int is widened to long for bindLong. Example: commandType 2 limits the search to
        // rows whose commandType column is 2, and the highest uid among those is returned.
        _statement.bindLong(_argIndex, commandType);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUid = Util.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfQuery = Util.getColumnIndexOrThrow(_cursor, "query");
            final int _cursorIndexOfTimeStamp = Util.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfRecordType = Util.getColumnIndexOrThrow(_cursor, "recordType");
            final int _cursorIndexOfNetworkType = Util.getColumnIndexOrThrow(_cursor, "networkType");
            final int _cursorIndexOfCommandType = Util.getColumnIndexOrThrow(_cursor, "commandType");
            final MergedData _result;
            if (_cursor.moveToFirst()) {
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                final String _tmpQuery;
                if (_cursor.isNull(_cursorIndexOfQuery)) {
                    _tmpQuery = null;
                } else {
                    _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
                }
                final Long _tmpTimeStamp;
                if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                }
                final String _tmpRecordType;
                if (_cursor.isNull(_cursorIndexOfRecordType)) {
                    _tmpRecordType = null;
                } else {
                    _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
                }
                final Integer _tmpNetworkType;
                if (_cursor.isNull(_cursorIndexOfNetworkType)) {
                    _tmpNetworkType = null;
                } else {
                    _tmpNetworkType = _cursor.getInt(_cursorIndexOfNetworkType);
                }
                final Integer _tmpCommandType;
                if (_cursor.isNull(_cursorIndexOfCommandType)) {
                    _tmpCommandType = null;
                } else {
                    _tmpCommandType = _cursor.getInt(_cursorIndexOfCommandType);
                }
                _result = new MergedData(_tmpUid,_tmpQuery,_tmpTimeStamp,_tmpRecordType,_tmpNetworkType,_tmpCommandType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the newest DNSLookup row by uid among those whose commandType equals the argument;
     * null when the table is empty or no row has that commandType.
     */
    public final MergedData getDNSLookupTopRecord(int commandType) {
        String _sql = "SELECT * FROM DNSLookup WHERE commandType =? ORDER BY uid DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bound before the query runs, because the statement must carry its argument when
        // __db.query executes it.
        _statement.bindLong(_argIndex, commandType);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUid = Util.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfQuery = Util.getColumnIndexOrThrow(_cursor, "query");
            final int _cursorIndexOfTimeStamp = Util.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfRecordType = Util.getColumnIndexOrThrow(_cursor, "recordType");
            final int _cursorIndexOfNetworkType = Util.getColumnIndexOrThrow(_cursor, "networkType");
            final int _cursorIndexOfCommandType = Util.getColumnIndexOrThrow(_cursor, "commandType");
            final MergedData _result;
            if (_cursor.moveToFirst()) {
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                final String _tmpQuery;
                if (_cursor.isNull(_cursorIndexOfQuery)) {
                    _tmpQuery = null;
                } else {
                    _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
                }
                final Long _tmpTimeStamp;
                if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                }
                final String _tmpRecordType;
                if (_cursor.isNull(_cursorIndexOfRecordType)) {
                    _tmpRecordType = null;
                } else {
                    _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
                }
                final Integer _tmpNetworkType;
                if (_cursor.isNull(_cursorIndexOfNetworkType)) {
                    _tmpNetworkType = null;
                } else {
                    _tmpNetworkType = _cursor.getInt(_cursorIndexOfNetworkType);
                }
                final Integer _tmpCommandType;
                if (_cursor.isNull(_cursorIndexOfCommandType)) {
                    _tmpCommandType = null;
                } else {
                    _tmpCommandType = _cursor.getInt(_cursorIndexOfCommandType);
                }
                _result = new MergedData(_tmpUid,_tmpQuery,_tmpTimeStamp,_tmpRecordType,_tmpNetworkType,_tmpCommandType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the highest-uid MXLookup row for the given commandType, or null. Rows of other
     * commandTypes are ignored even when their uid is higher: with rows (uid 9, type 1) and (uid
     * 4, type 2), passing 2 returns uid 4.
     */
    public final MergedData getMXLookupTopRecord(int commandType) {
        String _sql = "SELECT * FROM MXLookup WHERE commandType =? ORDER BY uid DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, commandType);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUid = Util.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfQuery = Util.getColumnIndexOrThrow(_cursor, "query");
            final int _cursorIndexOfTimeStamp = Util.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfRecordType = Util.getColumnIndexOrThrow(_cursor, "recordType");
            final int _cursorIndexOfNetworkType = Util.getColumnIndexOrThrow(_cursor, "networkType");
            final int _cursorIndexOfCommandType = Util.getColumnIndexOrThrow(_cursor, "commandType");
            final MergedData _result;
            if (_cursor.moveToFirst()) {
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                final String _tmpQuery;
                if (_cursor.isNull(_cursorIndexOfQuery)) {
                    _tmpQuery = null;
                } else {
                    _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
                }
                final Long _tmpTimeStamp;
                if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                }
                final String _tmpRecordType;
                if (_cursor.isNull(_cursorIndexOfRecordType)) {
                    _tmpRecordType = null;
                } else {
                    _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
                }
                final Integer _tmpNetworkType;
                if (_cursor.isNull(_cursorIndexOfNetworkType)) {
                    _tmpNetworkType = null;
                } else {
                    _tmpNetworkType = _cursor.getInt(_cursorIndexOfNetworkType);
                }
                final Integer _tmpCommandType;
                if (_cursor.isNull(_cursorIndexOfCommandType)) {
                    _tmpCommandType = null;
                } else {
                    _tmpCommandType = _cursor.getInt(_cursorIndexOfCommandType);
                }
                _result = new MergedData(_tmpUid,_tmpQuery,_tmpTimeStamp,_tmpRecordType,_tmpNetworkType,_tmpCommandType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the highest-uid ReverseIPLookup row whose commandType equals the argument, or null
     * when none does.
     */
    public final MergedData getReverseIPLookupTopRecord(int commandType) {
        String _sql = "SELECT * FROM ReverseIPLookup WHERE commandType =? ORDER BY uid DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, commandType);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUid = Util.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfQuery = Util.getColumnIndexOrThrow(_cursor, "query");
            final int _cursorIndexOfTimeStamp = Util.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfRecordType = Util.getColumnIndexOrThrow(_cursor, "recordType");
            final int _cursorIndexOfNetworkType = Util.getColumnIndexOrThrow(_cursor, "networkType");
            final int _cursorIndexOfCommandType = Util.getColumnIndexOrThrow(_cursor, "commandType");
            final MergedData _result;
            // A row is found only if some ReverseIPLookup row holds exactly this commandType.
            if (_cursor.moveToFirst()) {
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                final String _tmpQuery;
                if (_cursor.isNull(_cursorIndexOfQuery)) {
                    _tmpQuery = null;
                } else {
                    _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
                }
                final Long _tmpTimeStamp;
                if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                }
                final String _tmpRecordType;
                if (_cursor.isNull(_cursorIndexOfRecordType)) {
                    _tmpRecordType = null;
                } else {
                    _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
                }
                final Integer _tmpNetworkType;
                if (_cursor.isNull(_cursorIndexOfNetworkType)) {
                    _tmpNetworkType = null;
                } else {
                    _tmpNetworkType = _cursor.getInt(_cursorIndexOfNetworkType);
                }
                final Integer _tmpCommandType;
                if (_cursor.isNull(_cursorIndexOfCommandType)) {
                    _tmpCommandType = null;
                } else {
                    _tmpCommandType = _cursor.getInt(_cursorIndexOfCommandType);
                }
                _result = new MergedData(_tmpUid,_tmpQuery,_tmpTimeStamp,_tmpRecordType,_tmpNetworkType,_tmpCommandType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the highest-uid NSLookup row for the given commandType, or null when none matches;
     * unlike the inserts, this read opens no transaction.
     */
    public final MergedData getNSLookupTopRecord(int commandType) {
        String _sql = "SELECT * FROM NSLookup WHERE commandType =? ORDER BY uid DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, commandType);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUid = Util.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfQuery = Util.getColumnIndexOrThrow(_cursor, "query");
            final int _cursorIndexOfTimeStamp = Util.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfRecordType = Util.getColumnIndexOrThrow(_cursor, "recordType");
            final int _cursorIndexOfNetworkType = Util.getColumnIndexOrThrow(_cursor, "networkType");
            final int _cursorIndexOfCommandType = Util.getColumnIndexOrThrow(_cursor, "commandType");
            final MergedData _result;
            if (_cursor.moveToFirst()) {
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                final String _tmpQuery;
                if (_cursor.isNull(_cursorIndexOfQuery)) {
                    _tmpQuery = null;
                } else {
                    _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
                }
                final Long _tmpTimeStamp;
                if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                }
                final String _tmpRecordType;
                if (_cursor.isNull(_cursorIndexOfRecordType)) {
                    _tmpRecordType = null;
                } else {
                    _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
                }
                final Integer _tmpNetworkType;
                if (_cursor.isNull(_cursorIndexOfNetworkType)) {
                    _tmpNetworkType = null;
                } else {
                    _tmpNetworkType = _cursor.getInt(_cursorIndexOfNetworkType);
                }
                final Integer _tmpCommandType;
                if (_cursor.isNull(_cursorIndexOfCommandType)) {
                    _tmpCommandType = null;
                } else {
                    _tmpCommandType = _cursor.getInt(_cursorIndexOfCommandType);
                }
                _result = new MergedData(_tmpUid,_tmpQuery,_tmpTimeStamp,_tmpRecordType,_tmpNetworkType,_tmpCommandType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the highest-uid CNAMELookup row for the given commandType, or null when none
     * matches; the cursor is closed and the statement released in both cases.
     */
    public final MergedData getCNAMELookupTopRecord(int commandType) {
        String _sql = "SELECT * FROM CNAMELookup WHERE commandType =? ORDER BY uid DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, commandType);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUid = Util.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfQuery = Util.getColumnIndexOrThrow(_cursor, "query");
            final int _cursorIndexOfTimeStamp = Util.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfRecordType = Util.getColumnIndexOrThrow(_cursor, "recordType");
            final int _cursorIndexOfNetworkType = Util.getColumnIndexOrThrow(_cursor, "networkType");
            final int _cursorIndexOfCommandType = Util.getColumnIndexOrThrow(_cursor, "commandType");
            final MergedData _result;
            if (_cursor.moveToFirst()) {
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                final String _tmpQuery;
                if (_cursor.isNull(_cursorIndexOfQuery)) {
                    _tmpQuery = null;
                } else {
                    _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
                }
                final Long _tmpTimeStamp;
                if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                }
                final String _tmpRecordType;
                if (_cursor.isNull(_cursorIndexOfRecordType)) {
                    _tmpRecordType = null;
                } else {
                    _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
                }
                final Integer _tmpNetworkType;
                if (_cursor.isNull(_cursorIndexOfNetworkType)) {
                    _tmpNetworkType = null;
                } else {
                    _tmpNetworkType = _cursor.getInt(_cursorIndexOfNetworkType);
                }
                final Integer _tmpCommandType;
                if (_cursor.isNull(_cursorIndexOfCommandType)) {
                    _tmpCommandType = null;
                } else {
                    _tmpCommandType = _cursor.getInt(_cursorIndexOfCommandType);
                }
                _result = new MergedData(_tmpUid,_tmpQuery,_tmpTimeStamp,_tmpRecordType,_tmpNetworkType,_tmpCommandType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the highest-uid DSLookup row for the given commandType, or null; any int is
     * accepted, and a value no row stores simply yields null.
     */
    public final MergedData getDSLookupTopRecord(int commandType) {
        String _sql = "SELECT * FROM DSLookup WHERE commandType =? ORDER BY uid DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, commandType);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUid = Util.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfQuery = Util.getColumnIndexOrThrow(_cursor, "query");
            final int _cursorIndexOfTimeStamp = Util.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfRecordType = Util.getColumnIndexOrThrow(_cursor, "recordType");
            final int _cursorIndexOfNetworkType = Util.getColumnIndexOrThrow(_cursor, "networkType");
            final int _cursorIndexOfCommandType = Util.getColumnIndexOrThrow(_cursor, "commandType");
            final MergedData _result;
            if (_cursor.moveToFirst()) {
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                final String _tmpQuery;
                if (_cursor.isNull(_cursorIndexOfQuery)) {
                    _tmpQuery = null;
                } else {
                    _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
                }
                final Long _tmpTimeStamp;
                if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                }
                final String _tmpRecordType;
                if (_cursor.isNull(_cursorIndexOfRecordType)) {
                    _tmpRecordType = null;
                } else {
                    _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
                }
                final Integer _tmpNetworkType;
                if (_cursor.isNull(_cursorIndexOfNetworkType)) {
                    _tmpNetworkType = null;
                } else {
                    _tmpNetworkType = _cursor.getInt(_cursorIndexOfNetworkType);
                }
                final Integer _tmpCommandType;
                if (_cursor.isNull(_cursorIndexOfCommandType)) {
                    _tmpCommandType = null;
                } else {
                    _tmpCommandType = _cursor.getInt(_cursorIndexOfCommandType);
                }
                _result = new MergedData(_tmpUid,_tmpQuery,_tmpTimeStamp,_tmpRecordType,_tmpNetworkType,_tmpCommandType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the highest-uid DNSKEYLookup row for the given commandType, or null when none
     * matches, mapping its six columns as the other single-row reads do.
     */
    public final MergedData getDNSKEYLookupTopRecord(int commandType) {
        String _sql = "SELECT * FROM DNSKEYLookup WHERE commandType =? ORDER BY uid DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, commandType);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUid = Util.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfQuery = Util.getColumnIndexOrThrow(_cursor, "query");
            final int _cursorIndexOfTimeStamp = Util.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfRecordType = Util.getColumnIndexOrThrow(_cursor, "recordType");
            final int _cursorIndexOfNetworkType = Util.getColumnIndexOrThrow(_cursor, "networkType");
            final int _cursorIndexOfCommandType = Util.getColumnIndexOrThrow(_cursor, "commandType");
            final MergedData _result;
            if (_cursor.moveToFirst()) {
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                final String _tmpQuery;
                if (_cursor.isNull(_cursorIndexOfQuery)) {
                    _tmpQuery = null;
                } else {
                    _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
                }
                final Long _tmpTimeStamp;
                if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                }
                final String _tmpRecordType;
                if (_cursor.isNull(_cursorIndexOfRecordType)) {
                    _tmpRecordType = null;
                } else {
                    _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
                }
                final Integer _tmpNetworkType;
                if (_cursor.isNull(_cursorIndexOfNetworkType)) {
                    _tmpNetworkType = null;
                } else {
                    _tmpNetworkType = _cursor.getInt(_cursorIndexOfNetworkType);
                }
                final Integer _tmpCommandType;
                if (_cursor.isNull(_cursorIndexOfCommandType)) {
                    _tmpCommandType = null;
                } else {
                    _tmpCommandType = _cursor.getInt(_cursorIndexOfCommandType);
                }
                _result = new MergedData(_tmpUid,_tmpQuery,_tmpTimeStamp,_tmpRecordType,_tmpNetworkType,_tmpCommandType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the highest-uid DMARCValidation row for the given commandType, or null when none
     * matches; it reads the table insertDMARCValidationRecord writes.
     */
    public final MergedData getDMARCValidationTopRecord(int commandType) {
        String _sql = "SELECT * FROM DMARCValidation WHERE commandType =? ORDER BY uid DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, commandType);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUid = Util.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfQuery = Util.getColumnIndexOrThrow(_cursor, "query");
            final int _cursorIndexOfTimeStamp = Util.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfRecordType = Util.getColumnIndexOrThrow(_cursor, "recordType");
            final int _cursorIndexOfNetworkType = Util.getColumnIndexOrThrow(_cursor, "networkType");
            final int _cursorIndexOfCommandType = Util.getColumnIndexOrThrow(_cursor, "commandType");
            final MergedData _result;
            if (_cursor.moveToFirst()) {
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                final String _tmpQuery;
                if (_cursor.isNull(_cursorIndexOfQuery)) {
                    _tmpQuery = null;
                } else {
                    _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
                }
                final Long _tmpTimeStamp;
                if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                }
                final String _tmpRecordType;
                if (_cursor.isNull(_cursorIndexOfRecordType)) {
                    _tmpRecordType = null;
                } else {
                    _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
                }
                final Integer _tmpNetworkType;
                if (_cursor.isNull(_cursorIndexOfNetworkType)) {
                    _tmpNetworkType = null;
                } else {
                    _tmpNetworkType = _cursor.getInt(_cursorIndexOfNetworkType);
                }
                final Integer _tmpCommandType;
                if (_cursor.isNull(_cursorIndexOfCommandType)) {
                    _tmpCommandType = null;
                } else {
                    _tmpCommandType = _cursor.getInt(_cursorIndexOfCommandType);
                }
                _result = new MergedData(_tmpUid,_tmpQuery,_tmpTimeStamp,_tmpRecordType,_tmpNetworkType,_tmpCommandType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row of the 13 Favorite tables as one list, latest timeStamp first, or an empty
     * list when all are empty. The rows carry no table name, so a MergedData does not tell which
     * Favorite table it came from, and uids from different tables can repeat.
     */
    public final ArrayList getFavoriteHistoryData() {
        // UNION, not UNION ALL, drops rows equal in all six columns, so identical rows in two
        // Favorite tables appear once; every SELECT * must yield the same number of columns for
        // the compound to run. The final ORDER BY sorts the whole union, and NULL timeStamps come
        // last because SQLite sorts NULL below any value.
        String _sql = "Select * from PingFavorite  UNION select * from PropagationFavorite UNION select * from TraceRouteFavorite UNION select * from PortCheckingFavorite  UNION select * from MacAddressFavorite UNION select * from DNSLookupFavorite UNION select * from MXLookupFavorite UNION select * from ReverseIPLookupFavorite UNION select * from NSLookupFavorite UNION select * from CNAMELookupFavorite UNION select * from DSLookupFavorite UNION select * from DNSKEYLookupFavorite UNION select * from DMARCValidationFavorite ORDER BY timeStamp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement);
        try {
            // A compound SELECT takes its column names from its first SELECT, here PingFavorite,
            // so these six names must exist in that table.
            final int _cursorIndexOfUid = Util.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfQuery = Util.getColumnIndexOrThrow(_cursor, "query");
            final int _cursorIndexOfTimeStamp = Util.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfRecordType = Util.getColumnIndexOrThrow(_cursor, "recordType");
            final int _cursorIndexOfNetworkType = Util.getColumnIndexOrThrow(_cursor, "networkType");
            final int _cursorIndexOfCommandType = Util.getColumnIndexOrThrow(_cursor, "commandType");
            // Sized from getCount so the list need not grow while filling; with no rows it stays
            // empty and is still returned, never null.
            final ArrayList<MergedData> _result = new ArrayList<MergedData>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once
            // and returns false after the last.
            while (_cursor.moveToNext()) {
                final MergedData _item;
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                final String _tmpQuery;
                if (_cursor.isNull(_cursorIndexOfQuery)) {
                    _tmpQuery = null;
                } else {
                    _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
                }
                final Long _tmpTimeStamp;
                if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                }
                final String _tmpRecordType;
                if (_cursor.isNull(_cursorIndexOfRecordType)) {
                    _tmpRecordType = null;
                } else {
                    _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
                }
                final Integer _tmpNetworkType;
                if (_cursor.isNull(_cursorIndexOfNetworkType)) {
                    _tmpNetworkType = null;
                } else {
                    _tmpNetworkType = _cursor.getInt(_cursorIndexOfNetworkType);
                }
                final Integer _tmpCommandType;
                if (_cursor.isNull(_cursorIndexOfCommandType)) {
                    _tmpCommandType = null;
                } else {
                    _tmpCommandType = _cursor.getInt(_cursorIndexOfCommandType);
                }
                // One new MergedData per row, appended in cursor order, which keeps the timeStamp
                // DESC order of the SQL.
                _item = new MergedData(_tmpUid,_tmpQuery,_tmpTimeStamp,_tmpRecordType,_tmpNetworkType,_tmpCommandType);
                _result.add(_item);
            }
            // The signature uses a raw ArrayList, but every element added above is a MergedData.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns all Propagation rows, latest timeStamp first, as a list that is empty when the table
     * is. getPropagationTopRecord orders by uid instead, so the two can disagree on which row
     * comes first.
     */
    public final ArrayList getPropagationHistoryData() {
        // No filter on commandType, so every Propagation row is returned; rows with a NULL
        // timeStamp sort after all others in DESC order.
        String _sql = "Select * from Propagation ORDER BY timeStamp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUid = Util.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfQuery = Util.getColumnIndexOrThrow(_cursor, "query");
            final int _cursorIndexOfTimeStamp = Util.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfRecordType = Util.getColumnIndexOrThrow(_cursor, "recordType");
            final int _cursorIndexOfNetworkType = Util.getColumnIndexOrThrow(_cursor, "networkType");
            final int _cursorIndexOfCommandType = Util.getColumnIndexOrThrow(_cursor, "commandType");
            final ArrayList<MergedData> _result = new ArrayList<MergedData>(_cursor.getCount());
            // Each row becomes one MergedData, mapped the same way as in the single-row reads.
            while (_cursor.moveToNext()) {
                final MergedData _item;
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                final String _tmpQuery;
                if (_cursor.isNull(_cursorIndexOfQuery)) {
                    _tmpQuery = null;
                } else {
                    _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
                }
                final Long _tmpTimeStamp;
                if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                }
                final String _tmpRecordType;
                if (_cursor.isNull(_cursorIndexOfRecordType)) {
                    _tmpRecordType = null;
                } else {
                    _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
                }
                final Integer _tmpNetworkType;
                if (_cursor.isNull(_cursorIndexOfNetworkType)) {
                    _tmpNetworkType = null;
                } else {
                    _tmpNetworkType = _cursor.getInt(_cursorIndexOfNetworkType);
                }
                final Integer _tmpCommandType;
                if (_cursor.isNull(_cursorIndexOfCommandType)) {
                    _tmpCommandType = null;
                } else {
                    _tmpCommandType = _cursor.getInt(_cursorIndexOfCommandType);
                }
                _item = new MergedData(_tmpUid,_tmpQuery,_tmpTimeStamp,_tmpRecordType,_tmpNetworkType,_tmpCommandType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the MacAddress rows whose commandType equals the argument, latest timeStamp first;
     * an empty list when none match.
     */
    public final ArrayList getMACAddressHistoryData(int commandType) {
        String _sql = "Select * from MacAddress WHERE commandType =? ORDER BY timeStamp DESC ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Example: passing 3 keeps only rows whose commandType is 3; rows with a NULL commandType
        // are never included.
        _statement.bindLong(_argIndex, commandType);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUid = Util.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfQuery = Util.getColumnIndexOrThrow(_cursor, "query");
            final int _cursorIndexOfTimeStamp = Util.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfRecordType = Util.getColumnIndexOrThrow(_cursor, "recordType");
            final int _cursorIndexOfNetworkType = Util.getColumnIndexOrThrow(_cursor, "networkType");
            final int _cursorIndexOfCommandType = Util.getColumnIndexOrThrow(_cursor, "commandType");
            // Capacity comes from getCount; zero matches give an empty list, not null.
            final ArrayList<MergedData> _result = new ArrayList<MergedData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MergedData _item;
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                final String _tmpQuery;
                if (_cursor.isNull(_cursorIndexOfQuery)) {
                    _tmpQuery = null;
                } else {
                    _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
                }
                final Long _tmpTimeStamp;
                if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                }
                final String _tmpRecordType;
                if (_cursor.isNull(_cursorIndexOfRecordType)) {
                    _tmpRecordType = null;
                } else {
                    _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
                }
                final Integer _tmpNetworkType;
                if (_cursor.isNull(_cursorIndexOfNetworkType)) {
                    _tmpNetworkType = null;
                } else {
                    _tmpNetworkType = _cursor.getInt(_cursorIndexOfNetworkType);
                }
                final Integer _tmpCommandType;
                if (_cursor.isNull(_cursorIndexOfCommandType)) {
                    _tmpCommandType = null;
                } else {
                    _tmpCommandType = _cursor.getInt(_cursorIndexOfCommandType);
                }
                _item = new MergedData(_tmpUid,_tmpQuery,_tmpTimeStamp,_tmpRecordType,_tmpNetworkType,_tmpCommandType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Deletes the MacAddressFavorite row whose uid equals the entity's uid, through deletion
     * adapter id 11; only uid is compared, so the argument's other fields are ignored. If no row
     * has that uid nothing is removed and no error is raised.
     */
    public final void deleteMACAddressFVTToolRecord(MacAddressFavorite macAddress) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows deleted, which is dropped here, so a caller cannot
            // tell from this method whether a row was found.
            __deletionAdapterOfMacAddressFavorite.handle(macAddress);
            // Marked successful only after handle returns, so a failing delete is rolled back by
            // endTransaction.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes the MacAddress row with the entity's uid through deletion adapter id 10, in its own
     * transaction; an entity whose uid matches no row deletes nothing.
     */
    public final void deleteMACAddressRecord(MacAddress macAddress) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfMacAddress.handle(macAddress);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the MacAddressFavorite rows with the given commandType, latest timeStamp first, or
     * an empty list; this is the table insertMACAddressFVTToolRecord writes and
     * deleteMACAddressFVTToolRecord removes from.
     */
    public final ArrayList getMACAddressFavoriteHistoryData(int commandType) {
        String _sql = "Select * from MacAddressFavorite WHERE commandType =? ORDER BY timeStamp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // commandType fills the only placeholder, at index 1.
        _statement.bindLong(_argIndex, commandType);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUid = Util.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfQuery = Util.getColumnIndexOrThrow(_cursor, "query");
            final int _cursorIndexOfTimeStamp = Util.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfRecordType = Util.getColumnIndexOrThrow(_cursor, "recordType");
            final int _cursorIndexOfNetworkType = Util.getColumnIndexOrThrow(_cursor, "networkType");
            final int _cursorIndexOfCommandType = Util.getColumnIndexOrThrow(_cursor, "commandType");
            final ArrayList<MergedData> _result = new ArrayList<MergedData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MergedData _item;
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                final String _tmpQuery;
                if (_cursor.isNull(_cursorIndexOfQuery)) {
                    _tmpQuery = null;
                } else {
                    _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
                }
                final Long _tmpTimeStamp;
                if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                }
                final String _tmpRecordType;
                if (_cursor.isNull(_cursorIndexOfRecordType)) {
                    _tmpRecordType = null;
                } else {
                    _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
                }
                final Integer _tmpNetworkType;
                if (_cursor.isNull(_cursorIndexOfNetworkType)) {
                    _tmpNetworkType = null;
                } else {
                    _tmpNetworkType = _cursor.getInt(_cursorIndexOfNetworkType);
                }
                final Integer _tmpCommandType;
                if (_cursor.isNull(_cursorIndexOfCommandType)) {
                    _tmpCommandType = null;
                } else {
                    _tmpCommandType = _cursor.getInt(_cursorIndexOfCommandType);
                }
                _item = new MergedData(_tmpUid,_tmpQuery,_tmpTimeStamp,_tmpRecordType,_tmpNetworkType,_tmpCommandType);
                _result.add(_item);
            }
            // An empty list when no favorite has this commandType; never null.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
