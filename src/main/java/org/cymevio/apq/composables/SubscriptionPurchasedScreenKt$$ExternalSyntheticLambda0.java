/*
 * Lets Compose re-run SubscriptionPurchasedScreen by invoking this Function2 with a Composer; the
 * stored changed flags are the only state it captures.
 */
package org.cymevio.apq.composables;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class SubscriptionPurchasedScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    public final int changed;

    public SubscriptionPurchasedScreenKt$$ExternalSyntheticLambda0(int changed) {
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composerImpl = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is forced on before updateChangedFlags runs, so a stored 0 is passed as
        // updateChangedFlags(1).
        SubscriptionPurchasedScreenKt.SubscriptionPurchasedScreen(composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
