/*
 * Shows SNMP data in a form's data widget, either as a two-column property/value list filled by
 * one bulk read or as a table whose rows stream in from an SnmpTableReader. Callers pass data
 * through setData and then call render, which picks the mode from the transaction type, builds the
 * headers and starts the read. In table mode this handler is the reader's listener: rowRead
 * formats and adds each row, and endOfTable and readError mark the read finished. The button
 * pauses and resumes the background reader on the desktop and fetches the next page on the web.
 * The paused, finished, webRows, spacer and colwidths fields carry state between render, the
 * reader callbacks and the button.
 */
package com.obviro.devicedriver.base.gui.forms;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.mediation.snmp.OWSnmpException;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.devicedriver.base.snmp.ITableReadListener;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.snmp.SnmpTableReader;
import com.obviro.devicedriver.base.snmp.SnmpTableRow;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.profile.Code;
import com.obviro.redcell.devicedriver.base.profile.SnmpOidDef;
import com.obviro.redcell.devicedriver.base.profile.SnmpTransaction;
import com.obviro.redcell.devicedriver.base.sdk.SnmpAuth;
import com.obviro.redcell.devicedriver.base.show.SnmpShowData;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBaseVector;

import gnu.regexp.RE;
import gnu.regexp.REException;

import java.awt.Component;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Implements ITableReadListener so the table reader created in readTable can hand back rows,
 * errors and the end of the table.
 */
public class SnmpShowFormHandler implements ITableReadListener {
    private static Logger log = Logger.getLogger(SnmpShowFormHandler.class);
    /**
     * Read once at construction, so a later change of log level does not affect the logging
     * guarded by this flag.
     */
    private boolean debug = log.isDebugEnabled();
    
    private static final String ICON_PAUSE =
        "com.obviro.devicedriver.base.icons.pause.png";

    private static final String ICON_EXE =
        "com.obviro.devicedriver.base.icons.execute.png";

    /**
     * Formats whole numbers with grouping separators and no decimals, e.g. 1234567 becomes
     * "1,234,567" with the default locale's symbols.
     */
    private static DecimalFormat nbrFormater =
        new DecimalFormat("###,###,###,###,###,##0");
 
    private static final String STYLE_HEADER_PROP =  "PropertyStyle";
    private static final String STYLE_HEADER_VAL =   "ValueStyle";
    private static final String STYLE_HEADER_COL_ALPHA =  "ColAlphaStyle";
    private static final String STYLE_HEADER_COL_NBR =    "ColNbrStyle";
    private static final String STYLE_HEADER_COL_IP =     "ColIpStyle";

    private static final String STYLE_PROP =  "PropertyStyle";
    private static final String STYLE_LEFT =  "LeftStyle";

    /**
     * In web mode rowRead stops the reader after this many rows, so each Next Page click adds at
     * most 30 rows.
     */
    private static final int WEB_ROWS_PER_PAGE = 30;

    private SnmpTransaction   transaction = null;
    private List<SnmpOidDef>  attributes = null;
    private SnmpAuth          auth = null;
    private IOWGDataWidget         table = null;
    private IOWGTextField              message = null;
    private IOWGButton           button = null;

    /**
     * Maps each attribute ID to its definition; cells carry that ID as their value, which lets
     * tableClicked find the definition of the selected cell.
     */
    private HashMap<String,SnmpOidDef> oidmap = null;
    private String            appCode = null;
    /**
     * Cache of compiled regular expressions keyed by pattern text; a pattern that fails to compile
     * is not cached, so it is retried and logged on each use.
     */
    private HashMap<String,RE> patterns = new HashMap<String,RE>();
    private boolean           web = false;
    /**
     * Used only on the desktop, where it decides whether the button starts a new reader thread or
     * stops the running one.
     */
    private boolean           paused = false;
    private SnmpTableReader   tableReader = null;
    private boolean           finished = false;
    private IOWRuntimeForm      form = null;
    /**
     * Set by buildTableHeader and applied again after every row insert on the desktop.
     */
    private int[]             colwidths = null;
    /**
     * True once buildTableHeader has added a blank filler column; rowRead then appends a blank
     * cell so each row has as many cells as there are headers.
     */
    private boolean           spacer = false;
    /**
     * Counts the rows added to the current web page and is reset to zero when the page limit is
     * reached.
     */
    private int               webRows = 0;
    private boolean           local = false;

    public SnmpShowFormHandler(
            IOWGDataWidget iTable,
            IOWGTextField iMsg,
            IOWGButton iButt,
            IOWRuntimeForm iForm,
            boolean iIsWeb) {
        table = iTable;
        message = iMsg;
        button = iButt;
        // Hidden until render knows the mode; only table mode shows it.
        button.setVisible(false);
        web = iIsWeb;
        form = iForm;
    }

    public void setLocal(boolean iLocal) {
        if (debug)
            log.debug("setLocal: " + iLocal);
        local = iLocal;
    }

    /**
     * The attribute order copied here sets the order of property rows and table columns, and
     * readSnmpProperties and rowRead index values by that same position. With duplicate IDs, the
     * later definition wins in oidmap.
     */
    public void setData(SnmpShowData iData) {
        transaction = iData.getTransaction();
        attributes = new ArrayList<SnmpOidDef>(iData.getAttributes().getCollection());
        oidmap = new HashMap<String,SnmpOidDef>();
        appCode = iData.getAppCode();
        for (SnmpOidDef _def : attributes) {
            oidmap.put(_def.getID(), _def);
        }
        auth = iData.getAuth();
    }

    /**
     * Expects setData to have been called first. Any transaction type other than "ReadTable" is
     * rendered as a property list.
     */
    public void render() throws OWSnmpException, OWUserException {
        log.debug("render");
        // The message field only shows descriptions from tableClicked, which does nothing on the
        // web, so it is hidden there.
        message.setVisible(!web);
        setButtonState();
        if (transaction.getType().equals("ReadTable")) {
            log.debug("render: type is Table");
            button.setVisible(true);
            buildTableHeader();
            readTable();
        }
        else {
            log.debug("render: type is Properties");
            button.setVisible(false);
            buildPropertyHeader();
            readSnmpProperties();
        }
    }

    /**
     * Shows "{oid} description" for the definition whose ID is the selected value. An empty
     * selection clears the message, and an unknown ID leaves the old text in place.
     */
    public void tableClicked() {
        if (debug)
            log.debug("tableClicked");
        if (web) {
            return;
        }
        String _id = table.getSelectedValue();
        if (MiscUtil.isEmpty(_id)) {
            message.setText("");
        }
        else {
           SnmpOidDef _def = oidmap.get(_id);
           if (_def != null) {
               message.setText("{" + _def.getOID() + "} " + _def.getDescription());
           }
        }
    }

    /**
     * On the web the reader runs again on the calling thread until rowRead stops it at the page
     * limit. On the desktop a paused reader gets a fresh thread and a running one is stopped, then
     * the paused flag flips and the button label follows.
     */
    public void buttonClicked() {
        if (debug)
            log.debug("buttonClicked[paused:" + paused + "]");
        if (tableReader == null)    // no table to read
            return;
        if (web) {
            tableReader.run();
        }
        else {
            if (paused) {
                Thread _reader = new Thread(tableReader, "TableReader_" +
                        transaction.getName());
                _reader.start();
            }
            else {
                tableReader.stop();
            }
            paused = !paused;
        }
        setButtonState();
    }

    /**
     * Fetches every attribute in one getValues call and writes the results into the rows from
     * buildPropertyHeader. This relies on row i, attribute i and value i all being in the same
     * order.
     */
    public void readSnmpProperties() throws OWSnmpException, OWUserException {
        if (debug)
            log.debug("readSnmpProperties: local = " + local);
        SnmpCommunicator _snmpApi = new SnmpCommunicator(auth, local);

        if (debug)
            log.debug("readSnmpProperties: getting values");
        String[] _values = _snmpApi.getValues(attributes);

        Vector<OWExplorerNodeContainer> _rows = table.getRoot().getChildren();
        for (int i = 0; i < _rows.size(); i++) {
            if (debug)
                log.debug("readSnmpProperties: updating " + i);
            // Child 0 of each row is the name cell and child 1 is the value cell that is
            // overwritten here.
            OWExplorerNodeContainer _node = (OWExplorerNodeContainer)_rows.get(i).getChildren().get(1);
            String _text = getText(attributes.get(i), _values[i]);
            String _style = getStyle(attributes.get(i), _values[i], true);
            IOWExplorerNode _cell = _node.getNode();
            _cell.setText(_text);
            _cell.setStyleID(_style);
            table.nodeChanged(_cell);
        }
    }

    /**
     * Builds the style name from alignment, severity and "Style", e.g. "LeftErrorStyle",
     * "RightWarnStyle" or "RightStyle". Property cells are left-aligned. In table mode only
     * attributes with lookup codes are left-aligned and all others end up right-aligned. An error
     * match wins over a warning match.
     */
    private String getStyle(SnmpOidDef iAttrib, String iVal, boolean iProp) {
        boolean _left = iProp;
        if (!iProp) {
            if (iAttrib.getCodes() != null && iAttrib.getCodes().size() > 0)
                _left = true;
            else {
                String _syntax = iAttrib.getSyntax();
                if (_syntax.equals("Counter"))
                    _left = false;
                else if (_syntax.equals("Number"))
                    _left = false;
                else if (_syntax.equals("TemperatureCelsius"))
                    _left = false;
                else if (_syntax.equals("TemperatureFahrenheit"))
                    _left = false;
            }
        }

        boolean _error = false;
        if (!MiscUtil.isEmpty(iAttrib.getErrorPattern())) {
            _error = isMatch(iAttrib.getErrorPattern(), iVal);
        }

        boolean _warn = false;
        if (!MiscUtil.isEmpty(iAttrib.getWarnPattern())) {
            _warn = isMatch(iAttrib.getWarnPattern(), iVal);
        }

        StringBuffer _buff = new StringBuffer();
        _buff.append(_left ? "Left" : "Right");
        if (_error)
            _buff.append("Error");
        else if (_warn)
            _buff.append("Warn");
        _buff.append("Style");
        return _buff.toString();
    }

    /**
     * Compiles each pattern once and reuses it from the patterns map; an invalid pattern counts as
     * no match.
     */
    private boolean isMatch(String iPattern, String iVal) {
        RE _re = patterns.get(iPattern);
        if (_re == null) {
            try {
                _re = new RE(iPattern);
            } catch (REException e) {
                log.error("isMatch: invalid re '" + iPattern + "'");
                return false;
            }
            patterns.put(iPattern, _re);
        }
        return _re.isMatch(iVal);
    }
    
    /**
     * Picks the header style from the lookup codes first, then from the syntax: numeric kinds get
     * the number style, IP addresses and masks the IP style, and anything else the alpha style.
     */
    private String getHeaderStyle(SnmpOidDef iAttrib) {
        // lookup code?
        if (iAttrib.getCodes() != null && iAttrib.getCodes().size() > 0)
            return STYLE_HEADER_COL_ALPHA;

        String _syntax = iAttrib.getSyntax();  // syntax?
        if (_syntax.equals("Counter"))
            return STYLE_HEADER_COL_NBR;
        if (_syntax.equals("Number"))
            return STYLE_HEADER_COL_NBR;
        if (_syntax.equals("Percentage"))
            return STYLE_HEADER_COL_NBR;
        if (_syntax.equals("IfIndex"))
            return STYLE_HEADER_COL_NBR;
        if (_syntax.equals("TemperatureCelsius"))
            return STYLE_HEADER_COL_NBR;
        if (_syntax.equals("TemperatureFahrenheit"))
            return STYLE_HEADER_COL_NBR;
        if (_syntax.equals("IPAddress"))
            return STYLE_HEADER_COL_IP;
        if (_syntax.equals("Mask"))
            return STYLE_HEADER_COL_IP;

        return STYLE_HEADER_COL_ALPHA;
    }

    /**
     * A coded attribute shows the name of the code whose value equals the raw text, e.g. codes
     * {1=up} and value "1" give "up (1)". An unmatched value is shown raw. Otherwise the syntax
     * decides the unit or format.
     */
    private String getText(SnmpOidDef iAttrib, String iVal) {
        // see if it is a code lookup
        OWBaseVector<Code> _codes = iAttrib.getCodes();
        int _size = _codes == null ? 0 : _codes.size();
        if (_size > 0) {
            for (int i = 0; i < _size; i++) {
                Code _code = _codes.get(i);
                if (_code.getValue().equals(iVal))
                    return _code.getName() + " (" + iVal + ")";
            }
            return iVal;
        }
        String _syntax = iAttrib.getSyntax();  // syntax?
        if (_syntax.equals("Counter"))
            return formatNbr(iVal);
        if (_syntax.equals("Number"))
            return formatNbr(iVal);
        if (_syntax.equals("TemperatureCelsius"))
            return iVal + "^oC";
        if (_syntax.equals("TemperatureFahrenheit"))
            return iVal + "^oF";
        if (_syntax.equals("TimeTicks"))
            return formatTimeTicks(iVal);
        if (_syntax.equals("Percentage"))
            return iVal + "%";

        return iVal;
    }
    
    /**
     * Text that is not a valid long, such as "12.5" or an overflowing number, is logged and
     * returned unchanged.
     */
    private String formatNbr(String iVal) {
        try {
            return nbrFormater.format(Long.parseLong(iVal));
        } catch (NumberFormatException e) {
            log.warn("could not parse '" + iVal + "'");
            return iVal;
        }
    }

    /**
     * SNMP TimeTicks count hundredths of a second, so 12345 ticks become 123450 ms before
     * MiscUtil.getDelay formats them. If the value cannot be parsed, "0 ms" is appended to the raw
     * text instead.
     */
    private String formatTimeTicks(String iVal) {
        try {
            long _ticks = Long.parseLong(iVal) * 10;
            return MiscUtil.getDelay(0, _ticks);
        } catch (NumberFormatException e) {
            return iVal + "0 ms";
        }
    }

    /**
     * Rebuilds the headers and one row per attribute with a name cell and an empty value cell,
     * which readSnmpProperties fills in later. Must run before readSnmpProperties.
     */
    public void buildPropertyHeader() {
        log.debug("buildPropertyHeader");
        table.setAutoResizeMode(4);
        table.setClip(1);

        IOWExplorerNodeContainer _tblHeaders = table.getColumnHeaderRoot();
        _tblHeaders.removeAll();

        _tblHeaders.add(new OWExplorerNodeContainer("", "Property", "",
        STYLE_HEADER_PROP));
        _tblHeaders.add(new OWExplorerNodeContainer("", "Value", "",
        STYLE_HEADER_VAL));

        IOWExplorerNodeContainer _root = table.getRoot();
        _root.removeAll();

        for (SnmpOidDef _def : attributes) {

            // The display name comes from the message key appCode + ".SNMP_ATTRIB." + ID, and the
            // definition's own name is used when no message exists.
            String _name = OWMSGQuery.fetchMessage(appCode + ".SNMP_ATTRIB."
                    + _def.getID(), 1);
            if (_name == null) {
                _name = _def.getName();
            }
            log.debug("buildPropertyHeader: adding '" + _name + "'");
            // The row and both of its cells carry the attribute ID, so selecting any of them lets
            // tableClicked resolve the definition.
            OWExplorerNodeContainer _row =
                new OWExplorerNodeContainer("", "", _def.getID(), "");

            _row.add(new OWExplorerNodeContainer("", _name, _def.getID(),
                    STYLE_PROP));

            _row.add(new OWExplorerNodeContainer("", "", _def.getID(),
                    STYLE_LEFT));

            _root.add(_row);
        }

        log.debug("buildPropertyHeader: refreshing");
        table.refresh();
        log.debug("buildPropertyHeader: done");
    }


    /**
     * Replaces the root with an empty container so rows from an earlier read are dropped, then
     * sizes each column with getWidth. If the columns are narrower than the form, a blank spacer
     * column takes the rest, e.g. 150+85+100=335 on an 800-wide form gives a 465 spacer and
     * colwidths {150,85,100,465}.
     */
    public void buildTableHeader() {
        log.debug("buildTableHeader: clearing table nodes");
        IOWExplorerNodeContainer _root = new OWExplorerNodeContainer("", "", "", "");
        table.setRoot(_root);

        table.setAutoResizeMode(0);
        table.setClip(0);
        table.clearColumnHeaderNodes();
        IOWExplorerNodeContainer _tblHeaders = table.getColumnHeaderRoot();

        int _width = 0;
        int _total = 0;
        ArrayList<Integer> _widths = new ArrayList<Integer>();
        for (SnmpOidDef _def : attributes) {
            String _name = OWMSGQuery.fetchMessage(appCode + ".SNMP_ATTRIB."
                                                   + _def.getID(), 1);
            if (_name == null) {
                _name = _def.getName();
            }
            String _style = getHeaderStyle(_def);
            _tblHeaders.add(new OWExplorerNodeContainer("", _name, "", _style));

            _width = getWidth(_def);
            if (log.isDebugEnabled())
                log.debug("buildTableHeader: "
                        + _def.getName() + " width " + _width
                        + " style " + _style);

            _widths.add(Integer.valueOf(_width));
            _total += _width;
        }
        if (debug)
            log.debug("buildTableHeader: total width " + _total);

        // now add blank to right for stretch
        int _formWidth = (int)form.getSize().getWidth();
        if (debug)
            log.debug("buildTableHeader: form width is " + _formWidth);
        if (_total < _formWidth) {
            if (log.isDebugEnabled())
                log.debug("buildTableHeader: spacer column, width "
                    + (_formWidth - _total));
            _tblHeaders.add(new OWExplorerNodeContainer("", "",
                    "", STYLE_HEADER_COL_ALPHA));
            spacer = true;
            _widths.add(Integer.valueOf(_formWidth - _total));
        }
        colwidths = new int[_widths.size()];
        for (int i = 0; i < _widths.size(); i++) {
            colwidths[i] = _widths.get(i).intValue();
        }
        table.refreshColumnHeader();
        table.setTableColumnWidths(colwidths);
        table.refresh();
    }

    /**
     * Gives fixed column widths in the same units as the form size: a lookup code wins over the
     * syntax, and unknown syntaxes get 150.
     */
    private int getWidth(SnmpOidDef iDef) {
        // Lookup code
        if (iDef.getCodes() != null && iDef.getCodes().size() > 0) {
            return 100;
        }

        // syntax?
        if (iDef.getSyntax().equals("Boolean"))
            return 50;
        if (iDef.getSyntax().equals("Counter"))
            return 85;
        if (iDef.getSyntax().equals("Number"))
            return 85;
        if (iDef.getSyntax().equals("IPAddress"))
            return 100;
        if (iDef.getSyntax().equals("Mask"))
            return 100;
        if (iDef.getSyntax().equals("MacAddress"))
            return 125;
        if (iDef.getSyntax().equals("Percentage"))
            return 75;
        if (iDef.getSyntax().equals("TemperatureCelsius"))
            return 75;
        if (iDef.getSyntax().equals("TemperatureFahrenheit"))
            return 75;
        if (iDef.getSyntax().equals("TimeTicks"))
            return 200;

        // default
        return 150;
    }

    /**
     * Creates a reader with this handler as listener. On the web it runs to the page limit or the
     * end of the table on this thread before one refresh. On the desktop it runs on a named
     * background thread, so rowRead and the other callbacks then run on that thread.
     */
    private void readTable() {
        log.debug("buildTable");

        tableReader = new SnmpTableReader(auth, attributes, this, local);
        if (web) {
            tableReader.run();
            table.refresh();
        }
        else {
            Thread _reader = new Thread(tableReader, "TableReader_" +
                    transaction.getName());
            _reader.start();
        }
    }

    /**
     * Value i is formatted with attribute i; String.valueOf turns a null value into the text
     * "null" before formatting and pattern matching.
     */
    @Override
    public void rowRead(SnmpTableRow iRow) {
        OWExplorerNodeContainer _row =
            new OWExplorerNodeContainer("", "", "", "");
        Object[] _values = iRow.getValues();
        for (int i = 0; i < _values.length; i++) {
            SnmpOidDef _def = attributes.get(i);
            String _text = getText(_def, String.valueOf(_values[i]));
            String _style = getStyle(_def, String.valueOf(_values[i]), false);

            _row.add(new OWExplorerNodeContainer("", _text,
                    _def.getID(), _style));
        }
        if (spacer) {  // add spacer column (blank)
            _row.add(new OWExplorerNodeContainer("", "",
                    "", STYLE_LEFT));
        }

        try {
            IOWExplorerNodeContainer _root = table.getRoot();
            Vector<IOWExplorerNodeContainer> _children = _root.getChildren();
            // Web rows are appended directly to the children vector without per-node events; they
            // appear when the page limit or endOfTable triggers a refresh.
            if (web) {
                _children.add(_row);
                if (debug)
                    log.debug("rowRead: adding row; count is " + webRows);
                webRows++;
                // Stopping the reader here ends the current page, and the next Next Page click
                // runs the reader again.
                if (webRows >= WEB_ROWS_PER_PAGE) {
                    tableReader.stop();
                    webRows = 0;
                    table.refresh();
                }
            }
            else {
                // On the desktop each row is inserted at the end, the column widths are applied
                // again, and the new row is selected.
                table.insertNode(_root, _row, _children.size());
                table.setTableColumnWidths(colwidths);
                table.nodeChanged(_row);
                table.selectNode(_row);
            }
        } catch (Exception e) {
            e.printStackTrace();
            GuiUtil.showError((Component) form, e);
        }
    }

    @Override
    public void readError(String iMsg) {
        log.error(iMsg);
        GuiUtil
            .showError((Component) form, 4, "SNMP Read Error; " + iMsg);
        finished = true;
        setButtonState();
    }

    @Override
    public void endOfTable() {
        finished = true;
        if (web)
            table.refresh();
        setButtonState();
    }

    /**
     * On the web the button always reads "Next Page" and is enabled until the read finishes. On
     * the desktop a finished read disables it, a paused read offers "Continue", and a running read
     * offers "Pause".
     */
    private void setButtonState() {
        if (debug)
            log.debug("setButtonState: web=" + web);
        if (web) {
            button.setText("Next Page");
            button.setImageInfo(new OWImageInfo(ICON_EXE));
            if (finished)
                button.setEnabled(false);
            else
                button.setEnabled(true);
        }
        else if (finished) {
            button.setEnabled(false);
            button.setText("Pause");
            button.setImageInfo(new OWImageInfo(ICON_PAUSE));
        }
        else if (paused) {
            button.setEnabled(true);
            button.setText("Continue");
            button.setImageInfo(new OWImageInfo(ICON_EXE));
        }
        else {
            button.setEnabled(true);
            button.setText("Pause");
            button.setImageInfo(new OWImageInfo(ICON_PAUSE));
        }
    }
    
    /**
     * Stops a running table reader. In property mode no reader was created, so nothing happens.
     */
    public void close() {
        if (tableReader != null)
            tableReader.stop();
    }
}
