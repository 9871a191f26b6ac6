/* Stand-in for the host's FileData: a file to transfer, by name and size. */
package com.obviro.ddi.common;

public class FileData {

	private String name;
	private long size;

	public FileData() {
	}

	public FileData(String name, long size) {
		this.name = name;
		this.size = size;
	}

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public long getSize() { return size; }
	public void setSize(long size) { this.size = size; }
}
