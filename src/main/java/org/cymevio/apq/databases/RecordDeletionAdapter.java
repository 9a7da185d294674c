/*
 * Turns one table entity into a delete by key for Room's EntityDeletionOrUpdateAdapter.
 * createQuery supplies the SQL for the table chosen by adapterId, and Room calls bind with each
 * entity to fill the one placeholder before running the statement. Only the entity's uid is read,
 * so the row removed is the one whose uid matches, whatever the other fields hold.
 */
package org.cymevio.apq.databases;

import androidx.room.EntityDeletionOrUpdateAdapter;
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
import org.cymevio.apq.databases.tables.MacAddress;
import org.cymevio.apq.databases.tables.MacAddressFavorite;
import org.cymevio.apq.databases.tables.NSLookup;
import org.cymevio.apq.databases.tables.NSLookupFavorite;
import org.cymevio.apq.databases.tables.Ping;
import org.cymevio.apq.databases.tables.PingFavorite;
import org.cymevio.apq.databases.tables.PortChecking;
import org.cymevio.apq.databases.tables.PortCheckingFavorite;
import org.cymevio.apq.databases.tables.Propagation;
import org.cymevio.apq.databases.tables.PropagationFavorite;
import org.cymevio.apq.databases.tables.ReverseIPLookup;
import org.cymevio.apq.databases.tables.ReverseIPLookupFavorite;
import org.cymevio.apq.databases.tables.TraceRoute;
import org.cymevio.apq.databases.tables.TraceRouteFavorite;

/**
 * Runs one of 26 statements chosen by adapterId: DELETE by uid for each history and Favorite
 * table (ids 1 and 2, the LocalDevices statements, are DatabasesFunctionalitiesDeviceHandler's).
 * bind and createQuery switch on the same id
 * and must stay paired. Each id's binds fill exactly that id's placeholders.
 */
public final class RecordDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    // Selects which table statement this adapter binds and builds.
    public final int adapterId;

    /**
     * adapterId is fixed for the adapter's lifetime, so one instance always deletes from one
     * table; the database is handed to Room's base class, which runs the statement on it.
     */
    public RecordDeletionAdapter(RoomDatabase roomDatabase, int adapterId) {
        super(roomDatabase);
        this.adapterId = adapterId;
    }

    /**
     * Called by Room with the entity being deleted; the entity's class must match the case for
     * adapterId, or the cast throws ClassCastException.
     */
    @Override
    public final void bind(SupportSQLiteStatement frameworkSQLiteStatement, Object entity) {
        // Every case binds index 1, the only ? in the matching DELETE, and returns right after so
        // no other case's bind runs.
        switch (this.adapterId) {
            case 0:
                // The int uid is widened to long. Example: a Propagation with uid 42 binds 42, and
                // the id 0 SQL from createQuery then removes the Propagation row with uid 42.
                frameworkSQLiteStatement.bindLong(1, ((Propagation) entity).uid);
                return;
            // Id 3 follows directly after 0; 1 and 2 have no case in this switch and reach the
            // default branch.
            case 3:
                frameworkSQLiteStatement.bindLong(1, ((PropagationFavorite) entity).uid);
                return;
            case 4:
                frameworkSQLiteStatement.bindLong(1, ((Ping) entity).uid);
                return;
            case 5:
                frameworkSQLiteStatement.bindLong(1, ((PingFavorite) entity).uid);
                return;
            case 6:
                frameworkSQLiteStatement.bindLong(1, ((TraceRoute) entity).uid);
                return;
            case 7:
                frameworkSQLiteStatement.bindLong(1, ((TraceRouteFavorite) entity).uid);
                return;
            case 8:
                frameworkSQLiteStatement.bindLong(1, ((PortChecking) entity).uid);
                return;
            case 9:
                frameworkSQLiteStatement.bindLong(1, ((PortCheckingFavorite) entity).uid);
                return;
            case 10:
                frameworkSQLiteStatement.bindLong(1, ((MacAddress) entity).uid);
                return;
            case 11:
                frameworkSQLiteStatement.bindLong(1, ((MacAddressFavorite) entity).uid);
                return;
            case 12:
                frameworkSQLiteStatement.bindLong(1, ((DNSLookup) entity).uid);
                return;
            case 13:
                frameworkSQLiteStatement.bindLong(1, ((DNSLookupFavorite) entity).uid);
                return;
            case 14:
                frameworkSQLiteStatement.bindLong(1, ((MXLookup) entity).uid);
                return;
            case 15:
                frameworkSQLiteStatement.bindLong(1, ((MXLookupFavorite) entity).uid);
                return;
            case 16:
                frameworkSQLiteStatement.bindLong(1, ((ReverseIPLookup) entity).uid);
                return;
            case 17:
                frameworkSQLiteStatement.bindLong(1, ((ReverseIPLookupFavorite) entity).uid);
                return;
            case 18:
                frameworkSQLiteStatement.bindLong(1, ((NSLookup) entity).uid);
                return;
            case 19:
                frameworkSQLiteStatement.bindLong(1, ((NSLookupFavorite) entity).uid);
                return;
            case 20:
                frameworkSQLiteStatement.bindLong(1, ((CNAMELookup) entity).uid);
                return;
            case 21:
                frameworkSQLiteStatement.bindLong(1, ((CNAMELookupFavorite) entity).uid);
                return;
            case 22:
                frameworkSQLiteStatement.bindLong(1, ((DSLookup) entity).uid);
                return;
            case 23:
                frameworkSQLiteStatement.bindLong(1, ((DSLookupFavorite) entity).uid);
                return;
            case 24:
                frameworkSQLiteStatement.bindLong(1, ((DNSKEYLookup) entity).uid);
                return;
            case 25:
                frameworkSQLiteStatement.bindLong(1, ((DNSKEYLookupFavorite) entity).uid);
                return;
            case 26:
                // Id 26 targets DMARCValidation and the default just after targets its Favorite,
                // so id 27 needs no case of its own.
                frameworkSQLiteStatement.bindLong(1, ((DMARCValidation) entity).uid);
                return;
            // Reached by 27 and by any id without a case, such as 1, 2 or 28; each of them binds a
            // DMARCValidationFavorite uid.
            default:
                frameworkSQLiteStatement.bindLong(1, ((DMARCValidationFavorite) entity).uid);
                return;
        }
    }

    /**
     * Gives the SQL for adapterId; the table named here must be the one whose class bind casts to
     * under the same id, or a uid from one table would delete a row from another.
     */
    @Override
    public final String createQuery() {
        // Room compiles the returned text into the statement that bind then fills; every branch
        // returns, so some SQL is always produced.
        switch (this.adapterId) {
            case 0:
                // Backquotes quote the identifiers; the single ? is filled by bind with the uid.
                return "DELETE FROM `Propagation` WHERE `uid` = ?";
            case 3:
                return "DELETE FROM `PropagationFavorite` WHERE `uid` = ?";
            case 4:
                return "DELETE FROM `Ping` WHERE `uid` = ?";
            case 5:
                return "DELETE FROM `PingFavorite` WHERE `uid` = ?";
            case 6:
                return "DELETE FROM `TraceRoute` WHERE `uid` = ?";
            case 7:
                return "DELETE FROM `TraceRouteFavorite` WHERE `uid` = ?";
            case 8:
                return "DELETE FROM `PortChecking` WHERE `uid` = ?";
            case 9:
                return "DELETE FROM `PortCheckingFavorite` WHERE `uid` = ?";
            case 10:
                return "DELETE FROM `MacAddress` WHERE `uid` = ?";
            case 11:
                return "DELETE FROM `MacAddressFavorite` WHERE `uid` = ?";
            case 12:
                return "DELETE FROM `DNSLookup` WHERE `uid` = ?";
            case 13:
                return "DELETE FROM `DNSLookupFavorite` WHERE `uid` = ?";
            case 14:
                return "DELETE FROM `MXLookup` WHERE `uid` = ?";
            case 15:
                return "DELETE FROM `MXLookupFavorite` WHERE `uid` = ?";
            case 16:
                return "DELETE FROM `ReverseIPLookup` WHERE `uid` = ?";
            case 17:
                return "DELETE FROM `ReverseIPLookupFavorite` WHERE `uid` = ?";
            case 18:
                return "DELETE FROM `NSLookup` WHERE `uid` = ?";
            case 19:
                return "DELETE FROM `NSLookupFavorite` WHERE `uid` = ?";
            case 20:
                return "DELETE FROM `CNAMELookup` WHERE `uid` = ?";
            case 21:
                return "DELETE FROM `CNAMELookupFavorite` WHERE `uid` = ?";
            case 22:
                return "DELETE FROM `DSLookup` WHERE `uid` = ?";
            case 23:
                return "DELETE FROM `DSLookupFavorite` WHERE `uid` = ?";
            case 24:
                return "DELETE FROM `DNSKEYLookup` WHERE `uid` = ?";
            case 25:
                return "DELETE FROM `DNSKEYLookupFavorite` WHERE `uid` = ?";
            case 26:
                return "DELETE FROM `DMARCValidation` WHERE `uid` = ?";
            // The same fallback as in bind: any id without a case gets this
            // DMARCValidationFavorite delete.
            default:
                return "DELETE FROM `DMARCValidationFavorite` WHERE `uid` = ?";
        }
    }
}
