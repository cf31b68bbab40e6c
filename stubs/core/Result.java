// Stand-in name for kotlin.Result (boxed; new Result(value)).
// The real boxed constructor is not callable from Java, so this holds the value (a success value, or a
// failure from a.a_2.T / the real createFailure) and answers as kotlin.Result does.
package core;

public final class Result implements java.io.Serializable {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    public boolean isFailure() {
        return value instanceof L3.l_2 || value instanceof kotlin.Result.Failure;
    }

    public boolean isSuccess() {
        return !isFailure();
    }

    public Throwable exceptionOrNull() {
        if (value instanceof L3.l_2) {
            return ((L3.l_2) value).exception;
        }
        if (value instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) value).exception;
        }
        return null;
    }

    public Object getOrNull() {
        return isFailure() ? null : value;
    }

    public Object getOrThrow() {
        a.a_2.n0(value);
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Result && java.util.Objects.equals(value, ((Result) other).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return isFailure() ? "Failure(" + exceptionOrNull() + ")" : "Success(" + value + ")";
    }
}
