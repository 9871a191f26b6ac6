/* Stand-in for the host's TransferProtocol: how a file goes between device and file server. */
package com.obviro.ddi.common;

public enum TransferProtocol {
	TFTP, FTP, SFTP, HTTP, CONTAINED
}
