/*
 * Holds the state of one suspended StreamDeduper.deduplicate call. The spilled fields keep a
 * deduper, two strings and the headers across the suspension. On resume, invokeSuspend stores the
 * result and calls deduplicate again, passing this object.
 */
package app.home2;

// Suspend state of StreamDeduper.deduplicate.
public final class VerifyContinuation extends R3.ContinuationImpl {
    public StreamDeduper spilledDeduper;
    public String spilledFirst;
    public String spilledSecond;
    public SignedHeaders spilledHeaders;
    public Object result;
    /**
     * The low bits hold the resume point, and invokeSuspend sets the sign bit.
     */
    public int label;
    public final StreamDeduper owner;

    public VerifyContinuation(StreamDeduper owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // The arguments are passed as null, so on resumption deduplicate must take its values from
        // the spilled fields.
        return this.owner.deduplicate(null, null, null, this);
    }
}
