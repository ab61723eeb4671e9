/*
 * Resolves data-binding objects for inflated layouts in two steps. A static table turns an
 * R.layout id into a local index from 1 to 31. getDataBinder then switches on that index, compares
 * the root view's tag with the expected "layout/<name>_0" string, and builds the matching binding
 * class. getLayoutId runs the other way, from a root tag string back to the layout id through a
 * separate HashMap, and convertBrIdToString turns a bindable variable id into its name. The lookup
 * tables are filled in static initializers, and every method here only reads them;
 * collectDependencies hands back one further mapper from the base adapters library.
 */
package app.databinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.LocalTypeDetailsBindingImpl;
import app.ui.binding.FragmentMoreOptionsBindingImpl;
import app.ui.binding.NowPlayingBindingImpl;
import app.ui.binding.SongsMetadataEditBindingImpl;
import app.ui.binding.SongsSelectBindingImpl;
import app.ui.binding.WelcomeBindingImpl;
import app.ui.binding.SongImageBindingImpl;
import app.ui.binding.AlbumInsideArtistItemBinding;
import app.ui.binding.AlbumItemBinding;
import app.ui.binding.ArtistItemBinding;
import app.ui.binding.NestedListBinding;
import app.ui.binding.SongItemBinding;
import app.ui.binding.SongMetaItemBinding;
import app.ui.binding.SongTitleBinding;
import app.ui.binding.SongMenuBinding;
import app.ui.binding.ThemeItemBinding;
import app.ui.binding.SleepTimerBinding;
import app.ui.binding.IconItemBinding;
import app.ui.binding.PresetNameBinding;
import app.ui.binding.EdgeIndicatorBinding;
import app.ui.binding.PresetDialogBinding;
import app.ui.binding.TabBinding;
import app.ui.binding.RatingsBinding;
import app.ui.binding.ThemeCardBinding;
import app.ui.binding.CurveButtonsBinding;
import app.ui.binding.AppThemeFragmentBindingImpl;
import app.ui.binding.EdgeFragmentBindingImpl;
import app.ui.binding.EqualizerFragmentBindingImpl;
import app.ui.binding.LocalListFragmentBindingImpl;
import app.ui.binding.LocalMusicMainFragmentBindingImpl;
import app.ui.binding.MainBinding;

import com.edgeplayer.music.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout resource IDs to the binding classes generated for them
 */
public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * Maps an R.layout id to the local index that selects a case in getDataBinder.
     * SparseIntArray.get returns 0 for a missing key, so 0 means "not a layout of this mapper",
     * which is why the indices start at 1. The constructor argument 31 is only an initial
     * capacity, and the array grows if more keys are put.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(31);

    static {
        // Each index put here must have a matching case in getDataBinder, and the layout's tag
        // string must also appear in InnerLayoutIdLookup, or the two directions of lookup
        // disagree. For example, R.layout.fragment_equalizer is stored as 11, and case 11 builds
        // EqualizerFragmentBindingImpl only when the root tag is "layout/fragment_equalizer_0".
        LAYOUT_IDS.put(R.layout.activity_main,1);
        LAYOUT_IDS.put(R.layout.dialog_local_song_options,2);
        LAYOUT_IDS.put(R.layout.dialog_song_timer,3);
        LAYOUT_IDS.put(R.layout.dialog_with_edit_and_save,4);
        LAYOUT_IDS.put(R.layout.dialog_with_feedback,5);
        LAYOUT_IDS.put(R.layout.dialog_with_ratings_and_single_button,6);
        LAYOUT_IDS.put(R.layout.dialog_with_single_button,7);
        LAYOUT_IDS.put(R.layout.dialog_with_two_options,8);
        LAYOUT_IDS.put(R.layout.fragment_app_theme,9);
        LAYOUT_IDS.put(R.layout.fragment_edge,10);
        LAYOUT_IDS.put(R.layout.fragment_equalizer,11);
        LAYOUT_IDS.put(R.layout.fragment_local_list,12);
        LAYOUT_IDS.put(R.layout.fragment_local_music_main,13);
        LAYOUT_IDS.put(R.layout.fragment_local_type_details,14);
        LAYOUT_IDS.put(R.layout.fragment_more_options,15);
        LAYOUT_IDS.put(R.layout.fragment_now_playing,16);
        LAYOUT_IDS.put(R.layout.fragment_songs_metadata_edit,17);
        LAYOUT_IDS.put(R.layout.fragment_songs_select,18);
        LAYOUT_IDS.put(R.layout.fragment_welcome,19);
        LAYOUT_IDS.put(R.layout.item_album_images,20);
        LAYOUT_IDS.put(R.layout.item_album_inside_artist_view,21);
        LAYOUT_IDS.put(R.layout.item_album_view,22);
        LAYOUT_IDS.put(R.layout.item_artist_playlist_view,23);
        LAYOUT_IDS.put(R.layout.item_nested_recycler_view,24);
        LAYOUT_IDS.put(R.layout.item_songs_selector_view,25);
        LAYOUT_IDS.put(R.layout.item_songs_view,26);
        LAYOUT_IDS.put(R.layout.item_edge_song_view,26);
        LAYOUT_IDS.put(R.layout.item_text_view,27);
        LAYOUT_IDS.put(R.layout.item_themes_selector_view,28);
        LAYOUT_IDS.put(R.layout.layout_bottom_menu,29);
        LAYOUT_IDS.put(R.layout.layout_edge_indicator,30);
        LAYOUT_IDS.put(R.layout.layout_tabs_item,31);
    }

    /**
     * Gets the ViewDataBinding for a single root view
     * @param eComponent Data Binding Component
     * @param view root view of the inflated layout, whose tag is checked
     * @param layoutId {@link R.layout} id of the layout
     * @return Binding for the layout, or null if the layout is not known
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent eComponent,View view,int layoutId) {
        // A layout id that was never put in the table yields the default 0 rather than an
        // exception.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // Unknown layouts skip the tag check entirely and fall through to the null return at the
        // end of the method.
        if(localizedLayoutId > 0) {
            // The tag is what confirms which layout the root view came from, so it is read only
            // once the layout id is known to belong here.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root carries no tag is treated as an error, not as an
                // unknown layout: it throws instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with one string constant using equals, so a tag that is
            // not a String, or a String that differs in any character, never matches and throws
            // IllegalArgumentException with the received tag in the message. There is no default
            // branch, so an index without a case would leave the switch and return null.
            switch (localizedLayoutId) {
                case  1: {
                    // Only this exact string is accepted. A tag such as "layout/activity_main_1"
                    // would throw even though the layout id matched.
                    if ("layout/activity_main_0".equals(tag)) {
                        // The binding is constructed directly from the component and the root
                        // view. Its constructor, not this mapper, works out the child views.
                        return new MainBinding(eComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/dialog_local_song_options_0".equals(tag)) {
                        return new SongMenuBinding(eComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_local_song_options is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/dialog_song_timer_0".equals(tag)) {
                        return new SleepTimerBinding(eComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_song_timer is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/dialog_with_edit_and_save_0".equals(tag)) {
                        // The binding class name need not echo the layout name. Here
                        // dialog_with_edit_and_save yields PresetNameBinding, and this switch is
                        // the only place that ties the two together.
                        return new PresetNameBinding(eComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_with_edit_and_save is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/dialog_with_feedback_0".equals(tag)) {
                        return new PresetDialogBinding(eComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_with_feedback is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/dialog_with_ratings_and_single_button_0".equals(tag)) {
                        return new RatingsBinding(eComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_with_ratings_and_single_button is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/dialog_with_single_button_0".equals(tag)) {
                        // dialog_with_single_button produces ThemeCardBinding. Like every case,
                        // the link rests only on this case body, not on any naming rule.
                        return new ThemeCardBinding(eComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_with_single_button is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/dialog_with_two_options_0".equals(tag)) {
                        return new CurveButtonsBinding(eComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_with_two_options is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/fragment_app_theme_0".equals(tag)) {
                        // The fragment layouts from index 9 onward mostly build classes ending in
                        // Impl, but the pattern is not uniform: index 1 builds MainBinding and the
                        // item layouts build plain Binding classes.
                        return new AppThemeFragmentBindingImpl(eComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_app_theme is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/fragment_edge_0".equals(tag)) {
                        return new EdgeFragmentBindingImpl(eComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edge is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/fragment_equalizer_0".equals(tag)) {
                        return new EqualizerFragmentBindingImpl(eComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_equalizer is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/fragment_local_list_0".equals(tag)) {
                        return new LocalListFragmentBindingImpl(eComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_local_list is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/fragment_local_music_main_0".equals(tag)) {
                        return new LocalMusicMainFragmentBindingImpl(eComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_local_music_main is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/fragment_local_type_details_0".equals(tag)) {
                        return new LocalTypeDetailsBindingImpl(eComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_local_type_details is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/fragment_more_options_0".equals(tag)) {
                        return new FragmentMoreOptionsBindingImpl(eComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_more_options is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/fragment_now_playing_0".equals(tag)) {
                        return new NowPlayingBindingImpl(eComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_now_playing is invalid. Received: " + tag);
                }
                case  17: {
                    if ("layout/fragment_songs_metadata_edit_0".equals(tag)) {
                        return new SongsMetadataEditBindingImpl(eComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_songs_metadata_edit is invalid. Received: " + tag);
                }
                case  18: {
                    if ("layout/fragment_songs_select_0".equals(tag)) {
                        return new SongsSelectBindingImpl(eComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_songs_select is invalid. Received: " + tag);
                }
                case  19: {
                    if ("layout/fragment_welcome_0".equals(tag)) {
                        return new WelcomeBindingImpl(eComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
                }
                case  20: {
                    if ("layout/item_album_images_0".equals(tag)) {
                        return new SongImageBindingImpl(eComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for item_album_images is invalid. Received: " + tag);
                }
                case  21: {
                    if ("layout/item_album_inside_artist_view_0".equals(tag)) {
                        return new AlbumInsideArtistItemBinding(eComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for item_album_inside_artist_view is invalid. Received: " + tag);
                }
                case  22: {
                    if ("layout/item_album_view_0".equals(tag)) {
                        return new AlbumItemBinding(eComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for item_album_view is invalid. Received: " + tag);
                }
                case  23: {
                    if ("layout/item_artist_playlist_view_0".equals(tag)) {
                        return new ArtistItemBinding(eComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for item_artist_playlist_view is invalid. Received: " + tag);
                }
                case  24: {
                    if ("layout/item_nested_recycler_view_0".equals(tag)) {
                        return new NestedListBinding(eComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for item_nested_recycler_view is invalid. Received: " + tag);
                }
                case  25: {
                    if ("layout/item_songs_selector_view_0".equals(tag)) {
                        return new SongItemBinding(eComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for item_songs_selector_view is invalid. Received: " + tag);
                }
                case  26: {
                    if ("layout/item_songs_view_0".equals(tag)) {
                        // Index 26 builds SongMetaItemBinding, and only for the item_songs_view
                        // tag string.
                        return new SongMetaItemBinding(eComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for item_songs_view is invalid. Received: " + tag);
                }
                case  27: {
                    if ("layout/item_text_view_0".equals(tag)) {
                        return new SongTitleBinding(eComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for item_text_view is invalid. Received: " + tag);
                }
                case  28: {
                    if ("layout/item_themes_selector_view_0".equals(tag)) {
                        return new ThemeItemBinding(eComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for item_themes_selector_view is invalid. Received: " + tag);
                }
                case  29: {
                    if ("layout/layout_bottom_menu_0".equals(tag)) {
                        return new IconItemBinding(eComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for layout_bottom_menu is invalid. Received: " + tag);
                }
                case  30: {
                    if ("layout/layout_edge_indicator_0".equals(tag)) {
                        return new EdgeIndicatorBinding(eComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for layout_edge_indicator is invalid. Received: " + tag);
                }
                case  31: {
                    if ("layout/layout_tabs_item_0".equals(tag)) {
                        // Index 31 is the highest index the table stores, so this is the last case
                        // in the switch.
                        return new TabBinding(eComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for layout_tabs_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached for layout ids outside the table, and also for a stored index that has no case
        // above.
        return null;
    }

    /**
     * Checks the tag of the first root view of a layout with multiple roots
     * @param eComponent Data Binding Component
     * @param views root views of the inflated layout
     * @param layoutId {@link R.layout} id of the layout
     * @return always null, as no layout here has multiple roots
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent eComponent,View[] views,int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) return null;
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is inspected. Any further roots in the array are never
            // examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Same rule as the single-view overload: a known layout must have a tagged root,
                // or the call fails at once.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Even for a known layout with a tagged first root, no binding is built here. The method
        // only checks for a missing tag and then returns null.
        return null;
    }

    /**
     * Gets the binder mappers this one depends on
     * @return List of {@link DataBinderMapper} mappers
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for the single mapper added below.
        List<DataBinderMapper> result = new ArrayList<>(1);
        // A new instance is created on every call. The list is built afresh each time rather than
        // cached in a field.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Gets the layout id for a root tag
     * @param tag root tag, "layout/" plus the layout name plus "_0"
     * @return {@link R.layout} id of the layout, or 0 if the tag is unknown
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same result as any unrecognised tag.
        if (tag == null) {
            return 0;
        }
        // Tags are matched as whole strings. For example, "layout/fragment_welcome_0" returns
        // R.layout.fragment_welcome, while a tag differing in case or suffix finds nothing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check is required before unboxing, because a missing key returns a null
        // Integer, and unboxing it into int would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Gets the name of a bindable variable id
     * @param localId id from {@link com.edgeplayer.music.BR}
     * @return the variable name, or null if the id is unknown
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that was never put, so unknown ids yield null
        // instead of throwing.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Holding the table in a nested class means it is built only when sKeys is first touched,
     * which happens on the first convertBrIdToString call, not when the mapper class itself loads.
     */
    private static class InnerBrLookup {
        /**
         * The initial capacity of 12 matches the twelve ids put in the block below.
         */
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(12);

        static {
            // Keys are the int constants from the generated BR class, and the values are their
            // field names spelled the same way. SparseArray keeps keys sorted on put, so the order
            // of these lines has no effect on lookups.
            sKeys.put(com.edgeplayer.music.BR._all, "_all");
            sKeys.put(com.edgeplayer.music.BR.appThemeDetails, "appThemeDetails");
            sKeys.put(com.edgeplayer.music.BR.band1Level, "band1Level");
            sKeys.put(com.edgeplayer.music.BR.band4Level, "band4Level");
            sKeys.put(com.edgeplayer.music.BR.band2Level, "band2Level");
            sKeys.put(com.edgeplayer.music.BR.showShare, "showShare");
            sKeys.put(com.edgeplayer.music.BR.data, "data");
            sKeys.put(com.edgeplayer.music.BR.band5Level, "band5Level");
            sKeys.put(com.edgeplayer.music.BR.band6Level, "band6Level");
            sKeys.put(com.edgeplayer.music.BR.darkTheme, "darkTheme");
            sKeys.put(com.edgeplayer.music.BR.showAddToPlaylist, "showAddToPlaylist");
            sKeys.put(com.edgeplayer.music.BR.band3Level, "band3Level");
        }
    }

    /**
     * Same holder pattern as InnerBrLookup: the HashMap is filled on the first getLayoutId call
     * that reaches sKeys, not before.
     */
    private static class InnerLayoutIdLookup {
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(31);

        static {
            // The keys are the same tag strings that getDataBinder compares against, and the
            // values are the R.layout ids keyed in LAYOUT_IDS. Together the two tables let a tag
            // be turned into a layout id and that id back into a binding.
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/dialog_local_song_options_0", R.layout.dialog_local_song_options);
            sKeys.put("layout/dialog_song_timer_0", R.layout.dialog_song_timer);
            sKeys.put("layout/dialog_with_edit_and_save_0", R.layout.dialog_with_edit_and_save);
            sKeys.put("layout/dialog_with_feedback_0", R.layout.dialog_with_feedback);
            sKeys.put("layout/dialog_with_ratings_and_single_button_0", R.layout.dialog_with_ratings_and_single_button);
            sKeys.put("layout/dialog_with_single_button_0", R.layout.dialog_with_single_button);
            sKeys.put("layout/dialog_with_two_options_0", R.layout.dialog_with_two_options);
            sKeys.put("layout/fragment_app_theme_0", R.layout.fragment_app_theme);
            sKeys.put("layout/fragment_edge_0", R.layout.fragment_edge);
            sKeys.put("layout/fragment_equalizer_0", R.layout.fragment_equalizer);
            sKeys.put("layout/fragment_local_list_0", R.layout.fragment_local_list);
            sKeys.put("layout/fragment_local_music_main_0", R.layout.fragment_local_music_main);
            sKeys.put("layout/fragment_local_type_details_0", R.layout.fragment_local_type_details);
            sKeys.put("layout/fragment_more_options_0", R.layout.fragment_more_options);
            sKeys.put("layout/fragment_now_playing_0", R.layout.fragment_now_playing);
            sKeys.put("layout/fragment_songs_metadata_edit_0", R.layout.fragment_songs_metadata_edit);
            sKeys.put("layout/fragment_songs_select_0", R.layout.fragment_songs_select);
            sKeys.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
            sKeys.put("layout/item_album_images_0", R.layout.item_album_images);
            sKeys.put("layout/item_album_inside_artist_view_0", R.layout.item_album_inside_artist_view);
            sKeys.put("layout/item_album_view_0", R.layout.item_album_view);
            sKeys.put("layout/item_artist_playlist_view_0", R.layout.item_artist_playlist_view);
            sKeys.put("layout/item_nested_recycler_view_0", R.layout.item_nested_recycler_view);
            sKeys.put("layout/item_songs_selector_view_0", R.layout.item_songs_selector_view);
            sKeys.put("layout/item_songs_view_0", R.layout.item_songs_view);
            sKeys.put("layout/item_text_view_0", R.layout.item_text_view);
            sKeys.put("layout/item_themes_selector_view_0", R.layout.item_themes_selector_view);
            sKeys.put("layout/layout_bottom_menu_0", R.layout.layout_bottom_menu);
            sKeys.put("layout/layout_edge_indicator_0", R.layout.layout_edge_indicator);
            // The last entry pairs the tabs-item tag with its layout id, mirroring index 31 in
            // LAYOUT_IDS.
            sKeys.put("layout/layout_tabs_item_0", R.layout.layout_tabs_item);
        }
    }
}
