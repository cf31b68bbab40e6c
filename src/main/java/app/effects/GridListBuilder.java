/*
 * Fills a lazy scope with one entry per element of items, on a vertical grid receiver for kind 0
 * or a column receiver for any other kind. Both branches build the same three helpers over the one
 * list: an indexed invoker around an ItemFieldLambda, a ContentTypeLambda and an EntryListContent
 * that wraps content. They differ only in the mode numbers given to those helpers, the key given
 * to T.a_2 and the receiver method called.
 */
package app.effects;

import app.flow.ListItemInvoker;
import app.lists.ContentTypeLambda;
import app.p2p.ItemFieldLambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class GridListBuilder implements Function1<Object, Object> {
   public final int $kind;
   /**
    * Declared as List but always an ArrayList from the constructor, so the ArrayList casts in
    * invoke hold.
    */
   public final List items;
   public final Function1<Object, Object> content;

   public GridListBuilder(ArrayList items, Function1<Object, Object> content, int kind) {
      this.$kind = kind;
      this.items = items;
      this.content = content;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      switch (this.$kind) {
         case 0:
            v.h_2 $this$LazyVerticalGrid = (v.h_2) value;
            // Throws, naming the receiver, when the scope passed in is null, before any helper is
            // built.
            Intrinsics.checkNotNullParameter($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
            ItemFieldLambda gridKey = new ItemFieldLambda(15);
            List gridItems = this.items;
            // The count handed to the scope; an empty list registers zero entries, so the helpers
            // are never indexed.
            int gridSize = gridItems.size();
            ArrayList gridList = (ArrayList) gridItems;
            // Keys, content types and content all read the same list instance, so a given position
            // means the same element in each.
            ListItemInvoker gridKeys = new ListItemInvoker(gridKey, gridList, 4);
            ContentTypeLambda gridTypes = new ContentTypeLambda(7, gridList);
            EntryListContent gridContent = new EntryListContent(gridList, this.content, 1);
            $this$LazyVerticalGrid.k(gridSize, gridKeys, gridTypes, new T.a_2(699646206, gridContent, true));
            result = kotlin.Unit.INSTANCE;
            break;
         default:
            u.h_2 $this$LazyColumn = (u.h_2) value;
            Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
            ItemFieldLambda columnKey = new ItemFieldLambda(17);
            List columnItems = this.items;
            int columnSize = columnItems.size();
            ArrayList columnList = (ArrayList) columnItems;
            // Same construction as the grid branch, with the column's own mode numbers and group
            // key.
            ListItemInvoker columnKeys = new ListItemInvoker(columnKey, columnList, 3);
            ContentTypeLambda columnTypes = new ContentTypeLambda(6, columnList);
            EntryListContent columnContent = new EntryListContent(columnList, this.content, 0);
            $this$LazyColumn.l(columnSize, columnKeys, columnTypes, new T.a_2(-632812321, columnContent, true));
            result = kotlin.Unit.INSTANCE;
      }

      return result;
   }
}
