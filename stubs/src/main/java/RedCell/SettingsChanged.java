/* Stand-in for the host platform's SettingsChanged (not part of this project). */
package RedCell;

public class SettingsChanged {
}
