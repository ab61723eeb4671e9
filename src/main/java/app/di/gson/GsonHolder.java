package app.di.gson;

import com.velvanex.musicvault.EdgePlayerApplication;
import com.google.gson.Gson;

import h.b.b.i_2;

public final class GsonHolder {

    /**
     * gson stays null until the component's inject call assigns it.
     */
    public GsonHolder(EdgePlayerApplication _application) {
        i_2.b(_application, "edgePlayerApplication");
        _application.getApplicationComponent().inject(this);
    }

    public Gson gson;
}
