// Stand-in for the app-update-check library of package ezy.boost.update, which no package
// registry serves; written from the app's splash screen, which waits on "no update" and moves on
// after a failure.
package ezy.boost.update;

/** Outcome of a check that does not lead to a prompt; called on the main thread. */
public interface UpdateListener {
    /** No newer version (or the newer one is ignored by the user). */
    void onNoUpdate(UpdateError error);

    /** The check itself failed. */
    void onFailure(UpdateError error);
}
