/* Stand-in for the host's FileTransferData: the server, protocol and files of a transfer. */
package com.obviro.ddi.common;

import java.util.ArrayList;
import java.util.List;

public class FileTransferData {

	private FileServerData fileServer;
	private TransferProtocol protocol;
	private List<FileData> fileNames = new ArrayList<FileData>();

	public FileServerData getFileServer() { return fileServer; }
	public void setFileServer(FileServerData fileServer) { this.fileServer = fileServer; }
	public TransferProtocol getProtocol() { return protocol; }
	public void setProtocol(TransferProtocol protocol) { this.protocol = protocol; }
	public List<FileData> getFileNames() { return fileNames; }
	public void setFileNames(List<FileData> fileNames) { this.fileNames = fileNames; }
}
