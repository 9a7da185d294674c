package org.cymevio.apq.utilities;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Overrides nothing, so every call is passed to the wrapped context.
 */
public final class MyContextWrapper2 extends ContextWrapper {
    public MyContextWrapper2(Context context) {
        super(context);
    }
}
