/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package androidx.work.impl.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class WorkSpecDao_Impl$2 extends SharedSQLiteStatement {
    public WorkSpecDao_Impl$2(RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM SystemIdInfo WHERE work_spec_id = ?";
    }
}
