/*
 * The resume object for PlaybackCache.loadEntry. m keeps the resumed value in result, sets the
 * sign bit of label, and calls loadEntry again with itself as the last argument and nulls for the
 * other four.
 */
package app.cache.disk;

public final class SaveProviderSourceContinuation extends R3.c_2 {
    public final PlaybackCache repository;
    public int label;
    public Object result;

    public String m3uUrl;
    public String xtreamHost;
    public String xtreamUser;
    public String xtreamPass;
    public PlaybackCache providerRepository;

    public SaveProviderSourceContinuation(PlaybackCache repository, P3.d_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadEntry(null, null, null, null, this);
    }
}
