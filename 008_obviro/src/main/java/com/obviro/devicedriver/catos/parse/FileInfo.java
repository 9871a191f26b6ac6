/*
 * Holds the name and byte size of one file from a flash listing; only the name has a getter, and
 * the size appears only in toString.
 */
package com.obviro.devicedriver.catos.parse;

/**
 * One file of a parsed flash listing: its name and size in bytes.
 */
public class FileInfo
{
  private String name;
  private long size;

  public FileInfo(String name, long size) {
    this.name = name;
    this.size = size;
  }

  public String getName() {
    return this.name;
  }

  public String toString() {
    return "FileInfo [name=" + this.name + ", size=" + this.size + "]";
  }
}
