/*
 * Reads and writes the settings of one switch port over the device CLI. read runs three CLI
 * transactions in a fixed order: port settings, then VLAN membership, then mux state. It parses
 * the text lines of each with regular expressions, matches them against the component's port name,
 * and stores the result as a PortConfigClass in the parameter set's vendor data. execute takes
 * that object back from the vendor data, fills a substitution map from it and sends one
 * configuration transaction. The profile comes from ProfileCache, and a new CliCommunicator is
 * built per call from the device and job id.
 */
package com.obviro.devicedriver.aruba.rules;

import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.rules.service.BaseServiceImpl;
import com.obviro.mediation.data.CliResponse;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.devicedriver.aruba.configuration.PortConfigClass;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

import gnu.regexp.RE;
import gnu.regexp.REMatch;

import java.io.Serializable;
import java.util.HashMap;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class PortConfigImpl extends BaseServiceImpl implements Serializable {

	private static Logger log4j = Logger.getLogger(PortConfigImpl.class);
	/**
	 * Sampled once when the object is built, so a later change of log level does not affect the
	 * guarded debug output of this instance.
	 */
	private boolean debug = log4j.isDebugEnabled();
	
	public PortConfigImpl () {				
	}	
		
	
	/**
	 * Starts as successful. An error in the first or third transaction returns at once with no
	 * vendor data set. A VLAN step error is recorded as a failure, but the mux step still runs and
	 * the vendor data is still stored.
	 */
	public void read (DDServiceMethodParams pParamSet, IEquipment56 pDevice, IComponent56 pComponent ) throws Exception {

		pParamSet.setSuccess(true);
		if (debug)
			log4j.debug("read : device is '"+pDevice.getName()+"component:"+pComponent.getName());

		
		Profile _profile = ProfileCache.getInstance().getProfile(pDevice);		
		CliCommunicator _cli = new CliCommunicator(pDevice,pParamSet.getJobID());
		String _transId = "ARUBA_PORTSETTING";
		HashMap<String, String> _substitueParameters = new HashMap<String, String>();
		// Runs with an empty substitution map; the same profile and communicator serve the two
		// later transactions.
		CliResponse _response = _cli.readDevice(_profile,_transId,_substitueParameters);
		
		if (_response.getErrorCode() > 0) {
			pParamSet.setSuccess(false);
			pParamSet.setMessageCategory(_response.getErrorCategory());
			pParamSet.setMessageNumber(_response.getErrorCode());
			pParamSet.setMessageSubParams(_response.getErrorParams());
			return;
		}
		
		PortConfigClass _configData = new PortConfigClass();
		
		// Static Data
		
		String _line = "";
		// Selects lines containing FE or GE anywhere. Each must hold at least eight
		// whitespace-separated tokens, or nextToken throws NoSuchElementException out of read.
		RE _rxStatic = new RE(".*FE.*|.*GE.*");
		REMatch _match = null;
		if(debug)
			log4j.debug("parse lines: "+_response.getResponse().size());
		
		for (int i=0; i < _response.getResponse().size() ; i++ ){
			_line = (String) _response.getResponse().get(i);
			_line = _line.trim();
			if ((_match = _rxStatic.getMatch(_line)) != null) {
				StringTokenizer _result = new StringTokenizer(_match.toString().trim());
				String _port_tmp = _result.nextToken();
				// Token order is port number, type, admin state, skipped, PoE, trust, skipped,
				// mode. Any type other than FE counts as gigabit: '1/3 FE ...' gives 'fe1/3' and
				// '1/3 GE ...' gives 'gig1/3'.
				String _type = _result.nextToken();
				String _port = null;
				
				if(_type.equals("FE")){
					_port = "fe"+_port_tmp;
				}else{
					_port = "gig"+_port_tmp;
				}
				String _admin = _result.nextToken();
				_result.nextToken();
				String _poe = _result.nextToken();
				String _trust = _result.nextToken();
				_result.nextToken();
				String _mode = _result.nextToken();
				
				// The component name is cut from its first 'fe', or else from 'gig', so 'port
				// fe1/3' yields 'fe1/3'. A name with neither makes substring(-1) throw.
				int _fe = pComponent.getName().indexOf("fe");
				int _gig = pComponent.getName().indexOf("gig");
				String _port_desc = _fe >= 0 ? 
						pComponent.getName().substring(_fe).trim() : 
							pComponent.getName().substring(_gig).trim();
										
				// Only the first matching line is used; if none matches, the config object keeps
				// its initial values and no action is set.
				if (_port_desc.equals(_port)) {
					
					_configData.setPortName(pComponent.getName());
					_configData.setAdminState(_admin);
					_configData.setPoeState(_poe);
					_configData.setTrusted(_trust);
					_configData.setPortMode(_mode);
					_configData.setAction("read");
					break;
				}				
			}
						
		}
		
		//vlanassociation
		
		_transId = "ARUBA_SHOWVLAN";
		_substitueParameters = new HashMap<String, String>();
		_response = _cli.readDevice(_profile,_transId,_substitueParameters);
		
		if (_response.getErrorCode() > 0) {
			pParamSet.setSuccess(false);
			pParamSet.setMessageCategory(_response.getErrorCategory());
			pParamSet.setMessageNumber(_response.getErrorCode());
			pParamSet.setMessageSubParams(_response.getErrorParams());
			
		}else{
		
			// VLAN lines are read as follows: the first token is the VLAN, the second is skipped,
			// and the rest are port entries of the form slot/n or slot/n-m.
			_rxStatic = new RE(".*(fault|VLAN[0-9]|-VLAN).*");
			String _vlan = null;
			String _vlan_sav = null;
			
					
			StringTokenizer _rt = new StringTokenizer(pComponent.getName());			
			String _port_name = _rt.nextToken();			
			int _fe_idx = _port_name.indexOf("fe");
			int _gig_idx = _port_name.indexOf("gig");
			// Keeps what follows a one-character slot and its slash, so both 'fe1/3' and 'gig1/3'
			// give '3'. It must parse as an integer in the range test below.
			String _port_num = _fe_idx >= 0 ? 
					_port_name.substring(_fe_idx+4).trim() : 
						_port_name.substring(_gig_idx+5).trim();
			
			String _vlan_tmp_tmp = null;
						
			for (int i=0; i < _response.getResponse().size() ; i++ ){
				_line = (String) _response.getResponse().get(i);
				_line = _line.trim();
				if ((_match = _rxStatic.getMatch(_line)) != null) {
					StringTokenizer _result = new StringTokenizer(_match.toString().trim());
					String _vlan_tmp = _result.nextToken();
					_result.nextToken();
					
					while(_result.hasMoreTokens()){
					
						String _vlan_port = _result.nextToken();						
						// A token starting with 'Pc' ends the port list of this line; a
						// one-character token makes substring(0,2) throw.
						if (_vlan_port.substring(0,2).equals("Pc")) {
							break;
						}
						int _backslash_idx = _vlan_port.indexOf("/");
						int _hyphen_idx = _vlan_port.indexOf("-");
						 
						// '1/2-5' gives the range 2 to 5 and '1/4' gives 4 to 4; the port number
						// is compared numerically against both ends.
						String _fst_num = _hyphen_idx < 0 ?
								_vlan_port.substring(_backslash_idx+1) :
								_vlan_port.substring(_backslash_idx+1,_hyphen_idx);
						String _snd_num = _hyphen_idx < 0 ?
								_fst_num :
								_vlan_port.substring(_hyphen_idx+1); 
						
						if (Integer.parseInt(_port_num) >= Integer.parseInt(_fst_num) &&
							Integer.parseInt(_port_num) <= Integer.parseInt(_snd_num)) {
							// A VLAN whose range includes the port gets an ASSO prefix, and the
							// scan of that line stops.
							_vlan_tmp_tmp = new String("ASSO" + _vlan_tmp);
							_vlan_tmp = new String(_vlan_tmp_tmp);
							break;
						}
						log4j.debug("pass one _vlan_tmp ="+_vlan_tmp);
						
					} 
					
					// Every matched VLAN line is appended, space separated, whether marked or not.
					// With port 3, entries 10 (1/1-2) and 20 (1/3) give '10 ASSO20'. If no line
					// matches, the value stays null.
					_vlan_sav = _vlan == null ? new String(_vlan_tmp) : new String(_vlan +" "+_vlan_tmp);
					_vlan = new String(_vlan_sav);
						
						
				}	
			}
			_configData.setVlanAssociation(_vlan);
		} 
		
		// dynamic data
		
		_transId = "ARUBA_SHOWMUX";
		_substitueParameters = new HashMap<String, String>();
		_response = _cli.readDevice(_profile,_transId,_substitueParameters);
		
		if (_response.getErrorCode() > 0) {
			pParamSet.setSuccess(false);
			pParamSet.setMessageCategory(_response.getErrorCategory());
			pParamSet.setMessageNumber(_response.getErrorCode());
			pParamSet.setMessageSubParams(_response.getErrorParams());
			return;
		}
		
		
		
		// For Gig or Fa lines, the second token is compared with everything after the prefix in
		// the component name, e.g. 'fe1/3' gives '1/3'.
		_rxStatic = new RE(".*(Gig|Fa).*");
		int _fe_idx = pComponent.getName().indexOf("fe");
		int _gig_idx = pComponent.getName().indexOf("gig");
		String _port_num = _fe_idx >= 0 ?
				pComponent.getName().substring(_fe_idx+2) :
				pComponent.getName().substring(_gig_idx+3);
		// Stays 'Disable' unless some line's second token equals the port, which sets 'Enabled'
		// and stops the scan.
		_configData.setMuxState("Disable");
		
		for (int i=0; i < _response.getResponse().size() ; i++ ){
			_line = (String) _response.getResponse().get(i);
			_line = _line.trim();
			if ((_match = _rxStatic.getMatch(_line)) != null) {
				StringTokenizer _result = new StringTokenizer(_match.toString().trim());
				_result.nextToken();
				String _mux_port = _result.nextToken();
				if(_mux_port.equals(_port_num)){
					_configData.setMuxState("Enabled");
					break;
				}					
			}
		}
		
		
		pParamSet.setVendorData(_configData);		
		
	}
	
	
	/**
	 * Starts as failed and becomes successful only after configureDevice reports no error. The
	 * vendor data must already hold a PortConfigClass, such as the one read stores, or the cast
	 * throws.
	 */
	public void execute (DDServiceMethodParams pParamSet, IEquipment56 pDevice, IComponent56 pComponent ) throws Exception {		
		
		pParamSet.setSuccess(false);
			
		Profile _profile = ProfileCache.getInstance().getProfile(pDevice);		
		CliCommunicator _cli = new CliCommunicator(pDevice,pParamSet.getJobID());
		String _transId = "ARUBA_PORTSETTINGEX";
		HashMap<String, String> _substitueParameters = new HashMap<String, String>();
		PortConfigClass _configData = (PortConfigClass) pParamSet.getVendorData();
		_configData.setAction("config");
		int _fe_idx = pComponent.getName().indexOf("fe");
		int _gig_idx = pComponent.getName().indexOf("gig");
		 
		// Keeps everything after the prefix, so 'gig1/3' gives PORTNAME '1/3' with PORTTYPE
		// 'gigabitethernet'.
		String _port = _fe_idx >= 0 ?
				pComponent.getName().substring(_fe_idx+2) :
				pComponent.getName().substring(_gig_idx+3);		
		_substitueParameters.put("PORTTYPE",_fe_idx >= 0 ? "fastethernet": "gigabitethernet");
		_substitueParameters.put("PORTNAME",_port);
		_substitueParameters.put("ADMINSTATE", _configData.getAdminState());
		_substitueParameters.put("PORTMODE", _configData.getPortMode());
		// Only the exact value 'Trunk' selects 'trunk allowed'; any other mode gives 'access', and
		// a null mode throws here.
		_substitueParameters.put("CHANGEMODE", _configData.getPortMode().equals("Trunk") ? "trunk allowed" : "access");
		// The stored VLAN association string is passed unchanged, including any ASSO markers and
		// spaces.
		_substitueParameters.put("VLANID", _configData.getVlanAssociation());
		
		_substitueParameters.put("TRUSTED", _configData.getTrusted());
		_substitueParameters.put("POE", _configData.getPoeState());
		_substitueParameters.put("MUX", _configData.getMuxState());
		CliResponse _response = _cli.configureDevice(_profile,_transId,_substitueParameters);
		
		
		// Mirrors the error handling of read: the category, number and sub-parameters are copied,
		// and success stays false.
		if (_response.getErrorCode() > 0) {
			pParamSet.setSuccess(false);
			pParamSet.setMessageCategory(_response.getErrorCategory());
			pParamSet.setMessageNumber(_response.getErrorCode());
			pParamSet.setMessageSubParams(_response.getErrorParams());
			return;
		}		
		
		pParamSet.setSuccess(true);
		
	}	
}
