/*
 * Implements the restore service for a device: read lists the profile's restore CLI transactions
 * with display names, validate picks a transaction and checks the configuration file's extension,
 * and execute picks a transaction again and runs it on the device CLI with file-server values. For
 * the GLOBAL_RESTORE service, validate and execute choose by protocol in the order sftp, ftp,
 * tftp, taking the first that has a transaction and passes its file-server check; other services
 * take the first transaction found. validate writes the TFTP and secure-FTP flags into the shared
 * NRCommonConfigData that execute later reads, and creates that object when absent.
 */
package com.obviro.devicedriver.base.rules.nr;

import RedCell.RCJobUtil;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.rules.service.BaseServiceImpl;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.mediation.data.CliResponse;
import com.obviro.redcell.ddi.service.DDService;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.ddi.service.netrestore.NRCommonConfigData;
import com.obviro.redcell.ddi.service.netrestore.NRFileXferData;
import com.obviro.redcell.devicedriver.base.nr.NRTransactionData;
import com.obviro.redcell.devicedriver.base.nr.RestoreData;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.RestoreTransOptions;
import com.obviro.redcell.filexferapi.FileServer;
import com.obviro.redcell.filexferapi.FileServerController;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Default implementation of logic to perform NetRestore.
 * 
 * Supports restore protocols in order of SFTP, FTP, TFTP.
 * 
 */
public class RestoreImpl extends BaseServiceImpl {

  private static Logger log4j = OWLog4JUtil.getLogger(RestoreImpl.class);

  /**
   * Read once per instance, so changing the log level later does not change whether this instance
   * builds debug strings.
   */
  private boolean debug = log4j.isDebugEnabled();

  /**
   * Gets names and IDs of available transactions for restore. Actual transaction chosen will be
   * based on protocols available. This determination is made in execute and validate.
   * 
   * @throws Exception
   */
  public void read(DDServiceMethodParams pParamSet, IEquipment56 pDevice, IComponent56 pComponent)
      throws Exception {

    Profile _profile = ProfileCache.getInstance().getProfile(pDevice);
    DDService _service = pParamSet.getFactoryParams().getService();
    ArrayList<CliTransaction> _trans = ProfileUtil.getTransactions(_service.getComponentID(),
        _service.getServiceID(), pDevice);
    ArrayList<NRTransactionData> _availTrans = new ArrayList<NRTransactionData>();
    String _display;
    for (CliTransaction _cliTrans : _trans) {

      // The display name is a message looked up by the key appCode + ".CLI_TRANS." + transaction
      // id; when the lookup gives null, the raw transaction name is used.
      _display = OWMSGQuery.fetchMessage(_profile.getAppCode()
          + ".CLI_TRANS." + _cliTrans.getId(), Long.valueOf(1));
      if (_display == null) {
        _display = _cliTrans.getName();
      }
      NRTransactionData _transData = new NRTransactionData();
      _transData.setTransactionID(_cliTrans.getId());
      _transData.setServiceName(_display);
      _availTrans.add(_transData);
    }

    RestoreData _restoreData = new RestoreData();
    // An empty selected id makes getRestoreTransactions fall back to every transaction for the
    // component and service, until a caller stores a specific id.
    _restoreData.setSelectedTransactionId("");
    _restoreData.setAvailableTransactionIds(_availTrans);
    pParamSet.setVendorData(_restoreData);

  }

  /**
   * Strips the last dot and what follows: "startup.cfg.bak" gives "startup.cfg", a name with no
   * dot comes back whole, and null gives "".
   */
  private String getBaseFileName(String pName) {

    if (pName == null) {
      return "";
    }
    int _pos = pName.lastIndexOf('.');
    if (_pos != -1) {
      return pName.substring(0, _pos);
    }
    return pName;
  }

  /**
   * Returns the text after the last dot: "startup.cfg.bak" gives "bak", while a name with no dot,
   * or null, gives "".
   */
  private String getFileExtension(String pName) {

    if (pName == null) {
      return "";
    }
    int _pos = pName.lastIndexOf('.');
    if (_pos != -1) {
      return pName.substring(_pos + 1);
    }
    return "";
  }

  /**
   * Protocol selection logic for executing restore: SFTP, FTP, TFTP (in that order)
   * 
   * For a global restore, the first protocol that has a transaction and an available server is
   * used. If none is available, the job fails and lists the supported protocols.
   */
  public void execute(DDServiceMethodParams pParamSet, IEquipment56 pDevice, IComponent56 pComponent)
      throws Exception {

    String _srvId = pParamSet.getFactoryParams().getService().getServiceID();
    Profile _profile = ProfileCache.getInstance().getProfile(pDevice);
    // Both casts assume the caller put a RestoreData and an NRCommonConfigData into the parameter
    // set; validate creates the common data when it is missing.
    RestoreData _data = (RestoreData) pParamSet.getVendorData();
    NRCommonConfigData _commonData = (NRCommonConfigData) pParamSet.getCommonData();
    NRFileXferData _fileData = _commonData.getFileXferData();

    CliTransaction _transAtExecTime = null;
    RestoreTransOptions _options = null;
    ArrayList<CliTransaction> _transactions = getRestoreTransactions(_profile, _data, pDevice,
        pParamSet);
    // Keys are protocol strings taken from each transaction's options, so the lookups below match
    // only the exact lowercase "sftp", "ftp" and "tftp".
    HashMap<String, CliTransaction> _transMap = getTransMap(_transactions);

    // Check for transactions in order specified
    // If not available or servers not available then check for next
    if (_srvId.equals("GLOBAL_RESTORE")) {
      if (_transMap.containsKey("sftp") && isSftpServAvail()) {
        _transAtExecTime = _transMap.get("sftp");
      }
      else if (_transMap.containsKey("ftp") && isFtpServAvail()) {
        _transAtExecTime = _transMap.get("ftp");
      }
      else if (_transMap.containsKey("tftp") && isTftpServAvail()) {
        _transAtExecTime = _transMap.get("tftp");
      }
      else {
        // Builds the protocols that have a transaction, ignoring server availability, as a comma
        // list in sftp, ftp, tftp order. With sftp and tftp present, _supProtocols goes "" to
        // "SFTP" and then "SFTP, TFTP", so a device named r1 gives "r1|SFTP, TFTP"; with none
        // present it gives "r1|".
        String _haveSFTP = "";
        String _haveFTP = "";
        String _haveTFTP = "";
        if (_transMap.containsKey("sftp")) {
          _haveSFTP = "SFTP";
        }
        if (_transMap.containsKey("ftp")) {
          _haveFTP = "FTP";
        }
        if (_transMap.containsKey("tftp")) {
          _haveTFTP = "TFTP";
        }
        String _supProtocols = "";
        if (_supProtocols.equals("") && !_haveSFTP.equals(""))
          _supProtocols = _haveSFTP;
        if (_supProtocols.equals("") && !_haveFTP.equals(""))
          _supProtocols = _haveFTP;
        else if (!_haveFTP.equals(""))
          _supProtocols += ", " + _haveFTP;
        if (_supProtocols.equals("") && !_haveTFTP.equals(""))
          _supProtocols = _haveTFTP;
        else if (!_haveTFTP.equals(""))
          _supProtocols += ", " + _haveTFTP;
        String _subParams = pDevice.getName() + "|" + _supProtocols;
        pParamSet.setSuccess(false);

        RCJobUtil.LogJobStatus(pParamSet.getJobID(), "DD_NetRestore", 5, 16, _subParams);
        return;

      }
    }
    // Otherwise use the first matching transaction
    else {
      // Never empty here, because getRestoreTransactions throws when it finds no transaction.
      _transAtExecTime = _transactions.get(0);
    }

    // The cast assumes every restore transaction carries RestoreTransOptions.
    _options = (RestoreTransOptions) _transAtExecTime.getOptions();

    // The secure-FTP flag checked here is the one validate set from the protocol it chose, so
    // execute depends on validate having run on the same common data.
    if (!_srvId.equals("GLOBAL_BACKUP")
        && _options.getProtocol()
        .equals("sftp") && !_commonData.getSecureFTPEnabled()) {
      pParamSet.setSuccess(false);

      // Secure FTP not enabled
      RCJobUtil.LogJobStatus(pParamSet.getJobID(), "DD_NetRestore", 5, 14);
      return;
    }

    String _fileName = _fileData.getFileName();
    String _baseName = getBaseFileName(_fileName);
    String _fileExt = getFileExtension(_fileName);

    if (debug) {
      log4j.debug("execute: file name '" + _fileName + "' is '" + _baseName + "'/'" + _fileExt
          + "'");
    }

    // Named values handed to the CLI transaction with the profile; the base name and extension
    // come from the helpers above, so "run.cfg" gives BASE_FILE_NAME "run" and FILE_EXTENSION
    // "cfg".
    HashMap<String, String> _params = new HashMap<String, String>();
    _params.put("SERVER_IP", _fileData.getServerIPAddress());
    _params.put("FILE_NAME", _fileName);
    _params.put("BASE_FILE_NAME", _baseName);
    _params.put("FILE_EXTENSION", _fileExt);
    _params.put("USER_NAME", _fileData.getServerLoginName());
    _params.put("PASSWORD", _fileData.getServerLoginPassword());

    CliCommunicator _cli = new CliCommunicator(pDevice, pParamSet.getJobID());
    CliResponse _response = _cli.readDevice(_profile, _transAtExecTime, _params);
    // Only a positive error code counts as failure, logged under the response's own category with
    // its parameters; otherwise the method returns without changing the success flag.
    if (_response.getErrorCode() > 0) {
      String params = MiscUtil.createJobParams(_response.getErrorParams());
      pParamSet.setSuccess(false);
      RCJobUtil.LogJobStatus(pParamSet.getJobID(), _response.getErrorCategory(),
          5, _response.getErrorCode(), params);
      return;
    }
  }

  /**
   * Overrides base class' implementation to add list of acceptable extensions. These are defined in
   * the appropriate cli transaction and involve comparison with the file name.
   * 
   * First, determine valid transactions, then determine which are available. Most preferred is
   * SFTP, then FTP, then TFTP. If the extension of the file is not in the allowed list, an error
   * listing the supported extensions is raised.
   */
  public void validate(DDServiceMethodParams pParamSet, IEquipment56 pDevice, IComponent56 pComponent)
      throws Exception {

    if (debug) {
      log4j.debug("validate");
    }

    Profile _profile = ProfileCache.getInstance().getProfile(pDevice);

    String _srvId = pParamSet.getFactoryParams().getService().getServiceID();
    RestoreData _data = (RestoreData) pParamSet.getVendorData();
    ArrayList<CliTransaction> _transactions = getRestoreTransactions(_profile, _data, pDevice,
        pParamSet);

    RestoreTransOptions _options = null;
    CliTransaction _trans = null;
    HashMap<String, CliTransaction> _transMap = getTransMap(_transactions);

    if (_srvId.equals("GLOBAL_RESTORE")) {
      if (_transMap.containsKey("sftp") && isSftpServAvail()) {
        _trans = _transMap.get("sftp");
      }
      else if (_transMap.containsKey("ftp") && isFtpServAvail()) {
        _trans = _transMap.get("ftp");
      }
      else if (_transMap.containsKey("tftp") && isTftpServAvail()) {
        _trans = _transMap.get("tftp");
      }
      else {
        RestoreTransOptions _dummyOptions = new RestoreTransOptions();
        _dummyOptions.setProtocol("sftp");
        _trans = new CliTransaction();
        _trans.setOptions(_dummyOptions);
      }
    }
    else
      _trans = _transactions.get(0);

    _options = (RestoreTransOptions) _trans.getOptions();

    NRCommonConfigData _commonData = (NRCommonConfigData) pParamSet.getCommonData();
    // Creates and stores common data when none exists, so later reads of the parameter set see the
    // same object with the flags set below.
    if (_commonData == null) {
      _commonData = new NRCommonConfigData();
      pParamSet.setCommonData(_commonData);
    }
    // The extension is taken from the current configuration name, while execute uses the file name
    // from the file-transfer data.
    String _fileName = _commonData.getCurrentConfiguration();
    String _fileExt = getFileExtension(_fileName);

    if (_options != null) {

      _commonData.setTFTPRequired(_options.getProtocol().equals("tftp"));
      _commonData.setSecureFTPEnabled(_options.getProtocol().equals("sftp"));

      // Entries are split on commas and compared exactly, with no trimming or case folding, so
      // "cfg,txt" accepts "cfg" but "cfg, txt" does not accept "txt".
      if (!MiscUtil.isEmpty(_options.getAllowedExtensions())) {
        String[] _extensions = _options.getAllowedExtensions().split(",");
        boolean _found = false;
        for (String _extension : _extensions)
          if (_fileExt.equals(_extension)) {
            _found = true;
            break;
          }
        if (!_found) {
          // The user error carries the file's extension and the full allowed list as its two
          // parameters.
          throw new OWUserException(111, "DD_NetRestore", new String[] { _fileExt, _options.getAllowedExtensions() });
        }
      }
    }
  }

  /**
   * Returns either the single transaction whose id is stored in the vendor data or, when that id
   * is empty or there is no vendor data, every transaction for the service's component and service
   * id; an empty result raises a user error naming the component.
   */
  private ArrayList<CliTransaction> getRestoreTransactions(Profile pProfile, RestoreData pData,
      IEquipment56 pDevice, DDServiceMethodParams pParamSet) throws OWUserException {

    String _transId = pData == null ? "" : pData.getSelectedTransactionId();
    if (debug)
      log4j.debug("selected transaction is '" + _transId + "'");

    String _srvId = pParamSet.getFactoryParams().getService().getServiceID();
    String _compId = pParamSet.getFactoryParams().getService().getComponentID();
    ArrayList<CliTransaction> _transactions;

    if (MiscUtil.isEmpty(_transId)) {
      _transactions = ProfileUtil.getTransactions(_compId, _srvId, pDevice);
    }
    else {
      _transactions = new ArrayList<CliTransaction>();
      _transactions.add(ProfileUtil.getCliTransaction(pProfile, _transId));
    }

    if (_transactions.size() == 0) {
      throw new OWUserException(21, "DD_EXCEPTION", new String[] { _compId });
    }
    return _transactions;
  }

  /**
   * Keeps the first transaction seen for each protocol; later transactions with the same protocol
   * are ignored, so list order decides which one wins.
   */
  private HashMap<String, CliTransaction> getTransMap(ArrayList<CliTransaction> pTransactions) {

    HashMap<String, CliTransaction> _transMap = new HashMap<String, CliTransaction>();
    RestoreTransOptions _options = null;
    for (CliTransaction _cliTrans : pTransactions) {
      _options = (RestoreTransOptions) _cliTrans.getOptions();
      if (!_transMap.containsKey(_options.getProtocol()))
        _transMap.put(_options.getProtocol(), _cliTrans);
    }
    return _transMap;
  }

  /**
   * Is there a file transfer server available for SFTP?
   * 
   * @return true if yes
   */
  protected boolean isSftpServAvail() {

    // SFTP is reported unavailable whenever the internal server is in use, while FTP and TFTP are
    // reported available in that case.
    if (isInternalServer()) {
      return false;
    }

    OWBOMQueryByAttribs _query = null;
    try {
      _query = new OWBOMQueryByAttribs(FileServer.class.getName(), true);
      _query.addAttribValueOperator(new OWBOMAttribValueOperator("Enabled", "=",
          "Enabled"));
      // SFTP needs an enabled file server whose SecureFTPEnabled attribute is true; isFtpServAvail
      // asks for the same attribute set to false.
      _query.addAttribValueOperator(new OWBOMAttribValueOperator("SecureFTPEnabled", "=", true));

      // Available only when the query returns at least one server
      return !getBOM().getObjects(_query).getReturnObjects().isEmpty();
    }
    catch (Exception ex) {
      // Any failure of the query is treated as no server available.
      return false;
    }
  }

  /**
   * Is there a file transfer server available for TFTP?
   * 
   * @return true if yes
   */
  protected boolean isTftpServAvail() {

    if (isInternalServer()) {
      return true;
    }

    OWBOMQueryByAttribs _query = null;
    try {
      _query = new OWBOMQueryByAttribs(FileServer.class.getName(), true);
      _query.addAttribValueOperator(new OWBOMAttribValueOperator("Enabled", "=",
          "Enabled"));
      // TFTP needs an enabled server with TFTPEnabled true, regardless of its secure-FTP setting.
      _query.addAttribValueOperator(new OWBOMAttribValueOperator("TFTPEnabled", "=", true));
      // Available only when the query returns at least one server
      return !getBOM().getObjects(_query).getReturnObjects().isEmpty();
    }
    catch (Exception ex) {
      return false;
    }
  }

  /**
   * Is there a file transfer server available for FTP?
   * 
   * @return true if yes
   */
  protected boolean isFtpServAvail() {

    if (isInternalServer()) {
      return true;
    }

    OWBOMQueryByAttribs _query = null;
    try {
      _query = new OWBOMQueryByAttribs(FileServer.class.getName(), true);
      _query.addAttribValueOperator(new OWBOMAttribValueOperator("Enabled", "=",
          "Enabled"));
      _query.addAttribValueOperator(new OWBOMAttribValueOperator("SecureFTPEnabled", "=", false));
      // Available only when the query returns at least one server
      return !getBOM().getObjects(_query).getReturnObjects().isEmpty();
    }
    catch (Exception ex) {
      return false;
    }
  }

  /**
   * Checks whether the File Server Controller uses the internal server. Returns false if it does
   * not or if the lookup fails.
   * 
   * @return true if internal server is used
   */
  protected boolean isInternalServer() {

    OWBOMQueryByAttribs _query = null;
    try {

      _query = new OWBOMQueryByAttribs(FileServerController.class.getName(), true);

      // Only the first controller returned is consulted; an empty list makes get(0) throw, which
      // the catch turns into false.
      ArrayList<FileServerController> _fsController = (ArrayList<FileServerController>) getBOM()
          .getObjects(_query).getReturnObject();

      // Returns false unless the first controller reports that it uses the internal server.
      if (!_fsController.get(0).getUsingInternalServer() == true) {
        return false;
      }
    }
    catch (Exception ex) {
      return false;
    }
    return true;
  }

}
