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
import com.obviro.redcell.ddi.service.netrestore.NRCommonDeployData;
import com.obviro.redcell.ddi.service.netrestore.NRFileXferData;
import com.obviro.redcell.devicedriver.base.nr.DeployData;
import com.obviro.redcell.devicedriver.base.nr.NRTransactionData;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.DeployTransOptions;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.filexferapi.FileServer;
import com.obviro.redcell.filexferapi.FileServerController;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * Performs a Network Deploy deploy image.
 *
 */
public class DeployImpl extends BaseServiceImpl {
  private static Logger log4j = OWLog4JUtil.getLogger(DeployImpl.class);
  /**
   * The debug flag is read once when the instance is built, so a later change of the log level has
   * no effect on this instance.
   */
  private boolean       debug = log4j.isDebugEnabled();

  /**
   * Builds the list of transactions available for the deploy service and stores it as vendor
   * data. Also sets the TFTP / secure FTP flags of the common deploy data according to the
   * protocol of the transaction that would be used.
   * 
   * @param pParamSet the DDServiceMethodParams object containing all inputs & outputs for this
   *          call.
   * @throws Exception
   */
  @Override
  public void read(DDServiceMethodParams pParamSet, IEquipment56 pDevice, IComponent56 pComponent)
    throws Exception {
    if (debug) {
      log4j.debug("read");
    }

    Profile _profile = ProfileCache.getInstance().getProfile(pDevice);
    String _srvId = pParamSet.getFactoryParams().getService().getServiceID();
    DDService _service = pParamSet.getFactoryParams().getService();
    ArrayList<CliTransaction> _trans = ProfileUtil.getTransactions(_service.getComponentID(),
      _service.getServiceID(), pDevice);

    ArrayList<NRTransactionData> _availTrans = new ArrayList<>();
    for (CliTransaction _cliTrans : _trans) {
      // The display name is looked up under the app code plus ".CLI_TRANS." plus the transaction
      // id. When no message exists, the transaction name is used instead.
      String _display = OWMSGQuery.fetchMessage(_profile.getAppCode() + ".CLI_TRANS."
        + _cliTrans.getId(), 1L);

      if (_display == null) {
        _display = _cliTrans.getName();
      }

      NRTransactionData _transData = new NRTransactionData();
      _transData.setTransactionID(_cliTrans.getId());
      _transData.setServiceName(_display);
      _availTrans.add(_transData);
    }

    DeployData _deployData = new DeployData();
    // An empty selected id means no transaction has been chosen yet.
    _deployData.setSelectedTransactionId("");
    _deployData.setAvailableTransactionIds(_availTrans);
    pParamSet.setVendorData(_deployData);

    // Retrieve common deploy data, creating it when missing
    NRCommonDeployData _commonData = (NRCommonDeployData)pParamSet.getCommonData();
    // Common data is created when absent so the protocol flags below always have a target.
    if (_commonData == null) {
      _commonData = new NRCommonDeployData();
      pParamSet.setCommonData(_commonData);
    }
    String _deployToImage = _commonData.getPreferenceImageMode();
    CliTransaction _deployTrans = null;

    // This is the DeployData set just above. Its empty selected id makes getDeployTransactions
    // list every transaction of the service, filtered by image mode.
    DeployData _data = (DeployData)pParamSet.getVendorData();
    ArrayList<CliTransaction> _transactions = getDeployTransactions(_profile, _data, pDevice,
      pParamSet, _deployToImage);

    HashMap<String, CliTransaction> _transMap = getTransMap(_transactions);
    // for a global deploy prefer sftp, then ftp, then tftp when a matching server is available
    if (_srvId.equals("GLOBAL_DEPLOY")) {
      if (_transMap.containsKey("sftp") && isSftpServAvail()) {
        _deployTrans = _transMap.get("sftp");
      }
      else if (_transMap.containsKey("ftp") && isFtpServAvail()) {
        // when secure ftp is not available then uses ftp for deploy
        _deployTrans = _transMap.get("ftp");
      }
      else if (_transMap.containsKey("tftp") && isTftpServAvail()) {
        _deployTrans = _transMap.get("tftp");
      }
      else {
        // With no usable server, read still picks the first transaction so the protocol flags get
        // set, whereas execute fails in the same case.
        _deployTrans = _transactions.get(0);
      }
    }
    else {
      _deployTrans = _transactions.get(0);
    }
    DeployTransOptions _options = (DeployTransOptions)_deployTrans.getOptions();

    // Without options the TFTP and secure FTP flags keep whatever values they already had.
    if (_options != null) {
      _commonData.setTFTPRequired(_options.getProtocol().equals("tftp"));
      _commonData
        .setSecureFTPEnabled(_options.getProtocol().equals("sftp"));
    }
  }

  /**
   * Performs a Deploy deploy image. Get the client's response from the DDServiceMethodParams object
   * and performs the CLI-based task.
   * 
   * @param pParamSet the DDServiceMethodParams object containing all inputs & outputs for this
   *          call.
   */
  @Override
  public void execute(DDServiceMethodParams pParamSet, IEquipment56 pDevice, IComponent56 pComponent)
    throws Exception {
    if (debug) {
      log4j.debug("execute");
    }
    String _srvId = pParamSet.getFactoryParams().getService().getServiceID();
    Profile _profile = ProfileCache.getInstance().getProfile(pDevice);
    DeployData _data = (DeployData)pParamSet.getVendorData();
    NRCommonDeployData _commonData = (NRCommonDeployData)pParamSet.getCommonData();
    NRFileXferData _fileData = _commonData.getFileXferData();

    CliTransaction _transAtExecTime = null;
    DeployTransOptions _options = null;
    String _deployToImage = null;

    if (_commonData != null) {
      _deployToImage = _commonData.getPreferenceImageMode();
    }
    ArrayList<CliTransaction> _transactions = getDeployTransactions(_profile, _data, pDevice,
      pParamSet, _deployToImage);
    HashMap<String, CliTransaction> _transMap = getTransMap(_transactions);
    if (_srvId.equals("GLOBAL_DEPLOY")) {
      if (_transMap.containsKey("sftp") && isSftpServAvail()) {
        _transAtExecTime = _transMap.get("sftp");
      }
      else if (_transMap.containsKey("ftp") && isFtpServAvail()) {
        // when secure ftp is not available then uses normal ftp for deploy
        _transAtExecTime = _transMap.get("ftp");
      }
      else if (_transMap.containsKey("tftp")
        && isTftpServAvail()) {
        _transAtExecTime = _transMap.get("tftp");
      }
      // raise execution failure due to unavailability of File server.
      else {
        String _haveSFTP = _transMap.containsKey("sftp") ? "SFTP" : "";
        String _haveFTP = _transMap.containsKey("ftp") ? "FTP" : "";
        String _haveTFTP = _transMap.containsKey("tftp") ? "TFTP" : "";

        String _supProtocols = "";
        // Builds a comma list in SFTP, FTP, TFTP order. For example, only sftp and tftp present
        // gives "SFTP, TFTP", and only ftp gives "FTP".
        _supProtocols = _supProtocols.equals("") && !_haveSFTP.equals("") ? _haveSFTP : _supProtocols;
        _supProtocols = _supProtocols.equals("") && !_haveFTP.equals("") ? _haveFTP : !_haveFTP.equals("") ? _supProtocols
          + ", " + _haveFTP
          : _supProtocols;
        _supProtocols = _supProtocols.equals("") && !_haveTFTP.equals("") ? _haveTFTP : !_haveTFTP.equals("") ? _supProtocols
          + ", " + _haveTFTP
          : _supProtocols;

        // The device name and protocol list are joined with '|' to form the job status parameters,
        // e.g. "dev1|SFTP, TFTP".
        String _subParams = pDevice.getName() + "|" + _supProtocols;

        pParamSet.setSuccess(false);
        RCJobUtil.LogJobStatus(pParamSet.getJobID(), "DD_NetRestore", 
          5, 17, _subParams);
        return;
      }
    }

    else {
      _transAtExecTime = _transactions.get(0);
    }
    // The secure FTP flag tested below is the one read and validate set from the protocol of the
    // transaction they chose.
    _options = (DeployTransOptions)_transAtExecTime.getOptions();
    // unless it is a global backup, an sftp transaction requires secure ftp to be enabled
    if (!_srvId.equals("GLOBAL_BACKUP")
      && _options.getProtocol().equals("sftp")
      && !_commonData.getSecureFTPEnabled()) {
      pParamSet.setSuccess(false);
      RCJobUtil.LogJobStatus(pParamSet.getJobID(), "DD_NetRestore", 5,
        14);
      return;
    }

    HashMap<String, String> _params = new HashMap<String, String>();
    // These keys are the names under which the file server address, file name and login are passed
    // to the CLI transaction.
    _params.put("SERVER_IP", _fileData.getServerIPAddress());
    _params.put("FILE_NAME", _fileData.getFileName());
    _params.put("USER_NAME", _fileData.getServerLoginName());
    _params.put("PASSWORD", _fileData.getServerLoginPassword());

    CliCommunicator _cli = new CliCommunicator(pDevice, pParamSet.getJobID());
    CliResponse _response = _cli.readDevice(_profile, _transAtExecTime, _params);

    // Only a positive error code counts as failure. Otherwise the method returns without touching
    // the success flag.
    if (_response.getErrorCode() > 0) {
      String _errParams = MiscUtil.createJobParams(_response.getErrorParams());
      pParamSet.setSuccess(false);
      RCJobUtil.LogJobStatus(pParamSet.getJobID(), _response.getErrorCategory(),
        5, _response.getErrorCode(), _errParams);
      return;
    }
  }

  /**
   * Performs Deploy validation. Sets the TFTP / secure FTP flags of the common deploy data
   * according to the protocol of the transaction that would be used.
   * 
   * @param pParamSet the DDServiceMethodParams object containing all inputs & outputs for this
   *          call.
   * @throws Exception
   */
  @Override
  public void validate(DDServiceMethodParams pParamSet, IEquipment56 pDevice,
    IComponent56 pComponent) throws Exception {
    if (debug) {
      log4j.debug("validate");
    }
    Profile _profile = ProfileCache.getInstance().getProfile(pDevice);
    String _srvId = pParamSet.getFactoryParams().getService().getServiceID();
    DeployData _data = (DeployData)pParamSet.getVendorData();
    NRCommonDeployData _commonData = (NRCommonDeployData)pParamSet.getCommonData();

    if (_commonData == null) {
      _commonData = new NRCommonDeployData();
      pParamSet.setCommonData(_commonData);
    }
    String _deployToImage = _commonData.getPreferenceImageMode();
    ArrayList<CliTransaction> _transactions = getDeployTransactions(_profile, _data, pDevice,
      pParamSet, _deployToImage);
    DeployTransOptions _options = null;
    CliTransaction _trans = null;

    HashMap<String, CliTransaction> _transMap = getTransMap(_transactions);

    if (_srvId.equals("GLOBAL_DEPLOY")) {
      if (_transMap.containsKey("sftp") && isSftpServAvail()) {
        _trans = _transMap.get("sftp");
      }
      else if (_transMap.containsKey("ftp") && isFtpServAvail()) {
        // when secure ftp is not available then uses ftp for deploy
        _trans = _transMap.get("ftp");
      }
      else if (_transMap.containsKey("tftp") && isTftpServAvail()) {
        _trans = _transMap.get("tftp");
      }
      else {
        // no usable file server: fall back to a placeholder sftp transaction
        DeployTransOptions _dummyOptions = new DeployTransOptions();
        _dummyOptions.setProtocol("sftp");
        _trans = new CliTransaction();
        _trans.setOptions(_dummyOptions);
      }
    }
    else {
      _trans = _transactions.get(0);
    }
    _options = (DeployTransOptions)_trans.getOptions();

    if (_options != null) {
      _commonData.setTFTPRequired(_options.getProtocol().equals("tftp"));
      _commonData
        .setSecureFTPEnabled(_options.getProtocol().equals("sftp"));
    }
  }

  /**
   * Returns the transactions to use for the deploy: the selected one, or all transactions of the
   * service filtered by image mode.
   * 
   * @param pProfile Profile obj. which has all necessary infos. re: Configurations
   * @param pData DeployData which passed from UI
   * @param pDevice IEquipment56 obj.
   * @param pParamSet DDServiceMethodParams obj.
   * @param pDeployToImage image mode the transaction names must contain, or null for no filter
   * @throws OWUserException when no transaction is found
   */
  private ArrayList<CliTransaction> getDeployTransactions(Profile pProfile, DeployData pData,
    IEquipment56 pDevice, DDServiceMethodParams pParamSet, String pDeployToImage)
    throws OWUserException {

    // A missing DeployData is treated like an empty selection, which lists all transactions of the
    // service.
    String _transId = pData == null ? "" : pData.getSelectedTransactionId();

    if (debug) {
      log4j.debug("selected transaction is '" + _transId + "'");
    }

    String _srvId = pParamSet.getFactoryParams().getService().getServiceID();
    String _compId = pParamSet.getFactoryParams().getService().getComponentID();

    ArrayList<CliTransaction> _transactions;
    if (MiscUtil.isEmpty(_transId)) {
      _transactions = ProfileUtil.getTransactions(_compId, _srvId, pDevice);
      // keep only the transactions whose name contains the image mode
      if (pDeployToImage != null) {
        // The iterator's remove drops entries while looping. The match is a plain case-sensitive
        // substring test on the name, and a selected transaction bypasses this filter.
        for (Iterator<CliTransaction> _it = _transactions.iterator(); _it.hasNext();) {
          CliTransaction _cliTrans = _it.next();
          if (!_cliTrans.getName().contains(pDeployToImage)) {
            _it.remove();
          }
        }
      }
    }
    else {
      _transactions = new ArrayList<CliTransaction>();
      _transactions.add(ProfileUtil.getCliTransaction(pProfile, _transId));
    }
    // Throwing here guarantees callers a non-empty list, so their get(0) always has an element.
    if (_transactions.size() == 0) {
      throw new OWUserException(21, "DD_EXCEPTION",
        new String[] {_compId});
    }

    return _transactions;
  }

  /***
   * Method used to avoid multiple loop in order to get the transaction whether it'll pick sftp, ftp
   * or whatever available
   * 
   * @param pTransactions an arraylist of CLI Transactions
   */
  private HashMap<String, CliTransaction> getTransMap(ArrayList<CliTransaction> pTransactions) {
    HashMap<String, CliTransaction> _transMap = new HashMap<String, CliTransaction>();
    DeployTransOptions _options = null;
    for (CliTransaction _cliTrans : pTransactions) {
      _options = (DeployTransOptions)_cliTrans.getOptions();
      // The first transaction for each protocol wins, so the order from getDeployTransactions
      // decides which one is used when several share a protocol.
      if (!_transMap.containsKey(_options.getProtocol())) {
        _transMap.put(_options.getProtocol(), _cliTrans);
      }
    }
    return _transMap;
  }

  /***
   * Checks whether secure ftp server is available for having the images
   * 
   * @return true when secure ftp is available. false when the otherwise.
   */
  protected boolean isSftpServAvail() {

    // An internal server never counts for SFTP, while the FTP and TFTP checks treat it as
    // available.
    if (isInternalServer()) {
      return false;
    }

    OWBOMQueryByAttribs _query = null;
    try {
      _query = new OWBOMQueryByAttribs(FileServer.class.getName(), true);
      _query.addAttribValueOperator(new OWBOMAttribValueOperator("Enabled",
        "=", "Enabled"));
      _query.addAttribValueOperator(new OWBOMAttribValueOperator(
        "SecureFTPEnabled",
        "=", true));
      // An exception or an empty result means no secure FTP server is available.
      if (getBOM().getObjects(_query).getReturnObjects().isEmpty()) {
        return false;
      }
    }
    catch (Exception _e) {
      return false;
    }
    return true;
  }

  /***
   * Checks whether tftp server is available for having the images
   * 
   * @return true when tftp is available. false when otherwise.
   */
  protected boolean isTftpServAvail() {
    // first it checks for whether it uses internal server
    if (isInternalServer()) {
      return true;
    }
    OWBOMQueryByAttribs _query = null;
    try {
      _query = new OWBOMQueryByAttribs(FileServer.class.getName(), true);
      _query.addAttribValueOperator(new OWBOMAttribValueOperator("Enabled",
        "=", "Enabled"));
      _query.addAttribValueOperator(new OWBOMAttribValueOperator(
        "TFTPEnabled", "=", true));
      // An exception or an empty result means no tftp server is available.
      if (getBOM().getObjects(_query).getReturnObjects().isEmpty()) {
        return false;
      }
    }
    catch (Exception _e) {
      // an error is thrown when looking for tftp server
      return false;
    }
    return true;
  }

  /***
   * Checks whether ftp server is available for having the images
   * 
   * @return boolean true when ftp is available. false when otherwise.
   */
  protected boolean isFtpServAvail() {
    // first it checks for whether it uses internal server
    if (isInternalServer()) {
      return true;
    }
    OWBOMQueryByAttribs _query = null;
    try {
      _query = new OWBOMQueryByAttribs(FileServer.class.getName(), true);
      _query.addAttribValueOperator(new OWBOMAttribValueOperator("Enabled",
        "=", "Enabled"));
      _query.addAttribValueOperator(new OWBOMAttribValueOperator(
        "SecureFTPEnabled",
        "=", false));

      // Secure FTP disabled marks a plain FTP server. An exception or an empty result
      // makes this false.
      if (getBOM().getObjects(_query).getReturnObjects().isEmpty()) {
        return false;
      }
    }
    catch (Exception _e) {
      // an error is thrown when looking for ftp server
      return false;
    }
    return true;
  }

  /***
   * Method used to check whether it is internal server of file
   * @return boolean true when file server set to internal server otherwise false.
   */
  private boolean isInternalServer() {
    OWBOMQueryByAttribs _query = null;
    try {
      _query = new OWBOMQueryByAttribs(FileServerController.class.getName(), true);
      ArrayList<FileServerController> _fsObject = (ArrayList<FileServerController>)getBOM()
        .getObjects(_query).getReturnObject();
      // An empty controller list makes get(0) throw, and the catch turns that into false, just as
      // it does for any query failure.
      if (!_fsObject.get(0).getUsingInternalServer()) {
        return false;
      }
    }
    catch (Exception _e) {
      // an error is thrown when looking for the file server controller
      return false;
    }
    return true;
  }
}
