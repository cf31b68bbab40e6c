/*
 * Asks the view model to loadIfNeeded only when a provider config was captured; with a null config
 * it does nothing. Both kind branches behave the same. The config is fixed at construction, so the
 * null check reflects that moment, not the current state.
 */
package app.effects;

import app.home.HomeViewModel;
import com.cyvilix.tv.data.model.ProviderConfig;
import kotlin.jvm.functions.Function0;

public final class ProviderConfigCallback implements Function0<Object> {
    public final int kind;
    public final ProviderConfig config;
    public final HomeViewModel viewModel;

    /**
     * clientConfiguration is kept as config and only compared against null; its contents are never
     * read.
     */
    public ProviderConfigCallback(ProviderConfig clientConfiguration, HomeViewModel viewModel, int kind) {
        this.kind = kind;
        this.config = clientConfiguration;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                if (this.config == null) {
                    return kotlin.Unit.INSTANCE;
                }
                this.viewModel.loadIfNeeded();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                if (this.config == null) {
                    return kotlin.Unit.INSTANCE;
                }
                this.viewModel.loadIfNeeded();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
