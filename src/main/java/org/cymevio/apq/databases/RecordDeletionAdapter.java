package org.cymevio.apq.databases;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import org.cymevio.apq.activities.devicesScanner.db.LocalDevice;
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
 * Runs one of 28 statements chosen by adapterId: DELETE by uid for each history and Favorite
 * table, plus a DELETE and an UPDATE for LocalDevices. bind and createQuery switch on the same id
 * and must stay paired. Each id's binds fill exactly that id's placeholders.
 */
public final class RecordDeletionAdapter extends EntityInsertionAdapter {
    // Selects which table statement this adapter binds and builds.
    public final int adapterId;

    /**
     * adapterId is fixed at construction, so one instance always runs the same statement.
     */
    public RecordDeletionAdapter(RoomDatabase roomDatabase, int adapterId) {
        super(roomDatabase);
        this.adapterId = adapterId;
    }

    /**
     * The entity must be the class that this adapterId's case casts to. Any other class throws
     * ClassCastException before anything is bound.
     */
    @Override
    public final void bind(FrameworkSQLiteStatement frameworkSQLiteStatement, Object entity) {
        switch (this.adapterId) {
            case 0:
                // Only uid is bound, so the rest of the entity has no effect on which row is
                // deleted.
                frameworkSQLiteStatement.bindLong(1, ((Propagation) entity).uid);
                return;
            case 1:
                // LocalDevices rows are keyed by deviceID rather than uid.
                frameworkSQLiteStatement.bindLong(1, ((LocalDevice) entity).deviceID);
                return;
            case 2:
                // The 46 binds follow the 45 SET columns of the id 2 UPDATE in order, then the
                // WHERE key. Adding or moving a column means changing both lists at the same
                // position.
                LocalDevice localDevice = (LocalDevice) entity;
                frameworkSQLiteStatement.bindLong(1, localDevice.deviceID);
                frameworkSQLiteStatement.bindLong(2, localDevice.networkID);
                // The string fields are bound without a null check, so they are expected to be
                // non-null here. Only tempName, tempDetails and tempDeviceLocation are checked.
                frameworkSQLiteStatement.bindString(3, localDevice.ip);
                frameworkSQLiteStatement.bindString(4, localDevice.ipList);
                frameworkSQLiteStatement.bindString(5, localDevice.mac);
                frameworkSQLiteStatement.bindString(6, localDevice.vendor);
                frameworkSQLiteStatement.bindString(7, localDevice.os);
                frameworkSQLiteStatement.bindString(8, localDevice.baseURL);
                frameworkSQLiteStatement.bindString(9, localDevice.deviceType);
                frameworkSQLiteStatement.bindString(10, localDevice.netBiosName);
                frameworkSQLiteStatement.bindString(11, localDevice.netBiosDomain);
                frameworkSQLiteStatement.bindString(12, localDevice.bonjourName);
                frameworkSQLiteStatement.bindString(13, localDevice.bonjourLastUpdate);
                frameworkSQLiteStatement.bindString(14, localDevice.bonjourDeviceType);
                // Booleans are stored as integers: true as 1, false as 0.
                frameworkSQLiteStatement.bindLong(15, localDevice.fileServerAvailable ? 1L : 0L);
                frameworkSQLiteStatement.bindString(16, localDevice.st);
                frameworkSQLiteStatement.bindString(17, localDevice.usn);
                frameworkSQLiteStatement.bindString(18, localDevice.location);
                frameworkSQLiteStatement.bindString(19, localDevice.opt);
                frameworkSQLiteStatement.bindString(20, localDevice.nls);
                frameworkSQLiteStatement.bindString(21, localDevice.cache);
                frameworkSQLiteStatement.bindString(22, localDevice.server);
                frameworkSQLiteStatement.bindString(23, localDevice.ext);
                frameworkSQLiteStatement.bindString(24, localDevice.date);
                frameworkSQLiteStatement.bindString(25, localDevice.xUserAgent);
                frameworkSQLiteStatement.bindString(26, localDevice.type);
                frameworkSQLiteStatement.bindString(27, localDevice.name);
                frameworkSQLiteStatement.bindString(28, localDevice.presentationURL);
                frameworkSQLiteStatement.bindString(29, localDevice.serialNumber);
                frameworkSQLiteStatement.bindString(30, localDevice.manufacturer);
                frameworkSQLiteStatement.bindString(31, localDevice.manufacturerURL);
                frameworkSQLiteStatement.bindString(32, localDevice.description);
                frameworkSQLiteStatement.bindString(33, localDevice.modelName);
                frameworkSQLiteStatement.bindString(34, localDevice.modelNumber);
                frameworkSQLiteStatement.bindString(35, localDevice.modelURL);
                frameworkSQLiteStatement.bindString(36, localDevice.udn);
                frameworkSQLiteStatement.bindString(37, localDevice.avModel);
                frameworkSQLiteStatement.bindString(38, localDevice.avVersion);
                frameworkSQLiteStatement.bindString(39, localDevice.services);
                frameworkSQLiteStatement.bindString(40, localDevice.icons);
                frameworkSQLiteStatement.bindString(41, localDevice.firstSeen);
                // These three may be null and are stored as SQL NULL in that case.
                String tempName = localDevice.tempName;
                if (tempName == null) {
                    frameworkSQLiteStatement.bindNull(42);
                } else {
                    frameworkSQLiteStatement.bindString(42, tempName);
                }
                String tempDetails = localDevice.tempDetails;
                if (tempDetails == null) {
                    frameworkSQLiteStatement.bindNull(43);
                } else {
                    frameworkSQLiteStatement.bindString(43, tempDetails);
                }
                String tempDeviceLocation = localDevice.tempDeviceLocation;
                if (tempDeviceLocation == null) {
                    frameworkSQLiteStatement.bindNull(44);
                } else {
                    frameworkSQLiteStatement.bindString(44, tempDeviceLocation);
                }
                // isFavorite is also stored as 1 or 0.
                frameworkSQLiteStatement.bindLong(45, localDevice.isFavorite ? 1L : 0L);
                // deviceID is bound twice: at 1 as the new SET value and at 46 as the WHERE key.
                // The same value is used both times, so the row keeps its key.
                frameworkSQLiteStatement.bindLong(46, localDevice.deviceID);
                return;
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
                frameworkSQLiteStatement.bindLong(1, ((DMARCValidation) entity).uid);
                return;
            // Id 27 and any id not listed above land here and are treated as
            // DMARCValidationFavorite. A wrong id surfaces only as a ClassCastException.
            default:
                frameworkSQLiteStatement.bindLong(1, ((DMARCValidationFavorite) entity).uid);
                return;
        }
    }

    /**
     * The SQL for each id. The number of placeholders must equal the number of binds in the
     * matching bind case: 1 for each DELETE, 46 for the UPDATE.
     */
    @Override
    public final String createQuery() {
        switch (this.adapterId) {
            case 0:
                return "DELETE FROM `Propagation` WHERE `uid` = ?";
            case 1:
                return "DELETE FROM `LocalDevices` WHERE `deviceID` = ?";
            case 2:
                // OR ABORT makes a constraint violation, such as changing deviceID to one that
                // already exists, fail the statement. Earlier changes in the same transaction are
                // kept.
                return "UPDATE OR ABORT `LocalDevices` SET `deviceID` = ?,`networkID` = ?,`ip` = ?,`ipList` = ?,`mac` = ?,`vendor` = ?,`os` = ?,`baseURL` = ?,`deviceType` = ?,`netBiosName` = ?,`netBiosDomain` = ?,`bonjourName` = ?,`bonjourLastUpdate` = ?,`bonjourDeviceType` = ?,`fileServerAvailable` = ?,`st` = ?,`usn` = ?,`location` = ?,`opt` = ?,`nls` = ?,`cache` = ?,`server` = ?,`ext` = ?,`date` = ?,`xUserAgent` = ?,`type` = ?,`name` = ?,`presentationURL` = ?,`serialNumber` = ?,`manufacturer` = ?,`manufacturerURL` = ?,`description` = ?,`modelName` = ?,`modelNumber` = ?,`modelURL` = ?,`udn` = ?,`avModel` = ?,`avVersion` = ?,`services` = ?,`icons` = ?,`firstSeen` = ?,`tempName` = ?,`tempDetails` = ?,`tempDeviceLocation` = ?,`isFavorite` = ? WHERE `deviceID` = ?";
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
            // This shares the default branch with bind, so both resolve an unlisted id to
            // DMARCValidationFavorite.
            default:
                return "DELETE FROM `DMARCValidationFavorite` WHERE `uid` = ?";
        }
    }
}
