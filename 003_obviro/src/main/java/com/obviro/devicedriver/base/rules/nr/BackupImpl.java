package com.obviro.devicedriver.base.rules.nr;

import RedCell.RCJobUtil;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.profile.ProfileTypeDefs;
import com.obviro.devicedriver.base.rules.service.BaseServiceImpl;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.mediation.data.CliResponse;
import com.obviro.redcell.ddi.service.DDService;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.ddi.service.netrestore.NRCommonConfigData;
import com.obviro.redcell.ddi.service.netrestore.NRFileXferData;
import com.obviro.redcell.devicedriver.base.nr.BackupData;
import com.obviro.redcell.devicedriver.base.nr.NRTransactionData;
import com.obviro.redcell.devicedriver.base.profile.BackupTransOptions;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.filexferapi.FileServer;
import com.obviro.redcell.filexferapi.FileServerController;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.runtime.OWSet;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Backs up the Device configuration.
 * <p>Parameters: BackupData</p>
 */
public class BackupImpl extends BaseServiceImpl {

	private static Logger log4j = OWLog4JUtil.getLogger(BackupImpl.class);
	/**
	 * Read once per instance, so later changes to the log level are not seen.
	 */
	private boolean debug = log4j.isDebugEnabled();

	/**
	 * Lists every CLI transaction of this service as a choice. Each is named from the message key
	 * <appCode>.CLI_TRANS.<id>, or by the transaction name when no message exists. The selection
	 * is left empty, which getBackupTransactions treats as "use all".
	 */
	@Override
	public void read(DDServiceMethodParams pParamSet, IEquipment56 pDevice, IComponent56 pComponent) throws Exception {
		if (debug) { log4j.debug("read"); }

		Profile _profile = ProfileCache.getInstance().getProfile(pDevice);
		DDService _service = pParamSet.getFactoryParams().getService();
		ArrayList<CliTransaction> _trans = ProfileUtil.getTransactions(_service.getComponentID(), _service.getServiceID(), pDevice);
		ArrayList<NRTransactionData> _availTrans = new ArrayList<NRTransactionData>();
		String _display = null;
		if (debug) { log4j.debug("read: found " + _trans.size() + " cli transactions"); }
		for (CliTransaction _cliTrans : _trans) {
			_display = OWMSGQuery.fetchMessage(_profile.getAppCode() + ".CLI_TRANS." + _cliTrans.getId(), 1L);
			if (debug) { log4j.debug("read: found " + _cliTrans.getId() + " - " + _display); }
			if (_display == null) {
				_display = _cliTrans.getName();
			}
			NRTransactionData _transData = new NRTransactionData();
			_transData.setTransactionID(_cliTrans.getId());
			_transData.setServiceName(_display);
			_availTrans.add(_transData);
		}

		BackupData _backupData = new BackupData();
		_backupData.setSelectedTransactionId("");
		_backupData.setAvailableTransactionIds(_availTrans);

		pParamSet.setVendorData(_backupData);
	}

	/**
	 * Runs the backup transaction over the CLI. Failures set success to false and log a job status
	 * instead of throwing.
	 */
	@Override
	public void execute(DDServiceMethodParams pParamSet, IEquipment56 pDevice, IComponent56 pComponent) throws Exception {
		String _srvId = pParamSet.getFactoryParams().getService().getServiceID();
		Profile _profile = ProfileCache.getInstance().getProfile(pDevice);
		BackupData _data = (BackupData) pParamSet.getVendorData();
		NRCommonConfigData _commonData = (NRCommonConfigData) pParamSet.getCommonData();
		NRFileXferData _fileData = _commonData.getFileXferData();
		CliTransaction _transAtExecTime = null;
		BackupTransOptions _options = null;

		ArrayList<CliTransaction> _transactions = getBackupTransactions(_profile, _data, pDevice, pParamSet);
		HashMap<String, CliTransaction> _transMap = getTransMap(_transactions);

		//check if this is global Backup
		if (_srvId.equals("GLOBAL_BACKUP")){
			// For a global backup the protocol is picked in the order SFTP, then FTP, then TFTP.
			// It takes the first one that the profile offers and a file server can serve.
			if (_transMap.containsKey("sftp") && isSftpServAvail()){
				_transAtExecTime = _transMap.get("sftp");
			}else if (_transMap.containsKey("ftp") && isFtpServAvail()){
				_transAtExecTime = _transMap.get("ftp");
			} else if (_transMap.containsKey("tftp") && isTftpServAvail()){
				_transAtExecTime = _transMap.get("tftp");
			} else {
				// No usable protocol, so the job message lists the ones the profile offers. With
				// sftp and tftp mapped this builds "SFTP, TFTP"; with none it stays empty.
				String _haveSFTP = (_transMap.containsKey("sftp"))?"SFTP":"";
				String _haveFTP = (_transMap.containsKey("ftp"))?"FTP":"";
				String _haveTFTP = (_transMap.containsKey("tftp"))?"TFTP":"";

				String _supProtocols = "";
				if (_supProtocols.equals("") && (!_haveSFTP.equals(""))){
					_supProtocols = _haveSFTP;
				}
				if (_supProtocols.equals("") && (!_haveFTP.equals(""))){
					_supProtocols = _haveFTP;
				}else if (!_haveFTP.equals("")){
					_supProtocols += ", " + _haveFTP;
				}
				if (_supProtocols.equals("") && (!_haveTFTP.equals(""))){
					_supProtocols = _haveTFTP;
				}else if (!_haveTFTP.equals("")){
					_supProtocols += ", " + _haveTFTP;
				}

				// Substitution parameters are joined with '|', for example "edge1|SFTP, TFTP".
				String _subParams = pDevice.getName() + "|" + _supProtocols;

				pParamSet.setSuccess(false);
				RCJobUtil.LogJobStatus(pParamSet.getJobID(), "DD_NetRestore", 5, 15, _subParams);
				return;
			}
		} else {
			// The list is never empty here, since getBackupTransactions throws on an empty list.
			_transAtExecTime = _transactions.get(0);
		}

		_options = (BackupTransOptions) _transAtExecTime.getOptions();
		// Only checked outside a global backup. A global backup picks SFTP only after
		// isSftpServAvail returned true.
		if (!_srvId.equals("GLOBAL_BACKUP")){
			if (_options.getProtocol().equals("sftp") && (!_commonData.getSecureFTPEnabled())) {
				pParamSet.setSuccess(false);
				RCJobUtil.LogJobStatus(pParamSet.getJobID(), "DD_NetRestore", 5, 14);
				return;
	        }
		}

		HashMap<String, String> _params = new HashMap<String, String>();
		_params.put("SERVER_IP", _fileData.getServerIPAddress());
		_params.put("FILE_NAME", _fileData.getFileName());
		_params.put("USER_NAME", _fileData.getServerLoginName());
		_params.put("PASSWORD", _fileData.getServerLoginPassword());

		CliCommunicator _cli = new CliCommunicator(pDevice, pParamSet.getJobID());
		CliResponse _response = _cli.readDevice(_profile, _transAtExecTime, _params);
		// Only a positive error code counts as failure; otherwise success is left unchanged.
		if (_response.getErrorCode() > 0) {
			pParamSet.setSuccess(false);
			String params = MiscUtil.createJobParams(_response.getErrorParams());
			RCJobUtil.LogJobStatus(pParamSet.getJobID(), _response.getErrorCategory(), 5, _response.getErrorCode(), params);
			return;
		}
	}

	/**
	 * Derives the transfer flags in the common data from the chosen transaction's options. It
	 * repeats the protocol choice of execute, so both use the same transaction while server
	 * availability stays the same.
	 */
	@Override
	public void validate(DDServiceMethodParams pParamSet, IEquipment56 pDevice, IComponent56 pComponent) throws Exception {
		if (debug) { log4j.debug("validate"); }

		Profile _profile = ProfileCache.getInstance().getProfile(pDevice);
		String _srvId = pParamSet.getFactoryParams().getService().getServiceID();
		BackupData _data = (BackupData) pParamSet.getVendorData();

		ArrayList<CliTransaction> _transactions = getBackupTransactions(_profile, _data, pDevice, pParamSet);
		BackupTransOptions _options = null;
		CliTransaction _trans = null;
		HashMap<String, CliTransaction> _transMap = getTransMap(_transactions);

		//check if this is global Backup
		if (_srvId.equals("GLOBAL_BACKUP")){
			if (_transMap.containsKey("sftp") && isSftpServAvail()){
				_trans = _transMap.get("sftp");
			}else if (_transMap.containsKey("ftp") && isFtpServAvail()){
				_trans = _transMap.get("ftp");
			} else if (_transMap.containsKey("tftp") && isTftpServAvail()){
				_trans = _transMap.get("tftp");
			} else {
				// We do not know which protocol is getting used in this case,
				// so fall back to neutral SFTP options.
				BackupTransOptions _dummyOptions = new BackupTransOptions();
				// The empty strings keep the getters used below non-null, so the equals and
				// isEmpty calls succeed.
				_dummyOptions.setProtocol("sftp");
				_dummyOptions.setCompression("");
				_dummyOptions.setFileFormat("");
				_dummyOptions.setForcedExtension("");

				_trans = new CliTransaction();
				_trans.setOptions(_dummyOptions);
			}
		} else {
			_trans = _transactions.get(0);
		}

		_options = (BackupTransOptions) _trans.getOptions();

		NRCommonConfigData _commonData = (NRCommonConfigData) pParamSet.getCommonData();
		if (_commonData == null) {
			// Created here when absent, because execute reads the common data without a null
			// check.
			_commonData = new NRCommonConfigData();
			pParamSet.setCommonData(_commonData);
		}

		if (_options != null) {
			_commonData.setTFTPRequired(_options.getProtocol().equals("tftp"));
			_commonData.setSecureFTPEnabled(_options.getProtocol().equals("sftp"));
			_commonData.setCheckInBinary(_options.getFileFormat().equals("binary"));
			if (MiscUtil.isEmpty(_options.getCompression())) {
				_commonData.setCompressionType(0);
			} else {
				// The compression name must be a key of BACKUP_COMPRESSION_SDK_NR. An unknown one
				// makes get return null and intValue throw NullPointerException.
				_commonData.setCompressionType(ProfileTypeDefs.BACKUP_COMPRESSION_SDK_NR.get(_options.getCompression()).intValue());
			}
			if (!MiscUtil.isEmpty(_options.getForcedExtension())) {
				// Appended at most once, so running validate again does not add the extension
				// twice.
				if (!_commonData.getCurrentConfiguration().endsWith(_options.getForcedExtension())) {
					_commonData.setCurrentConfiguration(_commonData.getCurrentConfiguration() + _options.getForcedExtension());
				}
			}

			// Add up the FileNamePreFix and the CurrentConfiguration file name
			// and see if it is within the max limit.
			if (_options.getMaxFileNameLength() > 0) {
				int _totalFileLength = _commonData.getCurrentConfiguration().length() + _commonData.getFileNamePreFix().length();
				if (_totalFileLength > _options.getMaxFileNameLength()) {
					OWSet<String> _subParams = new OWSet<String>(String.class);
					// Reports how long the configuration name may be. With a limit of 64 and a 10
					// character prefix, the message gets 54.
					_subParams.add(Integer.toString(_options.getMaxFileNameLength() - _commonData.getFileNamePreFix().length()));

					// Failure is recorded without returning, so the debug output below still runs.
					pParamSet.setSuccess(false);
					pParamSet.setMessageCategory("DD_NetRestore");
					pParamSet.setMessageNumber(13);
					pParamSet.setMessageSubParams(_subParams);
				}
			}

			if (debug) {
				log4j.debug("validate TFTPRequired: " + _commonData.getTFTPRequired());
				log4j.debug("validate SecureFTPEnabled: " + _commonData.getSecureFTPEnabled());
				log4j.debug("validate CheckInBinary: " + _commonData.getCheckInBinary());
				log4j.debug("validate CompressionType: " + _commonData.getCheckInBinary());
				log4j.debug("validate CurrentConfiguration: " + _commonData.getCurrentConfiguration());
			}
		} else if (debug) {
			log4j.debug("validate: No Options Found");
		}
	}

	/**
	 * Finds the desired backup transactions that are defined in the
	 * Device driver profile.
	 * @param pProfile the device driver profile
	 * @param pData the backup data (service parameters)
	 * @param pDevice the device
	 * @param pParamSet the service request
	 * @return the applicable CLI transactions for backup
	 * @see com.obviro.redcell.devicedriver.base.nr.BackupData
	 * @see com.obviro.redcell.devicedriver.base.profile.Profile
	 * @see com.obviro.redcell.devicedriver.base.profile.CliTransaction
	 */
	private ArrayList<CliTransaction> getBackupTransactions(Profile pProfile, 
			BackupData pData, IEquipment56 pDevice, DDServiceMethodParams pParamSet) throws OWUserException {
		String _transId = (pData == null) ? "" : pData.getSelectedTransactionId();
		if (debug) { log4j.debug("selected transaction is '" + _transId + "'"); }
		String _srvId = pParamSet.getFactoryParams().getService().getServiceID();
		String _compId = pParamSet.getFactoryParams().getService().getComponentID();
		ArrayList<CliTransaction> _transactions = null;

		// A null data object or an empty selection returns all transactions of this component and
		// service; otherwise only the selected one.
		if (MiscUtil.isEmpty(_transId)) {
			_transactions = ProfileUtil.getTransactions(_compId, _srvId, pDevice);
		} else {
			_transactions = new ArrayList<CliTransaction>();
			_transactions.add(ProfileUtil.getCliTransaction(pProfile, _transId));
		}

		// Error 21 in DD_EXCEPTION carries the component id.
		if (_transactions.size() == 0) {
			throw new OWUserException(21, "DD_EXCEPTION", new String[] {_compId});
		}

		return _transactions;
	}

	/**
	 * Takes a list of CLI transaction and creates a hash of file transfer protocol
	 * keys onto the corresponding transactions.
	 * <p>
	 * If more than one transaction exists for a single protocol, then the first transaction
	 * is returned.
	 * </p>
	 * @param pTransactions the CLI transactions to map
	 * @return the HashMap that maps String to CliTransaction objects
	 */
	private HashMap<String, CliTransaction> getTransMap(ArrayList<CliTransaction> pTransactions) {
		HashMap<String, CliTransaction> _transMap = new HashMap<String, CliTransaction>();
		BackupTransOptions _options = null;

		// The first transaction per protocol wins, so list order decides which one a global backup
		// uses.
		for (CliTransaction _cliTrans : pTransactions) {
			_options = (BackupTransOptions) _cliTrans.getOptions();
			if (!_transMap.containsKey(_options.getProtocol())) {
				_transMap.put(_options.getProtocol(), _cliTrans);
			}
		}

		return _transMap;
	}

	/**
	 * Tests if an enabled SFTP file server exists.
	 * Never available when the internal server is used.
	 * @return true if the query finds a server, false otherwise
	 */
	protected boolean isSftpServAvail(){
		// With the internal server SFTP is never offered, while FTP and TFTP always are.
		if (isInternalServer()){
			return false;
		}else{
			OWBOMQueryByAttribs _query = null;
			try{
				_query = new OWBOMQueryByAttribs(FileServer.class.getName(), true);
				_query.addAttribValueOperator(new OWBOMAttribValueOperator("Enabled", "=", "Enabled"));
				_query.addAttribValueOperator(new OWBOMAttribValueOperator("SecureFTPEnabled", "=", true));
				// Availability means the query found at least one server, and any exception
				// counts as unavailable.
				return !getBOM().getObjects(_query).getReturnObjects().isEmpty();
			} catch (Exception e){
				return false;
			}
		}
	}

	/**
	 * Tests if an enabled TFTP file server exists.
	 * Always available when the internal server is used.
	 * @return true if the internal server is used or the query finds a server, false otherwise
	 */
	protected boolean isTftpServAvail(){
		if (isInternalServer()){
			return true;
		}else{
			OWBOMQueryByAttribs _query = null;
			try{
				_query = new OWBOMQueryByAttribs(FileServer.class.getName(), true);
				_query.addAttribValueOperator(new OWBOMAttribValueOperator("Enabled", "=", "Enabled"));
				_query.addAttribValueOperator(new OWBOMAttribValueOperator("TFTPEnabled", "=", true));
				return !getBOM().getObjects(_query).getReturnObjects().isEmpty();
			} catch (Exception e){
				return false;
			}
		}
	}

	/**
	 * Tests if an enabled non-secure FTP file server exists.
	 * Always available when the internal server is used.
	 * @return true if the internal server is used or the query finds a server, false otherwise
	 */
	protected boolean isFtpServAvail(){
		if (isInternalServer()){
			return true;
		}else{
			OWBOMQueryByAttribs _query = null;
			try{
				_query = new OWBOMQueryByAttribs(FileServer.class.getName(), true);
				_query.addAttribValueOperator(new OWBOMAttribValueOperator("Enabled", "=", "Enabled"));
				_query.addAttribValueOperator(new OWBOMAttribValueOperator("SecureFTPEnabled", "=", false));
				return !getBOM().getObjects(_query).getReturnObjects().isEmpty();
			} catch (Exception e){
				return false;
			}
		}
	}

	/**
	 * Tests if the internal file server client is being used.
	 * @return true if internal file server is being used, false otherwise
	 */
	protected boolean isInternalServer(){
		OWBOMQueryByAttribs _query = null;
		try {
			_query = new OWBOMQueryByAttribs(FileServerController.class.getName(), true);
			@SuppressWarnings("unchecked")
			ArrayList<FileServerController> _fsController = (ArrayList<FileServerController>) getBOM().getObjects(_query).getReturnObject();
			// Only the first controller is read. An empty result or any failure throws inside the
			// try and yields false, so the external server path is taken.
			if(_fsController.get(0).getUsingInternalServer() == false){
				return false;
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
