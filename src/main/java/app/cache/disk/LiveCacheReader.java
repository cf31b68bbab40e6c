/*
 * Loads live.json from the store's cache directory and decodes it as a cached live catalog, run as
 * a two-argument suspend block. invoke builds a fresh reader through create and returns whatever
 * invokeSuspend yields. That is the decoded object, or null when the file is missing or cannot be
 * opened, read or decoded. No exception raised while reading leaves invokeSuspend, so callers only
 * need to check for null.
 */
package app.cache.disk;

import com.cyvilix.tv.data.repository.CatalogCache$CachedLive;

import coroutine.SuspendLambdaBase;
import function.ComposableFunction2;
import kotlin.io.CloseableKt;
import json.JsonStreams;
import util.CoroutineUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class LiveCacheReader extends SuspendLambdaBase implements ComposableFunction2 {

    public Object scope;
    public final String fileName;
    public final CatalogCache store;

    public LiveCacheReader(CatalogCache store, Continuation completion) {
        super(2, completion);
        this.store = store;
        this.fileName = "live.json";
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope comes first and the completion second, so they are swapped for create, and the
        // decoded value or null is passed straight back.
        return ((LiveCacheReader) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object p2) {
        // Each invocation gets a new reader on the same store, with the scope set on that reader
        // only.
        LiveCacheReader reader = new LiveCacheReader(store, completion);
        reader.scope = p2;
        return reader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailures(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        File file = new File(this.store.cacheDir, this.fileName);
        // A missing file counts as an empty cache, and null is returned before any stream is
        // opened.
        if (!file.exists()) {
            return null;
        }
        Object result2;
        try {
            FileInputStream input = new FileInputStream(file);
            // The decoder reads through an 8192-byte buffer.
            BufferedInputStream buffered = new BufferedInputStream(input, 8192);
            try {
                result2 = JsonStreams.decodeFromStream(this.store.json, CatalogCache$CachedLive.Companion.serializer(), buffered);
            } catch (Throwable ex) {
                // If decoding throws, the stream is closed with that error as the cause and the
                // error is rethrown, so the outer catch turns it into a failure value.
                try {
                    throw ex;
                } catch (Throwable inside) {
                    CloseableKt.closeFinally(buffered, ex);
                    throw inside;
                }
            }
            // On success the stream is closed before the decoded value is returned.
            CloseableKt.closeFinally(buffered, null);
        } catch (Throwable ex) {
            // Errors from opening the file or closing the stream are caught here too.
            result2 = CoroutineUtils.createFailure(ex);
        }
        // A failed read yields null
        return !(result2 instanceof Result.Failure) ? result2 : null;
    }
}
