/*
 * Wires a RecyclerView to a new FlexibleAdapter as a vertical list, a horizontal list or a
 * two-column grid. Each setup method puts an empty list in place of null items, sets the layout
 * manager, marks the view fixed-size and attaches the adapter. It returns the adapter so the
 * caller can update its data later. The boolean of the list methods only decides whether scroll
 * animations are switched on; the grid switches none on.
 */
package app.ui.dialog;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RecyclerLayouts {
    @NotNull
    public static final RecyclerLayoutsImpl instance = new RecyclerLayoutsImpl();

    static
    public final class RecyclerLayoutsImpl {
        @NotNull
        public final FlexibleAdapter<?> setupVerticalList(@NotNull RecyclerView recyclerView, List<? extends IFlexible<?>> items) {
            Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
            // The two-argument form passes true, so forward and reverse scroll animations are on.
            return this.setupVerticalList(recyclerView, items, true);
        }
        @NotNull
        public final FlexibleAdapter<?> setupHorizontalList(@NotNull RecyclerView recyclerView, List<? extends IFlexible<?>> items, boolean hasFixedSize) {
            Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
            List viewItems =(List<IFlexible<?>>) (items != null ? items : new ArrayList<IFlexible<?>>());
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // A null list was replaced above, so the adapter always receives a list, possibly an
            // empty one.
            FlexibleAdapter<?> adapter = new FlexibleAdapter<>(viewItems);
            // setHasFixedSize(true) is applied whatever hasFixedSize says. The flag only feeds the
            // animation check below.
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);
            // The two scroll-animation setters are called only when the flag is true. When it is false they are not called
            // at all, rather than called with false.
            if (hasFixedSize) {
                adapter.setAnimationOnForwardScrolling(true);
                adapter.setAnimationOnReverseScrolling(true);
            }
            return adapter;
        }
        @NotNull
        public final FlexibleAdapter<?> setupVerticalList(@NotNull RecyclerView recyclerView, List<? extends IFlexible<?>> items, boolean hasFixedSize) {
            Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
            // Same steps as the horizontal version, but with a vertical, non-reversed
            // LinearLayoutManager.
            List viewItems = items != null ? items : (List)(new ArrayList<IFlexible<?>>());
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
            FlexibleAdapter<?> adapter = new FlexibleAdapter<>(viewItems);
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);
            if (hasFixedSize) {
                adapter.setAnimationOnForwardScrolling(true);
                adapter.setAnimationOnReverseScrolling(true);
            }
            return adapter;
        }
        @NotNull
        public final FlexibleAdapter<?> setupGridList(@NotNull RecyclerView recyclerView, List<? extends IFlexible<?>> items) {
            Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
            List viewItems = items != null ? items : (List<? extends IFlexible<?>>)(new ArrayList<IFlexible<?>>());
            // The grid has a fixed two columns, and items fill each row of two before moving down.
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
            FlexibleAdapter<?> gridAdapter = new FlexibleAdapter<>(viewItems);
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(gridAdapter);
            // The grid leaves the adapter's scroll animations at their defaults.
            return gridAdapter;
        }
    }
}
