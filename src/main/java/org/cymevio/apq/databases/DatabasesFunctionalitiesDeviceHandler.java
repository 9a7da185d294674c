package org.cymevio.apq.databases;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.cymevio.apq.activities.devicesScanner.db.LocalDevice;

/**
 * The LocalDevices statements of the devices database, chosen by adapterId: 1 deletes a device,
 * 2 (the devices DAO's update adapter, and any other id) writes every column of a stored device
 * back.
 */
public final class DatabasesFunctionalitiesDeviceHandler extends EntityDeletionOrUpdateAdapter<LocalDevice> {
    public final int adapterId;

    public DatabasesFunctionalitiesDeviceHandler(RoomDatabase roomDatabase, int adapterId) {
        super(roomDatabase);
        this.adapterId = adapterId;
    }

    @Override
    public final void bind(SupportSQLiteStatement frameworkSQLiteStatement, LocalDevice entity) {
        switch (this.adapterId) {
            case 1:
                // LocalDevices rows are keyed by deviceID rather than uid.
                frameworkSQLiteStatement.bindLong(1, ((LocalDevice) entity).deviceID);
                return;
            case 2:
            default:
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
        }
    }

    @Override
    public final String createQuery() {
        switch (this.adapterId) {
            case 1:
                return "DELETE FROM `LocalDevices` WHERE `deviceID` = ?";
            case 2:
            default:
                // OR ABORT makes a constraint violation, such as changing deviceID to one that
                // already exists, fail the statement. Earlier changes in the same transaction are
                // kept.
                return "UPDATE OR ABORT `LocalDevices` SET `deviceID` = ?,`networkID` = ?,`ip` = ?,`ipList` = ?,`mac` = ?,`vendor` = ?,`os` = ?,`baseURL` = ?,`deviceType` = ?,`netBiosName` = ?,`netBiosDomain` = ?,`bonjourName` = ?,`bonjourLastUpdate` = ?,`bonjourDeviceType` = ?,`fileServerAvailable` = ?,`st` = ?,`usn` = ?,`location` = ?,`opt` = ?,`nls` = ?,`cache` = ?,`server` = ?,`ext` = ?,`date` = ?,`xUserAgent` = ?,`type` = ?,`name` = ?,`presentationURL` = ?,`serialNumber` = ?,`manufacturer` = ?,`manufacturerURL` = ?,`description` = ?,`modelName` = ?,`modelNumber` = ?,`modelURL` = ?,`udn` = ?,`avModel` = ?,`avVersion` = ?,`services` = ?,`icons` = ?,`firstSeen` = ?,`tempName` = ?,`tempDetails` = ?,`tempDeviceLocation` = ?,`isFavorite` = ? WHERE `deviceID` = ?";
        }
    }
}
