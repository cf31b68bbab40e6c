/*
 * Preloads VOD poster images. It reads the current HomeUiState once and turns its VOD items into
 * strings through FunctionByKind(24). For up to 18 of them it builds a 300 by 450 request with
 * memory, disk and network policies enabled. Each request is started on its loader's scope and not
 * awaited, so the body returns as soon as all are queued.
 */
package app.effects;

import android.content.Context;

import app.home.HomeUiState;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;

public final class PosterPreloader extends suspendable.SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final runtime.ComposeState uiState;
    public final Context context;

    public PosterPreloader(runtime.BooleanState booleanState, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.uiState = booleanState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        PosterPreloader posterPreloader = (PosterPreloader) create((kotlin.coroutines.Continuation) obj2, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        posterPreloader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        Context context = this.context;
        // Casts back to BooleanState, matching the constructor's parameter type.
        return new PosterPreloader((runtime.BooleanState) this.uiState, context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        suspension.CoroutineSingletons coroutineSingletons = suspension.CoroutineSingletons.COROUTINE_SUSPENDED;
        shared.CoroutineUtils.throwOnFailure(obj);
        // A single snapshot: state changes after this read are not picked up by this run.
        HomeUiState homeUiState = (HomeUiState) this.uiState.getValue();
        // Warm the image cache with at most 18 entries
        Iterator it = sequences.SequenceOps.take(sequences.SequenceOps.transform(collections.CollectionOps.asSequence(homeUiState.getVodItems()), new app.p2p.FunctionByKind(24)), 18).iterator();
        while (it.hasNext()) {
            String url = (String) it.next();
            Context context = this.context;
            // A loader is fetched from the context for each string, and its scope runs the
            // request.
            player.Player loader = player.PlayerFactory.get(context);
            config.PlayerBuilder playerBuilder = new config.PlayerBuilder(context);
            playerBuilder.data = url;
            // Requested size of 300 by 450.
            playerBuilder.size(300, 450);
            config.FeatureState featureState = config.FeatureState.ENABLED;
            playerBuilder.memoryPolicy = featureState;
            playerBuilder.diskPolicy = featureState;
            playerBuilder.networkPolicy = featureState;
            playerBuilder.transition = transitions.Transitions.DEFAULT;
            config.PlayerConfig playerConfig = playerBuilder.build();
            player.RequestJob requestJob = new player.RequestJob(loader, playerConfig, null);
            // Starts the request on the loader's scope without awaiting it, so a failing request
            // does not stop the loop.
            jobs.BuildersKt.start(loader.scope, null, requestJob, 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
