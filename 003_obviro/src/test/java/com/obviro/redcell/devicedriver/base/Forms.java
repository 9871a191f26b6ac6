/*
 * Helpers for the form tests: create and initialize a form as the host's runtime does, load the
 * saved data object for a form, and read or select the rows of a tree or table widget. rows and
 * select treat a row the same way, so an index taken from rows is the row select acts on.
 */
package com.obviro.redcell.devicedriver.base;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.formlauncher.OWFormLauncher;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.runtime.OWRuntimeAppUtil;

import java.beans.XMLDecoder;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

/** Form test helpers: a form built and started as the runner builds it, the data files under owareapps/ddbase/forms,
 * the rows a widget shows. */
public class Forms {
	/**
	 * Needs a public no-argument constructor; the launcher is set before initForm runs.
	 */
	public static <T extends OWFCParentPanel> T form(Class<T> pClass) throws Exception {
		T form = pClass.getConstructor().newInstance();
		form.setFormLauncher(new OWFormLauncher());
		OWRuntimeAppUtil.initForm(form);
		return form;
	}

	/** The first object of the form's data file; calls on the decoder's owner reach pOwner. */
	public static Object data(String pForm, Object pOwner) throws Exception {
		// Closing the decoder in try-with-resources also closes the file stream.
		try (XMLDecoder d = new XMLDecoder(new FileInputStream("owareapps/ddbase/forms/" + pForm + ".xml"), pOwner)) {
			return d.readObject();
		} catch (ArrayIndexOutOfBoundsException e) {
			return null;
		}
	}

	/** Each row as the texts of its cells (a row without cells: its own text). */
	public static List<String> rows(IOWGDataWidget pWidget) {
		List<String> rows = new ArrayList<String>();
		for (Object r : pWidget.getRoot().getChildren()) {
			IOWExplorerNodeContainer row = (IOWExplorerNodeContainer) r;
			StringBuilder b = new StringBuilder();
			// Cell texts are joined with |, with no separator before the first.
			for (Object c : row.getChildren()) b.append(b.length() == 0 ? "" : "|").append(((IOWExplorerNodeContainer) c).getNode().getText());
			rows.add(row.getChildren().isEmpty() ? row.getNode().getText() : b.toString());
		}
		return rows;
	}

	/** Selects the row of the widget at pIndex (its first cell in a table). */
	public static void select(IOWGDataWidget pWidget, int pIndex) {
		IOWExplorerNodeContainer row = (IOWExplorerNodeContainer) pWidget.getRoot().getChildren().get(pIndex);
		// In a table, the row's first cell is selected rather than the row node itself.
		pWidget.selectNode(row.getChildren().isEmpty() ? row : (IOWExplorerNodeContainer) row.getChildren().get(0));
	}
}
