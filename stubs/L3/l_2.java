// Stand-in name for kotlin.Result.Failure: what a.a_2.T (createFailure) returns, so that
// "x instanceof L3.l_2" tells a failure. The real Result.Failure is final, hence a class of its own;
// a.a_2.n0 (throwOnFailure) throws for it and for the real one.
package L3;

public final class l_2 implements java.io.Serializable {
    public final Throwable exception;

    public l_2(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && java.util.Objects.equals(exception, ((l_2) other).exception);
    }

    @Override
    public int hashCode() {
        return exception == null ? 0 : exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
