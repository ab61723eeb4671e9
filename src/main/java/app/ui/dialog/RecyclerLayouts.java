package app.ui.dialog;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import e.a.b.c.d_2;
import e.a.b.j_2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RecyclerLayouts {
    @NotNull
    public static final RecyclerLayoutsImpl instance = new RecyclerLayoutsImpl();

    static
    public final class RecyclerLayoutsImpl {
        @NotNull
        public final j_2<?> setupVerticalList(@NotNull RecyclerView recyclerView, List<? extends d_2<?>> items) {
            Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
            return this.setupVerticalList(recyclerView, items, true);
        }
        @NotNull
        public final j_2<?> setupHorizontalList(@NotNull RecyclerView recyclerView, List<? extends d_2<?>> items, boolean hasFixedSize) {
            Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
            // A null list becomes an empty one, so the adapter is never built with null.
            List viewItems =(List<d_2<?>>) (items != null ? items : new ArrayList<d_2<?>>());
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            j_2<?> adapter = new j_2<>(viewItems);
            // The RecyclerView gets setHasFixedSize(true) whatever the flag is. The flag only
            // controls the two adapter calls below.
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);
            // c and d are called only when the flag is true. When it is false they are not called
            // at all, rather than called with false.
            if (hasFixedSize) {
                adapter.c(true);
                adapter.d(true);
            }
            return adapter;
        }
        /**
         * Vertical twin of setupHorizontalList, with the same null handling and flag rules.
         */
        @NotNull
        public final j_2<?> setupVerticalList(@NotNull RecyclerView recyclerView, List<? extends d_2<?>> items, boolean hasFixedSize) {
            Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
            List viewItems = items != null ? items : (List)(new ArrayList<d_2<?>>());
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
            j_2<?> adapter = new j_2<>(viewItems);
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);
            if (hasFixedSize) {
                adapter.c(true);
                adapter.d(true);
            }
            return adapter;
        }
        @NotNull
        public final j_2<?> setupGridList(@NotNull RecyclerView recyclerView, List<? extends d_2<?>> items) {
            Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
            List viewItems = items != null ? items : (List<? extends d_2<?>>)(new ArrayList<d_2<?>>());
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
            j_2<?> gridAdapter = new j_2<>(viewItems);
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(gridAdapter);
            return gridAdapter;
        }
    }
}
