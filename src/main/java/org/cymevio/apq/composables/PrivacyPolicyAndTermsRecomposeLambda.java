/*
 * Re-invokes one of two subscription privacy-policy-and-terms composables when Compose calls this
 * Function2 with a Composer and an Integer. The stored classId picks which one runs, and both
 * branches pass the two stored Function0 callbacks through unchanged and in the same order.
 */
package org.cymevio.apq.composables;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrivacyPolicyAndTermsRecomposeLambda implements Function2 {
    public final int $r8$classId;
    public final Function0 f$0;
    public final Function0 f$1;
    public final int f$2;

    public PrivacyPolicyAndTermsRecomposeLambda(Function0 function0, Function0 function02, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = function0;
        this.f$1 = function02;
        this.f$2 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        Composer composerImpl = (Composer) obj;
        ((Integer) obj2).intValue();
        // Case 0 calls SubscriptionPurchasedPrivacyPolicyAndTerms; any other classId value falls
        // to the default branch and calls SubscriptionPrivacyPolicyAndTerms.
        switch (classId) {
            case 0:
                // OR-ing with 1 sets the lowest bit of the stored flags, so a stored 6 becomes 7
                // before updateChangedFlags processes it.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$2 | 1);
                SubscriptionComposableKt.SubscriptionPurchasedPrivacyPolicyAndTerms(this.f$0, this.f$1, composerImpl, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.f$2 | 1);
                SubscriptionComposableKt.SubscriptionPrivacyPolicyAndTerms(this.f$0, this.f$1, composerImpl, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
