/* Stand-in for the host's IDriverConfigFileService: backs up and restores a device's configuration. */
package com.obviro.ddi.configure;

import com.obviro.ddi.common.BackupInfo;
import com.obviro.ddi.common.ConfigFileOption;
import com.obviro.ddi.common.FileTransferData;
import com.obviro.ddi.common.IDeviceInterface;
import com.obviro.ddi.common.RestoreInfo;
import com.obviro.ddi.common.TransferProtocol;
import com.obviro.ddi.view.form.FormPresentation;
import java.util.EnumSet;
import java.util.List;

public interface IDriverConfigFileService extends IDeviceInterface {

	EnumSet<TransferProtocol> getSupportedTransferProtocols(String deviceOID, FormPresentation formOptions);

	BackupInfo backup(String deviceOID, FileTransferData transferData, FormPresentation formOptions, ConfigFileOption configOptions);

	RestoreInfo restore(String deviceOID, FileTransferData transferData, FormPresentation formOptions, ConfigFileOption configOptions);

	FormPresentation getBackupOptions(List<String> targetOIDs);

	FormPresentation getRestoreOptions(List<String> targetOIDs);

	boolean validateBackup(FormPresentation targetOptions);

	boolean validateRestore(FormPresentation targetOptions);
}
