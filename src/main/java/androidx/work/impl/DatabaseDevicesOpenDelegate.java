/*
 * Supplies Room's open helper with the two tables of DatabaseDevices: LocalNetworks, keyed by
 * networkID, and LocalDevices, whose rows carry a networkID. Creation and dropping both use IF NOT
 * EXISTS or IF EXISTS guards, so either can run on a partly built file. onOpen passes the
 * connection on to the database object.
 */
package androidx.work.impl;

import androidx.annotation.NonNull;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.cymevio.apq.activities.devicesScanner.db.DatabaseDevices;

/**
 * The open delegate of the devices database (DatabaseDevices), version 1: the saved networks and
 * the devices found on them.
 */
public final class DatabaseDevicesOpenDelegate extends RoomOpenHelper.Delegate {
    private final DatabaseDevices database;

    public DatabaseDevicesOpenDelegate(DatabaseDevices database) {
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // networkID is a plain column with no FOREIGN KEY clause, so SQLite does not tie it to
        // LocalNetworks, and deleting a network leaves its devices in place. Every column except
        // the three temp ones is NOT NULL with no default, so an insert must give a value for each
        // of the others or it fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalDevices` (`deviceID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `networkID` INTEGER NOT NULL, `ip` TEXT NOT NULL, `ipList` TEXT NOT NULL, `mac` TEXT NOT NULL, `vendor` TEXT NOT NULL, `os` TEXT NOT NULL, `baseURL` TEXT NOT NULL, `deviceType` TEXT NOT NULL, `netBiosName` TEXT NOT NULL, `netBiosDomain` TEXT NOT NULL, `bonjourName` TEXT NOT NULL, `bonjourLastUpdate` TEXT NOT NULL, `bonjourDeviceType` TEXT NOT NULL, `fileServerAvailable` INTEGER NOT NULL, `st` TEXT NOT NULL, `usn` TEXT NOT NULL, `location` TEXT NOT NULL, `opt` TEXT NOT NULL, `nls` TEXT NOT NULL, `cache` TEXT NOT NULL, `server` TEXT NOT NULL, `ext` TEXT NOT NULL, `date` TEXT NOT NULL, `xUserAgent` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `presentationURL` TEXT NOT NULL, `serialNumber` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, `manufacturerURL` TEXT NOT NULL, `description` TEXT NOT NULL, `modelName` TEXT NOT NULL, `modelNumber` TEXT NOT NULL, `modelURL` TEXT NOT NULL, `udn` TEXT NOT NULL, `avModel` TEXT NOT NULL, `avVersion` TEXT NOT NULL, `services` TEXT NOT NULL, `icons` TEXT NOT NULL, `firstSeen` TEXT NOT NULL, `tempName` TEXT, `tempDetails` TEXT, `tempDeviceLocation` TEXT, `isFavorite` INTEGER NOT NULL)");
        // Every network field, scannedTime included, is TEXT NOT NULL; only networkID is numeric,
        // and AUTOINCREMENT assigns it when the insert gives NULL for it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalNetworks` (`networkID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ssid` TEXT NOT NULL, `ip` TEXT NOT NULL, `bssid` TEXT NOT NULL, `prefix` TEXT NOT NULL, `gateway` TEXT NOT NULL, `dns1` TEXT NOT NULL, `dns2` TEXT NOT NULL, `security` TEXT NOT NULL, `band` TEXT NOT NULL, `linkSpeed` TEXT NOT NULL, `signal` TEXT NOT NULL, `frequency` TEXT NOT NULL, `distance` TEXT NOT NULL, `scannedTime` TEXT NOT NULL)");
    }

    @Override
    public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // The two drops can run in either order, since neither table declares a reference to the
        // other.
        db.execSQL("DROP TABLE IF EXISTS `LocalDevices`");
        db.execSQL("DROP TABLE IF EXISTS `LocalNetworks`");
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase db) {
        database.onOpened(db);
    }
}
