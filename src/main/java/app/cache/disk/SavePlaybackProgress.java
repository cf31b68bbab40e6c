/*
 * A two-argument lambda that records how far one item has played. It builds a key from the
 * provider, stream type, category and item ids with PlaybackCache.buildKey. It then passes that
 * key and a text value of position, duration and the current clock time to the editor's f method.
 * k copies all seven captured values into a new instance bound to the editor. h binds and runs m
 * once.
 */
package app.cache.disk;

import kotlin.jvm.functions.Function2;

public final class SavePlaybackProgress extends R3.i_2 implements Function2<Object, Object, Object> {
    public Object editor;
    public final String categoryId;
    public final String itemId;
    public final long durationMs;
    public final long positionMs;

    public final PlaybackCache repository;

    public final String providerId;

    public final String streamType;

    public SavePlaybackProgress(PlaybackCache playbackCache, String categoryId, String itemId, String providerId, String streamType, long positionMs, long durationMs, P3.d_2 completion) {
        super(2, completion);
        this.repository = playbackCache;
        this.categoryId = categoryId;
        this.itemId = itemId;
        this.providerId = providerId;
        this.streamType = streamType;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    @Override
    public final P3.d_2 k(P3.d_2 completion, Object editor) {
        // The arguments are passed in the constructor's order: item ids before provider and stream
        // type, and positionMs before durationMs.
        SavePlaybackProgress savePlaybackProgress = new SavePlaybackProgress(this.repository, this.categoryId, this.itemId, this.providerId, this.streamType, this.positionMs, this.durationMs, completion);
        savePlaybackProgress.editor = editor;
        return savePlaybackProgress;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        s1.b_2 preferences = (s1.b_2) obj;
        SavePlaybackProgress savePlaybackProgress = (SavePlaybackProgress) k((P3.d_2) obj2, preferences);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        savePlaybackProgress.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        Q3.a_2 coroutineSingletons = Q3.a_2.COROUTINE_SUSPENDED;
        a.a_2.n0(obj);
        s1.b_2 preferences = (s1.b_2) this.editor;
        this.repository.getClass();
        // buildKey receives the ids in the order provider, stream type, category, item, which
        // differs from the constructor's order. Its result is cast to s1.d_2.
        s1.d_2 progressKey = (s1.d_2) PlaybackCache.buildKey(this.providerId, this.streamType, this.categoryId, this.itemId);
        // The time is read when m runs, not when the lambda is built. For example, position 900,
        // duration 3600 and clock 5000 give "900|3600|5000".
        long currentTimeMillis = System.currentTimeMillis();
        // Stored as "position|duration|updatedAt".
        String progress = this.positionMs + "|" + this.durationMs + "|" + currentTimeMillis;
        preferences.getClass();
        preferences.f(progressKey, progress);
        return kotlin.Unit.INSTANCE;
    }
}
