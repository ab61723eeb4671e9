/*
 * Hosts the app's single main screen: a fragment container, a bottom bar with a mini player
 * (title, album art, seek bar, play/pause) and an ad slot, all driven by an injected MainPresenter
 * that calls back through the SettingsView methods. onCreate injects the presenter, applies the
 * theme, inflates the binding, starts the song service and picks the first fragment.
 * Playback-state changes arrive as EventBus events only between onResume and onPause and are
 * dispatched by the event's songTitle value. currentFragment is the class's own record of the top
 * fragment and is kept in step by showFragment and onBackPressed.
 */
package com.velvanex.musicvault.views.activities

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.edgeplayer.music.R
import com.velvanex.musicvault.EdgePlayerApplication
import com.velvanex.musicvault.data.AppThemeDetails
import com.velvanex.musicvault.data.LocalMusicDetails
import com.velvanex.musicvault.data.LocalMusicStateHandlerDetails
import com.velvanex.musicvault.services.SongService
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.spotify.sdk.android.authentication.AuthenticationClient
import com.spotify.sdk.android.authentication.AuthenticationResponse
import javax.inject.Inject
import app.ui.binding.BaseMainBinding
import app.presenter.main.MainPresenter
import app.ui.callbacks.main.AdsInitializationListener
import app.ui.callbacks.main.BottomTabSelectedListener
import app.ui.callbacks.main.HideBottomLayoutTask
import app.ui.callbacks.main.OpenFragmentClickListener
import app.ui.callbacks.main.PlaybackClickListener
import app.ui.callbacks.main.ProgressUpdateRunnable
import app.ui.callbacks.main.SeekBarProgressListener
import app.ui.callbacks.main.ShowPlayerVisibilityTask
import app.base.BaseFragment
import app.equalizer.ui.EdgeFragment
import app.equalizer.ui.MoreOptionsFragment
import app.equalizer.ui.NowPlayingFragment
import app.equalizer.ui.SearchFragment
import app.ui.dialog.AppPrefs
import app.ui.dialog.AppUtils
import app.ui.dialog.DialogHelper
import app.ui.dialog.TransitionEffect
import app.settings.view.SettingsView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : AppCompatActivity(), SettingsView {

    @Inject
    lateinit var mainActivityPresenter: MainPresenter

    @Inject
    lateinit var viewUtils: DialogHelper

    lateinit var binding: BaseMainBinding

    /**
     * Set by the first back press that reaches the exit step; a later press while it is still true
     * finishes the activity.
     */
    var backPressedOnce = false

    /**
     * Updated by showFragment and by onBackPressed after a pop; onMessageEvent and onBackPressed
     * branch on its type.
     */
    var currentFragment: BaseFragment? = null

    /**
     * Obtained in applyTheme; onResume restarts it and onPause stops it, so it only animates while
     * the screen is in the foreground.
     */
    private var bottomAnimation: AnimationDrawable? = null

    /**
     * Created with the no-argument constructor while the activity is built, so it posts to that
     * thread's looper; updatePlayPauseIcon schedules on it and onDestroy clears it.
     */
    val handler = Handler()

    private val updateIconRunnable = ProgressUpdateRunnable(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as EdgePlayerApplication).applicationComponent.inject(this)
        mainActivityPresenter.setActivity(this)
        mainActivityPresenter.setView(this)
        // Runs before super.onCreate and setContentView so the theme chosen by setTheme applies to
        // the inflated layout.
        applyStatusBarTheme()

        super.onCreate(savedInstanceState)
        // binding is assigned here; every later step that touches a view depends on this having
        // run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        mainActivityPresenter.startSongService(this)

        setupBottomBar()

        // Runs after setupBottomBar, so a NowPlayingFragment requested by the launch intent is
        // added on top of the fragment that setupBottomBar placed.
        handleLaunchIntent()

        // Universal Image Loader must be initialised before displayImage is used, as it is in
        // showLocalMusic.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this))

        mainActivityPresenter.loadPlayingQueue()

        binding!!.playPauseButton.setOnClickListener(PlaybackClickListener(this))
        binding!!.musicSeek.setOnSeekBarChangeListener(SeekBarProgressListener())
        binding!!.openNowPlaying.setOnClickListener(OpenFragmentClickListener(this))

        // Restores the seek bar position from the value kept in AppPrefs.songProgress.
        binding!!.musicSeek.progress = AppPrefs.songProgress
        // The value read by readShowAdsPreference picks the dark or light accent colour here, the
        // same flag that applyStatusBarTheme uses.
        setAccentBackground(mainActivityPresenter.readShowAdsPreference())

        mainActivityPresenter.loadAppTheme()

        mainActivityPresenter.startBillingConnection()
    }

    /**
     * Only a launch whose extras carry the openNowPlayingKey purpose opens NowPlayingFragment; it
     * is added to the back stack, so Back returns to the screen underneath.
     */
    fun handleLaunchIntent() {
        if (this.intent != null && intent.extras != null) {
            val purpose = this.intent.extras!!.getString(AppPrefs.purposeKey)

            if (purpose == AppPrefs.openNowPlayingKey) {
                showFragment(NowPlayingFragment.newInstance(), false, TransitionEffect.TOP_DOWN)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // result of the Spotify login
        if (requestCode == 1138) {
            val response = AuthenticationClient.getResponse(resultCode, data)

            // TOKEN hands the access token and its expiresIn value to the presenter; ERROR is only
            // printed, and any other response type is ignored.
            when (response.type) {
                AuthenticationResponse.Type.TOKEN -> {
                    println("User token received")
                    mainActivityPresenter.saveSpotifyToken(response.accessToken, response.expiresIn)
                }
                AuthenticationResponse.Type.ERROR -> println("Error --> " + response.error)
                else -> {
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes a pending ProgressUpdateRunnable so it cannot run on the handler after the
        // activity is gone.
        handler.removeCallbacks(updateIconRunnable)
    }

    /**
     * Delivered on the main thread because of ThreadMode.MAIN; events are received only while
     * registered between onResume and onPause.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LocalMusicStateHandlerDetails) {
        // The event's songTitle field carries the message kind, which is compared against the
        // AppPrefs keys below.
        val purpose = event.songTitle

        if (purpose == AppPrefs.forPlayPauseKey) {
            updatePlayPauseIcon()
            mainActivityPresenter.loadPlayingQueue()

            // The mini player is not shown while NowPlayingFragment is the tracked fragment.
            if (currentFragment !is NowPlayingFragment) {
                binding!!.openNowPlayingLayout.visibility = View.VISIBLE
            }
        } else if (purpose == AppPrefs.reloadUiKey) {
            mainActivityPresenter.loadPlayingQueue()

            // On a UI reload the mini player also needs SongService to be running before it is
            // shown.
            if (currentFragment !is NowPlayingFragment &&
                AppUtils.isServiceRunning(SongService::class.java, this)
            ) {
                binding!!.openNowPlayingLayout.visibility = View.VISIBLE
            }
        } else if (purpose == AppPrefs.stopSongServiceKey) {
            binding!!.openNowPlayingLayout.visibility = View.GONE
        } else if (purpose == AppPrefs.isDarkModeKey) {
            // For the dark-mode message the event's shuffling flag is the new dark-mode value; it
            // recolours the background, reapplies the status bar and is passed to setShowAds.
            setAccentBackground(event.shuffling)
            applyStatusBarTheme()
            mainActivityPresenter.setShowAds(event.shuffling)
        } else if (purpose == AppPrefs.changeThemeKey) {
            mainActivityPresenter.loadAppTheme()
        }
    }

    public override fun onResume() {
        super.onResume()

        EventBus.getDefault().register(this)

        // Restarts the bottom animation that onPause stopped, but only if applyTheme has already
        // created one.
        if (bottomAnimation != null && !bottomAnimation!!.isRunning) {
            bottomAnimation!!.start()
        }
    }

    public override fun onPause() {
        super.onPause()

        EventBus.getDefault().unregister(this)

        if (bottomAnimation != null) {
            bottomAnimation!!.stop()
        }
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Replaces the stored intent so later reads of intent see the new one.
        setIntent(intent)

        if (intent.type != null) {
            // An intent with a MIME type selects tab 2, the same tab setupBottomBar uses for typed
            // launches.
            binding!!.bottomMenu.selectTabAt(2)
        }
    }

    override fun onBackPressed() {
        try {
            // Back handling goes in this order: let the fragment consume it, pop the back stack,
            // return to tab 0 from MoreOptionsFragment or SearchFragment, exit on a second press,
            // otherwise arm the exit flag.
            if (currentFragment != null && currentFragment?.canSwipeBack()!!) {
                return
            } else if (supportFragmentManager.popBackStackImmediate()) {
                // After a pop the fragment now in the container becomes currentFragment; if it is
                // not a BaseFragment, the previous value is kept.
                val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
                if (fragment is BaseFragment) {
                    currentFragment = fragment
                }

                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.show(currentFragment!!).commit()
                return
            } else if (currentFragment is MoreOptionsFragment || currentFragment is SearchFragment) {
                binding!!.bottomMenu.selectTabAt(0)
                return
            } else if (backPressedOnce) {
                // Reached only on a press while backPressedOnce is still true; the presenter's
                // daily-open check runs before finish().
                mainActivityPresenter.checkDailyOpen()
                finish()
                return
            }

            backPressedOnce = true

            showSnackbar(getString(R.string.press_again_to_xit), mainActivityPresenter.showAds)

            // Posts ShowPlayerVisibilityTask after 2000 ms; the exit prompt above uses the
            // presenter's showAds value as its dark-theme flag.
            Handler().postDelayed(
                ShowPlayerVisibilityTask(this),
                2000
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception in the custom handling falls back to the default back behaviour.
            super.onBackPressed()
        }
    }

    fun hideBottomLayout() {
        val slideDown = AnimationUtils.loadAnimation(this, R.anim.exit_slide_down)
        binding!!.bottomLayout.startAnimation(slideDown)

        // 510 ms after the slide-down starts, HideBottomLayoutTask is run.
        Handler().postDelayed(
            HideBottomLayoutTask(this),
            510
        )
    }

    fun applyStatusBarTheme() {
        // readShowAdsPreference returning true selects AppThemeDark; the same result picks the
        // status bar style below.
        setTheme(if (mainActivityPresenter.readShowAdsPreference()) R.style.AppThemeDark else R.style.AppTheme)
        // make full transparent statusBar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23, the light case uses dark status bar icons on a transparent bar, and the
            // dark case resets the flags and uses colorPrimaryDark; older versions only get the
            // theme.
            if (!mainActivityPresenter.readShowAdsPreference()) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
            }
        }
    }

    fun setupBottomBar() {
        binding!!.bottomMenu.setOnTabSelectListener(
            BottomTabSelectedListener(
                this
            )
        )

        // A launch intent without a MIME type opens EdgeFragment; one with a type selects tab 2
        // and passes that type to MoreOptionsFragment. Both clear the back stack.
        if (intent != null && intent.type == null) {
            showFragment(EdgeFragment.newInstance(), true, TransitionEffect.FADE_EFFECT)
            return
        }

        binding!!.bottomMenu.selectTabAt(2)
        showFragment(
            MoreOptionsFragment.newInstance(intent.type),
            true,
            TransitionEffect.FADE_EFFECT
        )
    }

    fun showBottomLayout() {
        // The layout is made visible before the slide-up starts so the animation can be seen.
        binding!!.bottomLayout.visibility = View.VISIBLE

        val slideUp = AnimationUtils.loadAnimation(this, R.anim.enter_slide_up)
        binding!!.bottomLayout.startAnimation(slideUp)
    }

    fun vibrate() {
        val v: Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // On API 26+ this is a 50 ms one-shot at amplitude 10; older versions use the plain 50
            // ms call.
            v.vibrate(VibrationEffect.createOneShot(50, 10))
        } else {
            v = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            v.vibrate(50)
        }
    }

    fun setAccentBackground(isDarkMode: Boolean?) {
        // A null argument throws here because of the !! assertion.
        if (isDarkMode!!) {
            binding!!.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccentDark))
        } else {
            binding!!.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccentLight))
        }
    }

    fun updatePlayPauseIcon() {
        // When paused, the play icon is shown and the pending progress runnable is cancelled; when
        // playing, the pause icon is shown and updateIconRunnable is posted 500 ms later.
        if (AppPrefs.isPaused) {
            binding!!.playPauseButton.background =
                ContextCompat.getDrawable(this, R.drawable.play_icon_white)
            handler.removeCallbacks(updateIconRunnable)
        } else {
            binding!!.playPauseButton.background =
                ContextCompat.getDrawable(this, R.drawable.pause_icon_white)
            handler.postDelayed(updateIconRunnable, 500)
        }
    }

    override fun refresh() {
        // Initialises Mobile Ads, then makes the banner visible and requests an ad; clearAll hides
        // the same view again.
        MobileAds.initialize(this, AdsInitializationListener.INSTANCE)
        val adRequest = AdRequest.Builder().build()
        binding!!.adView.visibility = View.VISIBLE
        binding!!.adView.loadAd(adRequest)
    }

    override fun showSnackbar(message: String, darkTheme: Boolean?) {
        viewUtils.showSnackbar(
            binding!!.placeSnackBar,
            message,
            darkTheme,
            this
        )
    }

    override fun clearAll() {
        binding!!.adView.visibility = View.GONE
    }

    override fun applyTheme(appThemeDetails: AppThemeDetails?) {
        // With theme details, the bottom bar background comes from the theme's drawable id and is
        // wrapped by withFadeDurations; a null result leaves bottomAnimation unset. Null details
        // change nothing.
        if (appThemeDetails != null) {
            binding!!.bottomLayout.background =
                ContextCompat.getDrawable(this, appThemeDetails.theme)
            bottomAnimation =
                viewUtils.withFadeDurations(binding!!.bottomLayout.background)
            if (bottomAnimation != null) {
                bottomAnimation!!.start()
            }
        }
    }

    override fun showToast(message: String, darkTheme: Boolean?) {
        viewUtils.showToast(
            message,
            darkTheme,
            this
        )
    }

    override fun showLocalMusic(localMusicDetails: LocalMusicDetails?) {
        // With no track details the mini player row is hidden instead of filled.
        if (localMusicDetails != null) {
            binding!!.songNameText.text = localMusicDetails.title
            binding!!.musicSeek.setPadding(0, 0, 0, 0)

            updatePlayPauseIcon()

            val imageLoader = ImageLoader.getInstance()
            // The album-art URI is the MediaStore album-art path followed by
            // localMusicDetails.albumId.
            val albumArtUri = "content://media/external/audio/albumart/" + localMusicDetails.albumId
            // Album art is cached in memory and on disk, and default_background is shown while it
            // loads.
            val options = DisplayImageOptions.Builder()
            options.cacheInMemory(true)
            options.showImageOnLoading(R.drawable.default_background)
            options.cacheOnDisk(true)
            imageLoader.displayImage(
                albumArtUri,
                binding!!.songImage,
                options.build()
            )
        } else {
            binding!!.openNowPlayingLayout.visibility = View.GONE
        }
    }

    fun purchaseProduct(skuName: String) {
        mainActivityPresenter.querySkuDetails(skuName, this)
    }

    /**
     * Records the fragment as currentFragment before committing, then runs pending transactions at
     * once so the fragment is attached when this method returns.
     */
    fun showFragment(
        fragment: BaseFragment,
        clearStackHistory: Boolean,
        fragmentAnimation: TransitionEffect
    ) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        this.currentFragment = fragment

        when (fragmentAnimation) {
            // FADE_EFFECT sets only enter and exit animations, so popping back gets no custom
            // animation; the two slide variants also set pop animations.
            TransitionEffect.FADE_EFFECT -> fragmentTransaction.setCustomAnimations(
                R.anim.fade_in,
                R.anim.fade_out
            )
            TransitionEffect.SLIDE_LEFT_RIGHT -> fragmentTransaction.setCustomAnimations(
                R.anim.enter_slide_right,
                R.anim.exit_slide_left,
                R.anim.exit_slide_left,
                R.anim.exit_slide_left
            )
            TransitionEffect.TOP_DOWN -> fragmentTransaction.setCustomAnimations(
                R.anim.enter_slide_up,
                R.anim.exit_slide_down,
                R.anim.exit_slide_down,
                R.anim.exit_slide_down
            )
            else -> {
            }
        }
        if (clearStackHistory) {
            // Clearing pops every back-stack entry from id 0 inclusive, then replaces the
            // container, so the new fragment starts a fresh history.
            fragmentManager.popBackStackImmediate(0, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            fragmentTransaction.replace(R.id.fragmentContainer, fragment, null)
            System.gc()
        } else {
            // Without clearing, the fragment is added over the current one and recorded under its
            // class name so Back can pop it.
            fragmentTransaction.add(R.id.fragmentContainer, fragment, null)
            fragmentTransaction.addToBackStack(fragment.javaClass.name)
        }

        fragmentTransaction.commit()
        supportFragmentManager.executePendingTransactions()
    }

    fun addChildFragment(
        parentFragment: BaseFragment,
        childFragment: BaseFragment,
        containerId: Int
    ): BaseFragment? {
        // Returns null if the parent is not added; otherwise it returns childFragment even when
        // the transaction threw and was only logged.
        if (parentFragment.isAdded) {
            parentFragment.setHasOptionsMenu(false)
            val fragmentManager = parentFragment.childFragmentManager

            try {
                val fragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.setCustomAnimations(R.anim.enter_slide_right, R.anim.exit_slide_left)
                fragmentTransaction.add(containerId, childFragment, null)
                fragmentTransaction.addToBackStack(childFragment.javaClass.name)
                fragmentTransaction.commit()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return childFragment
        }
        return null
    }

    fun removeChildFragment(
        parentFragment: BaseFragment?,
        childFragment: BaseFragment?
    ): BaseFragment? {
        // Always returns null; with a non-null parent, it pops once from childFragment's own
        // childFragmentManager, and a null childFragment makes that a no-op.
        if (parentFragment != null) {
            try {
                val fragmentManager = childFragment?.childFragmentManager
                fragmentManager?.popBackStackImmediate()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return null
    }
}
