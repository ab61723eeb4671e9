/*
 * Drives the now-playing screen, which shows the current song's title, album and queue name, a
 * swipeable pager of album art for the queue, play/pause, shuffle and repeat controls, and a seek
 * bar. After the view is created, dependencies are injected, the PlaybackQueue presenter is bound
 * to this view and loads the queue, and the fragment then fills the controls and builds the pager.
 * While the fragment is resumed, LocalMusicStateHandlerDetails events arrive on the main thread,
 * and a Handler reposts a progress runnable while playback is not paused. Theme-dependent icon ids
 * are chosen in loadBooleanPref and reused whenever shuffle or repeat is off. Other HomeView
 * callbacks open album, artist or equalizer screens, a timer dialog, or a share chooser for the
 * song file.
 */
package app.equalizer.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.drawable.AnimationDrawable
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.base.BaseFragment
import app.equalizer.preset.PlaybackQueue
import app.screens.view.HomeView
import app.ui.binding.NowPlayingBinding
import app.ui.binding.SongImageBinding
import app.ui.dialog.AppPrefs
import app.ui.dialog.AppPrefs.AppPrefsAccessor
import app.ui.dialog.DialogHelper
import app.ui.dialog.MainActivityProvider
import app.ui.dialog.TransitionEffect
import com.edgeplayer.music.R
import com.velvanex.musicvault.EdgePlayerApplication
import com.velvanex.musicvault.data.LocalMusicDetails
import com.velvanex.musicvault.data.LocalMusicStateHandlerDetails
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import java.io.File
import java.net.URLConnection
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NowPlayingFragment : BaseFragment(), HomeView {

    /**
     * Reset to false each time the pager is rebuilt in setupQueuePager. Outside this class it is
     * read and written only through the companion accessors.
     */
    private var isPageScrolling: Boolean = false
    /**
     * Theme-specific "off" icon for shuffle. loadBooleanPref overwrites it, and showRecent uses it
     * whenever shuffle is off. Until loadBooleanPref runs it keeps the dark_theme default.
     */
    private var shuffleIconRes = R.drawable.shuffle_off_dark_theme
    /**
     * Theme-specific "off" icon for repeat, used by showRecent for RepeatMode.OFF. It follows the
     * same rules as shuffleIconRes.
     */
    private var repeatIconRes = R.drawable.repeat_off_dark_theme
    /**
     * Assigned in onCreateView. Any method that touches the views before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: NowPlayingBinding

    /**
     * These three are injected in onViewCreated before their first use there. Reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: PlaybackQueue
    lateinit var activityUtils: MainActivityProvider
    lateinit var viewUtils: DialogHelper

    /**
     * Set by updatePlayPauseBackground from the play/pause background. onResume starts it and
     * onPause stops it, and both calls are skipped while it is null.
     */
    private var animationDrawable: AnimationDrawable? = null
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment. It
     * runs progressTicker.
     */
    private val handler = Handler()
    /**
     * Posted by showTopCharts while playing. It is removed when playback is paused and again in
     * onDestroy.
     */
    private val progressTicker: Runnable = SeekProgressUpdater(this)
    /**
     * Detached during programmatic jumps in showCover and setupQueuePager, so that only other page
     * changes reach it.
     */
    private val pageChangeListener: ViewPager.OnPageChangeListener = QueuePageChangeListener(this)

    /**
     * All pages are rebuilt because the adapter's getItemPosition returns POSITION_NONE. The
     * listener is detached around setCurrentItem so that this jump to currentSongIndex is never
     * delivered to pageChangeListener.
     */
    override fun showCover() {
        binding.playingQImages.adapter?.notifyDataSetChanged()
        binding.playingQImages.removeOnPageChangeListener(pageChangeListener)
        binding.playingQImages.setCurrentItem(AppPrefs.accessor.currentSongIndex)
        binding.playingQImages.addOnPageChangeListener(pageChangeListener)
    }

    override fun hideCover() {
        // asMainActivity may yield null, and then no navigation happens.
        val main = activityUtils.asMainActivity(activity)
        // Opens the album details screen with the album label, plus the current song's album id
        // and album name. Both are null when there is no current song.
        main?.showFragment(LocalTypeDetailsFragment.newInstance(AppPrefs.accessor.albumLabel, presenter.currentSong?.albumId, presenter.currentSong?.album), false, TransitionEffect.SLIDE_LEFT_RIGHT)
    }

    /**
     * When the base preference is true, the light text colours, white icons and dark_theme
     * shuffle/repeat/seek drawables are applied; otherwise the dark text colours and light_theme
     * set are used. The matching "off" icon ids are stored so later showRecent calls keep the
     * theme. Every branch uses activity!!, so this must run while the fragment is attached.
     */
    override fun loadBooleanPref(): Boolean {
        val mode = super.loadBooleanPref()
        if (mode) {
            binding.themeLayout.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.colorAccentDark))
            binding.timeText.setTextColor(ContextCompat.getColor(activity!!, R.color.grey_light))
            binding.playingQText.setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimaryLight))
            binding.songNameText.setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimaryLight))
            binding.songMetaText.setTextColor(ContextCompat.getColor(activity!!, R.color.grey_light))
            binding.albumText.setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimaryLight))
            binding.artistText.setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimaryLight))
            binding.closeNowPlaying.background = ContextCompat.getDrawable(activity!!, R.drawable.down_icon_white)
            binding.moreOptions.background = ContextCompat.getDrawable(activity!!, R.drawable.more_options_icon_light)
            binding.previousSong.background = ContextCompat.getDrawable(activity!!, R.drawable.previous_icon_white)
            binding.nextSong.background = ContextCompat.getDrawable(activity!!, R.drawable.next_icon_white)
            binding.shuffleSong.background = ContextCompat.getDrawable(activity!!, R.drawable.shuffle_off_dark_theme)
            binding.repeatSong.background = ContextCompat.getDrawable(activity!!, R.drawable.repeat_off_dark_theme)
            binding.musicSeek.thumb = ContextCompat.getDrawable(activity!!, R.drawable.thumb_dark_theme)
            binding.musicSeek.progressDrawable = ContextCompat.getDrawable(activity!!, R.drawable.progress_white)
            shuffleIconRes = R.drawable.shuffle_off_dark_theme
            repeatIconRes = R.drawable.repeat_off_dark_theme
        } else {
            binding.themeLayout.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.colorAccentLight))
            binding.timeText.setTextColor(ContextCompat.getColor(activity!!, R.color.colorAccentDark))
            binding.playingQText.setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimaryDark))
            binding.songNameText.setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimaryDark))
            binding.songMetaText.setTextColor(ContextCompat.getColor(activity!!, R.color.colorAccentDark))
            binding.albumText.setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimaryDark))
            binding.artistText.setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimaryDark))
            binding.closeNowPlaying.background = ContextCompat.getDrawable(activity!!, R.drawable.down_icon_dark)
            binding.moreOptions.background = ContextCompat.getDrawable(activity!!, R.drawable.more_options_icon_dark)
            binding.previousSong.background = ContextCompat.getDrawable(activity!!, R.drawable.previous_icon_dark)
            binding.nextSong.background = ContextCompat.getDrawable(activity!!, R.drawable.next_icon_dark)
            binding.shuffleSong.background = ContextCompat.getDrawable(activity!!, R.drawable.shuffle_off_light_theme)
            binding.repeatSong.background = ContextCompat.getDrawable(activity!!, R.drawable.repeat_off_light_theme)
            binding.musicSeek.thumb = ContextCompat.getDrawable(activity!!, R.drawable.thumb_light_theme)
            binding.musicSeek.progressDrawable = ContextCompat.getDrawable(activity!!, R.drawable.progress_dark)
            shuffleIconRes = R.drawable.shuffle_off_light_theme
            repeatIconRes = R.drawable.repeat_off_light_theme
        }
        return mode
    }

    fun setupQueuePager() {
        // The pager stays GONE for 1000 ms while it gets a new adapter and jumps to currentSongIndex.
        // This is the same detach, jump, reattach order as showCover, so pageChangeListener never
        // sees the programmatic move.
        isPageScrolling = false
        binding.playingQImages.visibility = View.GONE
        binding.playingQImages.adapter = AlbumArtPagerAdapter()
        binding.playingQImages.removeOnPageChangeListener(pageChangeListener)
        binding.playingQImages.setCurrentItem(AppPrefs.accessor.currentSongIndex)
        binding.playingQImages.addOnPageChangeListener(pageChangeListener)
        Handler().postDelayed({
            binding.playingQImages.visibility = View.VISIBLE
        }, 1000)
    }

    /**
     * With themeDetails present, its circle drawable becomes the background. Whatever background
     * is then in place goes to viewUtils.withFadeDurations, and its result becomes the animation
     * that onResume starts.
     */
    fun updatePlayPauseBackground() {
        if (themeDetails != null) {
            binding.playPauseBackground.background = ContextCompat.getDrawable(activity!!, themeDetails?.circle!!)
        }
        animationDrawable = viewUtils.withFadeDurations(binding.playPauseBackground.background)
    }

    companion object {
        fun newInstance(): BaseFragment = NowPlayingFragment()

        @JvmStatic
        fun bindingOf(fragment: NowPlayingFragment) = fragment.binding

        @JvmStatic
        fun handlerOf(fragment: NowPlayingFragment) = fragment.handler

        @JvmStatic
        fun isPageScrollingOf(fragment: NowPlayingFragment) = fragment.isPageScrolling

        @JvmStatic
        fun setPageScrolling(fragment: NowPlayingFragment, pageScrolling: Boolean) {
            fragment.isPageScrolling = pageScrolling
        }
    }

    override fun refresh() {
        // Navigates to EqualizerFragment with the same slide transition used for the details
        // screens.
        val main = activityUtils.asMainActivity(activity)
        main?.showFragment(EqualizerFragment.newInstance(), false, TransitionEffect.SLIDE_LEFT_RIGHT)
    }

    /**
     * Shares the current song file through a FileProvider content URI and a chooser. The MIME type
     * is guessed from the file name, e.g. a name ending in ".mp3" gives an audio type.
     */
    override fun showFeatured() {
        try {
            // A null path makes the File constructor throw NullPointerException. getUriForFile
            // throws IllegalArgumentException for a file outside the provider's configured paths.
            // Both land in the catch below.
            val dataFile = File(presenter.currentSong?.path)
            val uri = FileProvider.getUriForFile(activity!!, "com.velvanex.musicvault.provider", dataFile)
            ShareCompat.IntentBuilder.from(activity!!)
                .setStream(uri)
                .setType(URLConnection.guessContentTypeFromName(dataFile.name))
                .startChooser()
        } catch (ignored: Exception) {
            // Any failure while building or starting the share shows the cannot_share_this_song
            // string through onPauseFile.
            onPauseFile(activity?.resources?.getString(R.string.cannot_share_this_song)!!)
        }
    }

    /**
     * Refreshes the title, album and queue name texts, then the shuffle and repeat icons from
     * preferences. The shuffle_on and repeat_on drawables are theme-independent, and only the
     * "off" icons follow the stored theme ids.
     */
    override fun showRecent() {
        binding.songNameText.text = presenter.currentSong?.title
        binding.songMetaText.text = presenter.currentSong?.album
        binding.playingQText.text = presenter.queueTitle

        if (AppPrefs.accessor.isShuffleOn) {
            binding.shuffleSong.background = ContextCompat.getDrawable(activity!!, R.drawable.shuffle_on)
        } else {
            binding.shuffleSong.background = ContextCompat.getDrawable(activity!!, shuffleIconRes)
        }

        when (AppPrefs.accessor.repeatMode) {
            AppPrefsAccessor.RepeatMode.OFF -> {
                binding.repeatSong.background = ContextCompat.getDrawable(activity!!, repeatIconRes)
                // INVISIBLE rather than GONE keeps the space for the one-time label, so the layout
                // does not shift when it appears.
                binding.repeat1TimeText.visibility = View.INVISIBLE
            }
            AppPrefsAccessor.RepeatMode.ONE_TIME -> {
                binding.repeatSong.background = ContextCompat.getDrawable(activity!!, R.drawable.repeat_on)
                binding.repeat1TimeText.visibility = View.VISIBLE
            }
            else -> {
                binding.repeatSong.background = ContextCompat.getDrawable(activity!!, R.drawable.repeat_on)
                binding.repeat1TimeText.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * While playing, the pause icon is shown and the progress ticker is scheduled 500 ms out. When
     * paused, the play icon is shown and any pending tick is cancelled, which stops progress
     * updates.
     */
    override fun showTopCharts() {
        if (!AppPrefs.accessor.isPaused) {
            binding.playPauseSong.background = ContextCompat.getDrawable(activity!!, R.drawable.pause_icon_white)
            handler.postDelayed(progressTicker, 500)
        } else {
            binding.playPauseSong.background = ContextCompat.getDrawable(activity!!, R.drawable.play_icon_white)
            handler.removeCallbacks(progressTicker)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = NowPlayingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending tick so the runnable does not run after the fragment is destroyed.
        handler.removeCallbacks(progressTicker)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LocalMusicStateHandlerDetails) {
        when (event.songTitle) {
            AppPrefs.accessor.forPlayPauseKey -> showTopCharts()
            AppPrefs.accessor.reloadUiKey -> binding.playingQImages.setCurrentItem(AppPrefs.accessor.currentSongIndex)
        }
    }

    override fun onPause() {
        super.onPause()
        // Registration is paired with onResume, so events are received only while the fragment is
        // resumed.
        EventBus.getDefault().unregister(this)
        animationDrawable?.stop()
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
        // A null drawable gives null, not false, so nothing starts until updatePlayPauseBackground
        // has set it.
        if (animationDrawable?.isRunning == false) {
            animationDrawable?.start()
        }
        // The activity's bottom layout is hidden while this screen is resumed, and onStop shows it
        // again.
        activityUtils.asMainActivity(activity!!)?.hideBottomLayout()
    }

    override fun onStop() {
        super.onStop()
        activityUtils.asMainActivity(activity!!)?.showBottomLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity?.application as EdgePlayerApplication).applicationComponent.inject(this)
        presenter.setView(this)
        // The queue is loaded before setupQueuePager, because the adapter reads queueSize and
        // queue entries from the presenter.
        presenter.loadQueue()

        binding.closeNowPlaying.setOnClickListener(HeaderClickListener(this))
        // The UI is filled in a fixed order: the animated background, the song texts and toggles,
        // the play/pause state with its ticker, and then the album art pager. The click and seek
        // listeners are attached after that.
        updatePlayPauseBackground()
        showRecent()
        showTopCharts()
        setupQueuePager()
        binding.playPauseSong.setOnClickListener(PlayPauseClickListener(this))
        binding.musicSeek.setOnSeekBarChangeListener(VolumeSeekListener())
        binding.shuffleSong.setOnClickListener(PlaybackToggleClickListener(this))
        binding.repeatSong.setOnClickListener(SleepTimerClickListener(this))
        binding.nextSong.setOnClickListener(PlayClickListener.instance)
        binding.previousSong.setOnClickListener(ShuffleClickListener.instance)
        binding.moreOptions.setOnClickListener(ShareClickListener(this))
        // The seek bar starts at the progress saved in preferences rather than at zero.
        binding.musicSeek.progress = AppPrefs.accessor.songProgress
    }

    override fun showNewReleases() {
        // Shows the song timer dialog with the presenter's rxMultiStringValues and the inherited
        // prefFlag.
        viewUtils.showSongTimerDialog(activity!!, presenter.rxMultiStringValues, prefFlag)
    }

    override fun showGenres() {
        // Opens the details screen with the artist label, the fixed id 1L and the current song's
        // artist name.
        activityUtils.asMainActivity(activity)?.showFragment(LocalTypeDetailsFragment.newInstance(AppPrefs.accessor.artistLabel, 1L, presenter.currentSong?.artist), false, TransitionEffect.SLIDE_LEFT_RIGHT)
    }

    /**
     * The overrides from here to onDestroyView only forward to BaseFragment, except onStop2, which
     * delegates to HomeViewHelper.applyReset.
     */
    override fun onPauseFile(resources: String?) {
        super.onPauseFile(resources)
    }

    override fun onStop2() = HomeView.HomeViewHelper.applyReset(this)

    override fun onPlay() {
        super.onPlay()
    }

    override fun onPlayFile(message: String?) {
        super.onPlayFile(message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Builds one album-art page for each queue entry. Each page's root view serves as its own key
     * object, which isViewFromObject checks by identity and destroyItem removes from the
     * container.
     */
    inner class AlbumArtPagerAdapter : PagerAdapter() {
        private var inflater: LayoutInflater? = null

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
            val itemAlbumImagesBinding: SongImageBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.item_album_images, binding.playingQImages, false)
            // The layout is inflated with attachToRoot false, so it is added to the container here
            // by hand.
            container.addView(itemAlbumImagesBinding.root)
            val imageLoader = ImageLoader.getInstance()
            // The album art URI ends with the item's album id. The cast throws
            // ClassCastException if the queue holds any other type.
            val imgUri = "content://media/external/audio/albumart/${(presenter.queue[position] as LocalMusicDetails).albumId}"
            // Images are cached in memory and on disk, and default_background shows until each one
            // loads.
            imageLoader.displayImage(imgUri, itemAlbumImagesBinding.songImage, DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .showImageOnLoading(R.drawable.default_background)
                .cacheOnDisk(true).build())
            return itemAlbumImagesBinding.root
        }

        /**
         * The page count follows the presenter's current queueSize, which is read each time the
         * pager asks for it.
         */
        override fun getCount(): Int = presenter.queueSize
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) = container.removeView(`object` as View)
        override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
    }
}
