/*
 * Turns an id string from the UI into a selection on HomeViewModel by scanning items in list
 * order. Kinds 0 and 2 treat the elements as VodItem and call selectVod. Kind 1 and every other
 * kind treat them as SeriesItem and call selectSeries.
 */
package app.effects;

import app.home.HomeViewModel;
import com.cyvilix.tv.data.model.SeriesItem;
import com.cyvilix.tv.data.model.VodItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ItemLookupAction implements Function1<Object, Object> {
   public final int $kind;
   public final List items;

   public final HomeViewModel viewModel;

   public ItemLookupAction(ArrayList items, HomeViewModel viewModel, int kind) {
      this.$kind = kind;
      this.items = items;
      this.viewModel = viewModel;
   }

   // Selects the first item whose id matches; nothing happens when none matches
   @Override
   public final Object invoke(Object value) {
      // The argument must be a String or null; any other type throws ClassCastException here.
      String id = (String) value;
      switch (this.$kind) {
         case 0: {
            VodItem found = null;
            // Each element is cast only when the scan reaches it, so an element of the wrong type
            // throws only if it comes before a match.
            for (Object item : this.items) {
               // Intrinsics.areEqual compares with equals and treats two nulls as equal, so a null
               // id matches an item whose id is null. With ids ["7", "9", "9"] and value "9", the
               // second element is chosen and the loop stops.
               if (Intrinsics.areEqual(((VodItem) item).id, id)) {
                  found = (VodItem) item;
                  break;
               }
            }
            if (found != null) {
               this.viewModel.selectVod(found);
            }
            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            SeriesItem found = null;
            for (Object item : this.items) {
               if (Intrinsics.areEqual(((SeriesItem) item).id, id)) {
                  found = (SeriesItem) item;
                  break;
               }
            }
            if (found != null) {
               this.viewModel.selectSeries(found);
            }
            return kotlin.Unit.INSTANCE;
         }
         // Same lookup as kind 0: a VodItem search that ends in selectVod.
         case 2: {
            VodItem found = null;
            for (Object item : this.items) {
               if (Intrinsics.areEqual(((VodItem) item).id, id)) {
                  found = (VodItem) item;
                  break;
               }
            }
            if (found != null) {
               this.viewModel.selectVod(found);
            }
            return kotlin.Unit.INSTANCE;
         }
         // Same lookup as kind 1: a SeriesItem search that ends in selectSeries.
         default: {
            SeriesItem found = null;
            for (Object item : this.items) {
               if (Intrinsics.areEqual(((SeriesItem) item).id, id)) {
                  found = (SeriesItem) item;
                  break;
               }
            }
            if (found != null) {
               this.viewModel.selectSeries(found);
            }
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
