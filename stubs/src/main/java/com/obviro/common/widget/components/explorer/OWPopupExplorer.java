/* Stand-in for the host's OWPopupExplorer: the popup menu that a popup explorer widget wraps. */
package com.obviro.common.widget.components.explorer;

import javax.swing.JPopupMenu;

public class OWPopupExplorer extends JPopupMenu {
}
