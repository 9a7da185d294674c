/*
 * Wraps a one-argument Kotlin function so it can be registered as a LiveData Observer, passing
 * each changed value straight to the function. Equality and hash code follow the wrapped function,
 * so a second adapter around the same function matches the first in equality-based lookups such as
 * removing an observer. classId selects a branch in each method, and all branches do the same
 * thing.
 */
package org.cymevio.apq.utilities;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class NetworkUtilObserverAdapter implements Observer, FunctionAdapter {
    public final /* synthetic */ int classId;
    public final /* synthetic */ Function1 function;

    public /* synthetic */ NetworkUtilObserverAdapter(Function1 function, int classId) {
        this.classId = classId;
        this.function = function;
    }

    public boolean equals(Object obj) {
        switch (this.classId) {
            case 0:
                // Matches any object that is both an Observer and a FunctionAdapter whose delegate
                // equals this function; null fails the instanceof checks.
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 1:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
            default:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function1 getFunctionDelegate() {
        switch (this.classId) {
            case 0:
                return this.function;
            case 1:
                return this.function;
            default:
                return this.function;
        }
    }

    @Override // androidx.lifecycle.Observer
    public final /* synthetic */ void onChanged(Object obj) {
        switch (this.classId) {
            case 0:
                this.function.invoke(obj);
                return;
            case 1:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }

    /**
     * Kept consistent with equals by hashing only the wrapped function.
     */
    public int hashCode() {
        switch (this.classId) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }
}
