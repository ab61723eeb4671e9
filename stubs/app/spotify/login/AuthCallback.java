// Stand-in for an internal of the Spotify Android auth library: the login handler's completion
// listener. The code calls none of its members.
package app.spotify.login;

public interface AuthCallback {
}
