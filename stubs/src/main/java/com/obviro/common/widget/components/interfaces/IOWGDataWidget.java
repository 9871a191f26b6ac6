/* Stand-in for the host's IOWGDataWidget: the explorer widget that forms place (OWGDataWidget),
   shown as a menu bar, tree, tool bar, list, table, combo box or popup menu. */
package com.obviro.common.widget.components.interfaces;

import com.obviro.common.widget.components.explorer.IOWExplorerWidget;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;

import java.awt.Color;

public interface IOWGDataWidget extends IOWGComponent, IOWExplorerWidget {
	String getName();
	void setEnabled(boolean pEnabled);
	int getViewType();
	void setViewType(int pViewType);
	void setModel(OWExplorerModel pModel);
	void setColumnHeaderModel(OWExplorerTableModel pModel);
	void setRowHeaderModel(OWExplorerTableModel pModel);
	void setOnMouseClick(String pTrigger);
	void setOnMouseDoubleClick(String pTrigger);
	void setOnMousePopup(String pTrigger);
	void setSelectionMode(int pMode);
	void setBackground(Color pColor);
	void setSelectionBackground(Color pColor);
	void setSelectionForeground(Color pColor);
	void setLinesColor(Color pColor);
	void setRowSelectionAllowed(boolean pAllowed);
	void setColSelectionAllowed(boolean pAllowed);
	void setFloatable(boolean pFloatable);
	void setAutoRefresh(boolean pAutoRefresh);
	void setSort(int pSort);
	void setClip(int pClip);
	void setLines(int pLines);
	void setAutoResizeMode(int pMode);
	void setCellHeightSpacing(int pSpacing);
	void setCellWidthSpacing(int pSpacing);
	void setOrientation(int pOrientation);
	void setStretch(int pStretch);
	void setAutoToolTipPolicy(int pPolicy);
	void setVerticalAlignment(int pAlign);
	void setHorizontalAlignment(int pAlign);
	void setScrollToRow(int pRow);
}
