/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package com.google.android.datatransport;

public final class Encoding {
    private final String name;

    public Encoding(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
