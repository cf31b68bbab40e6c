/*
 * The resume object for ProviderApi.reloadCatalog. m records the resumed value, sets the sign bit
 * of label, and calls reloadCatalog again with itself as the last argument and nulls for the other
 * two.
 */
package app.cache.disk;

import api.ProviderApi;

public final class ReloadContinuation extends R3.c_2 {
    public final ProviderApi repository;
    public Object value;
    public int label;
    public Object unusedValue;
    public ProviderApi savedRepository;

    public ReloadContinuation(ProviderApi repository, P3.d_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object m(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.repository.reloadCatalog(null, null, this);
    }
}
