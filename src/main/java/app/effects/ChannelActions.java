/*
 * Zero-argument action bound to one channel and view model. Kind 0 launches ChannelFavoritesSync,
 * and any other kind launches LiveChannelLoader with the channel's stream URL and name. Either
 * coroutine is started in a scope taken from the view model, and invoke returns at once without
 * waiting for it. A null channel makes invoke do nothing.
 */
package app.effects;

import app.home.ChannelFavoritesSync;
import app.home.HomeViewModel;
import app.home.LiveChannelLoader;

import com.cyvilix.tv.data.model.Channel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ChannelActions implements Function0<Object> {
    public final int kind;
    public final Channel channel;
    public final HomeViewModel viewModel;

    public ChannelActions(Channel channel, HomeViewModel viewModel, int i) {
        this.kind = i;
        this.channel = channel;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Channel channel = this.channel;
                if (channel != null) {
                    HomeViewModel homeViewModel = this.viewModel;
                    // getClass() throws NullPointerException when the view model is null, before
                    // anything is launched.
                    homeViewModel.getClass();
                    jobs.BuildersKt.launch(androidx.lifecycle.O_2.j(homeViewModel), null, null, new ChannelFavoritesSync(homeViewModel, channel, null), 3);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Channel channel2 = this.channel;
                if (channel2 != null) {
                    HomeViewModel homeViewModel2 = this.viewModel;
                    homeViewModel2.getClass();
                    String url = channel2.streamUrl;
                    // Both fields are checked for null before launching, so a channel without a
                    // URL or name throws here instead of inside the coroutine.
                    Intrinsics.checkNotNullParameter(url, "url");
                    String title = channel2.name;
                    Intrinsics.checkNotNullParameter(title, "title");
                    jobs.BuildersKt.launch(androidx.lifecycle.O_2.j(homeViewModel2), null, null, new LiveChannelLoader(homeViewModel2, url, title, null), 3);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
