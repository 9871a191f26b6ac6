/* Stand-in for the host's OWExplorerStyleInfo: a named display style of explorer nodes. The views
   use its width (table columns), editable flag (table cells), enabled and visible flags and icon
   (menu and tool bar entries); the rest is held. */
package com.obviro.common.widget.components.explorer;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWImageInfo;

import java.awt.Color;
import java.awt.Font;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.KeyStroke;

public class OWExplorerStyleInfo implements IOWExplorerStyleInfo, Cloneable {
	private Object DNDData, OWBorder, componentAttribState, sourceKey;
	private Color background, foreground;
	private OWConstraintsInfo constraints;
	private boolean editable, enabled, opaque, rolloverEnabled, selected, visible, allowDrag, allowDrop;
	private Font font;
	private int height, horizontalAlignment, horizontalTextPosition, menuWidget, mnemonic, sort,
			tableWidget, toolbarWidget, verticalAlignment, verticalTextPosition, width, x, y, groupId, tabIndex,
			ZIndex;
	private String helpID, name, onAction, onMouseClick, onMouseDoubleClick, onMousePopup, subThemeID,
			themeID, toolTipText, actionCommand, text, messageID, onNodeCollapsed, onNodeExpanded,
			onNodeWillCollapse, onNodeWillExpand, reserved1Tag, reserved2Tag, tag, themeCompID, onDragOff,
			onDropOn;
	private KeyStroke accelerator;
	private Icon disabledIcon, disabledSelectedIcon, pressedIcon, rolloverIcon, rolloverSelectedIcon,
			selectedIcon;
	private Vector targetKeys;
	private OWImageInfo icon;

	public void setDNDData(Object pValue) { DNDData = pValue; }
	public void setOWBorder(Object pValue) { OWBorder = pValue; }
	public void setBackground(Color pValue) { background = pValue; }
	public void setComponentAttribState(Object pValue) { componentAttribState = pValue; }
	public void setConstraints(OWConstraintsInfo pValue) { constraints = pValue; }
	public void setEditable(boolean pValue) { editable = pValue; }
	public void setEnabled(boolean pValue) { enabled = pValue; }
	public void setFont(Font pValue) { font = pValue; }
	public void setForeground(Color pValue) { foreground = pValue; }
	public void setHeight(int pValue) { height = pValue; }
	public void setHelpID(String pValue) { helpID = pValue; }
	public void setHorizontalAlignment(int pValue) { horizontalAlignment = pValue; }
	public void setHorizontalTextPosition(int pValue) { horizontalTextPosition = pValue; }
	public void setMenuWidget(int pValue) { menuWidget = pValue; }
	public void setMnemonic(int pValue) { mnemonic = pValue; }
	public void setName(String pValue) { name = pValue; }
	public void setOnAction(String pValue) { onAction = pValue; }
	public void setOnMouseClick(String pValue) { onMouseClick = pValue; }
	public void setOnMouseDoubleClick(String pValue) { onMouseDoubleClick = pValue; }
	public void setOnMousePopup(String pValue) { onMousePopup = pValue; }
	public void setOpaque(boolean pValue) { opaque = pValue; }
	public void setRolloverEnabled(boolean pValue) { rolloverEnabled = pValue; }
	public void setSelected(boolean pValue) { selected = pValue; }
	public void setSort(int pValue) { sort = pValue; }
	public void setSourceKey(Object pValue) { sourceKey = pValue; }
	public void setSubThemeID(String pValue) { subThemeID = pValue; }
	public void setTableWidget(int pValue) { tableWidget = pValue; }
	public void setThemeID(String pValue) { themeID = pValue; }
	public void setToolTipText(String pValue) { toolTipText = pValue; }
	public void setToolbarWidget(int pValue) { toolbarWidget = pValue; }
	public void setVerticalAlignment(int pValue) { verticalAlignment = pValue; }
	public void setVerticalTextPosition(int pValue) { verticalTextPosition = pValue; }
	public void setVisible(boolean pValue) { visible = pValue; }
	public void setWidth(int pValue) { width = pValue; }
	public void setX(int pValue) { x = pValue; }
	public void setY(int pValue) { y = pValue; }
	public void setActionCommand(String pValue) { actionCommand = pValue; }
	public void setText(String pValue) { text = pValue; }
	public void setAccelerator(KeyStroke pValue) { accelerator = pValue; }
	public void setDisabledIcon(Icon pValue) { disabledIcon = pValue; }
	public void setDisabledSelectedIcon(Icon pValue) { disabledSelectedIcon = pValue; }
	public void setPressedIcon(Icon pValue) { pressedIcon = pValue; }
	public void setRolloverIcon(Icon pValue) { rolloverIcon = pValue; }
	public void setRolloverSelectedIcon(Icon pValue) { rolloverSelectedIcon = pValue; }
	public void setSelectedIcon(Icon pValue) { selectedIcon = pValue; }
	public void setTargetKeys(Vector pValue) { targetKeys = pValue; }
	public void setGroupId(int pValue) { groupId = pValue; }
	public void setMessageID(String pValue) { messageID = pValue; }
	public void setOnNodeCollapsed(String pValue) { onNodeCollapsed = pValue; }
	public void setOnNodeExpanded(String pValue) { onNodeExpanded = pValue; }
	public void setOnNodeWillCollapse(String pValue) { onNodeWillCollapse = pValue; }
	public void setOnNodeWillExpand(String pValue) { onNodeWillExpand = pValue; }
	public void setReserved1Tag(String pValue) { reserved1Tag = pValue; }
	public void setReserved2Tag(String pValue) { reserved2Tag = pValue; }
	public void setTag(String pValue) { tag = pValue; }
	public void setThemeCompID(String pValue) { themeCompID = pValue; }
	public void setTabIndex(int pValue) { tabIndex = pValue; }
	public void setZIndex(int pValue) { ZIndex = pValue; }
	public void setAllowDrag(boolean pValue) { allowDrag = pValue; }
	public void setAllowDrop(boolean pValue) { allowDrop = pValue; }
	public void setOnDragOff(String pValue) { onDragOff = pValue; }
	public void setOnDropOn(String pValue) { onDropOn = pValue; }
	public void setIcon(OWImageInfo pValue) { icon = pValue; }

	public String getName() { return name; }
	public String getOnAction() { return onAction; }
	public int getWidth() { return width; }
	public boolean isEditable() { return editable; }
	public boolean isEnabled() { return enabled; }
	public boolean isVisible() { return visible; }
	public OWImageInfo getIcon() { return icon; }

	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
