/*
 * Runs as a coroutine body that queues image requests for the posters of the current home items. h
 * starts a run by asking k for a fresh instance bound to the given completion, then calls m on it
 * with Unit. m reads the state value once, takes up to 18 URLs from its items, builds one request
 * per URL and hands each to j4.E.c on the loader's e field. m always returns Unit.
 */
package app.effects;

import android.content.Context;
import app.home.HomeUiState;
import app.p2p.ItemFieldLambda;
import app.shared.CoroutineUtils;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;

public final class PosterPreloader2 extends R3.i_2 implements Function2<Object, Object, Object> {
   public final Context context;
   /**
    * Declared as L.W0_2 but filled from an L.c0_2 constructor argument; k casts it back, which
    * holds because the constructor only accepts L.c0_2.
    */
   public final L.W0_2 state;

   public PosterPreloader2(L.c0_2 state, Context context, P3.d_2 $completion) {
      super(2, $completion);
      this.state = state;
      this.context = context;
   }

   @Override
   public final Object h(Object p1, Object p2) {
      j4.C_2 scope = (j4.C_2) p1;
      // k ignores scope and builds a new instance with the same state and context, so each run
      // starts from a fresh object.
      PosterPreloader2 lambda = (PosterPreloader2) this.k((P3.d_2) p2, scope);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      lambda.m(unit);
      return unit;
   }

   @Override
   public final P3.d_2 k(P3.d_2 completion, Object value) {
      return new PosterPreloader2((L.c0_2) this.state, this.context, completion);
   }

   @Override
   public final Object m(Object $result) {
      Object suspended = Q3.a_2.COROUTINE_SUSPENDED;
      // Rethrows any failure carried in $result before a request is built.
      CoroutineUtils.throwOnFailure($result);
      // Enqueue image requests for at most the first 18 poster URLs
      Iterator preloader = g4.i_2.c0(g4.i_2.b0(M3.m_2.l0(((HomeUiState) this.state.getValue()).getItems()), new ItemFieldLambda(27)), 18).iterator();

      while (preloader.hasNext()) {
         String url = (String) preloader.next();
         // The loader is looked up again for each URL, always with the same context.
         Q2.l_2 imageLoader = Q2.a_2.a(this.context);
         a3.h_2 builder = new a3.h_2(this.context);
         // Each builder gets its URL, the sizes 300 and 450, and three fields set to ENABLED
         // before a is called to produce the request.
         builder.c = url;
         builder.b(300, 450);
         a3.b_2 enabled = a3.b_2.ENABLED;
         builder.u = enabled;
         builder.v = enabled;
         builder.w = enabled;
         builder.n = d3.b_2.a;
         a3.i_2 request = builder.a();
         Q2.g_2 enqueue = new Q2.g_2(imageLoader, request, null);
         j4.E.c(imageLoader.e, null, enqueue, 3);
      }

      return kotlin.Unit.INSTANCE;
   }
}
