/*
 * Wraps a call to SubscriptionPurchasedButtons as a Compose Function2. It stores three Function0
 * callbacks when built and passes them in the same order, together with the caller's Composer,
 * each time it is invoked.
 */
package org.cymevio.apq.composables;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubscriptionPurchasedButtonsRecomposeLambda implements Function2 {
    public final Function0 f$1;
    public final Function0 f$2;
    public final Function0 f$3;

    public SubscriptionPurchasedButtonsRecomposeLambda(Function0 function0, Function0 function02, Function0 function03, int i) {
        this.f$1 = function0;
        this.f$2 = function02;
        this.f$3 = function03;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composerImpl = (Composer) obj;
        ((Integer) obj2).getClass();
        // A fixed constant, not captured state, feeds updateChangedFlags, so each invocation
        // passes identical flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        SubscriptionComposableKt.SubscriptionPurchasedButtons(this.f$1, this.f$2, this.f$3, composerImpl, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
