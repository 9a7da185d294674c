/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.AutoValue_TransportContext;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.time.Clock;

public class SQLiteEventStore implements EventStore {
    public static final Encoding PROTOBUF_ENCODING = new Encoding("proto");

    public interface Function<T, U> {
        U apply(T input);
    }

    public static Long getTransportContextId(SQLiteDatabase db, AutoValue_TransportContext transportContext) {
        return null;
    }

    public SQLiteDatabase getDb() {
        return null;
    }

    public AutoValue_EventStoreConfig getConfig() {
        return null;
    }

    public Clock getWallClock() {
        return null;
    }

    public Factory<String> getPackageName() {
        return null;
    }

    public <T> T inTransaction(Function<? super SQLiteDatabase, T> function) {
        return null;
    }

    public void recordLogEventDropped(long eventsDroppedCount, LogEventDropped.Reason reason, String logSource) {
    }
}
