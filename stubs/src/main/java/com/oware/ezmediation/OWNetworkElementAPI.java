/* Stand-in for the host's OWNetworkElementAPI: EZ mediation of a bean against a device. Its SNMP
 * path (a bean whose CRUD protocol is SNMP read, 65536) hands on to OWSnmpAPI: each attribute (or
 * each one asked for) that the bean's info maps to an SNMP OID is read with a get of OID.0 and stored
 * in the bean (an attribute the device has no instance of is left as it was). The CLI engine and SNMP writes are not rebuilt: those calls return the bean as given. */
package com.oware.ezmediation;

import com.obviro.core.mediation.snmp.OWSnmpAPI;
import com.obviro.core.mediation.snmp.OWSnmpAuthentication;
import com.obviro.core.mediation.snmp.OWVarBind;
import com.obviro.core.mediation.snmp.OWVarBindList;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWForeignOID;
import com.oware.ezmediation.exceptions.OWNetworkElementAPIException;
import com.oware.ezmediation.interfaces.IOWNetworkElementAPI;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Vector;

import oware.ezmediation.OWEZAuthentication;
import oware.ezmediation.OWEZNPBean;

public class OWNetworkElementAPI implements IOWNetworkElementAPI {
	private static final int SNMP_READ = 65536;

	public Object create(OWEZAuthentication auth, Object bean, Vector attributes) {
		return bean;
	}

	public Object read(OWEZAuthentication auth, Object bean, Vector attributes) throws OWNetworkElementAPIException {
		if (!(bean instanceof OWEZNPBean) || ((OWEZNPBean) bean).getCRUDProtocol() != SNMP_READ) return bean;
		OWBaseBean b = (OWBaseBean) bean;
		OWSnmpAuthentication a = new OWSnmpAuthentication(auth.getDeviceID(), auth.getPort(), auth.getCommRead(), auth.getCommReadWrite(),
				auth.getVersion());
		a.setRetries(auth.getRetries());
		a.setV3UserName(auth.getV3UserName());
		a.setV3AuthProtocol(auth.getV3AuthProtocol());
		a.setV3AuthPassword(auth.getV3AuthPassword());
		a.setV3PrivProtocol(auth.getV3PrivProtocol());
		a.setV3PrivPassword(auth.getV3PrivPassword());
		OWSnmpAPI api = null;
		try {
			api = new OWSnmpAPI();
			api.setAuth(a);
			for (String name : (List<String>) (attributes != null ? attributes : b.readPropertyNames())) {
				OWForeignOID f = b.getBaseBeanInfo() == null ? null : b.getBaseBeanInfo().getOWForeignOIDNoExp(name);
				if (f == null || !"SNMP".equals(f.getProtocol())) continue;
				api.clearVarBindList();
				api.addVariable(f.getOID() + ".0");
				OWVarBindList r = api.get();
				if (r.getErrorStatus() == 62 || r.getErrorStatus() == 2) continue; // no such object or instance (v1: no such name)
				if (!r.isValid()) throw new OWNetworkElementAPIException(name + ": " + r.getErrorMsg(), null);
				store(b, name, r.getVarBindAt(0));
			}
		} catch (OWNetworkElementAPIException e) {
			throw e;
		} catch (Exception e) {
			throw new OWNetworkElementAPIException(e.getMessage(), e);
		} finally {
			if (api != null) api.close();
		}
		return bean;
	}

	/** The value as the type of the attribute's setter (text, int, long). */
	private static void store(OWBaseBean pBean, String pName, OWVarBind pValue) throws Exception {
		if (pValue.getData() == null) return;
		String text = pValue.getData().toString();
		for (Method m : pBean.getClass().getMethods()) {
			if (!m.getName().equals("set" + pName) || m.getParameterCount() != 1) continue;
			Class<?> t = m.getParameterTypes()[0];
			m.invoke(pBean, t == int.class || t == Integer.class ? Integer.valueOf(text) : t == long.class || t == Long.class ? Long.valueOf(text) : text);
			return;
		}
	}

	public Object update(OWEZAuthentication auth, Object bean, Vector attributes) {
		return bean;
	}

	public Object delete(OWEZAuthentication auth, Object bean, Vector attributes) {
		return bean;
	}
}
