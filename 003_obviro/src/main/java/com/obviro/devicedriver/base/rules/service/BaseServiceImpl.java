package com.obviro.devicedriver.base.rules.service;

import RedCell.RCJobUtil;

import com.obviro.common.exception.OWException;
import com.obviro.common.exception.OWRemoteException;
import com.obviro.common.exception.OWRuntimeException;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.ddi.service.DDServiceFactoryParams;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.rci.inventory.base.IDSObjectMgr57;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IRBRM56;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWSet;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * Base for service method rules. It dispatches "read", "validate" or "execute", matched without
 * regard to case, to overridable hooks that do nothing by default. Every failure is turned into
 * message fields on the params instead of being thrown.
 */
public abstract class BaseServiceImpl extends
		AbstractRule<DDServiceMethodParams> implements Serializable {
	private static Logger log4j = OWLog4JUtil
			.getLogger(BaseServiceImpl.class);

	private boolean debug = log4j.isDebugEnabled();

	public BaseServiceImpl() {
		super(DDServiceMethodParams.class);
	}

	/**
	 * Override this method to indicated if the plugin supports medserver execution specifically
	 * for the read and validate methods
	 *
	 * @return true if the plugin's read/validate methods will cope without a real device
	 */
	protected boolean isCustomAttributesMedReady() {
		return false;
	}

	/**
	 * Implement this version of read() if isCustomAttributesMedReady() returns true. (Use in place
	 * of the overloads with the component and device params in.) It means that when running in a
	 * medserver, a real equipment won't be available.
	 *
	 * @param pParamSet Parameters describing the read request.
	 * @throws Exception
	 */
	public void read(DDServiceMethodParams pParamSet) throws Exception {
	}

	/**
	 * Implement this version of execute() if isCustomAttributesMedReady() returns true. (Use in place
	 * of the overloads with the component and device params in.) It means that when running in a
	 * medserver, a real equipment won't be available.
	 *
	 * @param pParamSet
	 * @throws Exception
	 */
	public void execute(DDServiceMethodParams pParamSet) throws Exception {
	}

	/**
	 * Implement this version of validate() if isCustomAttributesMedReady() returns true. (Use in place
	 * of the overloads with the component and device params in.) It means that when running in a
	 * medserver, a real equipment won't be available.
	 *
	 * @param pParamSet
	 * @throws Exception
	 */
	public void validate(DDServiceMethodParams pParamSet) throws Exception {
	}

	/**
	 * Override this method if you need to obtain the component and device in order to perform the
	 * read. By default it runs the one-argument read.
	 *
	 * @param pParamSet
	 * @param pDevice
	 * @param pComponent
	 * @throws Exception
	 */
	public void read(DDServiceMethodParams pParamSet,
			IEquipment56 pDevice, IComponent56 pComponent)
			throws Exception {
		read(pParamSet);
	}

	/**
	 * Override this method if you need to obtain the component and device in order to perform the
	 * action.
	 *
	 * @param pParamSet
	 * @param pDevice
	 * @param pComponent
	 * @throws Exception
	 */
	public void execute(DDServiceMethodParams pParamSet,
			IEquipment56 pDevice, IComponent56 pComponent)
			throws Exception {
	}

	/**
	 * Override this method if you need to obtain the component and device in order to perform the
	 * validate. By default it runs the one-argument validate.
	 *
	 * @param pParamSet
	 * @param pDevice
	 * @param pComponent
	 * @throws Exception
	 */
	public void validate(DDServiceMethodParams pParamSet,
			IEquipment56 pDevice, IComponent56 pComponent)
			throws Exception {
		validate(pParamSet);
	}

	protected void executeRule(DDServiceMethodParams pParamSet) {
		// runRule already routes mediation servers. This check still diverts them when executeRule
		// is called directly.
		if (OWAppServerUtility.isMediationServer()) {
			executeMedServerRule(pParamSet);
			return;
		}

		if (debug)
			log4j.debug("executeRule");

		try {
			// Success starts true, so a hook that returns normally leaves it true. formatException
			// sets it false on any throwable.
			pParamSet.setSuccess(true);

			DDServiceFactoryParams _fp = pParamSet.getFactoryParams();

			if (_fp.getEquipmentOID() == null
					|| _fp.getEquipmentOID().trim().length() == 0) {
				throw new RuntimeException(
						"*** EquipmentOID not set on FactoryParams ***");
			}

			if (debug)
				log4j.debug("equipment oid is " + _fp.getEquipmentOID());

			boolean isMedserverCompatible = isCustomAttributesMedReady();
			String _method = pParamSet.getMethodName();
			IComponent56 _component = null;
			IEquipment56 _device = null;

			// For read and validate the equipment is always resolved. Only a med-ready execute
			// runs with the device and component left null.
			if (!isMedserverCompatible || _method.equalsIgnoreCase("read")
					|| _method.equalsIgnoreCase("validate")) {
				//check if interface type is right here so we dont have to check across all impments
				IDSObjectMgr57 _dataMgr = InvDataUtilFactory57
						.createInvObjMgr();
				IInvObject54 _invObject = _dataMgr.getInvObject(
						"Equipment",
						_fp.getEquipmentOID());
				if (_invObject instanceof IComponent56)
					_component = (IComponent56) _invObject;
				else if (_invObject instanceof IRBRM56)
					_component = ((IRBRM56) _invObject)
							.getReferenceObject();
				else {
					throw new RuntimeException(
							"*** EquipmentOID set on FactoryParams not Valid IComponent or RBRM implementation ***");
				}

				_device = (IEquipment56) _component.getTopLevelParent();

				if (debug)
					log4j.debug("processing against " + _device.getName()
							+ " - " + _component.getName());

			}

			//no need to set service since this would be the definition id
			pParamSet.setSuccess(true);
			if (debug)
				log4j.debug("processing " + _method + " for service "
						+ pParamSet.getFactoryParams().getService().getServiceID());
			if (_method == null) {
				throw new OWUserException(
						100,
						"DD_Service",
						new String[]{"null"});
			} else if (_method.equalsIgnoreCase("read")) {
				read(pParamSet, _device, _component);
			} else if (_method.equalsIgnoreCase("validate")) {
				validate(pParamSet, _device, _component);
			} else if (_method.equalsIgnoreCase("execute")) {
				// The three-argument execute gets a resolved device and component. The
				// one-argument form is used only when no lookup was done.
				if (!isMedserverCompatible)
					execute(pParamSet, _device, _component);
				else
					execute(pParamSet);
			} else {
				throw new OWUserException(
						100,
						"DD_Service",
						new String[]{_method});
			}
		} catch (Throwable t) {
			formatException(pParamSet, t);
			// formatException must run first, because the job log reads the category, number,
			// substitution params and stack trace it filled in. Nothing is logged to a job when
			// the job id is empty.
			String _jobId = pParamSet.getJobID();
			if (!MiscUtil.isEmpty(_jobId)) {
				String params = MiscUtil.createJobParams(pParamSet.getMessageSubParams());
				RCJobUtil.LogJobStatus(_jobId,
						pParamSet.getMessageCategory(),
						4,
						pParamSet.getMessageNumber(),
						params,
						pParamSet.getExceptionStackTrace());
			}
		} finally {
			if (debug)
				log4j.debug("executeRule: exit code: "
						+ pParamSet.getSuccess());
		}
	}

	/**
	 * Mediation path: only the presence of an OID is checked. No inventory object is resolved, and
	 * only the one-argument hooks are called.
	 */
	protected void executeMedServerRule(DDServiceMethodParams pParamSet) {
		if (debug)
			log4j.debug("executeMedServerRule");

		try {
			pParamSet.setSuccess(true);

			DDServiceFactoryParams _fp = pParamSet.getFactoryParams();

			if (_fp.getEquipmentOID() == null
					|| _fp.getEquipmentOID().trim().length() == 0) {
				throw new RuntimeException(
						"*** EquipmentOID not set on FactoryParams ***");
			}

			if (debug)
				log4j.debug("equipment oid is " + _fp.getEquipmentOID());

			//no need to set service since this would be the definition id
			pParamSet.setSuccess(true);
			String _method = pParamSet.getMethodName();
			if (debug)
				log4j.debug("processing " + _method + " for service "
						+ pParamSet.getFactoryParams().getService().getServiceID());
			if (_method == null) {
				throw new OWUserException(
						100,
						"DD_Service",
						new String[]{"null"});
			} else if (_method.equalsIgnoreCase("read")) {
				read(pParamSet);
			} else if (_method.equalsIgnoreCase("validate")) {
				validate(pParamSet);
			} else if (_method.equalsIgnoreCase("execute")) {
				execute(pParamSet);
			} else {
				throw new OWUserException(
						100,
						"DD_Service",
						new String[]{_method});
			}
		} catch (Throwable t) {
			formatException(pParamSet, t);
			String _jobId = pParamSet.getJobID();
			if (!MiscUtil.isEmpty(_jobId)) {
				String params = MiscUtil.createJobParams(pParamSet.getMessageSubParams());
				RCJobUtil.LogJobStatus(_jobId,
						pParamSet.getMessageCategory(),
						4,
						pParamSet.getMessageNumber(),
						params,
						pParamSet.getExceptionStackTrace());
			}
		} finally {
			if (debug)
				log4j.debug("executeRule: exit code: "
						+ pParamSet.getSuccess());
		}
	}

	/**
	 * The type checks run in order and the first match wins. Each branch sets the message
	 * category, number and substitution params from the exception.
	 */
	protected void formatException(DDServiceMethodParams pParamSet, Throwable e) {

		pParamSet.setSuccess(false);

		if (e != null && e.getStackTrace() != null) {

			pParamSet.setExceptionStackTrace(convertNPEToString(e.getStackTrace()));
		}

		if (e instanceof OWException) {
			if (debug)
				e.printStackTrace();
			pParamSet.setMessageCategory(((OWException) e).getMsgCategory());
			pParamSet.setMessageNumber(((OWException) e).getMsgNum());
			OWSet<String> s = MiscUtil.createOWSet(((OWException) e).getSubstList());
			pParamSet.setMessageSubParams(s);

		} else if (e instanceof OWRemoteException) {
			if (debug)
				log4j.error(e, e);

			OWRemoteException _re = (OWRemoteException) e;
			// A remote exception without a category is reported as DD_SNMP 999, with its message,
			// or "Unknown", as the only substitution value.
			if (_re.getCategory() == null) {
				pParamSet.setMessageCategory("DD_SNMP");
				pParamSet.setMessageNumber(999);
				OWSet<String> _params = new OWSet<String>(String.class);
				_params.add(_re.getMessage() == null ? "Unknown" : _re.getMessage());
				pParamSet.setMessageSubParams(_params);
			} else {
				pParamSet.setMessageCategory(((OWRemoteException) e).getCategory());
				pParamSet.setMessageNumber(((OWRemoteException) e).getMsgNbr());
				OWSet<String> s = MiscUtil.createOWSet(((OWRemoteException) e).getSubstList());
				pParamSet.setMessageSubParams(s);
			}

		} else if (e instanceof OWRuntimeException) {
			if (debug)
				log4j.error(e, e);
			pParamSet.setMessageCategory(((OWRuntimeException) e).getMsgCategory());
			pParamSet.setMessageNumber(((OWRuntimeException) e).getMsgNum());
			OWSet<String> s = MiscUtil.createOWSet(((OWRuntimeException) e).getSubstList());

			pParamSet.setMessageSubParams(s);
		} else if (e.getMessage() == null && e.getCause() != null) {
			// A wrapper with no message of its own is unwrapped, and its cause is formatted
			// instead. This recurses until a message or a known type is found.
			formatException(pParamSet, e.getCause());
		} else {
			if (debug)
				log4j.error(e, e);
			pParamSet.setMessageCategory("DD_EXCEPTION");
			pParamSet.setMessageNumber(1);
			// The fallback is DD_EXCEPTION 1, with the exception's message or "Unknown (<class
			// name>)" when there is none.
			if (e.getMessage() == null)
				pParamSet.setMessageSubParams(MiscUtil.createOWSet("Unknown (" + e.getClass().getName() + ")"));
			else
				pParamSet.setMessageSubParams(MiscUtil.createOWSet(e.getMessage()));
		}
	}

	@Override
	public void runRule(DDServiceMethodParams pParamSet) throws Exception {
		if (OWAppServerUtility.isMediationServer())
			executeMedServerRule(pParamSet);
		else
			executeRule(pParamSet);
	}

	/**
	 * Each frame is followed by a newline. Two frames a and b give "a\nb\n", and an empty array
	 * gives "".
	 */
	private String convertNPEToString(StackTraceElement[] ste) {
		String asString = "";
		for (int i = 0; i < ste.length; i++) {
			asString = asString + ste[i] + '\n';
		}
		return asString;
	}


}
