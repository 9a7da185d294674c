/*
 * Wraps a call to SubscriptionButtons as a Compose Function2. It captures a boolean and four
 * Function0 callbacks at construction and forwards them in the same order, with the supplied
 * Composer, on each invocation.
 */
package org.cymevio.apq.composables;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubscriptionButtonsRecomposeLambda implements Function2 {
    public final boolean f$1;
    public final Function0 f$2;
    public final Function0 f$3;
    public final Function0 f$4;
    public final Function0 f$5;

    public SubscriptionButtonsRecomposeLambda(boolean z, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.f$1 = z;
        this.f$2 = function0;
        this.f$3 = function02;
        this.f$4 = function03;
        this.f$5 = function04;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composerImpl = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags come from a fixed constant rather than from captured state, so every
        // invocation passes the same value.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        SubscriptionComposableKt.SubscriptionButtons(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, composerImpl, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
