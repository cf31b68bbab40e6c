/*
 * Stores the sixteen arguments of a HomeComposablesKt.ChannelCard call so the call can be replayed
 * later as a two-argument function. invoke receives the composer and an Integer change value. It
 * forwards every stored field, in constructor order, together with the composer, and then returns
 * Unit.
 */
package app.effects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChannelCardBinder implements Function2<Object, Object, Object> {
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;
    public final float firstValue;
    public final float secondValue;
    public final float thirdValue;
    public final float fourthValue;
    public final String sixthText;
    public final String seventhText;
    public final int count;
    public final String eighthText;
    public final Function0<Object> action;
    /**
     * changed and changed1 are passed through L.d_2.b0 when the call is replayed. Only changed has
     * bit 0 forced on first; changed1 goes through unmodified.
     */
    public final int changed;
    public final int changed1;

    public ChannelCardBinder(String firstText, String secondText, String thirdText, String fourthText, String fifthText, float firstValue, float secondValue, float thirdValue, float fourthValue, String sixthText, String seventhText, int count, String eighthText, Function0<Object> action, int changed, int changed1) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.count = count;
        this.eighthText = eighthText;
        this.action = action;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.q_2 composer = (L.q_2) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing 1 forces bit 0 on in changed. For example, a stored 6 becomes 7 before L.d_2.b0
        // sees it.
        HomeComposablesKt.ChannelCard(this.firstText, this.secondText, this.thirdText, this.fourthText, this.fifthText, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.sixthText, this.seventhText, this.count, this.eighthText, this.action, composer, L.d_2.b0(this.changed | 1), L.d_2.b0(this.changed1));
        return kotlin.Unit.INSTANCE;
    }
}
