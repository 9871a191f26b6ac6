/*
 * An AbstractNPBean subclass with no fields; the fixed serialVersionUID pins its serialized form.
 */
package com.obviro.redcell.devicedriver.brocaderx.sftp;

import com.obviro.runtime.AbstractNPBean;

/**
 * Result half of an SftpTransaction. Nothing reads a field of it yet, so it carries none.
 */
public class SftpResponse extends AbstractNPBean {

	private static final long serialVersionUID = 1L;
}
