/*
 * Describes the song metadata editing screen: fifteen view references filled once by the
 * constructor, and an editing flag that the subclass turns into colors. The static inflate methods
 * are the entry point, and both end in ViewDataBinding.inflateInternal with the metadata edit
 * layout. The three-argument form supplies DataBindingUtil's default component, so callers
 * normally use it rather than the deprecated four-argument form. After inflating, callers set
 * editing to switch the screen between its two color schemes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.edgeplayer.music.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SongsMetadataEditBinding extends ViewDataBinding {

    public final ImageView albumImage;
    public final CardView albumImageLayout;
    public final ImageButton backButton;
    public final Button saveButton;
    public final ImageButton changeImageButton;
    public final ConstraintLayout mainContentLayout;
    public final TextInputLayout songNameInputLayout;
    public final EditText songNameInput;
    public final TextInputLayout albumInputLayout;
    public final EditText songAlbumInput;
    public final TextInputLayout artistInputLayout;
    public final EditText songArtistInput;
    public final ConstraintLayout contentLayout;
    public final Toolbar toolbar;
    public final TextView titleText;
    /**
     * Boxed so it can be null; the binding pass unboxes null as false and applies the non-editing
     * colors.
     */
    public Boolean editing;


    // Constructor
    public SongsMetadataEditBinding(Object bindingComponent,
                                       View root,
                                       int localFieldCount,
                                       ImageView albumImage,
                                       CardView albumImageLayout,
                                       ImageButton backButton,
                                       Button saveButton,
                                       ImageButton changeImageButton,
                                       ConstraintLayout mainContentLayout,
                                       TextInputLayout songNameInputLayout,
                                       EditText songNameInput,
                                       TextInputLayout albumInputLayout,
                                       EditText songAlbumInput,
                                       TextInputLayout artistInputLayout,
                                       EditText songArtistInput,
                                       ConstraintLayout contentLayout,
                                       Toolbar toolbar,
                                       TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.albumImage = albumImage;
        this.albumImageLayout = albumImageLayout;
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.changeImageButton = changeImageButton;
        this.mainContentLayout = mainContentLayout;
        this.songNameInputLayout = songNameInputLayout;
        this.songNameInput = songNameInput;
        this.albumInputLayout = albumInputLayout;
        this.songAlbumInput = songAlbumInput;
        this.artistInputLayout = artistInputLayout;
        this.songArtistInput = songArtistInput;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }


    /**
     * SongsMetadataEditBindingImpl stores the value, marks it dirty and requests a rebind, so the
     * views change on the next binding pass rather than at once.
     */
    public abstract void setEditing(Boolean editing);
    /**
     * Returns null until setEditing has been called, since the field has no initial value.
     */
    @androidx.annotation.Nullable
    public Boolean isEditing() {
        return editing;
    }

    // The small generator method for binding.
    public static SongsMetadataEditBinding inflate (LayoutInflater inflater,
                                                    ViewGroup toRoot,
                                                    boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        // attachToRoot decides whether the inflated root is added to toRoot or only uses it for
        // layout parameters.
        return inflate(inflater, toRoot, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // The small generator method for binding with a bindingComponent
    @Deprecated
    public static SongsMetadataEditBinding inflate (LayoutInflater inflater,
                                                    ViewGroup toRoot,
                                                    boolean attachToRoot,
                                                    Object bindingComponent) {
        // inflateInternal inflates the metadata edit layout and returns the binding created for
        // it, typed as this class by the method's return type.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_songs_metadata_edit, toRoot, attachToRoot, bindingComponent);
    }

}
