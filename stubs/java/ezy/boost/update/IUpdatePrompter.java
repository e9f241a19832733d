// Stand-in for the app-update-check library of package ezy.boost.update, which no package
// registry serves; written from the app's splash screen, which installs its own prompter.
package ezy.boost.update;

/** Shows a found update to the user; called on the main thread. */
public interface IUpdatePrompter {
    void prompt(UpdateInfo info);
}
