/*
 * The resume object for ProviderApi.loadVodItem. m stores the resumed value in result, sets the
 * sign bit of label, and calls loadVodItem again with itself as the last argument and nulls for
 * the other three.
 */
package app.cache.disk;

import app.api.ProviderApi;
import com.cyvilix.tv.data.model.VodItem;

public final class VodItemContinuation extends R3.c_2 {
    public final ProviderApi repository;
    public Object result;
    public int label;
    public VodItem vod;

    public VodItemContinuation(ProviderApi repository, P3.d_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadVodItem(null, null, null, this);
    }
}
