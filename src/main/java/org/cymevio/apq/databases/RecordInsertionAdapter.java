/*
 * Writes one entity as a new six-column row for five tables that share a shape: TraceRoute,
 * TraceRouteFavorite, PortChecking, PortCheckingFavorite and MacAddress. Room's
 * EntityInsertionAdapter takes the INSERT text from createQuery and calls bind with each entity to
 * fill its six placeholders before running it. Both methods switch on adapterId, and for each id
 * the class bind casts to must be the table createQuery names.
 */
package org.cymevio.apq.databases;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.cymevio.apq.databases.tables.MacAddress;
import org.cymevio.apq.databases.tables.PortChecking;
import org.cymevio.apq.databases.tables.PortCheckingFavorite;
import org.cymevio.apq.databases.tables.TraceRoute;
import org.cymevio.apq.databases.tables.TraceRouteFavorite;

/**
 * Cases 0 to 3 are explicit, and any other id, 4 included, falls to the MacAddress branch in both
 * switches.
 */
public final class RecordInsertionAdapter extends EntityInsertionAdapter {
    // Selects which table statement this adapter binds and builds.
    public final int adapterId;

    /**
     * adapterId never changes after construction, so each instance inserts into one table; the
     * database goes to Room's base class, which runs the statements.
     */
    public RecordInsertionAdapter(RoomDatabase roomDatabase, int adapterId) {
        super(roomDatabase);
        this.adapterId = adapterId;
    }

    /**
     * Bind positions follow the column list in createQuery: 1 uid, 2 query, 3 timeStamp, 4
     * recordType, 5 networkType, 6 commandType; moving a column in one place means moving it in
     * the other.
     */
    @Override
    public final void bind(SupportSQLiteStatement frameworkSQLiteStatement, Object entity) {
        switch (this.adapterId) {
            case 0: {
                TraceRoute traceRoute = (TraceRoute) entity;
                // uid is a primitive and is always bound as a number; the SQL's nullif turns 0
                // into NULL, so an entity with uid 0 is written with a NULL uid while uid 15 is
                // written as 15.
                frameworkSQLiteStatement.bindLong(1, traceRoute.uid);
                String query = traceRoute.query;
                // Each object field is checked for null and bound with bindNull, because
                // bindString rejects null and unboxing a null Long or Integer would throw
                // NullPointerException.
                if (query == null) {
                    frameworkSQLiteStatement.bindNull(2);
                } else {
                    frameworkSQLiteStatement.bindString(2, query);
                }
                Long timeStamp = traceRoute.timeStamp;
                if (timeStamp == null) {
                    frameworkSQLiteStatement.bindNull(3);
                } else {
                    // longValue unboxes only after the null check, so a missing timeStamp is
                    // stored as NULL, not 0.
                    frameworkSQLiteStatement.bindLong(3, timeStamp.longValue());
                }
                String recordType = traceRoute.recordType;
                if (recordType == null) {
                    frameworkSQLiteStatement.bindNull(4);
                } else {
                    frameworkSQLiteStatement.bindString(4, recordType);
                }
                Integer networkType = traceRoute.networkType;
                if (networkType == null) {
                    frameworkSQLiteStatement.bindNull(5);
                } else {
                    // networkType is widened from int to long for bindLong.
                    frameworkSQLiteStatement.bindLong(5, networkType.intValue());
                }
                Integer commandType = traceRoute.commandType;
                if (commandType == null) {
                    frameworkSQLiteStatement.bindNull(6);
                    // Each case returns after its last bind, so control never runs on into the
                    // next case.
                    return;
                } else {
                    frameworkSQLiteStatement.bindLong(6, commandType.intValue());
                    return;
                }
            }
            // TraceRouteFavorite binds the same six fields in the same order as TraceRoute; only
            // the cast and, in createQuery, the table differ.
            case 1: {
                TraceRouteFavorite traceRouteFavorite = (TraceRouteFavorite) entity;
                frameworkSQLiteStatement.bindLong(1, traceRouteFavorite.uid);
                String query = traceRouteFavorite.query;
                if (query == null) {
                    frameworkSQLiteStatement.bindNull(2);
                } else {
                    frameworkSQLiteStatement.bindString(2, query);
                }
                Long timeStamp = traceRouteFavorite.timeStamp;
                if (timeStamp == null) {
                    frameworkSQLiteStatement.bindNull(3);
                } else {
                    frameworkSQLiteStatement.bindLong(3, timeStamp.longValue());
                }
                String recordType = traceRouteFavorite.recordType;
                if (recordType == null) {
                    frameworkSQLiteStatement.bindNull(4);
                } else {
                    frameworkSQLiteStatement.bindString(4, recordType);
                }
                Integer networkType = traceRouteFavorite.networkType;
                if (networkType == null) {
                    frameworkSQLiteStatement.bindNull(5);
                } else {
                    frameworkSQLiteStatement.bindLong(5, networkType.intValue());
                }
                Integer commandType = traceRouteFavorite.commandType;
                if (commandType == null) {
                    frameworkSQLiteStatement.bindNull(6);
                    return;
                } else {
                    frameworkSQLiteStatement.bindLong(6, commandType.intValue());
                    return;
                }
            }
            // PortChecking, id 2: the same six binds; an entity of another class given to this id
            // fails at the cast.
            case 2: {
                PortChecking portChecking = (PortChecking) entity;
                frameworkSQLiteStatement.bindLong(1, portChecking.uid);
                String query = portChecking.query;
                if (query == null) {
                    frameworkSQLiteStatement.bindNull(2);
                } else {
                    frameworkSQLiteStatement.bindString(2, query);
                }
                Long timeStamp = portChecking.timeStamp;
                if (timeStamp == null) {
                    frameworkSQLiteStatement.bindNull(3);
                } else {
                    frameworkSQLiteStatement.bindLong(3, timeStamp.longValue());
                }
                String recordType = portChecking.recordType;
                if (recordType == null) {
                    frameworkSQLiteStatement.bindNull(4);
                } else {
                    frameworkSQLiteStatement.bindString(4, recordType);
                }
                Integer networkType = portChecking.networkType;
                if (networkType == null) {
                    frameworkSQLiteStatement.bindNull(5);
                } else {
                    frameworkSQLiteStatement.bindLong(5, networkType.intValue());
                }
                Integer commandType = portChecking.commandType;
                if (commandType == null) {
                    frameworkSQLiteStatement.bindNull(6);
                    return;
                } else {
                    frameworkSQLiteStatement.bindLong(6, commandType.intValue());
                    return;
                }
            }
            case 3: {
                PortCheckingFavorite portCheckingFavorite = (PortCheckingFavorite) entity;
                frameworkSQLiteStatement.bindLong(1, portCheckingFavorite.uid);
                String query = portCheckingFavorite.query;
                if (query == null) {
                    frameworkSQLiteStatement.bindNull(2);
                } else {
                    frameworkSQLiteStatement.bindString(2, query);
                }
                Long timeStamp = portCheckingFavorite.timeStamp;
                if (timeStamp == null) {
                    frameworkSQLiteStatement.bindNull(3);
                } else {
                    frameworkSQLiteStatement.bindLong(3, timeStamp.longValue());
                }
                String recordType = portCheckingFavorite.recordType;
                if (recordType == null) {
                    frameworkSQLiteStatement.bindNull(4);
                } else {
                    frameworkSQLiteStatement.bindString(4, recordType);
                }
                Integer networkType = portCheckingFavorite.networkType;
                if (networkType == null) {
                    frameworkSQLiteStatement.bindNull(5);
                } else {
                    frameworkSQLiteStatement.bindLong(5, networkType.intValue());
                }
                Integer commandType = portCheckingFavorite.commandType;
                if (commandType == null) {
                    frameworkSQLiteStatement.bindNull(6);
                    return;
                } else {
                    frameworkSQLiteStatement.bindLong(6, commandType.intValue());
                    return;
                }
            }
            // MacAddress handles id 4 and every other id without a case; an entity that is not a
            // MacAddress throws ClassCastException here.
            default: {
                MacAddress macAddress = (MacAddress) entity;
                frameworkSQLiteStatement.bindLong(1, macAddress.uid);
                String query = macAddress.query;
                if (query == null) {
                    frameworkSQLiteStatement.bindNull(2);
                } else {
                    frameworkSQLiteStatement.bindString(2, query);
                }
                Long timeStamp = macAddress.timeStamp;
                if (timeStamp == null) {
                    frameworkSQLiteStatement.bindNull(3);
                } else {
                    frameworkSQLiteStatement.bindLong(3, timeStamp.longValue());
                }
                String recordType = macAddress.recordType;
                if (recordType == null) {
                    frameworkSQLiteStatement.bindNull(4);
                } else {
                    frameworkSQLiteStatement.bindString(4, recordType);
                }
                Integer networkType = macAddress.networkType;
                if (networkType == null) {
                    frameworkSQLiteStatement.bindNull(5);
                } else {
                    frameworkSQLiteStatement.bindLong(5, networkType.intValue());
                }
                Integer commandType = macAddress.commandType;
                if (commandType == null) {
                    frameworkSQLiteStatement.bindNull(6);
                    return;
                } else {
                    frameworkSQLiteStatement.bindLong(6, commandType.intValue());
                    return;
                }
            }
        }
    }

    /**
     * Returns the INSERT for adapterId; Room compiles it and bind fills its placeholders, so the
     * column list and the bind indexes must stay in step.
     */
    @Override
    public final String createQuery() {
        switch (this.adapterId) {
            case 0:
                // OR ABORT makes a constraint conflict end this statement with an error, which in
                // the insert methods of DatabasesFunctionalities_Impl leaves their transaction
                // unmarked so it rolls back; nullif(?, 0) stores NULL in place of a uid of 0.
                return "INSERT OR ABORT INTO `TraceRoute` (`uid`,`query`,`timeStamp`,`recordType`,`networkType`,`commandType`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 1:
                return "INSERT OR ABORT INTO `TraceRouteFavorite` (`uid`,`query`,`timeStamp`,`recordType`,`networkType`,`commandType`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 2:
                return "INSERT OR ABORT INTO `PortChecking` (`uid`,`query`,`timeStamp`,`recordType`,`networkType`,`commandType`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 3:
                return "INSERT OR ABORT INTO `PortCheckingFavorite` (`uid`,`query`,`timeStamp`,`recordType`,`networkType`,`commandType`) VALUES (nullif(?, 0),?,?,?,?,?)";
            // The default, reached by 4 and any id without a case, inserts into MacAddress to
            // match the default branch of bind.
            default:
                return "INSERT OR ABORT INTO `MacAddress` (`uid`,`query`,`timeStamp`,`recordType`,`networkType`,`commandType`) VALUES (nullif(?, 0),?,?,?,?,?)";
        }
    }
}
