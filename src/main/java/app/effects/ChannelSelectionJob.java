/*
 * Coroutine body that keeps the home selection valid for a given channel list. k copies the
 * captured list, state and view model into a fresh instance for each continuation, and h builds
 * one and runs m with Unit. m collects the channel ids and, if the selected channel's id is not
 * among them, selects the channel obtained from M3.m_2.s0. m returns Unit directly, without
 * suspending.
 */
package app.effects;

import app.home.HomeUiState;
import app.home.HomeViewModel;
import com.cyvilix.tv.data.model.Channel;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class ChannelSelectionJob extends R3.i_2 implements Function2<Object, Object, Object> {
    public final List channels;
    public final HomeUiState uiState;
    public final HomeViewModel viewModel;

    public ChannelSelectionJob(ArrayList channels, HomeUiState uiState, HomeViewModel viewModel, P3.d_2 continuation) {
        super(2, continuation);
        this.channels = channels;
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object h(Object scopeArg, Object continuationArg) {
        j4.C_2 coroutineScope = (j4.C_2) scopeArg;
        ChannelSelectionJob job = (ChannelSelectionJob) this.k((P3.d_2) continuationArg, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.m(unit);
        return unit;
    }

    @Override
    public final P3.d_2 k(P3.d_2 continuation, Object value) {
        // The list is cast back to ArrayList, which holds because the constructor only accepts an
        // ArrayList.
        return new ChannelSelectionJob((ArrayList) this.channels, this.uiState, this.viewModel, continuation);
    }

    @Override
    public final Object m(Object result) {
        Q3.a_2 suspended = Q3.a_2.COROUTINE_SUSPENDED;
        a.a_2.n0(result);
        List channels = this.channels;
        ArrayList ids = new ArrayList(M3.o_2.f0(channels, 10));
        for (Object item : channels) {
            ids.add(((Channel) item).id);
        }
        // Select the first channel when the current one is no longer in the list
        Channel current = this.uiState.selectedChannel;
        // When uiState has no selected channel, null is the id looked up in ids.
        if (!M3.m_2.n0(ids, (current == null ? null : current.id))) {
            Channel first = (Channel) M3.m_2.s0(channels);
            // If M3.m_2.s0 yields null, selectChannel is not called and the current selection is
            // left as it was.
            if (first != null) {
                this.viewModel.selectChannel(first);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
