/*
 * Concrete binding for the now-playing layout: it finds each view by id in the inflated tree and
 * hands them to the parent constructor. A static table maps view ids to slots in a 21-entry array,
 * mapBindings fills that array from the root, and the second constructor casts each slot to its
 * view type. The class keeps no binding variables or observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings only raise, report and clear a pending flag without
 * updating any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public class NowPlayingBindingImpl extends NowPlayingBinding {

    /**
     * Null tells the library there are no included layouts with bindings of their own.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap;

    static {
        // Keys are view resource ids and values are array slots; slot 0 is absent here and is the
        // slot the constructor reads for themeLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.edgeplayer.music.R.id.toolbar_now_playing, 1);
        viewIdMap.put(com.edgeplayer.music.R.id.close_now_playing, 2);
        viewIdMap.put(com.edgeplayer.music.R.id.playing_q_header_text, 3);
        viewIdMap.put(com.edgeplayer.music.R.id.playing_q_text, 4);
        viewIdMap.put(com.edgeplayer.music.R.id.more_options, 5);
        viewIdMap.put(com.edgeplayer.music.R.id.playing_q_images, 6);
        viewIdMap.put(com.edgeplayer.music.R.id.music_details_layout, 7);
        viewIdMap.put(com.edgeplayer.music.R.id.song_name_text, 8);
        viewIdMap.put(com.edgeplayer.music.R.id.song_meta_text, 9);
        viewIdMap.put(com.edgeplayer.music.R.id.music_control_layout, 10);
        viewIdMap.put(com.edgeplayer.music.R.id.current_song_timer, 11);
        viewIdMap.put(com.edgeplayer.music.R.id.music_seek, 12);
        viewIdMap.put(com.edgeplayer.music.R.id.complete_song_timer, 13);
        viewIdMap.put(com.edgeplayer.music.R.id.previous_song, 14);
        viewIdMap.put(com.edgeplayer.music.R.id.shuffle_song, 15);
        viewIdMap.put(com.edgeplayer.music.R.id.play_pause_background, 16);
        viewIdMap.put(com.edgeplayer.music.R.id.play_pause_song, 17);
        viewIdMap.put(com.edgeplayer.music.R.id.next_song, 18);
        viewIdMap.put(com.edgeplayer.music.R.id.repeat_1_time_text, 19);
        // Slot 20 is the highest, which is why mapBindings is given a count of 21; adding a view
        // needs a free slot below that count or a larger count.
        viewIdMap.put(com.edgeplayer.music.R.id.repeat_song, 20);
    }

    /**
     * Any nonzero value means a rebind is pending; the constructor replaces the starting -1 with
     * 0x1 through invalidateAll, and every read and write takes the instance lock.
     */
    public long dirtyFlags = -1;

    public NowPlayingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 21-slot array with the views whose ids appear in
        // viewIdMap, which the other constructor then consumes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includedLayouts, viewIdMap));
    }

    public NowPlayingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked; each argument is the view
        // at the slot viewIdMap gave its id, so slot numbers and parameter order must stay in
        // step.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[2]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (ConstraintLayout) bindings[0]
                , (ImageButton) bindings[5]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[7]
                , (SeekBar) bindings[12]
                , (ImageButton) bindings[18]
                , (ImageButton) bindings[16]
                , (ImageButton) bindings[17]
                , (TextView) bindings[3]
                , (ViewPager) bindings[6]
                , (TextView) bindings[4]
                , (ImageButton) bindings[14]
                , (TextView) bindings[19]
                , (ImageButton) bindings[20]
                , (ImageButton) bindings[15]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (Toolbar) bindings[1]
        );
        // Clears the root layout's tag; setRootTag then stores this binding on the root view so it
        // can be found from that view later.
        this.themeLayout.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and schedules a rebind, so hasPendingBindings is true straight
        // after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under one lock so an invalidation from another thread is not
        // half-applied; with no variables, running only ends the pending state.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwriting instead of OR-ing works because 0x1 is the only flag ever set.
            dirtyFlags = 0x1L;
        }
        // requestRebind asks the library to run executeBindings later rather than binding at once.
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change notification is reported as not handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variableId without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }
}
