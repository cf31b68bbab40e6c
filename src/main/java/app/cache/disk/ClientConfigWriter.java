/*
 * Writes a client configuration to client-config.json in the store's cache directory as JSON,
 * packaged as a two-argument suspend block. invoke builds a fresh writer through create, runs
 * invokeSuspend once and returns Unit, so the outcome of the write never reaches the caller.
 * invokeSuspend encodes into a temporary file and renames it onto the target only after the stream
 * is closed. When encoding fails, the rename is never reached and the target file is not touched.
 */
package app.cache.disk;

import com.cyvilix.tv.data.model.ClientConfig;

import coroutine.SuspendLambdaBase;
import function.ComposableFunction2;
import kotlin.io.CloseableKt;
import json.JsonStreams;
import util.CoroutineUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class ClientConfigWriter extends SuspendLambdaBase implements ComposableFunction2 {

    public Object scope;
    public final Object config;
    public final String fileName;
    public final CatalogCache store;

    public ClientConfigWriter(CatalogCache store, Object config, Continuation completion) {
        super(2, completion);
        this.store = store;
        // The target name is fixed, and the temporary file is this name plus .tmp, for example
        // client-config.json.tmp.
        this.fileName = "client-config.json";
        this.config = config;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke receives the scope first and the completion second, so create is given them in
        // the reverse order.
        ClientConfigWriter writer = (ClientConfigWriter) create((Continuation) p2, (CoroutineScope) p1);
        Unit unit = Unit.INSTANCE;
        // The value invokeSuspend returns is dropped, and Unit is returned whether the write
        // succeeded or not.
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object p2) {
        Object config = this.config;
        // Each call gets its own writer that shares the store and config, and the scope is set
        // only on that copy.
        ClientConfigWriter writer = new ClientConfigWriter(this.store, config, completion);
        writer.scope = p2;
        return writer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailures(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Written to a temp file first, then renamed over the target
        File tempFile = new File(this.store.cacheDir, this.fileName + ".tmp");
        Object config = this.config;
        Object result2;
        try {
            FileOutputStream output = new FileOutputStream(tempFile);
            // An 8192-byte buffer sits between the JSON encoder and the file.
            BufferedOutputStream buffered = new BufferedOutputStream(output, 8192);
            try {
                JsonStreams.encodeToStream(this.store.json, ClientConfig.Companion.serializer(), config, buffered);
            } catch (Throwable ex) {
                // If encoding throws, the stream is closed with ex as the cause, so an error from
                // close is attached to ex instead of replacing it, and then ex goes on to the
                // outer catch.
                try {
                    throw ex;
                } catch (Throwable inside) {
                    CloseableKt.closeFinally(buffered, ex);
                    throw inside;
                }
            }
            // Closing flushes the buffer, so it has to come before the rename or the renamed file
            // could be missing its last bytes.
            CloseableKt.closeFinally(buffered, null);
            // renameTo reports failure by returning false rather than throwing, and in that case
            // the temporary file is removed.
            if (!tempFile.renameTo(new File(this.store.cacheDir, this.fileName))) {
                tempFile.delete();
            }
            result2 = unit;
        } catch (Throwable ex) {
            result2 = CoroutineUtils.createFailure(ex);
        }
        // After a failure the partly written temporary file is deleted, and the outcome is then
        // discarded.
        if (result2 instanceof Result.Failure) {
            tempFile.delete();
        }
        return unit;
    }
}
