/*
 * The resume object for ProviderApi.loadSeriesItem. m stores the resumed value in result, sets the
 * sign bit of label, and calls loadSeriesItem again with itself as the last argument and nulls for
 * the other three.
 */
package app.cache.disk;

import app.api.ProviderApi;
import com.cyvilix.tv.data.model.SeriesItem;

public final class SeriesItemContinuation extends R3.c_2 {
    public final ProviderApi repository;
    public Object result;
    public int label;
    public SeriesItem item;

    public SeriesItemContinuation(ProviderApi repository, P3.d_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadSeriesItem(null, null, null, this);
    }
}
