/* Stand-in for the host's OWConstraintsInfo: layout constraints of an explorer style (held, not used). */
package com.obviro.common.widget.components;

public class OWConstraintsInfo {
}
