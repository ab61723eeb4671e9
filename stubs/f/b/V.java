// Stand-in for the proxy interface that Realm Java's annotation processor generates for the model
// com.velvanex.musicvault.data.AppOpenDetails; the project lacks it. The methods are the model's accessors.
package f.b;

import java.util.Date;

public interface V {
    Date k();

    void a(Date lastOpenDate);

    int K();

    void e(int openCount);
}
