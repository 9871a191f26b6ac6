package com.obviro.devicedriver.vyatta.adaptivecli;

import com.obviro.ddi.adaptivecli.AbstractBatchCLI;
import com.obviro.ddi.adaptivecli.BatchCLIUnsupportedException;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * BatchCLIHelper for Vyatta routers
 */
public class BatchCLIHelper extends AbstractBatchCLI
{
    //Initialize the logger
    private static Logger log4j = Logger.getLogger( BatchCLIHelper.class );

    /**
     * Only the context OID is kept. The device OID is not read, and no exception is thrown here.
     */
    @Override
    public void initialize(String deviceOID, String contextOID) throws BatchCLIUnsupportedException {
        contextOid = contextOID;
    }

    /**
     * Returns the command to be sent to the device in order to commit. It acts on
     * the list of commands that are providers as the argument to this method.
     * The command list is only passed as an argument to this method in case
     * it is needed it construct the required command. The command list is not
     * added to by this method.
     * For vyatta devices, 'commit' is added to the commands of the transaction.
     *
     * @param pCommandList  the list of commands currently in the transaction
     *
     * @return a non-null String
     */
    @Override
    public String getCommitCommand(List<String> pCommandList)
    {
        // The command list is not read. The result is always "commit\n", ending in a newline.
        StringBuilder   command     = new StringBuilder();

        command.append("commit\n");
        return command.toString();
    }

    /**
     * Returns the command to be sent to the device in order to enter
     * configuration mode. For Vyatta devices this is 'configure'.
     *
     * @return a non-null String
     */
    public String getConfigModeCommand()
    {
        return "configure";
    }

    /**
     * Determines whether to continue after an error detected on a particular command.
     *
     * @param pCommandList  the commands that have been added to the batch so far
     *
     * @return  always false
     */
    public Boolean getContinueOnError(List<String> pCommandList) {
        // Always false, whatever the list holds, so the batch does not continue past a command
        // that reports an error.
        return false;
    }

}
