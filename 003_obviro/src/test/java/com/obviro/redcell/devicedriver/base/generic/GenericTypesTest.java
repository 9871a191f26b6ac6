package com.obviro.redcell.devicedriver.base.generic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obviro.core.bom.OWBOMOptimisticClient;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.redcell.inventory.base.InvDataMgr;
import com.obviro.redcell.inventory.equipment.ComponentObject;
import com.obviro.redcell.inventory.equipment.EquipmentObject;
import com.obviro.redcell.inventory.equipment.PortObject;
import com.obviro.runtime.OWBean;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.Test;

/** The generic inventory types as the host finds them: bean info and JDBC helpers (Oracle, SQL Server) by the bean's
 * class name, stored in the BOM and seen by the inventory as the base type they extend. */
public class GenericTypesTest {
	@Test
	public void eachTypeHasItsInfoAndHelpersAndIsSeenAsItsBaseType() throws Exception {
		OWBOMOptimisticClient bom = new OWBOMOptimisticClient();
		Object[][] types = {{"GenericManager", EquipmentObject.class}, {"DellPrinter", EquipmentObject.class}, {"GenericPort", PortObject.class},
				{"GenericComponent", ComponentObject.class}, {"GenericModule", ComponentObject.class}, {"GenericSlot", ComponentObject.class},
				{"ComputerComponent", ComponentObject.class}};
		for (Object[] t : types) {
			String name = GenericTypesTest.class.getPackageName() + "." + t[0];
			OWBean bean = (OWBean) Class.forName(name).getConstructor().newInstance();
			assertEquals(name + "Info", bean.getBaseBeanInfo().getClass().getName());
			String table = (String) bean.getClass().getMethod("getJDBCTableName").invoke(bean);
			List<?> tables = bean.getJDBCTableNames();
			assertEquals(name, table, tables.get(tables.size() - 1));
			for (String helper : new String[] {"JDBCHelper", "MSJDBCHelper"}) {
				Object h = Class.forName(name + helper).getConstructor().newInstance();
				Method m = h.getClass().getMethod("getJDBCTableNames");
				assertNotNull(name + helper, m.invoke(h));
			}
			bom.commitObject(bean);
			assertTrue(name, ((Class<?>) t[1]).isInstance(InvDataMgr.wrap((OWBean) bom.getObject(new OWBOMQueryByOWOID(bean.getHandle()))
					.getReturnObject())));
		}
	}
}
