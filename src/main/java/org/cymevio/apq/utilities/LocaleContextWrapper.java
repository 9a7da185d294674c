/*
 * Wraps a Context and overrides nothing, so each call passes straight to the wrapped context.
 */
package org.cymevio.apq.utilities;

import android.content.Context;
import android.content.ContextWrapper;

public final class LocaleContextWrapper extends ContextWrapper {
    public LocaleContextWrapper(Context context) {
        super(context);
    }
}
