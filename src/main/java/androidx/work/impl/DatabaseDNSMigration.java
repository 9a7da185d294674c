package androidx.work.impl;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * One step of DatabaseDNS's schema history. Each step leaves the file with every table of the
 * current schema: the ones it lacks are created, the rows of the others stay.
 */
public final class DatabaseDNSMigration extends Migration {
    // Tells the steps apart; every step does the same work.
    public final int id;

    public DatabaseDNSMigration(int startVersion, int endVersion, int id) {
        super(startVersion, endVersion);
        this.id = id;
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        DatabaseDNSOpenDelegate.createTables(db);
    }
}
