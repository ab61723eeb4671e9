package app.ui.playlist.songselect

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.base.BaseFragment
import app.equalizer.ui.LocalListFragment
import app.library.songs.MusicTagEditPresenter
import app.ui.binding.SongsMetadataEditBinding
import app.ui.dialog.AppPrefs
import app.ui.dialog.DialogHelper
import app.ui.dialog.MainActivityProvider
import app.ui.list.PhotoView
import com.edgeplayer.music.R
import com.velvanex.musicvault.EdgePlayerApplication
import com.velvanex.musicvault.data.LocalMusicDetails
import com.velvanex.musicvault.utils.RxMultiStringValues
import com.velvanex.musicvault.views.activities.MainActivity
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import javax.inject.Inject

/**
 * Screen for editing one song's title, artist, album and cover art. The presenter drives it
 * through the PhotoView callbacks below, and the three listener classes at the end route clicks
 * and delayed work back into it.
 */
class PlaylistSongsFragment: BaseFragment(), PhotoView {

    private var loadingAnimation: AnimationDrawable? = null

    /**
     * Puts the default background drawable back into the cover view, replacing any art or picked
     * image shown there.
     */
    override fun hideProgress() {
        binding.albumImage.setImageDrawable(
            ContextCompat.getDrawable(
                activity!!,
                R.drawable.default_background
            )
        )
    }

    override fun onPause() {
        super.onPause()
        loadingAnimation?.stop()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the animation only when one is set and currently stopped, which pairs with the
        // stop in onPause.
        if (loadingAnimation != null && loadingAnimation?.isRunning!! == false) {
            loadingAnimation?.let { loadingAnimation?.start() }
        }

        // The bottom layout is hidden only while this screen is nested in a LocalListFragment. It
        // is shown again in onStop, not in onPause.
        if (parentFragment is LocalListFragment) {
            val parent = activityUtils.asMainActivity(activity!!)
            parent?.hideBottomLayout()
        }
    }

    override fun onStop() {
        super.onStop()
        if (parentFragment is LocalListFragment) {
            val parent = activityUtils.asMainActivity(activity!!)
            parent?.showBottomLayout()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        (activity?.application as EdgePlayerApplication).applicationComponent.inject(this)
        // The injection on the line above must come first, because presenter, activityUtils and
        // viewUtils are lateinit and would throw if read earlier. Either argument may be null when
        // newInstance left its key out.
        presenter.setView(this)
        presenter.loadSong(
            arguments?.getParcelable(AppPrefs.localSongDetailsKey),
            arguments?.getParcelable(AppPrefs.rxMultiStringValuesKey)
        )
        binding.saveButton.setOnClickListener(SaveSongClickListener(this))
        binding.changeImageButton.setOnClickListener(SongSaveClickListener(this))
        // Each input gets its own SearchTextWatcher instance, built around this fragment.
        binding.songNameInput.addTextChangedListener(createTextWatcher())
        binding.songArtistInput.addTextChangedListener(createTextWatcher())
        binding.songAlbumInput.addTextChangedListener(createTextWatcher())
        // prefFlag comes from BaseFragment and is also passed to the discard dialog in
        // canSwipeBack.
        binding.isEditing = prefFlag
    }

    fun createTextWatcher(): TextWatcher {
        return SearchTextWatcher(this@PlaylistSongsFragment)
    }

    override fun canSwipeBack(): Boolean {
        // Returns true only when the presenter reports edits, after showing the
        // discard-confirmation dialog with presenter.rxValues and closeKey. With no edits it
        // returns false and shows nothing.
        if (presenter.isEdited) {
            viewUtils.showSingleButtonDialogWithAction(
                activity?.resources?.getString(R.string.confirm)!!,
                activity?.resources?.getString(R.string.are_you_sure_to_discard)!!,
                activity?.resources?.getString(R.string.yes_discard)!!, prefFlag, themeDetails,
                activity!!, presenter.rxValues, AppPrefs.closeKey
            )
            return true
        }

        return false
    }


    override fun showImage(imageUri: Uri) {
        binding.albumImage.setImageURI(imageUri)
    }

    override fun showProgress() {
        // Shows the success text through onPauseFile. After 2000 ms, SearchRunnable reloads the
        // song views and the playing queue.
        onPauseFile(activity?.resources?.getString(R.string.succcessfully_changed_the_song_info)!!)
        Handler().postDelayed(SearchRunnable(this), 2000)
    }

    override fun showError() {
        presenter.currentSong?.let {
            ImageLoader.getInstance().displayImage(
                "content://media/external/audio/albumart/" + presenter.currentSong?.albumId,
                binding.albumImage,
                DisplayImageOptions.Builder().cacheInMemory(true)
                    .showImageOnLoading(R.drawable.default_background).cacheOnDisk(true).build()
            )
            binding.songNameInput.setText(presenter.currentSong?.title)
            binding.songArtistInput.setText(presenter.currentSong?.artist)
            binding.songAlbumInput.setText(presenter.currentSong?.album)
        }
    }

    override fun hideImage() {
        try {
            // Opens an image picker over external images. The picked result returns through
            // onActivityResult under notificationRequestCode. If no app can handle the intent, the
            // exception is only printed and nothing is shown to the user.
            startActivityForResult(
                Intent(
                    "android.intent.action.PICK",
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                ), AppPrefs.notificationRequestCode
            )
        } catch (e1: ActivityNotFoundException) {
            e1.printStackTrace()
        }

    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded unchanged, so the presenter must tell requests apart by
        // requestCode.
        presenter.handleActivityResult(requestCode, resultCode, data)
    }

    companion object Factory {
        fun newInstance(
            localMusicDetails: LocalMusicDetails?,
            rxMultiStringValues: RxMultiStringValues?
        ): BaseFragment {
            val fragment = PlaylistSongsFragment()
            val bundle = Bundle()
            // A null argument leaves its key out of the bundle, so the matching getParcelable in
            // onViewCreated yields null.
            localMusicDetails?.let {
                bundle.putParcelable(AppPrefs.localSongDetailsKey, localMusicDetails)
            }
            rxMultiStringValues?.let {
                bundle.putParcelable(AppPrefs.rxMultiStringValuesKey, rxMultiStringValues)
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Gives code outside the class access to the private binding. Reading it before
         * onCreateView has run throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun requireBinding(fragment: PlaylistSongsFragment) = fragment.binding

    }

    /**
     * These four overrides add no behaviour and defer to BaseFragment.
     */
    override fun onPauseFile(title: String?) {
        super.onPauseFile(title)
    }

    override fun onPlay() {
        super.onPlay()
    }

    override fun onPause2() {
        super.onPause2()
    }

    override fun onPlayFile(songName: String?) {
        super.onPlayFile(songName)
    }

    /**
     * Assigned in onCreateView. Every view access elsewhere in the class assumes that call has
     * already happened.
     */
    private lateinit var binding: SongsMetadataEditBinding

    @Inject
    lateinit var presenter: MusicTagEditPresenter
    @Inject
    lateinit var activityUtils: MainActivityProvider
    @Inject
    lateinit var viewUtils: DialogHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the fragment manager adds the returned root to the container
        // itself.
        binding = SongsMetadataEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    private class SearchRunnable(
        var musicTagEditFragment: PlaylistSongsFragment
    ): Runnable {

        override fun run() {
            // Runs 2000 ms after showProgress. requireActivity throws if the fragment is detached
            // by then, and the cast assumes the host is MainActivity.
            musicTagEditFragment.presenter.reloadSongViews()
            musicTagEditFragment.run {
                (requireActivity() as MainActivity).mainActivityPresenter.loadPlayingQueue()
            }
        }
    }

    class SaveSongClickListener(var musicTagEditFragment: PlaylistSongsFragment) :
        View.OnClickListener {

        override fun onClick(v: View) {
            // The permission branch is taken only on SDK 18 or later while READ_EXTERNAL_STORAGE
            // is not granted. In every other case the tags are saved at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                && musicTagEditFragment.activity?.let {
                    ContextCompat.checkSelfPermission(
                        it,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                } != PackageManager.PERMISSION_GRANTED
            ) {
                // When the system says a rationale should be shown, a dialog explains the need
                // before asking. Otherwise the request goes out directly. In neither path does
                // this listener save afterwards.
                if (musicTagEditFragment.activity?.let {
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            it,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    }!!
                ) {
                    val getSimpleDialog1: AlertDialog.Builder =
                        DialogHelper.getSimpleDialog1(
                            musicTagEditFragment.requireActivity(),
                            musicTagEditFragment.getString(R.string.you_need_to_allow_the_permission)
                        )
                    getSimpleDialog1.setMessage(musicTagEditFragment.getString(R.string.you_need_to_allow_the_permission))
                      ?.setPositiveButton(R.string.ok) { dialog, _ ->
                            DialogHelper.dismissIfAny(dialog)

                            // The dialog is dismissed first, then permission is requested under
                            // storagePermissionRequestCode, the same code used by the direct
                            // request below.
                            ActivityCompat.requestPermissions(
                                musicTagEditFragment.requireActivity(),
                                arrayOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE),
                                AppPrefs.storagePermissionRequestCode
                            )

                        }
                    // Cancelling the dialog sends no permission request, so nothing is saved.
                    getSimpleDialog1.setCancelable(true)
                    DialogHelper.showDialog(getSimpleDialog1)
                } else {
                    ActivityCompat.requestPermissions(
                        musicTagEditFragment.requireActivity(),
                        arrayOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE),
                        AppPrefs.storagePermissionRequestCode
                    )

                }
            } else {
                // All three input layouts drop their error state before saving, so no message from
                // an earlier attempt stays visible.
                musicTagEditFragment.binding.artistInputLayout.isErrorEnabled = false
                musicTagEditFragment.binding.artistInputLayout.error = null
                musicTagEditFragment.binding.albumInputLayout.isErrorEnabled = false
                musicTagEditFragment.binding.albumInputLayout.error = null
                musicTagEditFragment.binding.songNameInputLayout.isErrorEnabled = false
                musicTagEditFragment.binding.songNameInputLayout.error = null
                // Order is title, album, artist. The trim drops every char up to and including a
                // space, so "  Hi\t" is sent as "Hi".
                musicTagEditFragment.presenter.saveTags(
                    musicTagEditFragment.binding.songNameInput.text.toString().trim { it <= ' ' },
                    musicTagEditFragment.binding.songAlbumInput.text.toString().trim { it <= ' ' },
                    musicTagEditFragment.binding.songArtistInput.text.toString().trim { it <= ' ' })
            }
        }
    }
}
