// Stand-in name for okhttp3.internal.connection.RealCall: a real Call that hands each call on to the call it wraps.
package F4;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okio.Timeout;

public class j_2 implements A4.e_2 {
    public final Call real;

    public j_2(Call real) {
        this.real = real;
    }

    // enqueue
    public final void e(Callback callback) {
        this.real.enqueue(callback);
    }

    // execute, with the response under its stand-in name
    public final A4.I_2 f() throws IOException {
        return new A4.I_2(this.real.execute());
    }

    @Override
    public Request request() {
        return this.real.request();
    }

    @Override
    public Response execute() throws IOException {
        return this.real.execute();
    }

    @Override
    public void enqueue(Callback callback) {
        this.real.enqueue(callback);
    }

    @Override
    public void cancel() {
        this.real.cancel();
    }

    @Override
    public boolean isExecuted() {
        return this.real.isExecuted();
    }

    @Override
    public boolean isCanceled() {
        return this.real.isCanceled();
    }

    @Override
    public Timeout timeout() {
        return this.real.timeout();
    }

    @Override
    public j_2 clone() {
        return new j_2(this.real.clone());
    }
}
