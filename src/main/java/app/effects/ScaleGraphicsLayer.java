/*
 * Closes over one float and, when given a layer, derives values from it with
 * CoroutineUtils.interpolate and sets them on that layer.
 */
package app.effects;

import shared.CoroutineUtils;
import kotlin.jvm.functions.Function1;

public final class ScaleGraphicsLayer implements Function1<Object, Object> {
   public final float scale;

   public ScaleGraphicsLayer(float scale) {
      this.scale = scale;
   }

   // Scales the layer between 1.0 and 1.3 on both axes
   @Override
   public final Object invoke(Object value) {
      e0.L_2 layer = (e0.L_2) value;
      float scale = this.scale;
      // Both calls use identical inputs, so j and k always receive the same value.
      layer.j(CoroutineUtils.interpolate(scale, 1.0F, 1.3F));
      layer.k(CoroutineUtils.interpolate(scale, 1.0F, 1.3F));
      return kotlin.Unit.INSTANCE;
   }
}
