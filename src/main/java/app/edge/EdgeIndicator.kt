/*
 * Shows a floating edge panel for music playback and keeps its playing queue in step with the
 * app's shared playback state. showIndicator inflates a small indicator view and adds it to the
 * window manager; setupViews themes the expanded player found in rootView and attaches listener
 * objects that call back into this class. The queue is read from and published to MusicRepository,
 * while play, shuffle and repeat flags live in AppPrefs statics and are also written to
 * preferences. rootView must be set before setupViews or the refresh methods, and showIndicator
 * must run before setYOffset or removeIndicator. Queue changes end by refilling or starting
 * SongService.
 */
package app.edge

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import app.ui.artist.SongItem
import app.ui.artist.SongItem.SongViewDetails
import app.ui.binding.AbstractEdgeIndicatorBinding
import app.ui.dialog.AdapterUpdater
import app.ui.dialog.AppPrefs
import app.ui.dialog.AppPrefs.AppPrefsAccessor.RepeatMode
import app.ui.dialog.AppUtils
import app.ui.dialog.DialogHelper
import app.ui.dialog.MusicRepository
import app.ui.dialog.PrefsAccess
import app.ui.dialog.RecyclerLayouts
import app.ui.dialog.ToastLayouts

import com.edgeplayer.music.R
import com.velvanex.musicvault.EdgePlayerApplication
import com.velvanex.musicvault.data.AppThemeDetails
import com.velvanex.musicvault.data.LocalMusicDetails
import com.velvanex.musicvault.data.PlayingQueueDetails
import com.velvanex.musicvault.services.SongService
import com.velvanex.musicvault.views.custom.EdgeDraggableView
import com.velvanex.musicvault.views.custom.FastScroller
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration

import de.hdodenhof.circleimageview.CircleImageView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import java.util.ArrayList
import java.util.Random

import javax.inject.Inject

import kotlin.jvm.internal.Ref

/**
 * Instances are built with the application so the injector, system services, preferences and the
 * service can be reached without an Activity.
 */
class EdgeIndicator(val application: EdgePlayerApplication) {

    /**
     * Created in showIndicator; until then every call through binding?. does nothing.
     */
    private var binding: AbstractEdgeIndicatorBinding? = null

    /**
     * Filled by the first init block; reading it before injection throws because it is lateinit.
     */
    @Inject
    lateinit var viewUtils: DialogHelper

    /**
     * Used only to remove the expanded layout, while indicatorWindowManager adds, moves and
     * removes the indicator; both come from the same system service.
     */
    var windowManager: WindowManager? = null
        private set
    private var indicatorWindowManager: WindowManager? = null
    /**
     * Built from this instance and the application, then exposed so the draggable panel can report
     * its state changes here.
     */
    var listener: EdgeDraggableView.StateCallback = EdgeDragListener(this, application)
        private set

    /**
     * Every view lookup in setupViews, refreshPlayerViews, updateMetaBackground and
     * updateThemeBackground searches this view, which is assigned from outside this class.
     */
    var rootView: View? = null
    /**
     * removeLayout sets this back to null after removing it, so calling removeLayout a second time
     * does nothing.
     */
    var layout: RelativeLayout? = null

    /**
     * Set by loadSongsForPlayback and shuffleSongs; it supplies album art and titles, is placed
     * first by a shuffle, and its id is looked up again when shuffle is undone.
     */
    private var currentSong: LocalMusicDetails? = null
    private var originalIndex: Int = 0
    /**
     * Always refilled in place with clear and addAll, so the list object exposed here stays the
     * same one.
     */
    var songs: MutableList<LocalMusicDetails> = mutableListOf()
        private set
    /**
     * Saved as the history part of the queue, which loadSongsForPlayback reads back while shuffle
     * is on.
     */
    private var shuffledSongs: MutableList<LocalMusicDetails> = mutableListOf()
    /**
     * Always built from the repository's unshuffled queue, so its positions follow the original
     * order even while songs holds the shuffled order.
     */
    private var songIds: MutableList<Long> = mutableListOf()
    private var queueTitle: String = ""
    var queueAdapter: FlexibleAdapter<*>? = null
        private set
    /**
     * One list is reused and rebuilt by rebuildQueueItems, then handed to the adapter.
     */
    private val queueItems = ArrayList<IFlexible<*>>()

    private var animation: AnimationDrawable? = null
    /**
     * Read from the edge side preference; it decides which indicator icon is drawn, the pager's
     * page order and widths, and the rotation of the open button.
     */
    var firstScreen = true
        private set
    private var darkTheme = true

    private var layoutParams: WindowManager.LayoutParams? = null

    /**
     * The no-argument Handler binds to the looper of the thread that builds this object, so
     * progress updates run on that thread.
     */
    val handler: Handler = Handler()
    /**
     * One runnable instance is kept so removeCallbacks in updatePlayPauseButton can cancel exactly
     * what was posted.
     */
    private val progressUpdater: EdgeInfoUpdateRunnable = EdgeInfoUpdateRunnable(this, application)

    private var playPauseButton: ImageButton? = null
    var seekBar: SeekBar? = null
        private set
    var currentTimer: TextView? = null
        private set
    var completeTimer: TextView? = null
        private set

    /**
     * Property initializers above run before this block, and injection happens before the window
     * managers are fetched.
     */
    init {
        application.applicationComponent.inject(this)
    }

    init {
        // Both fields end up holding the window manager service of the application context.
        this.windowManager = application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        this.indicatorWindowManager = application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    /**
     * Reads theme and side from preferences on every call, so a preference change shows up the
     * next time the indicator is shown.
     */
    fun showIndicator(context: Context) {
        darkTheme = PrefsAccess.instance.getPreferences(context).getBoolean(AppPrefs.isDarkModeKey, true)
        firstScreen = PrefsAccess.instance.getPreferences(context).getBoolean(AppPrefs.edgeSideKey, true)


        val layoutInflater = LayoutInflater.from(context)

        // Inflated with no parent and no attach, because the window manager becomes the parent
        // when addView runs.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_edge_indicator, null, false)
        // The binding's enabled flag carries the dark theme choice into the layout.
        binding?.enabled = darkTheme

        // The params are kept so setYOffset can move this same window later.
        layoutParams = ToastLayouts.instance.createToastParams(context)

        // Icons are set before the view is added so the first frame already shows the right side.
        updateIndicatorIcons(context)

        // If adding the view fails, a toast is shown, the binding stays set, and the touch
        // listener below is still attached.
        try {
            indicatorWindowManager?.addView(binding?.root, layoutParams)
        } catch (e: Exception) {
            Toast.makeText(context, context.getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }

        // Two new empty refs are handed to the touch listener as state it owns for the gesture.
        binding?.edgeIndicatorLayout?.setOnTouchListener(EdgeTouchListener(this, Ref.ObjectRef(), Ref.ObjectRef(), context))
    }

    fun removeLayout() {
        if (layout != null) {
            windowManager?.removeView(layout!!)
            layout = null
        }
    }

    fun removeIndicator() {
        // No guard here, so this should only run after showIndicator has added the view.
        indicatorWindowManager?.removeView(binding?.root)
    }

    /**
     * Only the icon on the active side gets a drawable; the other is cleared to transparent, so
     * just one side ever shows an icon.
     */
    fun updateIndicatorIcons(context: Context) {
        if (firstScreen) {
            binding?.rightIcon?.background = ContextCompat.getDrawable(context,
                    if (darkTheme) R.drawable.edge_indicator_right_icon_dark else R.drawable.edge_indicator_right_icon_light)
            binding?.leftIcon?.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        } else {
            binding?.leftIcon?.background = ContextCompat.getDrawable(context,
                    if (darkTheme) R.drawable.edge_indicator_left_icon_dark else R.drawable.edge_indicator_left_icon_light)
            binding?.rightIcon?.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        }
    }

    fun refreshPlayerViews(context: Context) {
        // The image loader is initialised on each refresh before use.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context))
        val mAlbumCover = rootView?.findViewById(R.id.album_image) as ImageView?

        try {
            // The album art address is built from the current song's album id; only errors thrown
            // here switch to the default picture, and the loading placeholder is the same picture.
            ImageLoader.getInstance().displayImage("content://media/external/audio/albumart/" + currentSong?.albumId,
                    mAlbumCover, DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .showImageOnLoading(R.drawable.default_background)
                    .cacheOnDisk(true)
                    .build())
        } catch (e: Exception) {
            e.printStackTrace()

            mAlbumCover?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.default_background))
        }

        // With no current song only the title is changed, to a prompt; the meta line keeps its
        // text.
        if (currentSong != null) {
            val songName = rootView?.findViewById(R.id.song_name_text) as TextView?
            songName?.text = currentSong?.title

            val songMeta = rootView?.findViewById(R.id.song_meta_text) as TextView?
            songMeta?.text = "${currentSong?.artist} | ${currentSong?.album}"
        } else {
            val songName = rootView?.findViewById(R.id.song_name_text) as TextView?
            songName?.text = context.getString(R.string.play_a_song_to_enjoy_edge)
        }

        // The current row and the rows just before and after it are redrawn, so after a skip of
        // one step either way the old current row is refreshed too.
        queueAdapter?.notifyItemChanged(AppPrefs.currentSongIndex)
        try {
            // Wraps to the last row when the current row is first. Example: size 5, currentSongIndex 0
            // gives 4; currentSongIndex 3 gives 2.
            val previousIndex = (if (AppPrefs.currentSongIndex - 1 < 0) songs.size else AppPrefs.currentSongIndex) - 1
            // With an empty list and index 0 this gives -1.
            queueAdapter?.notifyItemChanged(previousIndex)

            // Wraps to row 0 after the last row. Example: size 5, currentSongIndex 4 gives 0.
            val nextIndex = if (AppPrefs.currentSongIndex + 1 >= songs.size) 0 else AppPrefs.currentSongIndex + 1
            queueAdapter?.notifyItemChanged(nextIndex)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Only runs when the meta layout and its background both exist; the helper wraps the
     * background, and startAnimation starts it if it is not already running.
     */
    fun updateMetaBackground() {
        val metaDataLayout = rootView?.findViewById(R.id.text_meta_data_layout) as ConstraintLayout?

        if (metaDataLayout != null && metaDataLayout.background != null) {
            val shapeDrawable = metaDataLayout.background

            animation = viewUtils.withFadeDurations(shapeDrawable)
            startAnimation()
        }
    }

    /**
     * A new Handler on the calling thread runs InflateEdgeLayoutTask once after 1000 ms.
     */
    fun scheduleUpdate(context: Context) {
        Handler().postDelayed(InflateEdgeLayoutTask(this, context), 1000)
    }

    /**
     * Finds the player views in rootView, applies the theme, attaches listeners, then refreshes
     * play state, song details, background and shuffle and repeat icons. The recycler view is
     * dereferenced with !!, so it throws if rootView or that view is missing.
     */
    fun setupViews(pager: ViewPager?, view: EdgeDraggableView, context: Context) {
        val nextSong = rootView?.findViewById(R.id.next_song) as ImageButton?
        val previousSong = rootView?.findViewById(R.id.previous_song) as ImageButton?
        val shuffleSong = rootView?.findViewById(R.id.shuffle_song) as ImageButton?
        val repeatSong = rootView?.findViewById(R.id.repeat_song) as ImageButton?
        val repeat1TimeTextView = rootView?.findViewById(R.id.repeat_1_time_text) as TextView?
        val equalizerButton = rootView?.findViewById(R.id.equalizer) as ImageButton?
        val openPq = rootView?.findViewById(R.id.open_pq) as ImageButton?
        val albumImage = rootView?.findViewById(R.id.album_image) as CircleImageView?
        val recyclerView = rootView?.findViewById(R.id.common_recycler) as RecyclerView?
        val fastScroller = rootView?.findViewById(R.id.fast_scroller) as FastScroller?
        val noSongTextView = rootView?.findViewById(R.id.no_songs_text) as TextView?
        val edgeLayout = rootView?.findViewById(R.id.edge_main_layout) as EdgeDraggableView?
        val secondScreenLayout = rootView?.findViewById(R.id.second_screen_main_layout) as ConstraintLayout?
        val playingQText = rootView?.findViewById(R.id.playing_q_text) as TextView?
        val closeEdgePanel = rootView?.findViewById(R.id.close_edge) as ConstraintLayout?

        playPauseButton = rootView?.findViewById(R.id.play_pause_song) as ImageButton?
        seekBar = rootView?.findViewById(R.id.music_seek) as SeekBar?
        currentTimer = rootView?.findViewById(R.id.current_song_timer) as TextView?
        completeTimer = rootView?.findViewById(R.id.complete_song_timer) as TextView?

        queueAdapter = RecyclerLayouts.instance.setupVerticalList(recyclerView!!, null)

        // Each themed view below picks its dark or light resource from darkTheme as read in
        // showIndicator.
        noSongTextView?.setTextColor(ContextCompat.getColor(context,
                if (darkTheme) R.color.colorAccentLight else R.color.colorAccentDark))

        equalizerButton?.background = ContextCompat.getDrawable(context,
                if (darkTheme) R.drawable.equalizer_icon_dark else R.drawable.equalizer_icon_light)

        openPq?.background = ContextCompat.getDrawable(context,
                if (darkTheme) R.drawable.open_pq_icon_dark else R.drawable.open_pq_icon_light)

        repeatSong?.background = ContextCompat.getDrawable(context,
                if (darkTheme) R.drawable.repeat_off_dark_theme else R.drawable.repeat_off_light_theme)

        shuffleSong?.background = ContextCompat.getDrawable(context,
                if (darkTheme) R.drawable.shuffle_off_dark_theme else R.drawable.shuffle_off_light_theme)

        nextSong?.background = ContextCompat.getDrawable(context,
                if (darkTheme) R.drawable.next_icon_white else R.drawable.next_icon_dark)

        previousSong?.background = ContextCompat.getDrawable(context,
                if (darkTheme) R.drawable.previous_icon_white else R.drawable.previous_icon_dark)

        albumImage?.setBorderColor(ContextCompat.getColor(context,
                if (darkTheme) R.color.colorPrimaryLight else R.color.colorPrimaryDark))

        edgeLayout?.setBackgroundColor(ContextCompat.getColor(context,
                if (darkTheme) R.color.colorPrimaryDark else R.color.colorPrimaryLight))

        secondScreenLayout?.setBackgroundColor(ContextCompat.getColor(context,
                if (darkTheme) R.color.colorPrimaryDark else R.color.colorPrimaryLight))

        playingQText?.setTextColor(ContextCompat.getColor(context,
                if (darkTheme) R.color.colorPrimaryLight else R.color.colorPrimaryDark))

        if (darkTheme) {
            seekBar?.thumb = ContextCompat.getDrawable(context, R.drawable.thumb_dark_theme)
            seekBar?.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_white)
        } else {
            seekBar?.thumb = ContextCompat.getDrawable(context, R.drawable.thumb_light_theme)
            seekBar?.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_dark)
        }

        // The close listener gets the draggable view so it can act on the panel.
        closeEdgePanel?.setOnClickListener(EdgeCloseClickListener(this, view, context))

        // The adapter pulls its two pages out of rootView instead of inflating new ones.
        pager?.adapter = EdgePagerAdapter(rootView)

        // Either way the page shown first is the first-screen layout: position 0 maps to it when
        // firstScreen is true, position 1 when it is false.
        pager?.currentItem = if (!firstScreen) 1 else 0

        fastScroller?.setRecyclerView(queueAdapter?.recyclerView)

        // 180 degrees turns the open button to point the other way when the panel sits on the
        // other side.
        openPq?.rotation = if (firstScreen) 0f else 180f

        pager?.addOnPageChangeListener(EdgePageChangeListener(this, view, ref(openPq)))

        seekBar?.setOnSeekBarChangeListener(EdgeSeekBarListener())

        nextSong?.setOnClickListener(SkipNextClickListener.INSTANCE)

        previousSong?.setOnClickListener(SkipPreviousClickListener.INSTANCE)

        playPauseButton?.setOnClickListener(EdgePlayPauseClickListener(this))

        // The shuffle and repeat listeners get refs to the same three views, so either one can
        // redraw both icons and the repeat text.
        shuffleSong?.setOnClickListener(
                EdgeShuffleClickListener(this, ref(shuffleSong), ref(repeatSong), ref(repeat1TimeTextView)))

        repeatSong?.setOnClickListener(
                PlaybackModeClickListener(this, ref(shuffleSong), ref(repeatSong), ref(repeat1TimeTextView)))

        equalizerButton?.setOnClickListener(EdgeReturnClickListener(this, pager, view))

        // The open button and the album image both act only on the pager.
        openPq?.setOnClickListener(ViewPagerNextClickListener(pager))

        albumImage?.setOnClickListener(ViewPagerCycleClickListener(pager))

        // With an empty queue the list and scroller are hidden and the empty text shown; otherwise
        // their visibility is left as inflated.
        if (songs.isEmpty()) {
            noSongTextView?.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            fastScroller?.visibility = View.GONE
        }

        updatePlayPauseButton()

        refreshPlayerViews(context)

        updateThemeBackground(context)

        updateRepeatAndShuffleButtons(shuffleSong, repeatSong, repeat1TimeTextView)

        // The item click listener is set after the views and queue display have been refreshed.
        queueAdapter?.mItemClickListener = EdgeItemClickListener(this, context)
    }

    // The click listeners read their views from shared refs at click time.
    private fun <T> ref(value: T): Ref.ObjectRef<T> = Ref.ObjectRef<T>().apply { element = value }

    /**
     * While playing, the progress runnable is posted after 500 ms; when paused, any pending post
     * is removed so progress stops.
     */
    fun updatePlayPauseButton() {
        if (!AppPrefs.isPaused) {
            playPauseButton?.background = ContextCompat.getDrawable(application,
                    if (darkTheme) R.drawable.pause_icon_white else R.drawable.pause_icon_dark)

            handler.postDelayed(progressUpdater, 500)
        } else {
            playPauseButton?.background = ContextCompat.getDrawable(application,
                    if (darkTheme) R.drawable.play_icon_white else R.drawable.play_icon_dark)

            handler.removeCallbacks(progressUpdater)
        }
    }

    /**
     * The shuffle-on icon is the same for both themes; only the off icon follows darkTheme.
     */
    fun updateRepeatAndShuffleButtons(shuffleButton: ImageButton?,
                                      repeatButton: ImageButton?,
                                      repeat1TimeTextView: TextView?) {
        // Shuffle Icon
        shuffleButton?.background = if (AppPrefs.isShuffleOn) {
            ContextCompat.getDrawable(application, R.drawable.shuffle_on)
        } else {
            ContextCompat.getDrawable(application,
                    if (darkTheme) R.drawable.shuffle_off_dark_theme else R.drawable.shuffle_off_light_theme)
        }

        // Repeat Icon
        when (AppPrefs.repeatMode) {
            // Only ONE_TIME shows the repeat once text; every other mode except OFF, such as
            // INFINITE_TIMES, shows the on icon without it.
            RepeatMode.ONE_TIME -> {
                repeatButton?.background = ContextCompat.getDrawable(application, R.drawable.repeat_on)
                repeat1TimeTextView?.visibility = View.VISIBLE
            }
            RepeatMode.OFF -> {
                repeatButton?.background = ContextCompat.getDrawable(application,
                        if (darkTheme) R.drawable.repeat_off_dark_theme else R.drawable.repeat_off_light_theme)
                repeat1TimeTextView?.visibility = View.INVISIBLE
            }
            else -> {
                repeatButton?.background = ContextCompat.getDrawable(application, R.drawable.repeat_on)
                repeat1TimeTextView?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Uses the first stored theme row, copied out of Realm, or a new default instance when none
     * exists. bottomCurved must be a non-null drawable id, because it is dereferenced with !!.
     */
    fun updateThemeBackground(context: Context) {
        val appThemeDetails = EdgePlayerApplication.realm.where(AppThemeDetails::class.java).findFirst()
        val orgAppThemeDetails = if (appThemeDetails == null) AppThemeDetails() else EdgePlayerApplication.realm.copyFromRealm(appThemeDetails)

        val bottomCurved = orgAppThemeDetails?.bottomCurved

        val metaDataLayout = rootView?.findViewById(R.id.text_meta_data_layout) as ConstraintLayout?

        metaDataLayout?.background = ContextCompat.getDrawable(context, bottomCurved!!)

        // The fresh background is then wrapped and animated by updateMetaBackground.
        updateMetaBackground()
    }

    /**
     * Serves two existing child views of pageView as pages and does not inflate or add anything
     * itself.
     */
    private inner class EdgePagerAdapter(private var pageView: View?) : PagerAdapter() {

        override fun getCount(): Int {
            return 2
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // A page's key is its own view, so the match is by identity.
            return view === `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The page order depends on which side of the screen the edge panel sits
            val id = when (position) {
                0 -> if (firstScreen)
                    R.id.edge_main_layout_first_screen else R.id.edge_main_layout_second_screen
                1 -> if (firstScreen)
                    R.id.edge_main_layout_second_screen else R.id.edge_main_layout_first_screen
                else -> 0
            }
            // An id that is not found throws here because of the !!.
            return pageView?.findViewById<View>(id)!!
        }

        /**
         * The second-screen page is always 0.75 of the pager's width. With firstScreen true that
         * is position 1; with it false, position 0. The first-screen page keeps width 1.
         */
        override fun getPageWidth(position: Int): Float {
            var width = 1f
            if (position == 1 && firstScreen || position == 0 && !firstScreen) {
                width = 0.75f
            }
            return width
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The cast requires each page view to be a RelativeLayout.
            container.removeView(`object` as RelativeLayout)
        }
    }

    /**
     * The isRunning check keeps a running animation from being started again.
     */
    fun startAnimation() {
        if (animation != null && !animation!!.isRunning) {
            animation?.start()
        }
    }

    fun stopAnimation() {
        animation?.stop()
    }

    /**
     * Does nothing before showIndicator has made layoutParams; a null y throws because of the !!.
     */
    fun setYOffset(y: Int?) {
        if (layoutParams != null) {
            layoutParams?.y = y!!
            indicatorWindowManager?.updateViewLayout(binding?.root, layoutParams)
        }
    }

    /**
     * Undoes shuffle. songs gets the repository's unshuffled queue, the shuffle and pause flags
     * are cleared, and the current song is found again by its media id. Example: ids [10, 20, 30]
     * with a current id of 30 gives index 2; an id that is not present gives -1.
     */
    fun restorePlayingQueue() {
        val queueDetails = MusicRepository.companion.getPlayingQueue()

        songs.clear()
        // A null queue from the repository throws here.
        songs.addAll(queueDetails?.queue!!)

        refreshSongIds()

        AppPrefs.isShuffleOn = false
        AppPrefs.isPaused = false

        // commit writes the preference synchronously before the service is refilled.
        PrefsAccess.instance.getPreferencesEditor(application).putBoolean(AppPrefs.localShuffleStatusKey, false).commit()

        AppPrefs.currentSongIndex = songIds.indexOf(currentSong?.mediaStoreId)

        SongService.refillQueue()

        if (AppUtils.isServiceRunning(SongService::class.java, application)) {
            SongService.refillQueue()
        } else {
            application.startService(Intent(application, SongService::class.java))
        }
    }

    /**
     * Puts the current song first and shuffles the rest, then saves and plays that order.
     */
    fun shuffleSongs() {
        shuffledSongs = ArrayList()

        shuffledSongs.addAll(songs)
        // The current song is taken out, the rest are shuffled and it is put back at the front.
        // Example: [A,B,C,D] with currentSongIndex 2 gives [C] + shuffle of [A,B,D], such as [C,D,A,B],
        // with currentSongIndex 0. currentSongIndex must be in range and currentSong non-null.
        shuffledSongs.removeAt(AppPrefs.currentSongIndex)
        shuffledSongs.shuffle(Random())
        shuffledSongs.add(0, currentSong!!)

        // The flags change before savePlayingQueue, so the saved position is the new index 0.
        AppPrefs.isShuffleOn = true
        AppPrefs.isPaused = false

        PrefsAccess.instance.getPreferencesEditor(application).putBoolean(AppPrefs.localShuffleStatusKey, true).commit()

        // The index from before the shuffle is kept in originalIndex.
        originalIndex = AppPrefs.currentSongIndex

        // Now index of current song is 0
        AppPrefs.currentSongIndex = 0
        // After the shuffle the current song is read back from the first slot.
        currentSong = shuffledSongs[AppPrefs.currentSongIndex]

        // Update shuffled songs as queue
        savePlayingQueue()

        // songs takes the shuffled order only after saving, so the saved queue holds the original
        // order and the history holds the shuffled one; restorePlayingQueue and
        // loadSongsForPlayback rely on that split.
        songs.clear()
        songs.addAll(shuffledSongs)

        // A running service is told to refill; otherwise it is started.
        if (AppUtils.isServiceRunning(SongService::class.java, application)) {
            SongService.refillQueue()
        } else {
            application.startService(Intent(application, SongService::class.java))
        }
    }

    /**
     * Each repeat setter updates the static mode, then stores the enum's toString form under the
     * same preference key.
     */
    fun setRepeatInfinite() {
        AppPrefs.repeatMode = RepeatMode.INFINITE_TIMES

        PrefsAccess.instance.getPreferencesEditor(application).putString(AppPrefs.localRepeatStatusKey, RepeatMode.INFINITE_TIMES.toString()).commit()
    }

    fun setRepeatOnce() {
        AppPrefs.repeatMode = RepeatMode.ONE_TIME

        PrefsAccess.instance.getPreferencesEditor(application).putString(AppPrefs.localRepeatStatusKey, RepeatMode.ONE_TIME.toString()).commit()
    }

    fun setRepeatOff() {
        AppPrefs.repeatMode = RepeatMode.OFF

        PrefsAccess.instance.getPreferencesEditor(application).putString(AppPrefs.localRepeatStatusKey, RepeatMode.OFF.toString()).commit()
    }

    /**
     * The stored playing flag is cleared and the static pause flag reset before the service is
     * started again.
     */
    fun restartSongService() {
        PrefsAccess.instance.getPreferencesEditor(application).putBoolean(AppPrefs.localPlayingStatusKey, false).commit()
        AppPrefs.isPaused = false

        application.startService(Intent(application, SongService::class.java))
    }

    /**
     * While shuffle is on songs gets the history, which is the shuffled order, and otherwise the
     * queue in its original order.
     */
    fun loadSongsForPlayback() {
        val queueDetails = MusicRepository.companion.getPlayingQueue()

        songs.clear()
        songs.addAll(if (AppPrefs.isShuffleOn) queueDetails?.history!! else queueDetails?.queue!!)

        // queueDetails is known to be non-null here because of the !! above.
        queueTitle = queueDetails.sourceName

        refreshSongIds()

        // Out of range currentSongIndex leaves currentSong unchanged.
        if (songs.size > AppPrefs.currentSongIndex) {
            currentSong = songs[AppPrefs.currentSongIndex]
        }
    }

    /**
     * Reads the queue itself, not history, so ids follow the original order whatever songs holds.
     */
    fun refreshSongIds() {
        val queueDetails = MusicRepository.companion.getPlayingQueue()

        // Refresh IDs for further usage
        songIds.clear()
        for (songDetails in queueDetails?.queue!!) {
            songIds.add(songDetails.mediaStoreId)
        }
    }

    /**
     * Builds one SongItem per entry in songs and pushes the list to the adapter.
     */
    fun rebuildQueueItems() {
        queueItems.clear()

        var serialNumber = 1

        for (songDetails in songs) {
            val songViewDetails = SongViewDetails()
            songViewDetails.details = songDetails
            // The item's position field holds the song's media id, not its row.
            songViewDetails.position = songDetails.mediaStoreId
            songViewDetails.label = AppPrefs.allSongsLabel
            songViewDetails.selected = true

            // Numbers 1 to 9 get a leading zero: 1 becomes "01", 9 "09", and 10 stays "10".
            songViewDetails.key = if (serialNumber < 0 || 9 < serialNumber)
                serialNumber.toString() else "0" + serialNumber

            queueItems.add(SongItem(application, songViewDetails, R.layout.item_edge_song_view))

            serialNumber++
        }

        // The adapter is cleared before the new list is applied.
        queueAdapter?.clear()
        AdapterUpdater.updateAdapter(queueAdapter, queueItems)
    }

    /**
     * Stores shuffledSongs as history and songs as queue, along with the current index and ids.
     * The source name is always the all-songs label, not queueTitle.
     */
    fun savePlayingQueue() {
        val queueDetails = PlayingQueueDetails()

        queueDetails.history.addAll(shuffledSongs)
        queueDetails.queue.addAll(songs)
        queueDetails.position = AppPrefs.currentSongIndex
        queueDetails.queueIds.addAll(songIds)
        queueDetails.sourceName = AppPrefs.allSongsLabel

        MusicRepository.companion.publishPlayingQueue(queueDetails)
    }
}
