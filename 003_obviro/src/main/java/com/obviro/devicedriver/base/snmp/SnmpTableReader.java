/*
 * Pulls SNMP table rows one by one through an SnmpCommunicator and passes each row to a listener
 * on the Swing event thread. The read ends with endOfTable, or with readError on any failure. stop
 * breaks the loop after the row in hand has been delivered, and endOfTable is then skipped.
 */
package com.obviro.devicedriver.base.snmp;

import com.obviro.redcell.devicedriver.base.profile.SnmpOidDef;
import com.obviro.redcell.devicedriver.base.sdk.SnmpAuth;

import java.util.List;

import javax.swing.SwingUtilities;

public class SnmpTableReader implements Runnable
{
	private boolean stop = false;
	private List<SnmpOidDef> attributes = null;
	private SnmpCommunicator snmpApi = null;
	private ITableReadListener listener = null;
	private SnmpAuth auth = null;
	private boolean useLocalStack = false;

	public SnmpTableReader (SnmpAuth pAuth, List<SnmpOidDef> pAttributes, ITableReadListener pListener, boolean pUseLocalStack)
	{
		attributes = pAttributes;
		listener = pListener;
		auth = pAuth;
		useLocalStack = pUseLocalStack;
		snmpApi = new SnmpCommunicator (pAuth, pUseLocalStack);
		snmpApi.setupTableRead (attributes);
	}

	public void run ()
	{
		try
		{
			stop = false;
			// This is null only after an earlier run has finished or failed; a fresh communicator
			// starts the read again from the first row.
			if (snmpApi == null)
			{
				snmpApi = new SnmpCommunicator (auth, useLocalStack);
				snmpApi.setupTableRead (attributes);
			}
			SnmpTableRow _snmpRow = snmpApi.getNextRow (attributes);
			while (_snmpRow != null)
			{
				if (SwingUtilities.isEventDispatchThread ())
				{
					listener.rowRead (_snmpRow);
				}
				else
				{
					final SnmpTableRow _hold = _snmpRow;
					// invokeAndWait blocks this thread until the listener has handled the row, so
					// rows arrive in order and the next fetch waits for that handling.
					SwingUtilities.invokeAndWait (new Runnable ()
					{
						public void run ()
						{
							listener.rowRead (_hold);
						}
					});
				}
				if (stop == true)
				{
					break;
				}
				_snmpRow = snmpApi.getNextRow (attributes);
			}
			if (stop == false)
			{
				listener.endOfTable ();
			}
		}
		catch (Throwable t)
		{
			t.printStackTrace ();
			// Called on the reading thread, not the event thread, with a fixed message when the
			// throwable carries none.
			listener.readError (t.getMessage () == null ? "Problem reading table" : t.getMessage ());
		}
		finally
		{
			// After a stop the communicator is kept, so a later run goes on from the row it stopped
			// at; once the read ends it is closed and cleared.
			if (stop == false)
			{
				snmpApi.close ();
				snmpApi = null;
			}
		}
	}

	public void stop ()
	{
		stop = true;
	}
}
